/*
 * Holds the QR code URL and the teacher online flag as LiveData for WxLearnHelpDialog and fills
 * them from two JSON endpoints, while skipBinding sends a third request whose reply is ignored.
 * Each fetch replaces the current value, so observers see only the latest response.
 */
package com.zenvetia.app.ui.homepage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import http.Http
import okhttp3.Call
import org.json.JSONObject

class WxLearnVModel(application: Application) : AndroidViewModel(application) {
    private val tag = WxLearnVModel::class.java.simpleName
    private val qrCodeUrl = MutableLiveData<String>()
    private val onlineState = MutableLiveData<Boolean>()

    fun fetchTeacherState() {
        Http.newJsonBuilder()
            .url("login/wechat/getTeacherState")
            .withContext(getApplication())
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null response or a missing "isOnline" key both give false, which the
                    // dialog treats as offline.
                    onlineState.value = response?.optBoolean("isOnline") ?: false
                }
            })
    }

    fun getQrCodeUrl(): MutableLiveData<String> = qrCodeUrl

    fun fetchQrCode() {
        Http.newJsonBuilder()
            .url("login/wechat/getQrCode")
            .withContext(getApplication())
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null response or a missing "imageUrl" key gives an empty string, which the
                    // dialog's observer skips.
                    qrCodeUrl.value = response?.optString("imageUrl") ?: ""
                }
            })
    }

    fun getOnlineState(): MutableLiveData<Boolean> = onlineState

    /**
     * Neither an error nor a response changes any state here.
     */
    fun skipBinding() {
        Http.newJsonBuilder()
            .url("login/wechat/skipBind")
            .withContext(getApplication())
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    // the outcome of skipping is not handled
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // the outcome of skipping is not handled
                }
            })
    }
}
