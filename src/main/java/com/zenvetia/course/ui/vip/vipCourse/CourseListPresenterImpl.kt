/*
 * Two independent requests feed the CourseListView. start fetches the package list through
 * ZenvetiaOkHttp and hands the parsed list to showPackageList. loadCourseList fetches one order
 * detail's terms and subjects through Http and hands them to showCourseList. Every outcome of
 * loadCourseList first hides the refresh indicator and passes pageType on, so the screen can tell
 * a pull-to-refresh from a fresh load. start always reports with pageType 0 and full-screen
 * errors. Nothing is cached; each call sends a new request.
 */
package com.zenvetia.course.ui.vip.vipCourse

import app.net.callback.RawJSONObjectCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.entity.CourseListEntity
import com.zenvetia.course.entity.PackageListEntity
import com.zenvetia.course.entity.TermSubjectEntity
import http.Http
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

/**
 * Loads the user's course packages (the request the package list makes) and a package's terms and
 * subjects (the one the newer course list makes), and hands them to the screen. Failures of the
 * package request fill the whole screen; failures of a package's courses show in the list header.
 */
class CourseListPresenterImpl(private val view: CourseListContract.CourseListView) : CourseListContract.CourseListPresenter {

    override fun start() {
        val context = view.getViewContext()
        // Here userId comes from AccountUtils, while loadCourseList reads it from UserPrefs.
        ZenvetiaOkHttp.post().url("mobile_uc/my_lesson_upgrade/getUserPackages.action")
                .putParams("userId", AccountUtils.getUserId(context))
                .build().execute(object : JSONArrayCallback() {
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        view.showNetworkError(true, 0)
                    }

                    override fun onResponse(response: JSONArray?, id: Int) {
                        // Null and empty arrays both show the full-screen empty state, so the
                        // parsing below runs only on a non-empty array.
                        if (response == null || response.length() == 0) {
                            view.showEmptyState(true, 0)
                            return
                        }
                        // Gson needs the TypeToken to keep the element type; a bare list class
                        // would give maps instead of PackageListEntity objects.
                        val list: MutableList<PackageListEntity> = Gson().fromJson(response.toString(),
                                object : TypeToken<MutableList<PackageListEntity>>() {}.type)
                        view.showPackageList(list)
                    }
                })
    }

    override fun loadCourseList(orderDetailId: Long, pageType: Int, beginDate: String, endDate: String) {
        val context = view.getViewContext()
        Http.newJsonBuilder()
                .url(NetEnv.getCourseUrl() + "/lessonUpgrade/getSubjectsByOrdDetailId")
                .putInt("userId", UserPrefs.getUserId(context))
                .putLong("orderDetailId", orderDetailId)
                .putString("beginDate", beginDate)
                .putString("endDate", endDate)
                .putString("userAuth", UserPrefs.getUserAuth(context))
                .build()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        // hideRefreshing runs first on both paths, so the pull-to-refresh spinner
                        // stops whatever the result.
                        view.hideRefreshing()
                        view.showNetworkError(false, pageType)
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        view.hideRefreshing()
                        // Success means rs equals 1. A missing rs reads as 0 and counts as a load
                        // error.
                        if (response == null || response.optInt("rs") != 1) {
                            view.showLoadError(false, pageType)
                            return
                        }
                        // A missing resultMessage hands null to Gson, which returns null. entity
                        // can therefore be null, and the term list then falls back to empty.
                        val entity = Gson().fromJson(response.optJSONObject("resultMessage")?.toString(), CourseListEntity::class.java)
                        // When entity carries a termSubject list, that same list is the one
                        // extended below.
                        val terms: MutableList<TermSubjectEntity> = entity?.termSubject ?: mutableListOf()
                        // subjects outside the exam plan make one more term (0), as the newer course list shows them
                        if (entity != null && entity.packageHasExamPlan == 1 && !entity.subjectList.isNullOrEmpty()) {
                            // The added term has number 0, which CourseListAdapter shows by its
                            // code and opens with pageType 1.
                            terms.add(TermSubjectEntity(0, "非考试科目", 0, entity.totalLessonCountNoExamPlan,
                                    entity.startedLessonCountNoExamPlan, entity.attendLessonCountNoExamPlan,
                                    entity.studySchedule, entity.subjectList))
                        }
                        // Example: a package with no terms and no plan gives an empty list and the
                        // empty state. With a plan and two subjects outside it, the result is a
                        // single term 0, and the list is shown.
                        if (terms.isEmpty()) {
                            view.showEmptyState(false, pageType)
                        } else {
                            view.showCourseList(entity, terms)
                        }
                    }
                })
    }
}
