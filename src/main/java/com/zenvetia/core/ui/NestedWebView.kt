/*
 * Lets a WebView nested in a scrolling parent keep a touch gesture until its content runs out of
 * room. It asks its ancestors not to intercept on ACTION_DOWN. It hands control back when the
 * gesture ends, or when an over-scroll reports the content clamped at an edge, so the parent can
 * take over further moves. The constructor needs a non-null AttributeSet, as layout inflation
 * supplies.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 不影响父容器的滑动
 */
class NestedWebView(context: Context , attrs: AttributeSet) : WebView(context, attrs) {

    val cachedViews: MutableMap<Int, View> = LinkedHashMap()

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 15289, arrayOf<Class<*>>(MotionEvent::class.java), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // From the first touch, ancestors are barred from intercepting, so the page receives the
        // moves of this gesture.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            requestDisallowInterceptTouchEvent(true);
        } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
            requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(scrollX, scrollY, (if (clampedX) 1 else 0).toByte(), (if (clampedY) 1 else 0).toByte()), this, changeQuickRedirect, false, 15290, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        // A clamped axis means the scroll hit a bound of the page; releasing here lets the parent
        // intercept the rest of the same gesture.
        if (clampedX || clampedY) {
            requestDisallowInterceptTouchEvent(false);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
