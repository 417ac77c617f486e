/*
 * Logs the outcome of saving a chosen service: errors always go to the error log, while a reply is
 * logged only when its flag field is "1", and any other reply is ignored.
 */
package com.zenvetia.app.ui.main.collection.viewmodel

import android.util.Log
import app.net.callback.RawJSONObjectCallback
import okhttp3.Call
import org.json.JSONObject

class SaveSkuCallback : RawJSONObjectCallback() {
    override fun onError(call: Call?, e: Exception?, id: Int) {
        Log.e("saveUserIntentionSku", e.toString())
    }

    override fun onResponse(response: JSONObject?, id: Int) {
        if (response?.optString("flag") == "1") {
            Log.e("saveUserIntentionSku", response.toString())
        }
    }

}
