package com.zenvetia.core.utils

import java.io.File

/**
 * Checks on files under the app's cache and patch folders.
 */
object CacheDirUtils {
    @JvmStatic
    fun fileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
}
