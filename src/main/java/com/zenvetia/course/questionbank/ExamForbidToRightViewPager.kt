/*
 * A ViewPager whose touch handling falls through to ViewPager's own paging behaviour unless a hot
 * patch supplied through PatchProxy replaces it. The when branches inspect the action but leave
 * the outcome unchanged, so the interception and touch results are those of the superclass. The
 * @JvmOverloads constructor lets it be inflated from XML with an AttributeSet or built in code
 * with only a Context.
 */
package com.zenvetia.course.questionbank

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class ExamForbidToRightViewPager @JvmOverloads constructor(mContext: Context, set: AttributeSet? = null) : ViewPager(mContext, set) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(ev), this, changeQuickRedirect, false, 22973, arrayOf(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        // A null event matches no branch and is passed to super as it is.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
            }

            MotionEvent.ACTION_MOVE -> {
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(ev), this, changeQuickRedirect, false, 22974, arrayOf(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {


            }
            MotionEvent.ACTION_MOVE -> {
                StringBuilder().append("onTouchEvent").append(currentItem)
            }

        }

        return super.onTouchEvent(ev)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
