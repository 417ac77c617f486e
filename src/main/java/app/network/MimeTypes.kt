/*
 * Looks up a MIME type from the UTF-8 URL-encoded file name through the JDK file name map, falling
 * back to application/octet-stream when nothing matches.
 */
package app.network

import java.io.UnsupportedEncodingException
import java.net.URLConnection
import java.net.URLEncoder

object MimeTypes {
    fun getMimeType(fileName: String): String {
        var type: String? = null
        try {
            type = URLConnection.getFileNameMap().getContentTypeFor(URLEncoder.encode(fileName, "UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return type ?: "application/octet-stream"
    }
}
