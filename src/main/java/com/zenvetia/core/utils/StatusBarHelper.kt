package com.zenvetia.core.utils

import android.app.Activity
import android.content.Context
import com.gyf.immersionbar.ImmersionBar

/**
 * Status bar set-up shared by the full-screen pages: the page draws under a transparent bar, with
 * dark icons where the page is light.
 */
object StatusBarHelper {

    /** Transparent bar with dark icons over a light page. */
    @JvmStatic
    fun setupStatusBar(activity: Activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init()
    }

    /** Transparent bar over a page with its own dark header (light icons). */
    @JvmStatic
    fun translucent(activity: Activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(false).init()
    }

    /** Height of the system status bar in pixels, 0 when the system names none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
