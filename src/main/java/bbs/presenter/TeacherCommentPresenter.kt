/*
 * Loads a teacher's comment count and pages through their comment list from the HTTP API, pushing
 * results and loading states into a TeacherCommentView. The count request stands alone and only
 * reports data or an error. The list request shares page and pages with its callbacks and with
 * handleError, which advance, cap and roll back the counter. Once the last page is reached,
 * loadCommentList does nothing until reset restores the starting counters.
 */
package bbs.presenter

import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.entity.teacherprofile.TeacherCommentCountEntity
import com.zenvetia.bbs.entity.teacherprofile.TeacherCommentEntity
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.JsonUtils
import app.http.RequestBuilderFactory
import okhttp3.Call
import org.json.JSONObject

class TeacherCommentPresenter(private var view: TeacherCommentView?) : TeacherCommentLoader {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null // HOT FIX ROBUST.
        private val tag = TeacherCommentPresenter::class.java.simpleName
    }

    /**
     * Last page requested, where 0 means none yet. It goes up when a list request is built and
     * down in handleError.
     */
    private var page = 0
    /**
     * Total page count reported by the server. Starting it at 1 lets the first request pass the
     * page >= pages guard.
     */
    private var pages = 1

    private var pageSize = 10

    /**
     * Picks feedback by the page that failed: page 1 gets the full retry view, and later pages get
     * a message and a tappable footer. The decrement lets the next loadCommentList ask for the
     * same page again. For example, a failure on page 3 leaves page at 2, so the retry sends page
     * 3.
     */
    private fun handleError(message: String) {
        if (PatchProxy.proxy(arrayOf(message), this, changeQuickRedirect, false, 12511, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (page == 1) {
            view?.showRetry()
        } else {
            view?.showError(message)
            view?.showFooterClick()
        }
        page--
    }

    override fun loadCommentCount(teacherEmail: String) {
        if (PatchProxy.proxy(arrayOf(teacherEmail), this, changeQuickRedirect, false, 12509, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        RequestBuilderFactory.formBuilder()
                .setUrlPath(HttpUrls.getApiUrl(), "/bit16/ko/sunland/app/getTeacherCommentCount")
                .putValue("email", teacherEmail)
                .buildWithData()
                .execute(object : JSONObjectCallback() {
                    override fun onError(call: Call?, exception: Exception?, id: Int) {
                        if (PatchProxy.proxy(arrayOf(call, exception, id), this, changeQuickRedirect, false, 12513, arrayOf(Call::class.java, Exception::class.java, Int::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        super.onError(call, exception, id)
                        // A failed count shows a message but leaves the list paging state
                        // untouched.
                        view?.showError("获取信息失败")
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        if (PatchProxy.proxy(arrayOf(response, id), this, changeQuickRedirect, false, 12512, arrayOf(JSONObject::class.java, Int::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        // A null response, or one with no keys, is treated as a failure.
                        if ((response?.length() ?: 0) < 1) {
                            view?.showError("获取信息失败")
                            return
                        }
                        val entity = JsonUtils.jsonToBean(response.toString(),
                                TeacherCommentCountEntity::class.java)
                        view?.showCommentCount(entity)
                    }
                })
    }

    override fun loadCommentList(teacherEmail: String, type: Int) {
        if (PatchProxy.proxy(arrayOf(teacherEmail, type), this, changeQuickRedirect, false, 12510, arrayOf(String::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // Stops once the last reported page has loaded; only reset reopens paging.
        if (page >= pages) return
        // The counter is advanced before sending, so the first call after construction or reset
        // asks for page 1.
        RequestBuilderFactory.formBuilder()
                .setUrlPath(HttpUrls.getApiUrl(), "/bit16/ko/sunland/app/getTeacherCommentList")
                .putIntParam("page", ++page)
                .putIntParam("size", pageSize)
                .putValue("email", teacherEmail)
                .putIntParam("type", type)
                .buildWithData()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call?, exception: Exception?, id: Int) {
                        if (PatchProxy.proxy(arrayOf(call, exception, id), this, changeQuickRedirect, false, 12515, arrayOf(Call::class.java, Exception::class.java, Int::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        handleError("获取信息失败")
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        if (PatchProxy.proxy(arrayOf(response, id), this, changeQuickRedirect, false, 12514, arrayOf(JSONObject::class.java, Int::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        if ((response?.length() ?: 0) < 1) {
                            handleError("获取信息失败")
                            return
                        }
                        // Only rs == 1 counts as success. Any other value, including a missing key
                        // that optInt reads as 0, goes through handleError.
                        val rs = response?.optInt("rs")
                        if (rs == 1) {
                            val resultMessage = response?.optJSONObject("resultMessage")
                            // The server's page count replaces the local one, and the footer is
                            // chosen from it. With pages = 3, pages 1 and 2 show the loading
                            // footer and page 3 shows the end footer.
                            pages = resultMessage?.optInt("pages") ?: pages
                            if (page >= pages) {
                                view?.showFooterEnd()
                            } else {
                                view?.showFooterLoading()
                            }
                            val array = resultMessage?.optJSONArray("list")
                            // A missing or empty list shows the empty view only on page 1. On
                            // later pages, only the footer set above changes.
                            if ((array?.length() ?: 0) < 1) {
                                if (page == 1) {
                                    view?.showEmptyView()
                                }
                                return
                            }
                            // The TypeToken keeps the element type, so Gson can build
                            // TeacherCommentEntity items.
                            val list = JsonUtils.fromJsonList<TeacherCommentEntity>(array.toString(),
                                    TeacherCommentListToken())
                            view?.showCommentList(list)
                        } else {
                            handleError("获取信息失败")
                        }
                    }
                })
    }

    /**
     * Restores the starting counters, so the next loadCommentList requests page 1 again.
     */
    override fun reset() {
        page = 0
        pages = 1
    }
}
