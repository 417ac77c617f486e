/*
 * Checks whether the app may post notifications, and opens the system screen where the user can
 * change that.
 */
package com.zenvetia.app.ui.homepage

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat

object NotificationHelper {
    /**
     * 当通知权限被禁用或 context 为空时，返回false
     */
    fun isNotificationEnabled(context: Context?): Boolean {
        // A null context is reported as disabled rather than failing.
        if (context == null) {
            return false
        }
        val result = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (result) {
            // Device info text; built but not used
            "通知权限已经被打开\n" +
                    "手机型号:" + Build.MODEL +
                    "\nSDK版本:" + Build.VERSION.SDK_INT +
                    "\n系统版本:" + Build.VERSION.RELEASE +
                    "\n软件包名:" + context.packageName
        }
        return result
    }

    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        try {
            // Asks first for the app-specific notification settings screen, passing the package
            // name and uid as extras.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            intent.putExtra(
                "app_uid",
                context.applicationInfo.uid
            )
            context.startActivity(intent)
        }
        catch (e: Exception) {
            // If starting that screen throws, the same intent is reused with the general settings
            // action, and its extras are still attached.
            intent.action = "android.settings.SETTINGS"
            context.startActivity(intent)
        }
    }
}
