/*
 * Opens WeChat and its mini programs from the app, using the WeChat open SDK and package manager
 * queries. jumpByUrl and launchWebInMiniProgram both lead into launchMiniProgram. That method may
 * swap the target for a custom mini program id from UserPrefs, checks isWechatInstalled, adds user
 * and app query parameters through appendQueryParams, and then sends the launch request. Most
 * methods first let a Robust patch take over the call.
 */
package com.zenvetia.core.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.router.StringRes2
import app.router.WxConfig

object WechatMiniProgramHelper {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun isWechatInstalled(context: Context): Boolean {
        val patch = PatchProxy.proxy(
            arrayOf<Any?>(context),
            null,
            changeQuickRedirect,
            true,
            17824,
            arrayOf<Class<*>?>(Context::class.java),
            java.lang.Boolean.TYPE
        )
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        // 1. 优先使用 SDK 判断
        val wxApi =
            WXAPIFactory.createWXAPI(context, WxConfig.APP_ID)
        if (wxApi.isWXAppInstalled) {
            return true
        }


        // 2. 兜底判断：查询微信中能处理分享的 Activity
        val packageManager = context.packageManager

        val intent = Intent("android.intent.action.SEND")
        intent.setPackage("com.tencent.mm")

        val resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)


        return resolveInfos.isNotEmpty()
    }

    /**
     * Each key (uuid, stuId, taskId, version, channel) is added only when its name does not
     * already appear anywhere in the url text. It joins with "&" if a "?" is present and with "?"
     * otherwise. For example, "pages/a" with taskId "t1" becomes
     * "pages/a?uuid=U&stuId=S&taskId=t1&version=V&channel=android". taskId is skipped when it is
     * null or blank.
     */
    private fun appendQueryParams(context: Context, url: String, taskId: String?): String {
        val patch = PatchProxy.proxy(
            arrayOf<Any?>(context, url, taskId),
            this,
            changeQuickRedirect,
            false,
            17825,
            arrayOf<Class<*>?>(Context::class.java, String::class.java, String::class.java),
            String::class.java
        )
        if (patch.isSupported) {
            return patch.result as String
        }
        var newUrl = url
        if (!newUrl.contains("uuid")) {
            val uuid = UserPrefs.getDeviceUuid(context)
            newUrl = if (newUrl.contains("?")) "$newUrl&uuid=$uuid" else "$newUrl?uuid=$uuid"
        }
        if (!newUrl.contains("stuId")) {
            val stuId = UserPrefs.getCurrentUserId(context)
            newUrl = if (newUrl.contains("?")) "$newUrl&stuId=$stuId" else "$newUrl?stuId=$stuId"
        }
        if (!newUrl.contains("taskId") && !taskId.isNullOrBlank()) {
            newUrl = if (newUrl.contains("?")) "$newUrl&taskId=$taskId" else "$newUrl?taskId=$taskId"
        }
        if (!newUrl.contains("version")) {
            val version = AppUtils2.getVersionName()
            newUrl = if (newUrl.contains("?")) "$newUrl&version=$version" else "$newUrl?version=$version"
        }
        if (!newUrl.contains("channel")) {
            newUrl = if (newUrl.contains("?")) "$newUrl&channel=android" else "$newUrl?channel=android"
        }
        return newUrl
    }

    /**
     * 拉起微信小程序
     * @param wxUserName 小程序原始ID
     * @param wxPath 小程序内部页面路径
     * @param appId 微信AppID
     * @param extra 追加到页面路径中的 taskId
     */
    @JvmStatic
    fun launchMiniProgram(
        context: Context,
        wxUserName: String = WxConfig.MINIPROGRAM_ORIGIN_ID,
        wxPath: String,
        appId: String? = WxConfig.APP_ID,
        extra: String? = null
    ) {
        val patch = PatchProxy.proxy(
            arrayOf<Any?>(context, wxUserName, wxPath, appId, extra),
            null as Any?,
            changeQuickRedirect,
            true,
            17823,
            arrayOf<Class<*>?>(
                Context::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java
            ),
            java.lang.Void.TYPE
        )
        if (patch.isSupported) {
            return
        }
        // If UserPrefs holds a custom mini program id and the path contains one of the four listed
        // pages, that page is rewritten to consultQrcode and the launch goes to the custom id
        // instead of wxUserName. Any other path keeps the given target.
        var finalUserName = wxUserName
        var finalWxPath = wxPath
        val customId = UserPrefs.getWechatMiniProgramId(context)
        if (!customId.isNullOrBlank()) {
            if (wxPath.contains("pages/teachercode/index") || wxPath.contains("sub_3/pages/addWechat/addWechat") || wxPath.contains("sub_2/pages/appEnter/appEnter") || wxPath.contains("sub_2/pages/consultQrcode/consultQrcode")) {
                finalWxPath = wxPath.replace(
                    "pages/teachercode/index",
                    "sub_2/pages/consultQrcode/consultQrcode"
                )
                    .replace(
                        "sub_3/pages/addWechat/addWechat",
                        "sub_2/pages/consultQrcode/consultQrcode"
                    )
                    .replace("sub_2/pages/appEnter/appEnter", "sub_2/pages/consultQrcode/consultQrcode")
                finalUserName = customId
            }
        }

        // Without WeChat, the user sees a toast and no request is sent.
        if (!isWechatInstalled(context)) {
            ToastUtils2.showShortToast(
                context.getApplicationContext(),
                context.getApplicationContext().getString(StringRes2.core_not_install_wechat_tips)
            )
            return
        }

        // A blank user name stops silently, with no toast.
        if (TextUtils.isEmpty(finalUserName)) {
            return
        }

        val realPath = appendQueryParams(context, finalWxPath, extra)

        val wxApi = WXAPIFactory.createWXAPI(context, appId)

        val req = WXLaunchMiniProgram.Req()
        req.userName = finalUserName
        req.path = realPath
        // The release build of the mini program is always targeted.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE

        val message = "intentWechatApp: $finalUserName ==> $realPath"
        // Any exception from sendReq is printed and swallowed, and the caller is not told whether
        // the launch succeeded.
        try {
            wxApi.sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发送微信请求
     * 辅助方法：增加 Crash 防护
     */
    @JvmStatic
    fun sendWechatRequest(context: Context, wxApi: IWXAPI, req: BaseReq) {
        // Sends a request built elsewhere with the same catch-and-print guard as
        // launchMiniProgram.
        val patch = PatchProxy.proxy(
            arrayOf<Any?>(context, wxApi, req),
            null as Any?,
            changeQuickRedirect,
            true,
            17830,
            arrayOf<Class<*>?>(
                Context::class.java,
                IWXAPI::class.java,
                BaseReq::class.java
            ),
            java.lang.Void.TYPE
        )
        if (patch.isSupported) {
            return
        }
        try {
            wxApi.sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a banner's link: a web address in the app's web page, any other text as a mini program
     * page path (batchNo goes with it as its taskId).
     */
    @JvmStatic
    fun jumpByUrl(context: Context, url: String?, batchNo: String? = null) {
        // A blank url does nothing. The "http" prefix test is case-sensitive and also matches
        // https; unlike the other public methods, this one has no patch check.
        if (url.isNullOrBlank()) {
            return
        }
        if (url.startsWith("http")) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                .withString("url", url).navigation(context)
        } else {
            launchMiniProgram(context, wxPath = url, extra = batchNo)
        }
    }

    @JvmStatic
    fun launchWebInMiniProgram(context: Context, url: String?, extra: String?) {
        val patch = PatchProxy.proxy(
            arrayOf<Any?>(context, url, extra),
            null as Any?,
            changeQuickRedirect,
            true,
            17829,
            arrayOf<Class<*>?>(
                Context::class.java,
                String::class.java,
                String::class.java
            ),
            java.lang.Void.TYPE
        )
        if (patch.isSupported) {
            return
        }
        if (url.isNullOrBlank()) {
            return
        }
        // uuid is always added, and stuId only when the user is logged in. The first step always
        // leaves a "?", so stuId can safely be joined with "&". appendQueryParams later adds only
        // the keys that are still missing.
        var wxPath = if (url.contains("?")) "$url&uuid=${UserPrefs.getDeviceUuid(context)}" else "$url?uuid=${UserPrefs.getDeviceUuid(context)}"
        if (UserPrefs.isLoggedIn(context)) {
            wxPath += "&stuId=${UserPrefs.getCurrentUserId(context)}"
        }
        launchMiniProgram(context, WxConfig.MINIPROGRAM_ORIGIN_ID, wxPath, extra = extra)
    }

    fun openWechat(context: Context?) {
        val patch = PatchProxy.proxy(
            arrayOf<Any?>(context),
            this,
            changeQuickRedirect,
            false,
            17826,
            arrayOf<Class<*>?>(Context::class.java),
            java.lang.Void.TYPE
        )
        if (patch.isSupported) {
            return
        }
        if (context == null) return
        // A null launch intent means WeChat cannot be started from here, and the user is asked to
        // install it.
        val wechatIntent = context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
        if (wechatIntent == null) {
            ToastUtils2.showShortToast(context, "请安装微信")
        } else {
            context.startActivity(wechatIntent)
        }
    }

    fun openWechatScanner(context: Context?) {
        val patch = PatchProxy.proxy(
            arrayOf<Any?>(context),
            this,
            changeQuickRedirect,
            false,
            17827,
            arrayOf<Class<*>?>(Context::class.java),
            java.lang.Void.TYPE
        )
        if (patch.isSupported) {
            return
        }
        if (context == null) return
        // When no launch intent exists, this returns quietly, with no toast, unlike openWechat.
        // Otherwise it starts WeChat's launch intent with the extra, flags and VIEW action set
        // below.
        val intent: Intent? = context.packageManager?.getLaunchIntentForPackage("com.tencent.mm")
        if (intent != null) {
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
            intent.setFlags(335544320)
            intent.setAction("android.intent.action.VIEW")
            context.startActivity(intent)
        }
    }
}
