/*
 * Loads two values from the community API for the topic screen: a count from isNewReply and an ad
 * URL string from getAd. Each public method launches a coroutine in viewModelScope and calls a
 * private suspend request that runs on the IO dispatcher, turning any thrown exception into an
 * error response object. The launcher then writes to the matching LiveData only when the response
 * succeeded and holds a non-null value, so a failure leaves the previous value in place and
 * observers receive nothing.
 */
package com.zenvetia.bbs.newask.topic

import kotlinx.coroutines.Dispatchers
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.CommunityApi
import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.core.netretrofit.bean.RespDataJavaBeanError
import com.zenvetia.core.netretrofit.bean.RespDataJsonObj
import com.zenvetia.core.netretrofit.bean.RespDataJsonObjError
import com.zenvetia.core.utils.UserPrefs
import locator.ServiceLocator
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AskTopicModel(application: Application) : AndroidViewModel(application) {

    private val _askWarnCount = MutableLiveData<Int>()
    private val _adUrls = MutableLiveData<String>()

    private suspend fun reqAskWarn(): RespDataJavaBean<Int?> {
        // The network call runs off the main thread, and catching the exception here lets the
        // caller rely on isSuccess instead of the coroutine failing.
        return withContext(Dispatchers.IO) {
            try {
                ServiceLocator.create(CommunityApi::class.java).isNewReply()
            } catch (e: Exception) {
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }

    fun getMyAskWarn() {
        viewModelScope.launch {
            val data = reqAskWarn()
            // A failed or empty response is silently dropped, so askWarnCount keeps its last value
            // or stays unset.
            if (data.isSuccess && data.value != null) {
                // Setting value directly is done after withContext has returned, back on the main
                // dispatcher used by viewModelScope by default.
                _askWarnCount.value = data.value
            }
        }
    }

    val askWarnCount: LiveData<Int> = _askWarnCount


    private suspend fun reqGetAdUrl(type: String, channelCode: String, channelAppId: String): RespDataJsonObj {
        return withContext(Dispatchers.IO) {
            val params = JsonObject()
            // The request body also carries the current user's id read from UserPrefs.
            params.addProperty("userId", UserPrefs.getCurrentUserId(getApplication()))
            params.addProperty("type", type)
            params.addProperty("channelCode", channelCode)
            params.addProperty("channelAppId", channelAppId)
            try {
                ServiceLocator.create(CommunityApi::class.java).getAd(params)
            } catch (e: Exception) {
                RespDataJsonObjError("网络请求异常", e)
            }
        }
    }

    fun getAskTopicActivityAdvertising(type: String, channelCode: String, channelAppId: String) {
        // Running on Main means the LiveData assignment below happens on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val data = reqGetAdUrl(type, channelCode, channelAppId)
            if (data.isSuccess && data.value != null) {
                // If optString gives null, the elvis operator posts an empty string, so observers
                // never see null here.
                _adUrls.value = data.value?.optString("adUrls") ?: ""
            }
        }
    }

    val adUrls: LiveData<String> = _adUrls
}
