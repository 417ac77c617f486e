/*
 * Gates three course routes behind sign-in within the ARouter interceptor chain. ARouter hands a
 * Context to init, and process later passes it to the WeChat login jump when a guarded route is
 * opened while signed out. In the unpatched body every branch of process makes exactly one
 * callback call: onContinue lets navigation proceed and onInterrupt stops it.
 */
package com.zenvetia.core.utils

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import router.AppRouter

/**
 * ARouter runs interceptors in ascending priority order, so this one runs after ZalreRexInterceptor
 * (priority 1).
 */
@Interceptor(name = "登录拦截器", priority = 2)
class LoginInterceptor : IInterceptor {
    /**
     * Set only by init, so it stays null until ARouter initializes the interceptor.
     */
    private var context: Context? = null

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // When the patch proxy reports the call as supported, the patched code has handled it and
        // this body is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(postcard, callback), this, changeQuickRedirect, false, 17264,
                arrayOf<Class<*>>(Postcard::class.java, InterceptorCallback::class.java), Void.TYPE).isSupported) {
            return
        }
        // 以下页面需要登录，未登录时拦截
        when (postcard?.getPath()) {
            "/course/ZenvetiaLiveProPlayActivity", "/course/NewVideoOnliveActivity", "/course/ExamWorkResultActivity" -> {
                // Sign-in state is checked against the application from AppInfo, not against the
                // stored context.
                if (AccountUtils.getLoginStatus(AppInfo.getInstance().getApplication())) {
                    callback?.onContinue(postcard)
                } else {  // 跳转登录页面
                    AppRouter.jumpToWechatLogin(context)

                    callback?.onInterrupt(RuntimeException("The route path of '${postcard?.path}' requires sign in."))
                }
            }
            else -> callback?.onContinue(postcard)
        }
    }

    override fun init(context: Context?) {
        this.context = context
    }

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
