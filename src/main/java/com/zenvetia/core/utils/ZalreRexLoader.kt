/*
 * Requests a replay URL for a room from the player service and opens it in the web page screen,
 * showing a toast on failure. The server reports success with "rs" equal to 1. Any other value,
 * including a null response, shows the server's "errorMessage", or a fixed message when that is
 * empty.
 */
package com.zenvetia.core.utils

import android.text.TextUtils
import app.net.callback.RawJSONObjectCallback
import app.router.WebActivityBuilder
import com.zenvetia.core.net.NetEnv
import http.Http
import okhttp3.Call
import org.json.JSONObject

object ZalreRexLoader {

    fun requestPlayAddress(roomId: Int) {
        Http.newJsonBuilder()
            .url(NetEnv.getPlayerUrl() + "player-war/player/getZalreRexUrl")
            .addParam("roomId", roomId)
            .withContext(AppContextHolder.getInstance().application)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, code: Int) {
                    ToastUtils2.showShortToast(AppContextHolder.getInstance().application, "请求播放地址失败")
                }

                override fun onResponse(response: JSONObject?, code: Int) {
                    // A missing "rs" reads as 0 and counts as a failure.
                    if (response?.optInt("rs") ?: 0 != 1){
                        ToastUtils2.showShortToast(AppContextHolder.getInstance().application, response?.optString("errorMessage").let { if (TextUtils.isEmpty(it)) "请求播放地址失败" else it })
                    }else{
                        // When replayUrl under "resultMessage" is empty or absent, the call ends
                        // quietly, with no toast and no navigation.
                        val replayUrl = response?.optJSONObject("resultMessage")?.optString("replayUrl")
                        if (replayUrl?.isNotEmpty() == true) WebActivityBuilder()
                            .setUrl(replayUrl)
                            .navigate()
                    }
                }
            })
    }
}
