/*
 * Builds request calls whose parameters go out as one JSON object in the body. The chained methods
 * collect headers, params and files in the base builder, and each one returns this builder. Values
 * passed as any type are stored through toString(). Helper methods add fixed channel, version and
 * user fields as params or headers. build() adds a gateway header and hands everything to
 * BodyRequest with the JSON text body type.
 */
package app.http

import android.os.Build
import android.text.TextUtils
import builder.BaseRequestBuilder
import builder.BaseRequestBuilder.FormPart
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.SunAppInstance
import com.zenvetia.core.utils.UserPrefs
import com.zhy.http.okhttp.request.RequestCall
import java.io.File

/**
 * Desc: 请求构建器，默认支持body(json)请求
 */
class ApiRequestBuilder : BaseRequestBuilder() {

    /**
     * This class never reassigns it, so every call built here uses the JSON text body.
     */
    private var bodyType = BodyRequest.BodyType.TextBodyType
    /**
     * Files are kept here rather than in the base builder and are passed to BodyRequest in
     * build(); BodyRequest writes them only in its multipart body type.
     */
    private val files = ArrayList<FormPart>()

    override fun addHeader(key: String, value: String): ApiRequestBuilder {
        super.addHeader(key, value)
        return this
    }

    override fun setUrl(url: String): ApiRequestBuilder {
        super.setUrl(url)
        return this
    }

    /**
     * The two strings are joined with no separator, so the path must begin with "/" unless the url
     * already ends with one.
     */
    fun setUrlPath(url: String, path: String): ApiRequestBuilder {
        super.setUrl(url + path)
        return this
    }

    fun addParam(key: String, value: Any): ApiRequestBuilder {
        // Every value is stored as its toString() text, so 5 becomes "5"; BodyRequest later
        // decides for each value whether that text is JSON.
        super.addParams(key, value.toString())
        return this
    }

    fun addParams(params: Map<String, Any?>): ApiRequestBuilder {
        if (!CollectionUtils2.isEmptyMap(params)) {
            for ((first, second) in params) {
                // Null values are skipped rather than sent as the text "null".
                if (second != null) addParam(first, second)
            }
        }
        return this
    }

    fun withUserId(key: String = "userId"): ApiRequestBuilder {
        // An empty key adds nothing; the id is read from the user preferences each time this is
        // called, not cached.
        if (!TextUtils.isEmpty(key)) {
            val userId = UserPrefs.getUserId(SunAppInstance.getInstance().application)
            this.addParam(key, userId)
        }
        return this
    }

    fun withChannelAppId(): ApiRequestBuilder {
        this.addParam("channelAppId", "YOUR_CHANNEL_APP_ID")
        return this
    }

    fun withChannelCode(code: String = "APP"): ApiRequestBuilder {
        this.addParam("channelCode", code)
        return this
    }

    /** The app's common fields, as the common-params interceptor adds them: channel and version. */
    fun addCommonParams(): ApiRequestBuilder {
        this.addParam("channelAppId", NetEnv.getAppKey())
        this.addParam("channelCode", "CS_APP_ANDROID")
        // For SDK level 33 this gives "Android-33".
        this.addParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
        this.addParam("appVersion", AppUtils2.getAppVersionName())
        return this
    }

    /** The signed-in user's id (0 when signed out). */
    fun addUserParams(): ApiRequestBuilder {
        return withUserId()
    }

    /** The version headers the community gateway reads. */
    fun addHeaders(): ApiRequestBuilder {
        addHeader("osVersion", "Android-" + Build.VERSION.SDK_INT)
        addHeader("appVersion", AppUtils2.getAppVersionName())
        addHeader("channelCode", "CS_APP_ANDROID")
        return this
    }

    override fun build(): RequestCall {
        // Added on each build(), before the headers map is passed to the request.
        this.addHeader("gateway", "1")
        val requestb = BodyRequest(this.url, this.tag, this.params, this.headers, this.files, this.id)
        requestb.setBodyType(this.bodyType)
        return requestb.build()
    }

    override fun addFile(name: String, filename: String, file: File): BaseRequestBuilder {
        // Returns the base type, so a chain that continues after addFile only reaches
        // BaseRequestBuilder methods.
        this.files.add(FormPart(name, filename, file))
        return this
    }

    fun markUnsafe(): ApiRequestBuilder {
        super.addHeader("Unsafe", "True")
        return this
    }
}
