package netparams

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.IOException
import okhttp3.RequestBody
import okio.Buffer

object RequestBodyReader {
    // Returns the body as UTF-8 text, or null when there is no body or it cannot be written.
    @JvmStatic
    fun readBodyAsString(body: RequestBody?): String? {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(body), null as Any?, changeQuickRedirect, true, 14665, arrayOf(RequestBody::class.java), String::class.java)
        if (proxy.isSupported) {
            return proxy.result as String?
        }
        if (body != null) {
            try {
                val buffer = Buffer()
                // Writing into an in-memory Buffer lets the body be read back as text. An empty
                // body yields an empty string, not null.
                body.writeTo(buffer)
                return buffer.readUtf8()
            } catch (e: IOException) {
                return null
            }
        }

        return null
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
