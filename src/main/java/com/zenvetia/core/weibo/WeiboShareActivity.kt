/*
 * Shares text and images to Weibo. onCreate reads a "shareText" string and a "uris" list from the
 * launching intent, builds a multi-message and sends it through WbShareHandler. Results that come
 * back through onActivityResult or onNewIntent are passed to the same handler, which reports
 * through the fail, cancel and success callbacks, each shown as a short toast.
 */
package com.zenvetia.core.weibo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.sina.weibo.sdk.api.MultiImageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.share.WbShareCallback
import com.sina.weibo.sdk.share.WbShareHandler
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.WeChatShareUtils

class WeiboShareActivity : BaseActivity(),
    WbShareCallback {

    companion object

    /**
     * The handler is created during construction and is bound to this activity, which also acts as
     * its result callback.
     */
    private val shareHandler: WbShareHandler = WbShareHandler(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shareHandler.doResultIntent(data, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharePureText = intent.getStringExtra("shareText")
        val uris = intent.getParcelableArrayListExtra<Uri>("uris")
        val imageObject = MultiImageObject().apply {
            // If the intent carries no "uris" extra, the image list set here is null.
            setImageList(uris)
        }
        val textObject = WeChatShareUtils.createTextObject(sharePureText)
        val message = WeiboMultiMessage().apply {
            // The text object is attached only when createTextObject returns non-null, so a share
            // with images only keeps the default text.
            if (textObject != null) {
                this.textObject = textObject
            }
            this.multiImageObject = imageObject
        }
        // registerApp runs before shareMessage on every creation of the activity.
        shareHandler.registerApp()
        shareHandler.shareMessage(message, false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Passing the new intent to the handler lets a share result delivered this way reach the
        // three callbacks below.
        shareHandler.doResultIntent(intent, this)
    }

    override fun onWbShareFail() {
        ToastUtils2.showShortToast(this, "分享失败")
    }

    override fun onWbShareCancel() {
        ToastUtils2.showShortToast(this, "分享取消")
    }

    override fun onWbShareSuccess() {
        ToastUtils2.showShortToast(this, "分享成功")
    }
}
