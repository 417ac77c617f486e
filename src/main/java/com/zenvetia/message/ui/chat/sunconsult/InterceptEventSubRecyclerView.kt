/*
 * A RecyclerView that decides for each touch gesture whether its parent may intercept. On down it
 * records the position; on each move it compares horizontal with vertical travel since that point,
 * letting the parent take horizontal drags and keeping vertical ones itself. Every event then goes
 * to the normal RecyclerView dispatch.
 */
package com.zenvetia.message.ui.chat.sunconsult

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class InterceptEventSubRecyclerView @JvmOverloads constructor(context:Context,attrs: AttributeSet? = null, defStyle: Int = 0):RecyclerView(context,attrs,defStyle){

    var mLastX = 0
    var mLastY = 0

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val x = event?.x?.toInt() ?: 0
        val y = event?.y?.toInt() ?: 0
        when(event?.action){
            MotionEvent.ACTION_DOWN -> {
                mLastX = x
                mLastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                // Equal distances count as vertical. For example, moving from (100,100) to
                // (130,110) gives dx 30 > dy 10, so the parent may intercept.
                if (Math.abs(x - mLastX) > Math.abs(y - mLastY)) {
                    //横向滑动时允许父布局拦截事件
                    parent.requestDisallowInterceptTouchEvent(false)
                }else {
                    //否则禁止父布局拦截，由该recyclerview消耗事件
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

}
