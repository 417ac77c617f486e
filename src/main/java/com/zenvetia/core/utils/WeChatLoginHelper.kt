package com.zenvetia.core.utils

import android.content.Context
import app.router.WxConfig
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Asks WeChat for a login code (scope snsapi_userinfo); WeChat answers WXEntryActivity, which posts
 * the code as a WxLoginEvent. Without the WeChat app only [notInstalledTip] is shown.
 */
object WeChatLoginHelper {
    @JvmStatic
    fun loginWithWeChat(context: Context, forBinding: Boolean, notInstalledTip: String) {
        val api = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID, true)
        if (!api.isWXAppInstalled) {
            ToastUtils2.showShortToast(context, notInstalledTip)
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = if (forBinding) "wechat_sdk_bind" else "wechat_sdk_login"
        api.sendReq(req)
    }
}
