/*
 * Holds reply and thumbs-up counts, a tip text and an ad URL string, and fetches them from
 * CommunityApi on the view model's coroutine scope. getMineAskInfo and
 * getAskTopicActivityAdvertising each launch a coroutine that calls a private suspend request
 * function, which switches to the IO dispatcher, builds a JSON body and turns any thrown exception
 * into a RespDataJsonObjError. Only a successful response with a non-null value updates the
 * LiveData, so a failed call leaves earlier values in place. Observers read the values through
 * getters that expose the mutable holders as read-only LiveData.
 */
package com.zenvetia.bbs.newask.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.CommunityApi
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.netretrofit.bean.RespDataJsonObj
import com.zenvetia.core.netretrofit.bean.RespDataJsonObjError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator

class AskMainViewModel : ViewModel() {

    /**
     * The four holders start with no value, so observers receive nothing until the matching
     * request succeeds once.
     */
    private val replyNum = MutableLiveData<Int>()
    private val adUrls = MutableLiveData<String>()
    private val thumbsUpNum = MutableLiveData<Int>()
    private val minTips = MutableLiveData<String>()

    private suspend fun reqMineAskInfo(): RespDataJsonObj {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            10380,
            arrayOf<Class<*>>(),
            Any::class.java
        )
        if (result.isSupported) {
            return result.result as RespDataJsonObj
        }
        // withContext runs the network call off the main thread and hands its result, or the error
        // object, back to the calling dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val request = JsonObject()
                val service = ServiceLocator.create(CommunityApi::class.java)
                // The request body for this call is an empty JSON object.
                service.getMyQs(request)
            } catch (e: Exception) {
                // Because the exception is caught here, callers never see it and only need to
                // check isSuccess.
                RespDataJsonObjError("网络请求异常", e)
            }
        }
    }

    private suspend fun reqGetAdUrl(type: String, userId: String): RespDataJsonObj {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(type, userId),
            this,
            changeQuickRedirect,
            false,
            10382,
            arrayOf<Class<*>>(String::class.java, String::class.java),
            Any::class.java
        )
        if (result.isSupported) {
            return result.result as RespDataJsonObj
        }
        return withContext(Dispatchers.IO) {
            try {
                val request = JsonObject()
                // The body carries the caller's userId and type plus two fixed channel fields.
                request.addProperty("userId", userId)
                request.addProperty("type", type)
                request.addProperty("channelCode", "APP")
                request.addProperty("channelAppId", "melsanor_app_android")
                val service = ServiceLocator.create(CommunityApi::class.java)
                service.getAd(request)
            } catch (e: Exception) {
                RespDataJsonObjError("网络请求异常", e)
            }
        }
    }

    fun getMineAskInfo() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                10379,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // viewModelScope cancels this coroutine when the view model is cleared, so a late response
        // does not update the LiveData after that; it runs on the main dispatcher, which makes the
        // direct value assignments below valid.
        viewModelScope.launch {
            val obj = reqMineAskInfo()
            if (obj.isSuccess && obj.value != null) {
                val json = obj.value!!
                replyNum.value = json.optInt("replyNum")
                thumbsUpNum.value = json.optInt("thumbsUpNum")
                minTips.value = json.optString("minTips")
            }
        }
    }

    /**
     * 获取问答广告
     *
     * @param type 广告类型
     * @param userId 用户userId
     */
    fun getAskTopicActivityAdvertising(type: String, userId: String) {
        if (PatchProxy.proxy(
                arrayOf<Any>(type, userId),
                this,
                changeQuickRedirect,
                false,
                10381,
                arrayOf<Class<*>>(String::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Main is given explicitly, so the assignment to adUrls.value after the IO request happens
        // on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val obj = reqGetAdUrl(type, userId)
            if (obj.isSuccess && obj.value != null) {
                val json = obj.value!!
                val st = json?.optString("adUrls")
                // A null adUrls string is stored as an empty string, so observers always receive a
                // non-null String.
                val st2 = if (st == null) "" else st
                adUrls.value = st2
            }
        }
    }

    /**
     * Each getter returns the same holder every time, typed as LiveData so only this class can set
     * new values.
     */
    fun getReplyNumLiveData(): LiveData<Int> {
        return replyNum
    }

    fun getAdUrlsLiveData(): LiveData<String> {
        return adUrls
    }

    fun getThumbsUpNumLiveData(): LiveData<Int> {
        return thumbsUpNum
    }

    fun getMinTipsLiveData(): LiveData<String> {
        return minTips
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
