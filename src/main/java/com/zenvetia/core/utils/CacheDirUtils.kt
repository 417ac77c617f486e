package com.zenvetia.core.utils

import android.content.Context
import java.io.File

/**
 * Checks on files under the app's cache and patch folders.
 */
object CacheDirUtils {
    @JvmStatic
    fun fileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    /** The app's cache folder: the external one when there is storage, else the internal one. */
    @JvmStatic
    fun getCacheDir(context: Context): File = context.externalCacheDir ?: context.cacheDir
}
