/*
 * Turns collected params and files into an OkHttp request body in one of three encodings chosen by
 * BodyType: URL-encoded form, multipart form, or a JSON object sent as text. Files are written
 * only in the multipart encoding; the other two use params alone. Both builders here call
 * setBodyType() right after constructing this request and before build().
 */
package app.http

import builder.BaseRequestBuilder.FormPart
import com.zhy.http.okhttp.request.PostFormRequest
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BodyRequest(url: String?, tag: Any?, params: Map<String, String>?, headers: Map<String, String>?, private val files: List<FormPart>?, id: Int) : PostFormRequest(url, tag, params, headers, files, id) {

    /**
     * Form encoding unless setBodyType() changes it.
     */
    private var bodyType: BodyType = BodyType.CommonType
    /**
     * Used as the media type for the JSON text body only.
     */
    private val contentType = "application/json;charset=UTF-8"

    override fun buildRequestBody(): RequestBody? {
        return when (bodyType) {
            BodyType.CommonType -> {
                formBody(params)
            }
            BodyType.MultipartFormType -> {
                multipartBody(params)
            }
            BodyType.TextBodyType -> {
                textBody(jsonBody(params))
            }

        }
    }

    fun setBodyType(bodyType: BodyType) {
        this.bodyType = bodyType
    }

    private fun formBody(params: Map<String, String>?): RequestBody {
        val builder = FormBody.Builder()
        if (params != null && !params.isEmpty()) {
            for ((key, value) in params) {
                // Null values are left out of the form instead of being passed to the builder.
                if (value != null) {
                    builder.add(key, value)
                }
            }
        }
        return builder.build()
    }

    /**
     * OkHttp's MultipartBody.Builder throws on build when no part was added, so this needs at
     * least one parameter or file.
     */
    private fun multipartBody(params: Map<String, String>?): RequestBody {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        if (params != null && !params.isEmpty()) {
            for ((key, value) in params) {
                if (value != null) {
                    builder.addFormDataPart(key, value)
                }
            }
        }
        // Each file becomes a part named by its key and carrying its filename, typed
        // application/octet-stream, and is added after all params.
        files?.forEach { builder.addFormDataPart(it.key, it.filename, RequestBody.create("application/octet-stream".toMediaTypeOrNull(), it.file)) }

        return builder.build()
    }

    /**
     * 值能解析为 JSON 对象或数组时按结构写入，否则按字符串写入
     */
    private fun jsonBody(params: Map<String, String>?): String {
        val jsonObject = JSONObject()
        if (params != null && !params.isEmpty()) {
            for ((key, value) in params) {
                // Tries an object first, then an array, then a plain string: {"a":1} is nested as
                // an object, [1,2] as an array, while 123 or abc stay the strings "123" and "abc".
                try {
                    val obj = JSONObject(value)
                    jsonObject.put(key, obj)
                } catch (ignored: JSONException) {
                    try {
                        val array = JSONArray(value)
                        jsonObject.put(key, array)
                    } catch (ignored1: JSONException) {
                        jsonObject.put(key, value)
                    }

                }

            }
        }

        // Null or empty params give "{}".
        return jsonObject.toString()
    }

    private fun textBody(params: String?): RequestBody {
        // A null string sends an empty body with the JSON content type.
        val temp = params ?: ""
        return RequestBody.create(this.contentType.toMediaTypeOrNull(), temp)
    }

    enum class BodyType {
        /**
         * 表单提交
         */
        CommonType,
        /**
         * 多表单提交
         */
        MultipartFormType,
        /**
         * JSON body
         */
        TextBodyType
    }


}
