/*
 * Parses a code, msg, errorMsg and data envelope where data is a JSON array. It reuses the
 * parent's checkResult and resultType, so a subclass type argument such as List<Item> drives Gson.
 */
package app.http

import app.net.callback.GsonBaseCallback
import okhttp3.Response
import org.json.JSONObject

/**
 * data为JSON数组时，用Gson解析成结果类型
 */
abstract class GsonArrayCallback<T : Any> : GsonObjectCallback<T>() {
    override fun parseNetworkResponse(response: Response?, id: Int): T{
        val json = response?.body!!.string()
        val jsonObject = JSONObject(json)
        val msg = jsonObject.optString("msg")
        val data = jsonObject.optJSONArray("data")
        val errorMsg = jsonObject.optString("errorMsg", null)
        if (!checkResult(jsonObject))
            // errorMsg wins over msg when present.
            throw Exception(errorMsg ?: msg)

        return GsonBaseCallback.gson.fromJson<T>(data.toString(), resultType)
                ?: throw IllegalAccessException("gson convert result is null")
    }
}
