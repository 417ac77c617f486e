/*
 * Shares text and a list of images to Weibo as soon as it is created, then closes itself once the
 * SDK reports an outcome. Callers build the launch Intent with createIntent, and onCreate reads
 * those extras back to fill a WeiboMultiMessage, which shareHandler registers and sends. The SDK
 * result comes back through onNewIntent or onActivityResult, where doResultIntent dispatches to
 * one of the three WbShareCallback methods. Each of those methods finishes the activity and shows
 * a toast.
 */
package com.zenvetia.bbs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.api.MultiImageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.share.WbShareCallback
import com.sina.weibo.sdk.share.WbShareHandler
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.WeChatShareUtils
import com.zenvetia.core.utils.WeiboSdkInitializer
import java.util.ArrayList

class WeiboShareActivity : BaseActivity(), WbShareCallback {
    /**
     * Created with this activity during construction, so the handler already exists before
     * onCreate runs.
     */
    private val shareHandler = WbShareHandler(this)
    companion object {
        fun createIntent(
            context: Context,
            shareText: String,
            uris: ArrayList<Uri>
        ): Intent {
            val intent = Intent(context, WeiboShareActivity::class.java)
            // These extra keys must match the ones onCreate reads back.
            intent.putExtra("shareText", shareText)
            intent.putParcelableArrayListExtra("uris", uris)
            return intent
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_medal)
        super.onCreate(savedInstanceState)
        val shareText = intent.getStringExtra("shareText")
        val uris = intent.getParcelableArrayListExtra<Uri>("uris")
        val multiImageObject =  MultiImageObject()
        multiImageObject.setImageList(uris)
        val textObject =
            WeChatShareUtils.createTextObject(shareText)
        val weiboMultiMessage = WeiboMultiMessage()
        // A null text object leaves the message with images only.
        textObject?.let { weiboMultiMessage.textObject = it }
        weiboMultiMessage.multiImageObject = multiImageObject

        if (!WbSdk.isWbInstall(this)) {
            WeiboSdkInitializer.initWeiboSdk(this)
        }
        // Registration comes before sending, and both run on every onCreate, including a recreated
        // activity.
        shareHandler.registerApp()
        shareHandler.shareMessage(weiboMultiMessage, false)
    }

    override fun onNewIntent(intent: Intent?) {
        Log.e("duoduo", "shareHandler.doResultIntent(intent, this)")
        shareHandler.doResultIntent(intent, this)
        super.onNewIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.e("duoduo", "super.onActivityResult(requestCode, resultCode, data)")
        shareHandler.doResultIntent(data, this)
        super.onActivityResult(requestCode, resultCode, data)
        // This finishes even if doResultIntent fired no callback; the callbacks call finish as
        // well.
        finish()
    }

    override fun onWbShareCancel() {
        Log.e("duoduo", "fun onWbShareCancel")
        finish()
        ToastUtils2.showShortToast(this, "分享取消")
    }

    override fun onWbShareFail() {
        Log.e("duoduo", "fun onWbShareFail")
        finish()
        ToastUtils2.showShortToast(this, "分享失败")
    }

    override fun onWbShareSuccess() {
        Log.e("duoduo", "fun onWbShareSuccess")
        finish()
        ToastUtils2.showShortToast(this, "分享成功")
    }


}
