/*
 * Fetches a group's exercise subjects for a student and reports the outcome to a GroupCoachView.
 * reload resets the paging state and shows a footer spinner before it calls requestSubjects.
 * requestSubjects sends studentId and groupId to the subject list endpoint. Its callback hides the
 * refresh layout, then shows the empty page, the coach list or the no-network state. Every method
 * first passes its arguments to PatchProxy.proxy with changeQuickRedirect, and returns early when
 * the result reports isSupported.
 */
package app.exercise2

import app.net.callback.JavaBeanCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.message.entity.GroupCoachEntity
import http.Http
import okhttp3.Call

class GroupSubjectPresenter(private val mView: GroupCoachView) {

    private var currentPage = 1

    /**
     * Set to true once any response arrives, whether empty or not; reload sets it back to false.
     */
    private var loaded = false
    fun reload(groupId: Int, studentId: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(groupId, studentId), this, changeQuickRedirect, false,
                36603, arrayOf<Class<*>>(Int::class.java, Int::class.java),
                Void.TYPE).isSupported) {
            return
        }
        loaded = false
        // firstPage is declared below, but property initializers run at construction, so it
        // already holds 1 here.
        currentPage = firstPage
        mView.showFooterLoading()
        requestSubjects(groupId, studentId)
    }

    fun getView(): GroupCoachView {
        return mView
    }

    private val firstPage = 1
    private val pageSize = 20

    fun requestSubjects(
        groupId: Int, studentId: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(groupId, studentId), this, changeQuickRedirect, false,
                36605,
                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                Void.TYPE).isSupported) {
            return
        }
        Http.newJsonBuilder()
            .url(HttpUrls.getTikuExerciseUrl() + "/groupExercise/subject/list")
            .putParams("studentId", studentId)
            .putParams("groupId", groupId)
            .build()
            .execute(object : JavaBeanCallback<MutableList<GroupCoachEntity?>?>() {

                // Runs on a request or parsing failure, so the spinner is stopped and the
                // no-network view replaces the content.
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    if (PatchProxy.proxy(arrayOf<Any?>(call, e, id), this,
                            changeQuickRedirect, false, 36607,
                            arrayOf<Class<*>>(Call::class.java, Exception::class.java,
                                Int::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // The base callback's own error handling runs before the view is updated.
                    super.onError(call, e, id)
                    mView.showNoNetwork()
                    mView.hideRefreshLayout()
                }

                override fun onResponse(response: MutableList<GroupCoachEntity?>?, id: Int) {
                    if (PatchProxy.proxy(arrayOf<Any?>(response, id), this,
                            changeQuickRedirect, false, 36606,
                            arrayOf<Class<*>>(List::class.java, Int::class.java),
                            Void.TYPE).isSupported) {
                        return
                    }
                    mView.hideRefreshLayout()
                    // A null body and an empty list are handled the same way, as no data.
                    if (response == null || response.isEmpty()) {
                        // 没有数据时显示空数据页面
                        loaded = true
                        mView.showEmpty()
                    } else {
                        mView.showError()
                        loaded = true
                        mView.showCoaches(response)
                    }
                }
            })
    }

    companion object {

        /**
         * One field shared by every presenter instance, and passed to PatchProxy.proxy on each
         * call.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
