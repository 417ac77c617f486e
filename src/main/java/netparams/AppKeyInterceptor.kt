/*
 * OkHttp interceptor that copies the current request's headers, appends the app key taken from
 * NetEnv, and passes the rebuilt request down the chain.
 */
package netparams

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.net.NetEnv
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

// Adds the app key as the "appChannelCode" header to every request.
class AppKeyInterceptor : Interceptor {
    constructor()
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var proxy = PatchProxy.proxy(arrayOf(chain), this, changeQuickRedirect, false, 14660, arrayOf(Interceptor.Chain::class.java), Response::class.java)
        // When a redirect supports the call, it supplies the Response itself and the chain is not
        // proceeded here.
        if (proxy.isSupported) return proxy.result as Response
        val request = chain.request()
        var newBuilder = request.newBuilder()
        val newHeadBuilder = request.headers.newBuilder()
        // add is used rather than set, so an existing appChannelCode header is kept and a second
        // value is appended.
        newBuilder = newBuilder.headers(newHeadBuilder.add("appChannelCode", NetEnv.getAppKey()).build())
        return chain.proceed(newBuilder.build())
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
