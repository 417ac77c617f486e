/*
 * OkHttp interceptor for POST requests that carry a comma-separated "common_params" header. It
 * strips that header and rewrites the body to include the named values from UserPrefs, NetEnv,
 * AppUtils2 and the build. intercept chooses the builder by content type: JSON bodies go through
 * buildJsonBody, form-encoded bodies and empty untyped bodies go through buildFormBody, and
 * anything else is sent unchanged. The recognised names are userId, channelAppId, version_info and
 * city_latlan; any other name adds nothing. Afterwards Content-Length is reset to the new body's
 * length.
 */
package netparams

import android.os.Build
import android.text.TextUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.UserPrefs
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

// Adds the common parameters listed in the "common_params" header to the body of POST requests.
class CommonParamsInterceptor : Interceptor {
    constructor()

    /**
     * Copies every existing form field first, then appends the requested ones. FormBody.Builder
     * keeps repeated names, so a field already present in the body is sent twice.
     */
    fun buildFormBody(body: FormBody?, params: Array<String>): RequestBody {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(body, params), this, changeQuickRedirect, false, 14662, arrayOf(FormBody::class.java, arrayOf<String>().javaClass), RequestBody::class.java)
        if (proxy.isSupported) {
            return proxy.result as RequestBody
        }
        val builder = FormBody.Builder()
        if (body != null) {
            for (i in 0 until body.size) {
                builder.add(body.name(i), body.value(i))
            }
        }
        val context = AppContextHolder.getInstance().getApplication()
        for (param in params) {
            when (param) {
                "userId" -> {
                    builder.add("userId", UserPrefs.getUserId(context).toString())
                }
                "channelAppId" -> {
                    builder.add("channelAppId", NetEnv.getAppKey())
                }
                "version_info" -> {
                    // version_info expands to three fields. For example, on SDK level 30 osVersion
                    // becomes "Android-30".
                    builder.add("osVersion", "Android-" + Build.VERSION.SDK_INT)
                    builder.add("appVersion", AppUtils2.getAppVersionName(context))
                    builder.add("channelCode", "CS_APP_ANDROID")
                }
                "city_latlan" -> {
                    // stored as "longitude;latitude"
                    val latLng: String = UserPrefs.getLatLng(context)
                    var latitude: String? = null
                    var longitude: String? = null
                    val strings = latLng
                            .split(";").toTypedArray()
                    // A value like "116.4;39.9" gives longitude 116.4 and latitude 39.9. A string
                    // without a semicolon gives empty strings for both.
                    if (strings.size > 1) {
                        longitude = strings[0]
                        latitude = strings[1]
                    } else {
                        latitude = ""
                        longitude = ""
                    }
                    builder.add("province", UserPrefs.getProvinceName(context))
                    builder.add("city", UserPrefs.getCityName(context))
                    builder.add("latitude", latitude)
                    builder.add("longitude", longitude)
                }
            }
        }
        return builder.build()
    }

    /**
     * Unlike the form path, JSON keys that are already present are never overwritten, so values
     * supplied by the caller take precedence.
     */
    fun buildJsonBody(body: RequestBody?, params: Array<String>): RequestBody {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(body, params), this, changeQuickRedirect, false, 14663, arrayOf(RequestBody::class.java, arrayOf<String>().javaClass), RequestBody::class.java)
        if (proxy.isSupported) {
            return proxy.result as RequestBody
        }
        // Reads the whole body into memory. An absent or unreadable body gives null, and the
        // request then starts from an empty object.
        val json: String? = RequestBodyReader.readBodyAsString(body)
        var Obj: JsonObject
        if (json == null || json.isEmpty()) {
            Obj = JsonObject()
        } else {
            // Precondition: an existing body must be a JSON object at the top level for this cast.
            Obj = JsonParser().parse(json) as JsonObject
        }
        val context = AppContextHolder.getInstance().getApplication()
        for (param in params) {
            when (param) {
                "userId" -> {
                    if (!Obj.has("userId")) {
                        Obj.addProperty("userId", UserPrefs.getUserId(context))
                    }
                }
                "channelAppId" -> {
                    if (!Obj.has("channelAppId")) {
                        Obj.addProperty("channelAppId", NetEnv.getAppKey())
                    }
                }
                "version_info" -> {
                    if (!Obj.has("osVersion")) {
                        Obj.addProperty("osVersion", "Android-" + Build.VERSION.SDK_INT)
                    }
                    if (!Obj.has("appVersion")) {
                        Obj.addProperty("appVersion", AppUtils2.getAppVersionName(context))
                    }
                    if (!Obj.has("channelCode")) {
                        Obj.addProperty("channelCode", "CS_APP_ANDROID")
                    }
                }
                "city_latlan" -> {
                    // stored as "longitude;latitude"
                    val latLng: String = UserPrefs.getLatLng(context)
                    var latitude: String? = null
                    var longitude: String? = null
                    val strings = latLng
                            .split(";").toTypedArray()
                    if (strings.size > 1) {
                        longitude = strings[0]
                        latitude = strings[1]
                    } else {
                        latitude = ""
                        longitude = ""
                    }
                    if (!Obj.has("province")) {
                        Obj.addProperty("province", UserPrefs.getProvinceName(context))
                    }
                    if (!Obj.has("city")) {
                        Obj.addProperty("city", UserPrefs.getCityName(context))
                    }
                    if (!Obj.has("latitude")) {
                        Obj.addProperty("latitude", latitude)
                    }
                    if (!Obj.has("longitude")) {
                        Obj.addProperty("longitude", longitude)
                    }
                }
            }
        }
        // Re-serialises the object with the UTF-8 JSON media type, whatever parameters the
        // original content type carried.
        return Obj.toString().toRequestBody(JSON_MEDIA_TYPE)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val proxy = PatchProxy.proxy(arrayOf(chain), this, changeQuickRedirect, false, 14661, arrayOf(Interceptor.Chain::class.java), Response::class.java)
        if (proxy.isSupported) return proxy.result as Response
        val request = chain.request()
        // Only POST bodies are rewritten. Requests with other methods pass through with the
        // common_params header still attached.
        if ("POST" != request.method) {
            return chain.proceed(request)
        }
        val headers = request.headers
        val param = headers.get("common_params")
        if (param == null || param.isEmpty()) {
            return chain.proceed(request)
        }
        // The marker header is removed from the request that is sent on.
        val builder = request.newBuilder()
                .headers(headers.newBuilder().removeAll("common_params").build())
        // Names are split on commas without trimming, so "userId, channelAppId" yields "
        // channelAppId", which matches no case.
        val params = TextUtils.split(param, ",")
        if (params == null || params.isEmpty()) {
            builder.method(request.method, request.body)
            return chain.proceed(builder.build())
        }
        val body = request.body
        val contentType = body?.contentType()?.toString()
        val newBody: RequestBody?
        if (contentType == null || contentType.isEmpty() || "null" == contentType) {
            newBody = if (body == null || body.contentLength() == 0L) buildFormBody(null, params) else body
        } else if (contentType.startsWith("application/json", ignoreCase = true)) {
            newBody = buildJsonBody(body, params)
        } else if (contentType.startsWith("application/x-www-form-urlencoded", ignoreCase = true)) {
            // Precondition: a form-encoded content type must come with a FormBody instance for
            // this cast.
            newBody = buildFormBody(body as FormBody, params)
        } else {
            newBody = body
        }
        builder.method(request.method, newBody)
        // The header is replaced because the body length may have changed. A body of unknown
        // length reports -1, and that value is sent as it is.
        builder.removeHeader("Content-Length").addHeader("Content-Length", if (newBody == null) "0" else newBody.contentLength().toString())
        return chain.proceed(builder.build())
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private val JSON_MEDIA_TYPE: MediaType? = "application/json;charset=UTF-8".toMediaTypeOrNull()
    }
}
