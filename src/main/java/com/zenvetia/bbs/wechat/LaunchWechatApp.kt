/*
 * Shows a confirmation before leaving for a WeChat mini program, then launches it with the user
 * name and path read from the intent extras. onCreate checks the extras: if the user name is
 * missing it finishes at once, otherwise it shows the dialog. Both dialog buttons finish the
 * activity, and only the confirm button also calls WechatMiniProgramHelper.
 */
package com.zenvetia.bbs.wechat

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.StyleIds
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.BaseDialog
import com.zenvetia.core.utils.WechatMiniProgramHelper

@Route(path = "/bbs/LaunchWechatApp")
class LaunchWechatApp : BaseActivity() {

    /**
     * Hot-patch hook for this class. Every PatchProxy.proxy check below reads it, and when the
     * result reports isSupported the method returns without running its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Both fields start as empty strings, but onCreate overwrites them with the extras, which can
     * be null.
     */
    private var userName: String? = ""
    private var path: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        if (com.meituan.robust.PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                12678,
                arrayOf(
                    Bundle::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        setContentView(LayoutIds.activity_launch_wechatapp)
        super.onCreate(savedInstanceState)
        setActionBarTitle("跳转中")
        userName = intent.getStringExtra("wxUserName")
        path = intent.getStringExtra("wxPath")
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank wxUserName closes the
        // screen with no dialog. An absent wxPath is tolerated.
        if (TextUtils.isEmpty(userName)) {
            finish()
        } else {
            showLeaveDialog()
        }
    }

    fun showLeaveDialog() {
        if (com.meituan.robust.PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                12679,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The positive slot carries the cancel label and only closes the screen; the negative slot
        // carries the confirm label and starts the launch.
        BaseDialog.Builder(this, StyleIds.draftDialogStyle)
            .setTitle("即将离开示例学堂\n打开微信小程序")
            .setPositiveText("取消")
            .setPositiveListener {
                if (com.meituan.robust.PatchProxy.proxy(
                        arrayOf<Any?>(this, it),
                        null,
                        changeQuickRedirect,
                        true,
                        12680,
                        arrayOf<Class<*>>(
                            LaunchWechatApp::class.java,
                            View::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@setPositiveListener
                }
                finish()
            }
            .setNegativeText("确定")
            .setNegativeListener {
                if (com.meituan.robust.PatchProxy.proxy(
                        arrayOf<Any?>(this, it),
                        null,
                        changeQuickRedirect,
                        true,
                        12681,
                        arrayOf<Class<*>>(
                            LaunchWechatApp::class.java,
                            View::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@setNegativeListener
                }
                // finish only schedules teardown, so this activity still serves as the context for
                // the launch call that follows.
                finish()
                // The user name is asserted non-null here; a missing wxPath is passed as an
                // empty path.
                WechatMiniProgramHelper.launchMiniProgram(this, userName!!, path ?: "")
            }
            .build()
            .show()
    }
}
