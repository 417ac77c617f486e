/*
 * Requests course data for the current user from the course server and publishes the results
 * through LiveData. loadTeachUnits turns the "lesson" array inside "data" into LessonEntity
 * objects on lessonLiveData. loadSubjects turns "subjectList" into subjectLiveData and posts null
 * on error. checkRenewal only stores a flag. userId is read once at construction and sent with the
 * lesson and subject requests.
 */
package com.zenvetia.app.ui.greatcourse

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.ZalreRexLoader
import com.zenvetia.core.utils.UserPrefs
import app.net.callback.JSONObjectCallback
import http.Http
import okhttp3.Call
import org.json.JSONObject

class GreatCourseModel(application: Application) : AndroidViewModel(application) {
    /**
     * Stays false until a checkRenewal response arrives; a missing key also reads as false through
     * optBoolean.
     */
    var canRenewal: Boolean = false
    private val userId = UserPrefs.getCurrentUserId(application)
    val subjectLiveData = MutableLiveData<List<SubjectEntityNew>>()
    val lessonLiveData = MutableLiveData<List<LessonEntity>>()

    public fun checkRenewal(orderDetailId: Long) {
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/common/checkOrderRenewalForApp")
            .context(getApplication())
            .putLong("orderDetailId", orderDetailId)
            .build().execute(object : JSONObjectCallback() {
                override fun onResponse(`object`: JSONObject?, id: Int) {
                    if (`object` == null) return
                    // No LiveData is updated, so readers only see the new value by reading the
                    // field after the response.
                    canRenewal = `object`.optBoolean("canRenewal")
                }
            })
    }

    public fun loadTeachUnits(orderDetailId: Long, subjectId: Int) {
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/studyTabV2/getTeachUnitsBySubjectId")
            .putString("userId", userId)
            .putLong("orderDetailId", orderDetailId)
            .putInt("subjectId", subjectId)
            .addDeviceInfo(AppInfo.getInstance().application)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onResponse(`object`: JSONObject?, id: Int) {
                    // The opt calls return null for a missing key instead of throwing.
                    val data = `object`?.optJSONObject("data")
                    val lessonArray = data?.optJSONArray("lesson")
                    val type = object : TypeToken<List<LessonEntity>>() {}.type
                    val gson = Gson()
                    // If the array is missing, Kotlin's toString on null gives "null", which Gson
                    // parses to null; the fragment ignores a null list.
                    lessonLiveData.value = gson.fromJson(lessonArray.toString(), type)
                }
            })
    }

    public fun loadSubjects(orderDetailId: Long, hasExamPlan: Int) {
        // 0 stands for no order, so no request is made.
        if (orderDetailId == 0L) return
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/studyTab/getSubjectList")
            .putString("userId", userId)
            .putLong("orderDetailId", orderDetailId)
            .putInt("hasExamPlan", hasExamPlan)
            .addDeviceInfo(AppInfo.getInstance().application)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    // Posting null lets observers tell a failed request apart from a pending one.
                    subjectLiveData.value = null
                }

                override fun onResponse(`object`: JSONObject?, id: Int) {
                    val subjectResult = `object`?.optJSONArray("subjectList")
                    val type = object : TypeToken<List<SubjectEntityNew>>() {}.type
                    val gson = Gson()
                    // A missing "subjectList" passes a null string, and Gson returns null for it.
                    subjectLiveData.value = gson.fromJson(subjectResult?.toString(), type)
                }
            })
    }

    public fun recordTab(tab: Int) {
        // Only forwards the tab number to ZalreRexLoader.requestPlayAddress.
        ZalreRexLoader.requestPlayAddress(tab)
    }
}
