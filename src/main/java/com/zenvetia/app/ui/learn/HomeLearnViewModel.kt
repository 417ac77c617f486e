/*
 * Keeps the learning home screen's state as LiveData that HTTP callbacks fill. loadUserPackages
 * fetches the package list, makes its first entry current and, unless that entry's isPaid is 3,
 * goes on to call loadStudyProgress and loadSubjectList for its orderDetailId. loadTeachUnits
 * fills lessons, and currentPlayLesson is derived from lessons. loadExamArrangement and
 * checkRenewalForPop each fill their own field. Callbacks assign .value directly, and LiveData
 * only allows that on the main thread.
 */
package com.zenvetia.app.ui.learn

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.app.ui.arranging.bean.ArrangRespBean
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.http.HttpClient
import com.zenvetia.core.net.http.callback.JsonResponseCallback
import com.zenvetia.core.ui.IsShowRemindDialogData
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.SunAppInstance
import com.zenvetia.core.utils.TimeUtil
import okhttp3.Call
import org.json.JSONObject

class HomeLearnViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Read once when the view model is built; every request below sends this value, so a later
     * account switch is not picked up by this instance.
     */
    private val userId = AccountUtils.getUserId(application)

    val packages by lazy { MutableLiveData<List<CoursePackageEntityNew>>() }
    /**
     * Only loadUserPackages sets this, always to the first element of packages.
     */
    val currentPackage by lazy { MutableLiveData<CoursePackageEntityNew>() }
    val studyProgress by lazy { MutableLiveData<String>() }
    val subjects by lazy { MutableLiveData<List<SubjectEntityNew>>() }
    val lessons by lazy { MutableLiveData<List<LessonEntity>>() }

    // earliest matching lesson by attend class time
    val currentPlayLesson: LiveData<LessonEntity?> = lessons.map {
        // Reads lessons.value rather than the lambda argument; both hold the same list when the
        // map runs. Picks only lessons with courseLiveStatus 1 and provider "melsanor", earliest
        // attendClassTime first, and gives null when none match or the list is null.
        lessons.value?.filter {
            it.courseLiveStatus == 1 && it.liveProvider == "melsanor"
        }?.sortedWith(AttendTimeComparator())
                ?.getOrNull(0)
    }
    /**
     * Only loadSubjectList sets this, to true on both success and error; nothing here resets it to
     * false.
     */
    val requestFinished by lazy { MutableLiveData<Boolean>() }
    val remindDialog by lazy { MutableLiveData<IsShowRemindDialogData>() }
    val arrangement by lazy { MutableLiveData<ArrangRespBean>() }

    /**
     * Copied from the loadSubjectList argument just before subjects is updated, so subjects
     * observers can read the flag that came with that request; loadUserPackages always passes
     * false.
     */
    var needRefresh: Boolean = false

    /**
     * Reads the array at data.lesson; the rest of the response is ignored.
     */
    fun loadTeachUnits(orderDetailId: Int, subjectId: Int) {
        HttpClient.newRequest()
                .url(NetEnv.getBaseUrl() + "/studyTabV2/getTeachUnitsBySubjectId")
                .addParam("userId", userId)
                .addIntParam("orderDetailId", orderDetailId)
                .addIntParam("subjectId", subjectId)
                .attachContext(SunAppInstance.getInstance().getContext())
                .build()
                .execute(object : JsonResponseCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        val data = response?.optJSONObject("data")
                        val lessonList = data?.optJSONArray("lesson")
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds LessonEntity objects instead of maps.
                        val lessonListType = object : TypeToken<ArrayList<LessonEntity>>() {
                        }.type
                        // When data or lesson is missing, lessonList is null, its toString() is
                        // "null" and Gson returns null, so lessons becomes null and
                        // currentPlayLesson gives null.
                        lessons.value = Gson().fromJson(lessonList.toString(), lessonListType)
                    }
                })
    }

    /**
     * The id is sent under the key ordDetailId with no userId, unlike the other requests.
     */
    fun loadExamArrangement(orderDetailId: Int) {
        HttpClient.newRequest()
                .url(NetEnv.getBaseUrl() + "/classSchedule/getStuExamArrChangeInfo")
                .addIntParam("ordDetailId", orderDetailId)
                .build()
                .execute(object : JsonResponseCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        if (response == null) return
                        // The whole response object is mapped into ArrangRespBean; a null response
                        // leaves the previous arrangement in place.
                        arrangement.value = JsonUtils.fromJson(response, ArrangRespBean::class.java)
                    }
                })
    }

    /**
     * orderDetailId is nullable here and goes through addParam, not addIntParam, because
     * loadUserPackages passes currentPackage's id without a default.
     */
    fun loadStudyProgress(orderDetailId: Int?) {
        HttpClient.newRequest()
                .url(NetEnv.getBaseUrl() + "/studyTab/getStudyProgress")
                .addParam("userId", userId)
                .addParam("orderDetailId", orderDetailId)
                .addParam("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(object : JsonResponseCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        // A null response sets null, while a response lacking the key sets an
                        // empty string, since optString defaults to "".
                        studyProgress.value = response?.optString("studyProgress")
                    }
                })

    }

    fun loadSubjectList(orderDetailId: Int, hasExamPlan: Int, needRefresh: Boolean) {
        // Zero is what loadUserPackages passes when the package has no orderDetailId; no request
        // is made and requestFinished is not set.
        if (orderDetailId == 0) return
        HttpClient.newRequest()
                .url(NetEnv.getBaseUrl() + "/studyTab/getSubjectList")
                .addParam("userId", userId)
                .addIntParam("orderDetailId", orderDetailId)
                .addIntParam("hasExamPlan", hasExamPlan)
                .attachContext(SunAppInstance.getInstance().getContext())
                .build()
                .execute(object : JsonResponseCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        // Set before parsing, so requestFinished observers fire before subjects
                        // and needRefresh change.
                        requestFinished.value = true
                        val list = response?.optJSONArray("subjectList")
                        val listType = object : TypeToken<List<SubjectEntityNew>>() {
                        }.type
                        this@HomeLearnViewModel.needRefresh = needRefresh
                        subjects.value = Gson().fromJson(list.toString(), listType)

                    }

                    // Failure also marks the request finished, so anything waiting on
                    // requestFinished is released either way.
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        super.onError(call, e, id)
                        requestFinished.value = true
                    }
                })
    }

    fun loadUserPackages() {
        HttpClient.newRequest()
                .url(NetEnv.getBaseUrl() + "/studyTabV2/getUserPackages")
                .addParam("userId", userId)
                .addParam("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(object : JsonResponseCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        val list = response?.optJSONArray("packageList")
                        val listType = object : TypeToken<List<CoursePackageEntityNew>>() {
                        }.type
                        packages.value = Gson().fromJson(list.toString(), listType)
                        // A null or empty list ends here and currentPackage keeps whatever value
                        // it had before.
                        if (packages.value.isNullOrEmpty()) return
                        currentPackage.value = packages.value!![0]
                        // With isPaid equal to 3, progress and subjects are not requested for this
                        // package.
                        if (currentPackage.value?.isPaid == 3) {
                            return
                        }
                        loadStudyProgress(currentPackage.value?.orderDetailId)
                        loadSubjectList(
                                currentPackage.value?.orderDetailId ?: 0,
                                currentPackage.value?.hasExamPlan ?: 0,
                                false
                        )
                    }
                })
    }

    // 距离结束时间是否多于六个月
    fun isServiceDateFar(serviceEndDate: String): Boolean {
        // Example: an end date 200 days ahead gives about 17.28e9 ms, above the 15.552e9 ms limit
        // (180 days), so the result is true; exactly 180 days gives false, because the test is
        // strictly greater.
        val endDateTimeStamp = TimeUtil.getLongTime(serviceEndDate)
        val currentTimeStamp = System.currentTimeMillis()
        return (endDateTimeStamp - currentTimeStamp) > 1000L * 60 * 60 * 24 * 180
    }

    /**
     * The dialog data combines the server's canRenewal and lastDays with the package's own name;
     * missing keys default to false and 0.
     */
    fun checkRenewalForPop(data: CoursePackageEntityNew) {
        HttpClient.newRequest()
                .url(NetEnv.getBaseUrl() + "/studyTab/checkOrderRenewalForPop")
                .addParam("userId", userId)
                .addParam("serviceEndDate", data.serviceEndDate)
                .addIntParam("collegeId", data.collegeId)
                .build()
                .execute(object : JsonResponseCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        if (response == null) return
                        val canRenewal = response.optBoolean("canRenewal")
                        val lastDays = response.optInt("lastDays")
                        remindDialog.value = IsShowRemindDialogData(canRenewal, lastDays, data.name)
                    }
                })
    }

    // orders lessons by attend class time
    class AttendTimeComparator : java.util.Comparator<Any?> {
        /**
         * Both arguments are cast to LessonEntity, so any other type throws ClassCastException;
         * compareValues orders a null attendClassTime before any non-null value.
         */
        override fun compare(o1: Any?, o2: Any?): Int {
            return compareValues(
                    (o1 as LessonEntity).attendClassTime,
                    (o2 as LessonEntity).attendClassTime)
        }

    }
}
