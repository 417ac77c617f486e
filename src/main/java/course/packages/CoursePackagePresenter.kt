/*
 * Fetches a user's course packages, and the subjects of one order detail, from the course server
 * and reports each outcome to a PackageListView. Each load reads the user id and auth from
 * UserPrefs through the view's context and shows loading. It then executes a JSON request, and in
 * the callback hides loading before calling either a show method or a failure method. Failure
 * methods get true when the response is null or its resultMessage cannot be parsed, and false on
 * request errors or when rs is not 1. The view is a nullable var and is read again inside every
 * callback.
 */
package course.packages

import app.course2.CoursePackageEntity
import app.net.callback.RawJSONObjectCallback
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.entity.CourseListEntity
import com.zenvetia.course.entity.TermSubjectEntity
import http.Http
import okhttp3.Call
import org.json.JSONObject

/**
 * The view is nullable, and every use goes through a safe call, so a null view turns a load or its
 * result into a no-op.
 */
class CoursePackagePresenter(
        private var view: PackageListView?
) {

    fun loadSubjectsByOrderDetail(
            orderDetailId: Long,
            packageId: Int
    ) {
        // The Long and Int arguments are boxed for the argument array and described to PatchProxy
        // by their primitive TYPE classes.
        if (PatchProxy.proxy(arrayOf(orderDetailId, packageId), this, changeQuickRedirect, false, 30600, arrayOf(java.lang.Long.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // run makes the view the receiver, so getContext and showLoading are the view's methods.
        // Without a context the method returns before showing loading or sending anything.
        view?.run {
            val context = getContext() ?: return
            showLoading()
            val url = NetEnv.getCourseUrl() + "/lessonUpgrade/getSubjectsByOrdDetailId"

            // The request carries userId, orderDetailId, packageId and userAuth; the anonymous
            // callback below handles both error and reply.
            Http.newJsonBuilder()
                    .url(url)
                    .putInt("userId", UserPrefs.getUserId(context))
                    .putLong("orderDetailId", orderDetailId)
                    .putInt("packageId", packageId)
                    .putString("userAuth", UserPrefs.getUserAuth(context))
                    .build()
                    .execute(object : RawJSONObjectCallback() {
                        override fun onError(call: Call?, e: Exception?, id: Int) {
                            if (PatchProxy.proxy(arrayOf(call, e, Integer.valueOf(id)), this, changeQuickRedirect, false, 30602, arrayOf(Call::class.java, Exception::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                                return
                            }
                            // Loading is hidden before any result is reported, on the error path
                            // as well as the response path.
                            view?.hideLoading()
                            // false marks a request error, as opposed to a null or unparsable
                            // response.
                            view?.onSubjectsLoadFailed(false)
                        }

                        override fun onResponse(response: JSONObject?, id: Int) {
                            if (PatchProxy.proxy(arrayOf(response, Integer.valueOf(id)), this, changeQuickRedirect, false, 30601, arrayOf(JSONObject::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                                return
                            }
                            view?.hideLoading()

                            if (response == null) {
                                view?.onSubjectsLoadFailed(true)
                                return
                            }

                            // An rs of 1 means success. optInt gives 0 for a missing key, so a
                            // reply without rs takes the failure branch with false.
                            if (response.optInt("rs") == 1) {
                                val resultMessage = response.optJSONObject("resultMessage")
                                // A missing resultMessage hands null to Gson, which returns null
                                // and so leads to the failure call below.
                                val courseListEntity = Gson().fromJson<CourseListEntity>(resultMessage?.toString(), CourseListEntity::class.java)
                                if (courseListEntity == null) {
                                    view?.onSubjectsLoadFailed(true)
                                    return
                                }

                                // When the package has an exam plan and subjectList is not empty,
                                // those subjects are grouped into an extra term with id 0. That
                                // term uses the fixed label and the entity's NoExamPlan lesson
                                // counts, studySchedule and subjectList.
                                if (courseListEntity.packageHasExamPlan == 1 && !CollectionUtils2.isEmptyCollection(courseListEntity.subjectList)) {
                                    val termSubjectEntity = TermSubjectEntity(
                                            0,
                                            "非考试科目",
                                            0,
                                            courseListEntity.totalLessonCountNoExamPlan,
                                            courseListEntity.startedLessonCountNoExamPlan,
                                            courseListEntity.attendLessonCountNoExamPlan,
                                            courseListEntity.studySchedule,
                                            courseListEntity.subjectList
                                    )
                                    // termSubject is changed in place, so the view receives the
                                    // entity with the extra term added after the server's terms.
                                    courseListEntity.termSubject.add(termSubjectEntity)
                                }
                                view?.showCourseList(courseListEntity)
                            } else {
                                view?.onSubjectsLoadFailed(false)
                            }
                        }
                    })
        }
    }

    /**
     * Same flow as loadSubjectsByOrderDetail, sending only userId and userAuth.
     */
    fun loadUserPackages() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 30599, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        view?.run {
            // Returning here skips the request entirely when the view has no context.
            val context = getContext() ?: return
            showLoading()
            val url = NetEnv.getCourseUrl() + "/lessonUpgrade/getUserPackages"
            Http.newJsonBuilder()
                    .url(url)
                    .putInt("userId", UserPrefs.getUserId(context))
                    .putString("userAuth", UserPrefs.getUserAuth(context))
                    .build()
                    .execute(object : RawJSONObjectCallback() {
                        override fun onError(call: Call?, e: Exception?, id: Int) {
                            if (PatchProxy.proxy(arrayOf(call, e, Integer.valueOf(id)), this, changeQuickRedirect, false, 30604, arrayOf(Call::class.java, Exception::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                                return
                            }
                            view?.hideLoading()
                            view?.onPackagesLoadFailed(false)
                        }

                        override fun onResponse(response: JSONObject?, id: Int) {
                            if (PatchProxy.proxy(arrayOf(response, Integer.valueOf(id)), this, changeQuickRedirect, false, 30603, arrayOf(JSONObject::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                                return
                            }
                            view?.hideLoading()

                            if (response == null) {
                                view?.onPackagesLoadFailed(true)
                                return
                            }

                            if (response.optInt("rs") == 1) {
                                val message = response.optJSONObject("resultMessage")
                                // Gson yields null for a null message, and packageEntity is then
                                // null as well.
                                val packageEntity = Gson().fromJson<CoursePackageEntity>(message?.toString(), CoursePackageEntity::class.java)
                                val packageList = packageEntity?.packageList
                                // showPackages takes a nullable list, so a reply with rs 1 reaches
                                // the view even when no packages could be parsed; it never calls
                                // onPackagesLoadFailed.
                                view?.showPackages(packageList)
                            } else {
                                // Any rs other than 1, including a missing one, is reported as a
                                // failure with false.
                                view?.onPackagesLoadFailed(false)
                            }
                        }
                    })
        }

    }

    companion object {
        /**
         * Static field read by every PatchProxy check here, including those in the anonymous
         * callbacks.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
