/*
 * Pages through a group's exercise paper list for one student, twenty items per request, and
 * pushes each result to a GroupHomeworkView. refresh resets the paging state and loads page one,
 * while loadNextPage loads the following page unless an earlier reply marked the end. Every
 * request carries a sequence number, so only the newest request's response or error reaches the
 * view.
 */
package com.zenvetia.message.ui.groupHomework

import app.net.callback.JavaBeanCallback
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.message.entity.GroupHomeworkNewEntity
import homework.view.GroupHomeworkView
import http.Http
import okhttp3.Call

class GroupHomeworkNPresenter(val view: GroupHomeworkView) {

    /**
     * Set when the first page is empty or any page returns fewer than pageSize items; loadNextPage
     * does nothing until refresh clears it.
     */
    private var noMoreData = false
    private val firstPage = 1
    /**
     * Page to request next. It advances only in onResponse, so calls made before a reply arrives
     * request the same page again.
     */
    private var currentPage = 1
    private val pageSize = 20
    /**
     * Incremented by every loadPapers call; callbacks holding an older value are ignored.
     */
    private var requestSeq = 0

    fun loadNextPage(groupId: Int, studentId: Int) {
        if (noMoreData) return
        loadPapers(groupId, studentId)
    }

    fun refresh(groupId: Int, studentId: Int) {
        noMoreData = false
        currentPage = firstPage
        view.showFooterLoading()
        loadPapers(groupId, studentId)
    }

    fun loadPapers(groupId: Int, studentId: Int) {
        val seq = ++requestSeq
        Http.newJsonBuilder()
                .url(HttpUrls.tikuPageUrl+"/groupExercise/getGroupExercisePaperList")
                .putParams("studentId", studentId)
                .putParams("groupId", groupId)
                .putParams("pageNo", currentPage)
                .putParams("pageSize", pageSize)
                .build().execute(object : JavaBeanCallback<HomeworkWrapper>() {
                    override fun onResponse(message: HomeworkWrapper?, id: Int) {
                        // Drops stale replies: if refresh starts while a request with seq 3 is
                        // pending, refresh's request gets seq 4 and the seq-3 reply returns here.
                        if (seq != requestSeq) return
                        //第一次加载
                        if (currentPage == firstPage) {
                            currentPage++
                            view.hideRefreshLayout()
                            if (message?.groupPaperList == null || message.groupPaperList!!.isEmpty()) {
                                noMoreData = true
                                view.showError()
                            } else {
                                val count: Int = message.groupPaperList?.size?: 0
                                // With pageSize 20, a first page of 7 items shows the no-more-data
                                // state and sets noMoreData, and the 7 items are still passed to
                                // the view.
                                if (count < pageSize) {
                                    view.showNoMoreData()
                                    noMoreData = true
                                }
                                view.appendHomeworkList(message.groupPaperList)
                            }
                        }else {
                            currentPage++
                            val count: Int = message?.groupPaperList?.size?: 0
                            if (count < pageSize) {
                                view.showNoMoreData()
                                noMoreData = true
                            }
                            if (message?.groupPaperList != null && !message.groupPaperList!!.isEmpty()) {
                                view.showHomeworkList(message.groupPaperList)
                            }
                        }
                    }
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        super.onError(call, e, id)
                        // A failed request is ignored unless it is the newest. The no-network view
                        // appears only when that request was for the first page.
                        if (seq != requestSeq) return
                        if (currentPage == firstPage) {
                            view.showNoNetwork()
                        }
                        view.hideRefreshLayout()
                    }
                })
    }

    /**
     * Response body. A null groupPaperList is handled the same as an empty one.
     */
    data class HomeworkWrapper(
            var groupId: Int?,
            var groupPaperList: List<GroupHomeworkNewEntity>?
    ): IKeepEntity {

    }

}
