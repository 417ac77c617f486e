/*
 * Diverts the NewVideoOnliveActivity route away from normal navigation when the course's video
 * supplier is 1. It reads newVideoSupplier and course_entity from the postcard extras, asks
 * ZalreRexLoader for a play address by webcast id, and then interrupts the route. Every other
 * route or supplier continues. With priority 1 it runs before LoginInterceptor, so an interrupted
 * route never reaches the sign-in check.
 */
package com.zenvetia.core.utils

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.dao.CourseEntity

/**
 * 欢拓运营商拦截器：newVideoSupplier 为 1 时交由欢拓处理，否则直接放行
 */
@Interceptor(name = "欢拓运营商拦截器", priority = 1)
class ZalreRexInterceptor : IInterceptor {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (PatchProxy.proxy(arrayOf<Any?>(postcard, callback), this, changeQuickRedirect, false, 17526,
                arrayOf<Class<*>>(Postcard::class.java, InterceptorCallback::class.java), Void.TYPE).isSupported) {
            return
        }
        val path = postcard?.path
        if (postcard != null && "/course/NewVideoOnliveActivity" == path) {
            // getInt returns 0 when the extra is absent, which takes the continue branch.
            val intExtra = postcard.extras.getInt("newVideoSupplier")
            val courseEntity = postcard.extras.getParcelable<CourseEntity>("course_entity")
            if (1 == intExtra) {
                val playWebcastId = courseEntity?.getPlayWebcastId()
                if (playWebcastId != null) {
                    ZalreRexLoader.requestPlayAddress(playWebcastId.toInt())
                }
                // The route is interrupted even when the course or its webcast id is null; in that
                // case no play address is requested.
                callback?.onInterrupt(RuntimeException("Route handled by ZalreRexLoader"))
            } else {
                callback?.onContinue(postcard)
            }
        } else {
            callback?.onContinue(postcard)
        }
    }

    /**
     * Nothing is kept from the context, and this interceptor needs no setup.
     */
    override fun init(context: Context?) {

    }

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
