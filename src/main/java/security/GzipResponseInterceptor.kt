package security

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.GzipSource
import okio.buffer

/**
 * Unzips a response the server sent with Content-Encoding gzip, so the converters read plain
 * text; other responses pass through unchanged.
 */
class GzipResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        if (!"gzip".equals(response.header("Content-Encoding"), ignoreCase = true)) {
            return response
        }
        val unzipped = GzipSource(body.source()).buffer()
        return response.newBuilder()
            .removeHeader("Content-Encoding")
            .removeHeader("Content-Length")
            .body(unzipped.asResponseBody(body.contentType(), -1L))
            .build()
    }
}
