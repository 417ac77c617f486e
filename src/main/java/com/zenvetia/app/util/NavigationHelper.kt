/*
 * Navigation helpers that open the home screen as a new task or the user-info collection screen,
 * or that send an in-process broadcast asking the Flutter side to open a login page.
 */
package com.zenvetia.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenvetia.app.R
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.app.ui.main.collection.UserInfoCollectionActivity

object NavigationHelper {
    @JvmStatic
    fun startHomeActivity(context: Context) {
        // CLEAR_TASK together with NEW_TASK drops the existing task's activities, and NEW_TASK
        // also lets a non-Activity context start this.
        context.startActivity(Intent(context, HomeActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        // overridePendingTransition exists only on Activity, so a plain Context gets no custom
        // animation.
        if (context is Activity) {
            context.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_stay)
        }
    }

    fun startUserInfoCollection(context: Context) {
        context.startActivity(Intent(context, UserInfoCollectionActivity::class.java))
    }
    
    /**
     * 发送跳转到Flutter微信登录页面的广播
     */
    fun sendJumpToFlutterBroadcast(context: Context) {
        // Only receivers registered through LocalBroadcastManager for this exact action string get
        // it.
        val intent = Intent("JumpToFlutter")
        intent.putExtra("pagePath", "/WechatLoginPage")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
