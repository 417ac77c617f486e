/*
 * Forwards to TextUtils.isEmpty, so null and zero-length strings count as empty.
 */
package app.ipc

import android.text.TextUtils

object StringUtils {

    @JvmStatic
    fun isEmpty(s: String?): Boolean {
        return TextUtils.isEmpty(s)
    }
}
