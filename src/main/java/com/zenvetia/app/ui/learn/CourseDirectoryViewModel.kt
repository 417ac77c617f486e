/*
 * Loads the course directory and an ad image over HTTP and publishes the results through LiveData
 * for an observing screen. loadLessons sends the stored major, province and subject ids along with
 * the product id and app version, then posts the parsed bean to mainLiveData or flags
 * emptyLiveData. A failed request sets errorLiveData instead. loadAdImage posts to adLiveData only
 * when the reply succeeds and carries data, and is silent otherwise. The two calls share no state
 * and can run in either order.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.app.R
import com.zenvetia.core.bean.CourseDirectoryAdImageEntity
import com.zenvetia.core.bean.CourseDirectoryMainBean
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONObject

class CourseDirectoryViewModel : ViewModel() {
    /**
     * Each stream holds only its latest value; error and empty start at false and are only ever
     * set to true in this class, which never sets them back.
     */
    val mainLiveData: MutableLiveData<CourseDirectoryMainBean> = MutableLiveData()
    val adLiveData: MutableLiveData<CourseDirectoryAdImageEntity> = MutableLiveData()
    val errorLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val emptyLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    fun loadLessons(context: Context?, productId: Long) {
        Http.newJsonBuilder()
            .url(NetEnv.getLexueCloudUrl() + "lexuesv/zkwz/getLessons")
            .putLong("majorId", UserPrefs.getMajorId(context))
            .putLong("provinceId", UserPrefs.getProvinceId(context))
            .putLong("subjectId", UserPrefs.getChapterSubjectId(context))
            .putLong("productId", productId)
            .putParams("appVersion", DensityUtils.getAppVersionName(context))
            .putParams("appSource", "VERIFY_" + context?.getString(R.string.app_mark))
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onResponse(json: JSONObject?, code: Int) {
                    // Success means a code of 200; a null reply makes the safe call yield null,
                    // which is not 200, so it counts as empty rather than as an error.
                    if (json?.optInt("code") == 200) {
                        val dataJson = json.optJSONObject("data")
                        // A 200 reply without a data object is treated as empty, the same as a
                        // non-200 code.
                        if (dataJson == null) {
                            emptyLiveData.postValue(true)
                        } else {
                            // The bean is built by turning the data object back into a string and
                            // parsing it with JsonUtils.
                            val data = JsonUtils.jsonToBean(
                                dataJson.toString(),
                                CourseDirectoryMainBean::class.java
                            )
                            mainLiveData.postValue(data)
                        }
                    } else {
                        emptyLiveData.postValue(true)
                    }
                }

                // Transport failures land here and raise errorLiveData, kept apart from the empty
                // case.
                override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                    e?.printStackTrace()
                    errorLiveData.value = true
                }

            })
    }

    fun loadAdImage(adPosition: String) {
        Http.newJsonBuilder()
            .url(NetEnv.getAppServerUrl() + "as/api/v1/adPlan/getImageUrl")
            .putParams("adPosition", adPosition)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onResponse(json: JSONObject?, code: Int) {
                    // The ad endpoint signals success with flag 1 rather than code 200; any other
                    // flag, a null reply or a missing data object posts nothing.
                    if (json?.optInt("flag") == 1) {
                        val data = json.optJSONObject("data") ?: return
                        val entity = JsonUtils.jsonToBean(
                            data.toString(),
                            CourseDirectoryAdImageEntity::class.java
                        )
                        adLiveData.postValue(entity)
                    }
                }

                override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                    e?.printStackTrace()
                }

            })
    }
}
