/*
 * Fetches the feedback options offered on the video player and submits the user's chosen options.
 * loadOptionList requests the options for the stored user and publishes the parsed FeedbacEntity
 * list through a LiveData that callers read via getFeedbackList. submitFeedback sends the chosen
 * option ids with the teach unit, the live flag and the stored province and city, and reports the
 * outcome only as a toast. Both requests take the application context from AndroidViewModel.
 */
package com.zenvetia.course.ui.video

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.net.callback.JSONArrayCallback
import app.net.callback.RawJSONObjectCallback

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.FeedbacEntity
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs

import http.Http

import okhttp3.Call

import org.json.JSONArray
import org.json.JSONObject

class VideoFeedbackViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Written with postValue, which LiveData accepts from any thread.
     */
    private val feedbackList = MutableLiveData<List<FeedbacEntity>>()

    fun getFeedbackList(): LiveData<List<FeedbacEntity>> {
        return feedbackList
    }

    fun loadOptionList() {
        val context = getApplication<Application>()
        Http.newJsonBuilder()
                .url("${HttpUrls.getPlayerUrl()}player-war/comment/app/getOptionList")
                .addParam("userId", UserPrefs.getUserId(context))
                .tag(context)
                .build()
                .execute(object : JSONArrayCallback() {
                    // Errors are dropped, so the list keeps its earlier value or stays unset.
                    override fun onError(call: Call, e: Exception, statusCode: Int) {
                    }

                    override fun onResponse(array: JSONArray?, statusCode: Int) {
                        // A null array posts nothing; otherwise the array is turned back into a
                        // string so JsonUtils can parse it with the list TypeToken.
                        array ?: return
                        feedbackList.postValue(JsonUtils.fromJsonList(array.toString(),
                            object : TypeToken<List<FeedbacEntity>>(){}))
                    }
                })
    }

    /**
     * isLive is sent unchanged as an Int, and optionIds is passed as the list itself.
     */
    fun submitFeedback(teachUnitId: Long, selectedIds: List<Int>, isLive: Int) {
        val context = getApplication<Application>()
        Http.newJsonBuilder()
                .url("${HttpUrls.getPlayerUrl()}player-war/comment/app/submitOption")
                .addParam("userId", UserPrefs.getUserId(context))
                .addParam("teachUnitId", teachUnitId)
                .addParam("optionIds", selectedIds)
                .addParam("isLive", isLive)
                .addParam("province", UserPrefs.getProvinceName(context))
                .addParam("city", UserPrefs.getCityName(context))
                .build()
                .execute(object : RawJSONObjectCallback() {

                    override fun onError(call: Call, e: Exception, statusCode: Int) {
                        ToastUtils2.showShortToast(context, "反馈失败")
                    }

                    // A null response returns before any toast, so the user sees neither message.
                    override fun onResponse(response: JSONObject?, statusCode: Int) {
                        response ?: return
                        // Only an "rs" of 1 counts as success; optInt gives 0 when rs is missing
                        // or not a number, which shows the failure toast.
                        if(response.optInt("rs") == 1){
                            ToastUtils2.showShortToast(context, "反馈成功")
                        }else{
                            ToastUtils2.showShortToast(context, "反馈失败")
                        }
                    }
                })
    }
}

// Callers read these as properties; the class keeps them behind its getters.
val VideoFeedbackViewModel.feedbackList get() = getFeedbackList()
