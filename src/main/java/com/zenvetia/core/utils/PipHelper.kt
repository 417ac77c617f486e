/*
 * Checks whether the device can run picture-in-picture and turns a window's fullscreen flag on or
 * off. Because this is an object, its three mutable fields hold single process-wide values.
 */
package com.zenvetia.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.Window
import android.view.WindowManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

object PipHelper {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 判断设备是否支持画中画功能（仅支持 Android 8.0+）
     * @param context 上下文对象
     * @return 设备是否支持PIP
     */
    fun supportsPictureInPicture(context: Context): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(context),
            this,
            changeQuickRedirect,
            false,
            17817,
            arrayOf(Context::class.java),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }

        // Both checks must pass: the API level must be at least O, and the device must report
        // FEATURE_PICTURE_IN_PICTURE. The && skips the PackageManager query on older releases.
        return ColorUtils.isAtLeastSdk(Build.VERSION_CODES.O) &&
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    }

    var inPictureInPicture = false
    var windowLayer = 0
    var windowFlag = 0

    fun setFullscreen(window: Window, fullscreen: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(window, (if (fullscreen) 1 else 0).toByte()),
                this, 
                changeQuickRedirect, 
                false, 
                17816,
                arrayOf(Window::class.java, java.lang.Boolean.TYPE), 
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        val attrs = window.attributes
        if (fullscreen) {
            // Only the FLAG_FULLSCREEN bit is set or cleared, with or and with and-inv, so every
            // other flag in the attributes keeps its value.
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        } else {
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        }
        // Writing the attributes back through setAttributes is what makes the window apply the
        // change; editing the returned object alone is not enough.
        window.attributes = attrs
    }
}
