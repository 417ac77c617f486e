/*
 * Loads a group's exercise paper list page by page and drives a GroupHomeworkView through its
 * refresh, load-more, empty, no-more-data and error states. refresh resets paging and requests
 * page one. loadMore requests the next page unless the end was reached or a request is still
 * running. Each response advances pageNo, decides whether paging has ended and hands the list to
 * the view. A sequence number captured by each callback ensures only the newest request's result
 * is applied.
 */
package com.zenvetia.message.ui.coach

import app.net.callback.JavaBeanCallback
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.message.entity.GroupHomeworkNewEntity
import app.exercise2.GroupHomeworkView
import http.Http
import okhttp3.Call

/**
 * 团队科目列表最新Presenter
 */
class GroupSubjectListNPresenter(mView: GroupHomeworkView) {

    val view: GroupHomeworkView
    private var pageNo = 1
    private val pageSize = 20
    private var endReached = false
    private var loading = false
    /**
     * Incremented on every request; each callback compares its captured value against this one to
     * detect that it has been superseded.
     */
    private var requestSeq = 0
    private val firstPage = 1

    init {
        this.view = mView
    }

    fun loadPaperList(groupId: Int, subjectId: Int, studentId: Int) {
        val url = NetEnv.getTikuExerciseUrl() + "/groupExercise/paper/list"
        val seq = ++requestSeq
        loading = true
        Http.newJsonBuilder()
                .url(url)
                .addParam("studentId", studentId)
                .addParam("groupId", groupId)
                .addParam("subjectId", subjectId)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .build()
                .execute(object : JavaBeanCallback<SujectWrapper>() {
                    override fun onResponse(wrapper: SujectWrapper?, id: Int) {
                        // A refresh started while a page is still loading bumps requestSeq, so the
                        // older response is dropped here and cannot append to or reset the new
                        // list.
                        if (seq != requestSeq) return
                        loading = false
                        if (pageNo == firstPage) {
                            //首次请求
                            pageNo++
                            view.hideRefreshLayout()
                            if (wrapper?.groupPaperList == null || wrapper.groupPaperList!!.isEmpty()) {
                                //初次列表为空
                                endReached = true
                                view.showNoData()
                            } else {
                                // A short page ends paging: with pageSize 20, a first page of 12
                                // items shows no-more-data, sets endReached and still displays the
                                // 12.
                                if (wrapper?.groupPaperList?.size ?: 0 < pageSize) {
                                    //不足一页，但是有数据，主动到末尾
                                    view.showNoMoreData()
                                    endReached = true
                                }
                                //首次加载能请求到数据
                                view.onRefreshSuccess(wrapper!!.groupPaperList)
                            }
                        } else {
                            // pageNo only advances on a response, so after an error the same page
                            // is requested again.
                            pageNo++
                            //其余分页请求
                            if (wrapper?.groupPaperList?.size ?: 0 < pageSize) {
                                //不足一页，但是有数据,且不在首页，主动到末尾
                                view.showNoMoreData()
                                endReached = true
                            }
                            if (wrapper?.groupPaperList != null && !wrapper.groupPaperList!!.isEmpty()) {
                                view.onLoadMoreSuccess(wrapper!!.groupPaperList)
                            }
                        }
                    }

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        super.onError(call, e, id)
                        if (seq != requestSeq) return
                        loading = false
                        // Only a failed first page shows the no-network state; a failed later page
                        // leaves the rows already loaded.
                        if (pageNo == firstPage) {
                            view.showNoNetwork()
                        }
                        view.hideRefreshLayout()
                    }

                })
    }

    /**
     * 加载更多
     */
    fun loadMore(groupId: Int, subjectId: Int, studentId: Int) {
        // Blocks duplicate scroll-triggered requests; refresh skips this check and supersedes any
        // running request through requestSeq instead.
        if (endReached || loading) {
            return
        }
        loadPaperList(groupId, subjectId, studentId)

    }

    /**
     * 刷新
     */
    fun refresh(groupId: Int, subjectId: Int, studentId: Int) {
        endReached = false
        pageNo = firstPage
        view.showFooterLoading()
        loadPaperList(groupId, subjectId, studentId)
    }


    data class SujectWrapper(
            var groupId: Int?,
            var groupPaperList: List<GroupHomeworkNewEntity>?
    ) : IKeepEntity

}
