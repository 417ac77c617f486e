/*
 * Loads score-detail pages one at a time and exposes them through observable fields that the list
 * activity watches. loadNextPage requests page pageNum + 1, and its callback moves loading and
 * footerState through the request: onBefore marks loading, onResponse appends the page and stores
 * the server's pageNum and total, and onAfter clears loading and picks the footer. refresh resets
 * the paging counters and restarts from the first page, waiting while a request is running.
 */
package com.zenvetia.bbs.askv3

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.net.callback.CodeDataCallback
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.bean.ScoreDetailEntity
import com.zenvetia.core.bean.ScoreDetailResultEntity
import com.zenvetia.core.net.NetEnv
import app.http.RequestBuilderFactory
import okhttp3.Call
import okhttp3.Request

class ScoreDetailViewModel(private val context: Context) : ViewModel() {

    val items = ObservableArrayList<ScoreDetailEntity>()
    var pageNum = 0;
    private val pageSize = 20
    /**
     * Server total; starting at 1 lets the first loadNextPage pass its items.size >= total check
     * with an empty list.
     */
    var total = 1

    //页面正在加载数据
    val loading = ObservableBoolean(false)


    /**
     * 底部状态, 正在加载，已经展示完，加载失败3种中的1种
     */
    val footerState = ObservableInt()
    private val empty = ObservableBoolean(false)
    val emptyState: ObservableBoolean get() = empty


    /**
     * Concrete TypeToken subclass that carries ScoreDetailResultEntity as its type argument for
     * CodeDataCallback.
     */
    class ResultTypeToken internal constructor() :
        TypeToken<ScoreDetailResultEntity>()


    init {
        loadNextPage()
    }

    fun loadNextPage() {
        if (loading.get() || items.size >= total) return


        val token = ResultTypeToken()

        RequestBuilderFactory.apiBuilder()
            .setUrl(NetEnv.getApiUrl() + "/joint/community/integral/integralActionDetail")
            .addCommonParams().addUserParams()
            .addParam("pageNum", pageNum + 1).addParam("pageSize", pageSize)
            .addHeaders()
            .build().execute(
            object : CodeDataCallback<ScoreDetailResultEntity>(token) {
                override fun onError(call: Call?, e: java.lang.Exception?, requestId: Int) {
                    super.onError(call, e, requestId)
                    footerState.set(2)
                }

                override fun onBefore(request: Request?, requestId: Int) {
                    super.onBefore(request, requestId)
                    loading.set(true)
                    footerState.set(0)
                }

                override fun onAfter(requestId: Int) {
                    super.onAfter(requestId)
                    loading.set(false)
                    if (refreshPending) {
                        refresh()
                        return
                    }
                    // onBefore set 0, so 2 here comes from onError for this request, and the retry
                    // footer is kept.
                    if (footerState.get() == 2) return
                    // Example: total 45 with 40 items keeps the loading footer; once the next page
                    // brings the count to 45 it becomes the end state.
                    if (items.size >= total) {
                        footerState.set(1)
                    } else {
                        footerState.set(0)
                    }
                }

                override fun onResponse(response: ScoreDetailResultEntity?, requestId: Int) {
                    // A null body is handled like a network failure: the retry footer shows and
                    // the list is left as it was.
                    if (response == null) {
                        onError(null, null, 0)
                        return
                    }
                    pageNum = response.pageNum
                    total = response.total
                    items.addAll(response.list)
                    empty.set(items.size == 0)
                }
            })
    }

    /**
     * Set when a refresh comes while a page is loading; that request's end starts the refresh.
     */
    private var refreshPending = false

    /**
     * Clears and reloads from page 1. While a request is running it waits for that request to
     * end, so the list is not cleared under a page that is still loading.
     */
    fun refresh() {
        refreshPending = loading.get()
        if (refreshPending) return
        // Same state as a new instance: with total back at 1 and items cleared, loadNextPage
        // requests page 1.
        pageNum = 0
        total = 1
        items.clear()
        loadNextPage()
    }
}
