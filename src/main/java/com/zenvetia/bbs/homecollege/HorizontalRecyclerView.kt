/*
 * A list that scrolls sideways and tells its parent who should handle each touch. On press it
 * claims the gesture. On each move it keeps that claim only while horizontal travel is larger than
 * vertical travel. On release or cancel it gives interception back to the parent. Its own
 * interception still follows RecyclerView's default decision.
 */
package com.zenvetia.bbs.homecollege

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class HorizontalRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        e.let { event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 记录按下时的坐标
                    downX = event.x
                    downY = event.y
                    // 请求父视图不拦截事件
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    // 计算滑动距离
                    val dx = event.x - downX
                    val dy = event.y - downY
                    // 如果水平滑动距离大于垂直滑动距离，则禁止父视图拦截事件
                    if (Math.abs(dx) > Math.abs(dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 恢复父视图拦截事件
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
