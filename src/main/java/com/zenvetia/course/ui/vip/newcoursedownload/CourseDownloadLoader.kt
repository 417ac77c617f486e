/*
 * Loads the data for a course download through two chained HTTP requests: the lessons of a subject
 * first, then that subject's package materials. The lessons response handler starts the second
 * request. PackageDatumCallback carries the already-parsed lessons until the package reply
 * arrives, so both lists reach one DownloadDataCallback together. The loader itself keeps no
 * state. queryGateway is a separate suspend call that passes straight through to a shared service.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.app.Application
import app.net.callback.JSONArrayCallback
import app.net.callback.JSONObjectCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.PackageDatumEntity
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.netretrofit.bean.RespBaseGatewayObj
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.UserPrefs
import http.Http
import org.json.JSONArray
import org.json.JSONObject
import service.ServiceHolder

class CourseDownloadLoader {

    /**
     * Receives both lists at once. This code calls it only after both responses have parsed to
     * non-null lists.
     */
    interface DownloadDataCallback {
        fun onDataLoaded(lessons: ArrayList<LessonEntity>, packages: ArrayList<PackageDatumEntity>)
    }

    fun loadTeachUnits(
        application: Application,
        orderDetailId: Int,
        subjectId: Int,
        packageId: Int,
        onDownloadingDataCallback: DownloadDataCallback
    ) {
        val userId = UserPrefs.getCurrentUserId(application)
        Http.newJsonBuilder().url("${HttpUrls.getCourseUrl()}/studyTabV2/getTeachUnitsBySubjectId")
            .putParam("userId", userId)
            .putIntParam("orderDetailId", orderDetailId)
            .putIntParam("subjectId", subjectId)
            .withContext(AppInfo.getInstance().application)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    // A missing "data" object or "lesson" array leaves data null. The string
                    // template then produces the text "null", which Gson parses to null, so the
                    // method returns without sending the package request.
                    val data = response?.optJSONObject("data")?.optJSONArray("lesson")
                    val type = object : TypeToken<ArrayList<LessonEntity>>() {}.type
                    val lessons: ArrayList<LessonEntity> = Gson().fromJson("$data", type) ?: return

                    // Lessons are loaded first, then the package materials for the same subject
                    loadPackageData(application, subjectId, packageId, lessons, onDownloadingDataCallback)
                }
            })
    }

    /**
     * Runs only from the lessons response handler, and the userId is read again at that point.
     */
    private fun loadPackageData(
        application: Application,
        subjectId: Int,
        packageId: Int,
        lessons: ArrayList<LessonEntity>,
        callback: DownloadDataCallback
    ) {
        val userId = UserPrefs.getCurrentUserId(application)
        Http.newJsonBuilder().url("${HttpUrls.getCourseUrl()}/lessonUpgrade/queryPackageDatum")
            .putParam("userId", userId)
            .putIntParam("subjectId", subjectId)
            .putIntParam("packageId", packageId)
            .build()
            .execute(PackageDatumCallback(callback, lessons))
    }

    /**
     * Must be called from a coroutine. It suspends until the service answers and returns its
     * result unchanged.
     */
    suspend fun queryGateway(params: HashMap<String, String>): RespBaseGatewayObj {
        return ServiceHolder.service.queryGateway(params)
    }

    /**
     * Holds the lessons from the first request so they can be delivered together with the
     * packages.
     */
    class PackageDatumCallback(
        private val callback: DownloadDataCallback,
        private val lessons: ArrayList<LessonEntity>
    ): JSONArrayCallback() {

        override fun onResponse(datum: JSONArray?, id: Int) {
            val type = object : TypeToken<ArrayList<PackageDatumEntity>>() {}.type
            // The null handling matches the lessons step: a null or "null" array body gives null,
            // and the callback is not called.
            val packages: ArrayList<PackageDatumEntity> = Gson().fromJson("$datum", type) ?: return
            callback.onDataLoaded(lessons, packages)
        }
    }

}
