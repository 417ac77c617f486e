/*
 * Fetches the remaining countdown in seconds for the current user and device and publishes it
 * through countdown. Every outcome posts a value. A response with flag 1 and a data object gives
 * its countdownTime, while errors or any other response fall back to 86399 seconds, shown as
 * 23:59:59.
 */
package com.zenvetia.app.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONObject

class NoobPackageViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Observers receive no value before the request completes.
     */
    val countdown = MutableLiveData<Int>()

    fun fetchCountdown() {
        val ctx = getApplication<Application>()
        Http.newJsonBuilder()
            .url("${HttpUrls.getAsServiceUrl()}/assist/terminalCountdown")
            .addLongParam("uuid", UserPrefs.getDeviceUuid(ctx))
            .addParam("stuId", UserPrefs.getCurrentUserId(ctx))
            .addParam("appCode", "melsanorApp")
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, i: Int) {
                    // (23 * 3600) + (59 * 60) + 59 = 86399, the same fallback used in both
                    // onResponse paths.
                    countdown.value = (23 * 3600) + (59 * 60) + 59
                }

                override fun onResponse(response: JSONObject, i: Int) {
                    if (response.optInt("flag") == 1) {
                        val data = response.optJSONObject("data")
                        if (data != null) {
                            // A data object without countdownTime also yields the 86399 fallback,
                            // and the return skips the fallback assignment below.
                            countdown.value = data.optInt("countdownTime", (23 * 3600) + (59 * 60) + 59)
                            return
                        }
                    }
                    countdown.value = (23 * 3600) + (59 * 60) + 59
                }
            })
    }
}
