/*
 * Collects parameters in its own map and builds a request that is multipart by default, with a
 * body type that can be changed. build() copies each collected pair into the base builder's params
 * so each becomes its own field. buildWithData() instead packs them all into one JSON string under
 * the key data. Either way a gateway header is added and BodyRequest encodes the result with this
 * builder's body type and files. Every put method stores text, so a later put on the same key
 * replaces the earlier one.
 */
package app.http

import builder.BaseRequestBuilder
import builder.BaseRequestBuilder.FormPart
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.JsonUtils
import com.zhy.http.okhttp.request.RequestCall
import java.io.File
import org.json.JSONObject

class FormRequestBuilder : BaseRequestBuilder() {

    /**
     * Kept apart from the base params until build() or buildWithData() copies it across; as a
     * HashMap it does not keep insertion order.
     */
    private var paramMap = HashMap<String, String>()
    private var bodyType = BodyRequest.BodyType.MultipartFormType
    private val files = ArrayList<FormPart>()

    override fun addHeader(key: String, value: String): FormRequestBuilder {
        super.addHeader(key, value)
        return this
    }

    override fun setUrl(url: String): FormRequestBuilder {
        super.setUrl(url)
        return this
    }

    fun setUrlPath(url: String, path: String): FormRequestBuilder {
        super.setUrl(url + path)
        return this
    }

    fun putInt(key: String, i: Int): FormRequestBuilder {
        this.paramMap.put(key, i.toString())
        return this
    }

    /**
     * Does the same as putInt.
     */
    fun putIntParam(key: String, i: Int): FormRequestBuilder {
        this.paramMap.put(key, i.toString())
        return this
    }

    fun putLong(key: String, l: Long): FormRequestBuilder {
        this.paramMap.put(key, l.toString())
        return this
    }

    fun putValue(key: String, `object`: Any): FormRequestBuilder {
        this.paramMap.put(key, `object`.toString())
        return this
    }

    fun putBoolean(key: String, z: Boolean): FormRequestBuilder {
        // Stores "true" or "false".
        this.paramMap.put(key, z.toString() + "")
        return this
    }

    fun putBean(`object`: Any): FormRequestBuilder {
        // Merges the pairs JsonUtils.toStringMap returns and replaces any keys already put under
        // the same names.
        this.paramMap.putAll(JsonUtils.toStringMap(`object`))
        return this
    }

    fun putParams(params: Map<String, String>): FormRequestBuilder {
        if (!CollectionUtils2.isEmptyMap(params)) {
            for ((key, value) in params) {
                this.paramMap.put(key, value)
            }
        }

        return this
    }

    fun withChannelAppId(): FormRequestBuilder {
        this.putValue("channelAppId", "YOUR_CHANNEL_APP_ID")
        return this
    }

    /**
     * 将所有参数合并为 JSON 后作为 "data" 参数提交
     */
    fun buildWithData(): RequestCall {
        // With an empty map no data param is added.
        if (this.paramMap.isNotEmpty()) {
            val jsonObj = JSONObject()
            for ((key, value) in this.paramMap) {
                // Values go in as strings, so putInt("page", 1) and putValue("q", "x") give data =
                // {"page":"1","q":"x"}, with the keys in the map's iteration order.
                jsonObj.put(key, value)
            }
            // Params added straight to the base builder are sent beside data, not inside it.
            super.addParams("data", jsonObj.toString())
        }
        this.addHeader("gateway", "1")
        val requestb = BodyRequest(this.url, this.tag, this.params, this.headers, this.files, this.id)
        requestb.setBodyType(this.bodyType)
        return requestb.build()
    }

    override fun build(): RequestCall {
        this.addHeader("gateway", "1")
        // The pairs are copied only at this point, so puts made after build() do not reach the
        // returned call.
        if (this.paramMap.isNotEmpty()) {
            for ((key, value) in this.paramMap) {
                super.addParams(key, value)
            }
        }
        val requestb = BodyRequest(this.url, this.tag, this.params, this.headers, this.files, this.id)
        requestb.setBodyType(this.bodyType)
        return requestb.build()
    }

    override fun addFile(name: String, filename: String, file: File): BaseRequestBuilder {
        // Returns the base type, so a chain that continues after addFile only reaches
        // BaseRequestBuilder methods.
        files.add(FormPart(name, filename, file))
        return this
    }

    /**
     * Must be set before building; with TextBodyType the pairs are sent as a JSON object and the
     * files are not sent.
     */
    fun setBodyType(bodyType: BodyRequest.BodyType): FormRequestBuilder {
        this.bodyType = bodyType
        return this
    }

    fun markUnsafe(): FormRequestBuilder {
        super.addHeader("Unsafe", "True")
        return this
    }
}
