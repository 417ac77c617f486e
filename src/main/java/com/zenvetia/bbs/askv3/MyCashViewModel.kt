/*
 * Loads the data for the cash screen: on creation it fetches the first page of money details and
 * the cash total, and on demand the withdraw rules. The total and rules reach the UI through
 * LiveData, and paging state through observable fields and the observable detail list.
 * loadDetailPage, refresh and the request callbacks share loading, total, pageNum and
 * refreshPending. loading blocks overlapping page requests, and a refresh asked for mid-request
 * waits until that request ends.
 */
package com.zenvetia.bbs.askv3

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.bean.CashDetailEntity
import com.zenvetia.core.bean.MoneyDetailEntity
import com.zenvetia.core.bean.MoneyDetailResultEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.ToastUtils2
import app.http.RequestBuilderFactory
import app.net.callback.CodeDataCallback
import okhttp3.Call
import okhttp3.Request
import org.json.JSONObject

class MyCashViewModel : ViewModel() {

    val cashDetailLiveData: MutableLiveData<CashDetailEntity> = MutableLiveData()
    val rulesLiveData: MutableLiveData<String> = MutableLiveData()
    val moneyDetails: ObservableArrayList<MoneyDetailEntity> = ObservableArrayList()
    /**
     * Starts at 1 so the first page loads while the list is still empty; after each page it is
     * replaced with the server's count.
     */
    var total: Int = 1
    /**
     * Sent unchanged with each page request and overwritten from the response; nothing here
     * increments it.
     */
    var pageNum: Int = 0
    private val pageSize: Int = 20
    // 0: idle or loading, 1: everything loaded, 2: load failed
    val loadStatus: ObservableInt = ObservableInt()
    /**
     * True only when the server reports a total of zero; set at the end of each page request.
     */
    val empty: ObservableBoolean = ObservableBoolean(false)
    val loading: ObservableBoolean = ObservableBoolean(false)

    init {
        loadDetailPage()
        loadCashTotal()
    }

    private fun loadCashTotal() {
        val typeToken = object : TypeToken<CashDetailEntity>() {}

        val callback = object : CodeDataCallback<CashDetailEntity>(typeToken) {
            override fun onResponse(data: CashDetailEntity?, id: Int) {
                // A null body posts nothing, so observers keep their previous value.
                data?.apply {
                    cashDetailLiveData.postValue(this)
                }
            }
        }

        RequestBuilderFactory
                .factory
                .apiBuilder()
                .markUnsafe()
                .setUrl("${NetEnv.getApiUrl()}/joint/community/integral/exchange/total")
            .withChannelAppId()
            .addParam("channelCode", "APP")
            .build()
            .execute(callback)
    }

    fun loadRules() {
        val typeToken = object : TypeToken<JSONObject>() {}

        val callback = object : CodeDataCallback<JSONObject>(typeToken) {
            override fun onResponse(data: JSONObject?, id: Int) {
                // Missing or empty rules text is dropped instead of posted.
                val rules = data?.optString("rules")
                if (!TextUtils.isEmpty(rules)) {
                    rulesLiveData.postValue(rules)
                }
            }
        }

        RequestBuilderFactory
                .factory
                .apiBuilder()
                .markUnsafe()
                .setUrl("${NetEnv.getApiUrl()}/joint/community/integral/getRules").withChannelAppId()
            .addParam("channelCode", "APP")
            .addParam("type", "WITHDRAW")
            .build()
            .execute(callback)
    }

    fun showWithdrawUnsupported() {
        // Uses the application context, so it works without an activity reference.
        ToastUtils2.showShortToast(AppInfo.getInstance().application, "当前版本不支持提现，下个版本支持")
    }

    fun loadDetailPage() {
        // Returns while a request runs or once every item is in. Example: with total 45 and page
        // size 20, after two pages 40 < 45 so a third loads; at 45 every call returns here.
        if (loading.get() || moneyDetails.size >= total) return

        val typeToken = object : TypeToken<MoneyDetailResultEntity>() {}

        val callback = object : CodeDataCallback<MoneyDetailResultEntity>(typeToken) {
            override fun onBefore(request: Request?, id: Int) {
                loading.set(true)
                loadStatus.set(0)
                super.onBefore(request, id)
            }

            // Order matters: loading is cleared before the pending check, so refresh() sees no
            // request running and clears and reloads instead of deferring again.
            override fun onAfter(id: Int) {
                super.onAfter(id)
                loading.set(false)
                if (refreshPending) {
                    refresh()
                    return
                }
                empty.set(total == 0)
                // A failed request keeps its status so the retry state stays visible.
                if (loadStatus.get() == 2) return
                // Example: with total 45, 45 loaded items give status 1, while 40 give status 0 so
                // more may load.
                if (moneyDetails.size >= total) {
                    loadStatus.set(1)
                } else {
                    loadStatus.set(0)
                }
            }

            override fun onResponse(data: MoneyDetailResultEntity?, id: Int) {
                data?.apply {
                    this@MyCashViewModel.total = this.total
                    this@MyCashViewModel.pageNum = this.pageNum
                    // A null body goes through onError, which shows the failure toast and sets
                    // status 2.
                    moneyDetails.addAll(this.list)
                } ?: this.onError(null, null, 0)
            }

            override fun onError(call: Call?, exception: Exception?, id: Int) {
                ToastUtils2.showRequestFailedToast()
                loadStatus.set(2)
            }
        }

        RequestBuilderFactory
                    .factory
                    .apiBuilder()
                    .markUnsafe()
                    .setUrl("${NetEnv.getApiUrl()}/joint/community/integral/exchange/detail").withChannelAppId()
            .addParam("pageNum", pageNum)
            .addParam("pageSize", pageSize)
            .build()
            .execute(callback)
    }

    /**
     * Set when a refresh comes while a page is loading; that request's end starts the refresh.
     */
    private var refreshPending = false

    /**
     * Resets paging to its starting values and reloads from the first page; setting total back to
     * 1 reopens the guard in loadDetailPage.
     */
    fun refresh() {
        // Clearing under a running request would let its later page land alone in the list.
        refreshPending = loading.get()
        if (refreshPending) return
        pageNum = 0
        total = 1
        moneyDetails.clear()
        loadDetailPage()
    }
}
