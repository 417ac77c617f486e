package com.zenvetia.core.utils

import android.content.Context
import app.router.WxConfig

/**
 * The screens' entry to WeChat mini program pages and ad links; the work is WechatMiniProgramHelper's.
 */
object RouteHelper {

    /** Opens a page (path with its query) of the app's mini program. */
    fun openMiniProgram(context: Context, path: String) {
        WechatMiniProgramHelper.launchMiniProgram(context, wxPath = path)
    }

    /** A web address opens in the app's web page, any other link as a mini program page. */
    fun openLink(context: Context, url: String) {
        WechatMiniProgramHelper.jumpByUrl(context, url)
    }

    fun launchWebInMiniProgram(context: Context, url: String?, extra: String?) {
        WechatMiniProgramHelper.launchWebInMiniProgram(context, url, extra)
    }

    /** A jump link (ad) is opened as openLink does; otherwise the page path of the mini program named userName. */
    fun launchMiniProgram(
        context: Context,
        userName: String = WxConfig.MINIPROGRAM_ORIGIN_ID,
        path: String = "",
        jumpLink: String? = null
    ) {
        if (jumpLink != null) {
            WechatMiniProgramHelper.jumpByUrl(context, jumpLink)
        } else {
            WechatMiniProgramHelper.launchMiniProgram(context, userName, path)
        }
    }
}
