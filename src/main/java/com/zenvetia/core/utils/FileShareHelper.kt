/*
 * Helpers for handing files to other apps: a content URI is built through the app's FileProvider,
 * every activity that can handle an intent is granted access to its data URI, and an intent opens
 * this app's system settings page. toShareUri uses getFileProviderAuthority, so the provider must
 * be declared with the authority packageName plus ".fileprovider".
 */
package com.zenvetia.core.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object FileShareHelper {

    fun createAppSettingsIntent(context: Context?): Intent {
        return Intent().apply {
            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            data = Uri.fromParts("package", context?.packageName, null)
        }
    }

    fun getFileProviderAuthority(context: Context?): String {
        // A null context gives an empty authority; toShareUri never reaches this case because it
        // checks the context first.
        context ?: return ""
        return "${context.packageName}.fileprovider"
    }

    /**
     * Returns null when the file or the context is null; FileProvider throws if the file lies
     * outside its configured paths.
     */
    fun toShareUri(context: Context?, file: File?): Uri? {
        file?.let { targetFile ->
            context?.let { safeContext ->
                return FileProvider.getUriForFile(
                    safeContext,
                    getFileProviderAuthority(safeContext),
                    targetFile
                )
            }
        }
        return null
    }

    fun grantIntentUriPermissions(context: Context?, mIntent: Intent): Intent {
        mIntent.apply {
            // Flags are OR-ed into the existing ones, so flags the caller already set are kept.
            flags = flags or Intent.FLAG_GRANT_READ_URI_PERMISSION
            flags = flags or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }
        if (context != null) {
            val resInfoList =
                context.packageManager.queryIntentActivities(
                    mIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
            val uriData = mIntent.data
            // Besides the flags, each matching activity's package gets an explicit grant on the
            // data URI; nothing is granted when no activity matches or the intent has no data.
            if (resInfoList?.isNotEmpty() == true && uriData != null) {
                for (resolveInfo in resInfoList) {
                    context.grantUriPermission(
                        resolveInfo.activityInfo.packageName,
                        uriData,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
            }
        }
        return mIntent
    }

}
