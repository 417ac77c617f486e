/*
 * Closes a possibly null resource, ignoring IOException but letting any other exception propagate.
 */
package socket

import java.io.Closeable
import java.io.IOException

fun <T : Closeable?> closeQuietly(closeable: T?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (ignored: IOException) {
            // errors while closing are ignored
        }
    }
}
