/*
 * Fetches the course table's data over HttpClient and pushes each answer into
 * HomeLearnPageFragment. getCoursePackages starts the chain: it shows loading, takes the first
 * package as current and, unless that package is unpaid, sends requestProgress and
 * getSubjectsByPackageId together. getSubjectDetail and switchSubject both go through loadLessons,
 * which parses the lessons and hands them to a lambda that updates the page. Every request carries
 * the userId read once at construction. Package and subject failures end in the empty state, while
 * requestProgress and loadLessons define no onError of their own.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.http.HttpClient
import com.zenvetia.core.net.http.callback.JsonResponseCallback
import com.zenvetia.core.utils.AccountUtils
import okhttp3.Call
import org.json.JSONObject

/**
 * The course table page's data (HomeLearnPageFragment): the user's packages, a package's subjects,
 * a subject's lessons and the term progress, on the endpoints the learn tab's view model uses.
 */
class LearnPresenter(private val context: Context?, private val view: HomeLearnPageFragment) {

    /**
     * Read once when the presenter is built; every request below sends this same value.
     */
    private val userId = AccountUtils.getUserId(context)

    /** The packages; the first becomes current and, unless unpaid (isPaid 3), loads its progress and subjects. */
    fun getCoursePackages() {
        // The loading state goes up before the request leaves, and the empty state replaces it
        // when the answer is empty or the request fails.
        view.showLoadingState()
        HttpClient.newRequest()
                .url(NetEnv.getBaseUrl() + "/studyTabV2/getUserPackages")
                .addParam("userId", userId)
                .addParam("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(object : JsonResponseCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        val list = response?.optJSONArray("packageList")
                        // A missing packageList leaves list null, whose toString is the text null;
                        // Gson reads that as a null list, which the next check sends to the empty
                        // state.
                        val packages: List<CoursePackageEntityNew>? = Gson().fromJson(list.toString(),
                                object : TypeToken<List<CoursePackageEntityNew>>() {}.type)
                        if (packages.isNullOrEmpty()) {
                            view.showEmptyState()
                            return
                        }
                        view.setCoursePackages(packages)
                        val first = packages[0]
                        // isPaid 3 still hands the whole list to the page, but neither progress
                        // nor subjects are requested, so the page shows only the dialog.
                        if (first.isPaid == 3) {
                            view.showUnpaidDialog()
                            return
                        }
                        // Both requests use the first package's orderDetailId and run
                        // independently, so their answers may arrive in either order.
                        requestProgress(first.orderDetailId)
                        getSubjectsByPackageId(first.orderDetailId, first.hasExamPlan)
                    }

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        super.onError(call, e, id)
                        view.showEmptyState()
                    }
                })
    }

    /** The package's subjects go to showSubjects; none shows the empty state. */
    fun getSubjectsByPackageId(orderDetailId: Int, hasExamPlan: Int) {
        HttpClient.newRequest()
                .url(NetEnv.getBaseUrl() + "/studyTab/getSubjectList")
                .addParam("userId", userId)
                .addIntParam("orderDetailId", orderDetailId)
                .addIntParam("hasExamPlan", hasExamPlan)
                .build()
                .execute(object : JsonResponseCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        val list = response?.optJSONArray("subjectList")
                        // A missing subjectList parses to null the same way the package list does,
                        // and so ends in the empty state.
                        val subjects: ArrayList<SubjectEntityNew>? = Gson().fromJson(list.toString(),
                                object : TypeToken<ArrayList<SubjectEntityNew>>() {}.type)
                        if (subjects.isNullOrEmpty()) {
                            view.showEmptyState()
                            return
                        }
                        view.showSubjects(subjects)
                    }

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        super.onError(call, e, id)
                        view.showEmptyState()
                    }
                })
    }

    /** The default subject's lessons; the page then builds one page per subject. */
    fun getSubjectDetail(orderDetailId: Int, subject: SubjectEntityNew, subjects: ArrayList<SubjectEntityNew>, index: Int) {
        // The lambda runs only once the lessons arrive; a null subject id, dates or name go to the
        // page as 0 or an empty string, and showContent follows setupSubjectData, so the content
        // appears with its data already in place.
        loadLessons(orderDetailId, subject) { lessons ->
            view.setupSubjectData(subjects, subject.activityList, index, lessons, orderDetailId, subject.subjectId ?: 0,
                    subject.beginDate ?: "", subject.endDate ?: "", subject.subjectName ?: "")
            view.showContent()
        }
    }

    /** The term's study progress text. */
    fun requestProgress(orderDetailId: Int) {
        HttpClient.newRequest()
                .url(NetEnv.getBaseUrl() + "/studyTab/getStudyProgress")
                .addParam("userId", userId)
                .addIntParam("orderDetailId", orderDetailId)
                .addParam("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(object : JsonResponseCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        // A null response passes null; an answer without studyProgress passes the
                        // empty string that optString returns.
                        view.setProgressText(response?.optString("studyProgress"))
                    }
                })
    }

    /** The lessons of the subject at position go to that subject's page. */
    fun switchSubject(orderDetailId: Int, subjects: List<SubjectEntityNew>, position: Int) {
        // position must lie within subjects, or this throws before any request is sent.
        val subject = subjects[position]
        loadLessons(orderDetailId, subject) { lessons ->
            // the today's live lesson, if any, is the one the page scrolls to
            val live = lessons.firstOrNull { it.isTodayLive == 1 }
            // Unlike getSubjectDetail, the dates go through as they are and may be null; the last
            // argument is null when no lesson of the subject has isTodayLive 1.
            view.updateItemLessons(lessons, position, subject.showMockBanner, subject.beginDate, subject.endDate, live?.courseOnShowId)
        }
    }

    /**
     * Requests the subject's teach units, takes the data.lesson array from the answer and calls
     * onLessons with it, or with an empty list when the array is missing and parses to null. A
     * subject with a null id is requested as 0. onLessons runs only on a response, so a failed
     * request never reaches the caller's lambda.
     */
    private fun loadLessons(orderDetailId: Int, subject: SubjectEntityNew, onLessons: (ArrayList<LessonEntity>) -> Unit) {
        HttpClient.newRequest()
                .url(NetEnv.getBaseUrl() + "/studyTabV2/getTeachUnitsBySubjectId")
                .addParam("userId", userId)
                .addIntParam("orderDetailId", orderDetailId)
                .addIntParam("subjectId", subject.subjectId ?: 0)
                .build()
                .execute(object : JsonResponseCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        val lessonList = response?.optJSONObject("data")?.optJSONArray("lesson")
                        val lessons: ArrayList<LessonEntity>? = Gson().fromJson(lessonList.toString(),
                                object : TypeToken<ArrayList<LessonEntity>>() {}.type)
                        onLessons(lessons ?: ArrayList())
                    }
                })
    }
}
