/*
 * Loads the current user's own questions for a paged list and exposes three counters.
 * requestAskInfo posts the current page, page size, type and optional replayId to the community
 * API on the IO dispatcher. extractList then takes the question list out of the wrapped response
 * and publishes the counters through read-only LiveData.
 */
package com.zenvetia.bbs.newask.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api2.CommunityApi
import com.google.gson.JsonObject
import com.zenvetia.bbs.newask.bean.WrapMyAskItemBean
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.core.netretrofit.bean.RespDataJavaBeanError
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.ui.ask.AskListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locator.ServiceLocator

class AskListMineViewModel(application: Application):AskListViewModel(application) {

    companion object

    private val receivedNum = MutableLiveData<Int?>()
    private val thumbsUpNum = MutableLiveData<Int?>()
    private val totalNum = MutableLiveData<Int?>()
    /**
     * 我提出的重写了基类方法
     */
    override suspend fun requestAskInfo(type: String, replayId: String?): RespDataJavaBean<*> {
        return reqMineItemAskInfo(type,replayId)
    }
    override fun extractList(item: RespDataJavaBean<*>): List<AskItemBean>? {
        // The safe cast turns a response whose data is null or of another type into a null list,
        // and the counters are left unchanged.
        val mineBean = item.data as? WrapMyAskItemBean?
        mineBean?:return null
        mineBean.let {
            // the counters are only refreshed when the first page is loaded
            if (page.value == 1){
                receivedNum.value = it.receivedNum
                thumbsUpNum.value = it.thumbsUpNum
                totalNum.value = it.totalNum
            }
            return it.qsList
        }
    }

    fun getReceivedNum(): LiveData<Int?>{
        return receivedNum
    }
    fun getThumbsUpNum(): LiveData<Int?>{
        return thumbsUpNum
    }
    fun getTotalNum(): LiveData<Int?>{
        return totalNum
    }
    /**
     * 我提出的
     */
    private suspend fun reqMineItemAskInfo(type : String?,replayId : String?): RespDataJavaBean<WrapMyAskItemBean> =
            withContext(Dispatchers.IO) {
                val param = JsonObject().apply {
                    // When page.value is null, Gson still writes the key, with a JSON null value;
                    // the same holds for a null type.
                    addProperty("page", page.value)
                    addProperty("pageSize", pageSize)
                    addProperty("type", type)
                    // A null replayId leaves the key out of the request entirely.
                    replayId?.let { addProperty("replayId", replayId) }
                }
                // A thrown Exception becomes an error response carrying the message and its cause,
                // so the caller gets a result object instead of an exception.
                try {
                    ServiceLocator.create(CommunityApi::class.java).getMyQuestions(param)
                } catch (e: Exception) {
                    RespDataJavaBeanError<WrapMyAskItemBean>("网络请求异常", e)
                }
            }
}
