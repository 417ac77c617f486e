/*
 * Turns a JSON envelope response into the value under its data key. parseNetworkResponse reads the
 * body, or in debug builds a canned debugJson string. It checks the code field against
 * success_code, then converts the data field according to the TypeToken. Primitive, String,
 * JSONObject and JSONArray tokens are read straight from org.json; any other token goes through
 * Gson.
 */
package app.net.callback

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.net.NetEnv
import okhttp3.Call
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * 默认
 *
 *  {
 * "code": 200,
 * "data": []或 { } 或 别的
 * }
 *
 *
 * 直接返回data的内容
 */
abstract class CodeDataCallback<T>(private val tokenType: TypeToken<T>?
                                   , private val key_code: String = "code"
                                   , private val success_code: Any = 200
                                   , private val key_data: String = "data"
                                   , private val debugJson: String? = null) : com.zhy.http.okhttp.callback.Callback<T>() {

    /*
     数据类型可参考的TypeToken
         传入null时返回null，其他TypeToken按Gson解析data
         */
    class IntegerTypeToken : TypeToken<Int>()
    class LongTypeToken : TypeToken<Long>()
    class FloatTypeToken : TypeToken<Float>()
    class DoubleTypeToken : TypeToken<Double>()
    class BooleanTypeToken : TypeToken<Boolean>()
    class StringTypeToken : TypeToken<String>()

    // JSONObject
    class JsonObjectTypeToken : TypeToken<JSONObject>()

    // JSONArray
    class JsonArrayTypeToken : TypeToken<JSONArray>()
    /**
     * In a debug build with debugJson set, this runs the parser with a null response; that path
     * reads only debugJson.
     */
    override fun onError(call: Call?, exception: Exception?, i: Int) {
        if (PatchProxy.proxy(arrayOf(call, exception, i), this, changeQuickRedirect, false, 14481, arrayOf(Call::class.java, Exception::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        if (NetEnv.BUILD_TYPE == "debug" && !TextUtils.isEmpty(debugJson)) {
            parseNetworkResponse(null, i)
        }
    }

    override fun parseNetworkResponse(response: Response?, id: Int): T? {
        val patchProxyResult = PatchProxy.proxy(arrayOf(response, id), this, changeQuickRedirect, false, 14480, arrayOf(Response::class.java, Int::class.java), Any::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as T
        }
        val result = if (NetEnv.BUILD_TYPE == "debug" && !TextUtils.isEmpty(debugJson)) {
            JSONObject(debugJson!!)
        } else {
            // A null response or body outside the debug path throws a bare Exception.
            val responseStr = response?.body?.string() ?: throw Exception()
            JSONObject(responseStr)
        }
        var needParseData = false
        // Only Boolean, Int and String codes are matched, so a Long such as 200L leaves
        // needParseData false and every response throws. For a Boolean code, only a true field
        // passes, whatever value was given. For an Int code, org.json coerces {"code":"200"} to
        // 200, and a missing code reads as 0.
        when (success_code) {
            is Boolean -> needParseData = result.optBoolean(key_code)
            is Int -> needParseData = result.optInt(key_code) == success_code
            is String -> needParseData = result.optString(key_code) == success_code
        }
        if (!needParseData) {
            throw Exception()
        }
        // With a null tokenType, a successful response yields null and the data field is never
        // read.
        val tokenType = this.tokenType ?: return null
        // 按TypeToken所表示的类型比较，而不是按具体子类
        return when (tokenType) {
            // If the data field is missing, these branches give 0, false, "" or null; the Float
            // branch gives NaN, because optDouble defaults to NaN before toFloat.
            IntegerTypeToken() -> result.optInt(key_data) as T
            LongTypeToken() -> result.optLong(key_data) as T
            FloatTypeToken() -> result.optDouble(key_data).toFloat() as T
            DoubleTypeToken() -> result.optDouble(key_data) as T
            BooleanTypeToken() -> result.optBoolean(key_data) as T
            StringTypeToken() -> result.optString(key_data) as T
            JsonObjectTypeToken() -> result.optJSONObject(key_data) as T
            JsonArrayTypeToken() -> result.optJSONArray(key_data) as T
            else -> (GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").enableComplexMapKeySerialization().create()).fromJson<T>(result.opt(key_data).toString(), tokenType.type)
        }
    }

    /**
     * Static slot read by PatchProxy in both overrides; while it stays null, the normal bodies
     * run.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
