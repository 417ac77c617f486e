package com.zenvetia.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Intents around camera/storage access: the system page of this app's settings, where a denied
 * permission can be granted by hand.
 */
object CameraIntentHelper {
    fun createAppSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
