/*
 * Signs gateway requests with HMAC-SHA256. intercept picks credentials and strips the selector
 * header, then calls signRequest when gateway is 1. buildAuthHeaders creates x-date, an optional
 * SHA-256 body digest and the proxy-authorization header, and they are added to a copy of the
 * request. The headers list inside the authorization value names the signed lines in signing
 * order.
 */
package app.http

import android.text.TextUtils
import com.zenvetia.core.net.NetEnv
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.apache.commons.codec.binary.Base64
import org.apache.commons.codec.digest.DigestUtils
import org.apache.commons.codec.digest.HmacAlgorithms
import org.apache.commons.codec.digest.HmacUtils

/**
 * 网关请求的hmac签名拦截器
 */
class SignatureInterceptor : Interceptor {

    private val space: String = " "

    private val newline: String = "\n"

    private val dateHeaderName = "x-date"

    private val authorizationHeader = "proxy-authorization"

    private val digestHeader: String = "digest"

    private val colon: String = ":"

    /**
     * Filled with the username, the space-separated signed header names and the Base64 HMAC.
     */
    private val signatureTemplate = "hmac username=\"%s\", algorithm=\"hmac-sha256\", headers=\"%s\", signature=\"%s\"" // ktlint-disable max-line-length

    /**
     * 加入认证头
     */
    private fun addHeaders(headers: Map<String, String>?, builder: Request.Builder) {
        if (headers == null || headers.isEmpty()) {
            return
        }
        // addHeader appends, so a same-named header already on the request stays alongside the new
        // one.
        for ((key, value) in headers) {
            builder.addHeader(key, value)
        }
    }

    /**
     * 转成base64
     */
    private fun ByteArray.toBase64(): String {
        return String(Base64.encodeBase64(this), Charsets.UTF_8)
    }

    /**
     * post请求，用签名header生成认证头
     */
    private fun buildSignatureHeader(xHeaders: Map<String, String>, key: Pair<String, String>): String {

        if (xHeaders.isEmpty()) throw IllegalArgumentException("签名header不能为空！")
        val signatureStr = StringBuilder()
        val headerList = StringBuilder()
        val count = AtomicInteger(1)

        // Both builders fill in one pass, so the signing string and the names list follow the same
        // HashMap order. For example, entries x-date then digest give "x-date: D\ndigest:
        // SHA-256=B" and "x-date digest ".
        xHeaders.forEach {
            val headerName = it.key
            val headerValue = it.value
            signatureStr.append(headerName).append(colon).append(space).append(headerValue)
            // count starts at 1, so a newline follows every entry except the last.
            if (count.get() < xHeaders.size) {
                signatureStr.append(newline)
            }
            count.getAndIncrement()
            headerList.append(headerName).append(space)
        }

        ("使用appkey : ${ key.first }")
        ("使用appSecret : ${ key.second }")

        // The secret half of the pair keys the HMAC over the UTF-8 bytes of the string.
        val rawSignature = HmacUtils(HmacAlgorithms.HMAC_SHA_256, key.second)
                .hmac(signatureStr.toString())
        val base64Signature = rawSignature.toBase64()

        // Drops the trailing space left after the last header name.
        val headerListStr = headerList.toString().trim { it <= ' ' }

        return String.format(signatureTemplate, key.first, headerListStr, base64Signature)
    }

    /**
     * get请求，用作签名的string
     */
    private fun buildGetAuthorization(headerStr: String, key: Pair<String, String>): String {
        // GET signs only the line "x-date: <date>", so the headers field is fixed to x-date.
        val headerListStr = dateHeaderName
        val rawSignature = HmacUtils(HmacAlgorithms.HMAC_SHA_256, key.second)
                .hmac(headerStr)
        val base64Signature = rawSignature.toBase64()
        ("使用appkey : ${ key.first }")
        ("使用appSecret : ${ key.second }")
        return String.format(signatureTemplate, key.first, headerListStr, base64Signature)
    }

    /**
     * ContentDigest-SHA-256
     */
    private fun buildContentDigest(jsonStr: String): String {
        // Hashes the body text's UTF-8 bytes, giving SHA-256= followed by the Base64 of 32 bytes.
        val digest = DigestUtils("SHA-256").digest(jsonStr)
        return "SHA-256=" + digest.toBase64()
    }

    /**
     * request.body->String
     */
    private fun requestBodyToString(request: Request?): String {
        // With no request or body, or when writing throws, a fixed message string is returned
        // instead of the body content.
        return if (request?.body == null) "request or request.body() null" else try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body!!.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "requestBodyToString throws IOException"
        } catch (e: Exception) {
            "requestBodyToString throws Exception"
        }
    }

    fun signRequest(originalRequest: Request, settingKey: Pair<String, String>): Request {
        val builder = originalRequest.newBuilder()
        val jsonStr = requestBodyToString(builder.build())
        val signatureMap = buildAuthHeaders(jsonStr, originalRequest.method, settingKey)
        addHeaders(signatureMap, builder)
        return builder.build()
    }

    /**
     * 生成认证用的header
     */
    fun buildAuthHeaders(jsonStr: String?, reqMethod: String, settingKey: Pair<String, String>): Map<String, String> {
        val signatureMap = HashMap<String, String>(2)
        // One timestamp serves as both the sent x-date header and the signed value, so the two
        // match.
        val dateStr = HttpDateUtil.toRfc1123Date(Date())
        val xHeaders = HashMap<String, String>(2)
        xHeaders[dateHeaderName] = dateStr
        signatureMap[dateHeaderName] = dateStr
        // POST
        if (reqMethod == "POST") {
            // A null or empty body leaves out the digest, and the signature then covers x-date
            // alone.
            if (jsonStr != null && "" != jsonStr) {
                val digestValue = buildContentDigest(jsonStr)
                xHeaders[digestHeader] = digestValue
                signatureMap[digestHeader] = digestValue
            }
            signatureMap[authorizationHeader] = buildSignatureHeader(xHeaders, settingKey)
        } else if (reqMethod == "GET") {
            val buildStr = dateHeaderName + ": " + dateStr
            signatureMap[authorizationHeader] = buildGetAuthorization(buildStr, settingKey)
        }
        return signatureMap
    }

    /**
     * 解析出当前的key，secret
     */
    fun parseCredentials(header: String?): Pair<String, String> {
        var channgeKey = NetEnv.getAppId()
        var secret = NetEnv.getApiKey()
        // The expected form is "key;secret", e.g. "abc;xyz" gives (abc, xyz). With fewer than two
        // parts the NetEnv defaults stay, and any extra parts are ignored.
        val list = header?.split(";") ?: ArrayList<String>()
        if (list.isNotEmpty() && list.size > 1) {
            channgeKey = list[0]
            secret = list[1]
            "channgekey: $channgeKey --- secret$secret"
        }
        return Pair(channgeKey, secret)
    }

    /**
     * gateway为1时加签，changeGatewayApi头只用于选取key，不发出
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Only an exact gateway value of 1 triggers signing; the gateway header itself remains on
        // the request.
        val isNeedSign = TextUtils.equals(originalRequest.header("gateway"), "1")
        val header = originalRequest.header("changeGatewayApi")
        val key = parseCredentials(header)
        // changeGatewayApi is removed before signing, so it is neither signed nor sent.
        val request = originalRequest.newBuilder().removeHeader("changeGatewayApi").build()
        val result = if (isNeedSign) signRequest(request, key) else request
        return chain.proceed(result)
    }
}
