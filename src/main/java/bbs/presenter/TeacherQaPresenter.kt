/*
 * Pages through a teacher's question list from the HTTP API and pushes the questions and loading
 * states into a TeacherQaView. It uses the same page/pages scheme as the comment presenter, but it
 * has no reset. After each successful response, the current page is taken from the server's
 * pageNum. Each request sends the view's userId, or "0" when the view or its id is null.
 */
package bbs.presenter

import app.net.callback.RawJSONObjectCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.JsonUtils
import app.http.RequestBuilderFactory
import okhttp3.Call
import org.json.JSONObject

class TeacherQaPresenter(private var view: TeacherQaView?) : TeacherQaLoader {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null // HOT FIX ROBUST.
        private val tag = TeacherQaPresenter::class.java.simpleName
    }

    /**
     * Last page requested, starting at 0. It is advanced before each request and stepped back by
     * handleError on failure.
     */
    private var page = 0
    private var pages = 1

    private var pageSize = 10


    /**
     * A failure on the first page shows the retry view, and later failures show a message and a
     * tappable footer. The decrement makes the next loadQaList request the failed page again.
     */
    private fun handleError(message: String) {
        if (PatchProxy.proxy(arrayOf(message), this, changeQuickRedirect, false, 12548, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (page == 1) {
            view?.showRetry()
        } else {
            view?.showError(message)
            view?.showFooterClick()
        }
        --page
    }

    override fun loadQaList(teacherEmail: String) {
        if (PatchProxy.proxy(arrayOf(teacherEmail), this, changeQuickRedirect, false, 12547, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // There is no way to reset the counters, so once the last page has loaded, later calls on
        // this presenter send nothing.
        if (page >= pages) return
        RequestBuilderFactory.formBuilder()
                .setUrlPath(HttpUrls.getApiUrl(), "/bit16/ko/sunland/app/topicQuestionTeacherList")
                .putIntParam("page", ++page)
                .putIntParam("size", pageSize)
                .putValue("teacher263", teacherEmail)
                .putValue("uid", view?.userId ?: "0")
                .buildWithData()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call?, exception: Exception?, id: Int) {
                        if (PatchProxy.proxy(arrayOf(call, exception, id), this, changeQuickRedirect, false, 12550, arrayOf(Call::class.java, Exception::class.java, Int::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        handleError("获取信息失败")
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        if (PatchProxy.proxy(arrayOf(response, id), this, changeQuickRedirect, false, 12549, arrayOf(JSONObject::class.java, Int::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        if ((response?.length() ?: 0) < 1) {
                            handleError("获取信息失败")
                            return
                        }
                        val rs = response?.optInt("rs")
                        if (rs == 1) {
                            val resultMessage = response?.optJSONObject("resultMessage")
                            // The server's pageNum overrides the local counter before the footer
                            // check, so the next request continues from the page the server says
                            // it returned.
                            page = resultMessage?.optInt("pageNum") ?: page
                            pages = resultMessage?.optInt("pages") ?: pages
                            // For example, pageNum 2 with pages 5 keeps the loading footer.
                            // pageNum 5 shows the end footer and blocks later loads.
                            if (page >= pages) {
                                view?.showFooterEnd()
                            } else {
                                view?.showFooterLoading()
                            }
                            val array = resultMessage?.optJSONArray("list")
                            // Empty data shows the empty view only for the first page. A later
                            // empty page changes nothing but the footer.
                            if ((array?.length() ?: 0) < 1) {
                                if (page == 1) {
                                    view?.showEmptyView()
                                }
                                return
                            }
                            val list = JsonUtils.fromJsonList<QuestionEntity>(array.toString(),
                                    TeacherQaListToken())
                            view?.onSuccess(list)
                        } else {
                            handleError("获取信息失败")
                        }
                    }
                })
    }
}
