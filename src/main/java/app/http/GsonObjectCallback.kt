/*
 * Turns a JSON envelope into a typed object. parseNetworkResponse reads the body once, then
 * checkResult decides success from code. Gson then maps the data object to the type that
 * resultType finds. Subclasses may override isSuccess or checkResult to change the success rule.
 */
package app.http

import android.text.TextUtils
import android.util.Log
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import app.net.callback.GsonBaseCallback
import okhttp3.Call
import okhttp3.Response
import org.json.JSONObject

/**
 * data为JSON对象时，用Gson解析成子类声明的泛型类型
 */
abstract class GsonObjectCallback<T : Any> : com.zhy.http.okhttp.callback.Callback<T>() {
    open fun isSuccess(code: String?): Boolean {
        // optString turns a numeric code into text, so both 200 and "200" pass.
        return TextUtils.equals(code, "200")
    }

    open fun checkResult(jsonObject: JSONObject): Boolean {
        val code = jsonObject.optString("code")
        return isSuccess(code)
    }

    val resultType: Type
        get() {
            // Reads the runtime subclass's declared superclass, so the subclass must extend this
            // class directly with a concrete type argument, e.g. GsonObjectCallback<User>() gives
            // User; otherwise the ParameterizedType cast throws.
            val superClass = javaClass.genericSuperclass
            return (superClass as ParameterizedType).actualTypeArguments[0]
        }

    override fun onError(call: Call, e: Exception, id: Int) {
        Log.e("JSONObjectCallback", "JSONObjectCallback onError : ${e.message}")
    }

    override fun parseNetworkResponse(response: Response?, id: Int): T {
        val json = response?.body!!.string()
        val jsonObject = JSONObject(json)
        val msg = jsonObject.optString("msg")
        val data = jsonObject.optJSONObject("data")
        val errorMsg = jsonObject.optString("errorMsg", null)
        if (!checkResult(jsonObject))
            throw Exception(errorMsg ?: msg)

        // A null Gson result becomes an exception, so callers never receive null.
        return GsonBaseCallback.gson.fromJson<T>(data.toString(), resultType)
                ?: throw IllegalAccessException("gson convert result is null")
    }
}
