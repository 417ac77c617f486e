package com.zenvetia.course.ui.free.learn

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.resources.LayoutIds
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

class PrideTroVideoPlayer(context: Context, attrs: AttributeSet?) : JzvdStd(context, attrs) {
    
    /**
     * Uses a custom layout in place of the standard one.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.jz_layout_standard_custom
    }
    
    override fun n(context: Context) {
        super.n(context)
        Jzvd.R = true
    }
    
    // 重写onTouch方法，消费所有触摸事件
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Consumes every touch, so taps and drags on the player never reach the standard controls.
        return true
    }
    
    /**
     * 父类处理后隐藏 j0 控件
     */
    override fun o() {
        super.o()
        j0.visibility = View.GONE
    }
}
