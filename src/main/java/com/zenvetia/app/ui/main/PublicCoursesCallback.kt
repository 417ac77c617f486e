/*
 * Handles the subject-list response requested by HomeViewModel. On flag "1" it parses data into a
 * MajorMainEntity and saves the first public course's id and name as the selected chapter subject.
 * Any other response changes nothing, and errors only print their stack trace.
 */
package com.zenvetia.app.ui.main

import android.content.Context
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.bean.MajorMainEntity
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import okhttp3.Call
import org.json.JSONObject

/**
 * 查询省份专业科目信息
 */
class PublicCoursesCallback(val context: Context) : RawJSONObjectCallback() {
    override fun onResponse(`object`: JSONObject?, id: Int) {
        // flag is compared as a string here, and a null response yields null, so it is skipped.
        if (`object`?.optString("flag") == "1") {
            val data = `object`.optJSONObject("data")
            if (data != null) {
                val entity = JsonUtils.jsonToBean(data.toString(), MajorMainEntity::class.java)
                if (!entity.publicCourses.isNullOrEmpty()) {
                    val data = entity.publicCourses?.get(0)
                    // The !! requires the first course to have a non-null id and name, otherwise a
                    // NullPointerException is thrown.
                    UserPrefs.setChapterSubjectId(context, data?.id!!)
                    UserPrefs.setSelectSubjectName(context, data?.name!!)
                }
            }
        }
    }

    override fun onError(call: Call?, e: Exception?, id: Int) {
        e?.printStackTrace()
    }
}
