/*
 * Returns the raw data object of a JSON envelope after checking its code, without mapping it to
 * any type.
 */
package app.http

import android.text.TextUtils
import android.util.Log
import okhttp3.Call
import okhttp3.Response
import org.json.JSONObject

/**
 * 返回data对应的JSONObject，data为空时返回空对象
 */
abstract class JsonObjectCallback : com.zhy.http.okhttp.callback.Callback<JSONObject>() {
    open fun isSuccess(code: String?): Boolean {
        return TextUtils.equals(code, "200")
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        Log.e("JSONObjectCallback", "JSONObjectCallback onError : ${e.message}")
    }

    override fun parseNetworkResponse(response: Response?, id: Int): JSONObject {
        val json = response?.body!!.string()
        val jsonObject = JSONObject(json)
        val code = jsonObject.optString("code")
        val msg = jsonObject.optString("msg")
        val data = jsonObject.optJSONObject("data")
        // Success comes straight from isSuccess here, not through a checkResult hook, and the
        // failure message is msg only.
        if (!isSuccess(code))
            throw Exception(msg)
        // A missing data field or a non-object value gives an empty JSONObject.
        return data ?: JSONObject()
    }
}
