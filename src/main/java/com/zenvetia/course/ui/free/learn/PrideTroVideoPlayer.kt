/*
 * Adapts JzvdStd with its own layout and sets the static Jzvd Wi-Fi tip flag on init, which is
 * shared by all players. It consumes every touch on the player and keeps the bottom progress bar
 * hidden after the controls are dismissed.
 */
package com.zenvetia.course.ui.free.learn

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.resources.LayoutIds
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

class PrideTroVideoPlayer(context: Context, attrs: AttributeSet?) : JzvdStd(context, attrs) {
    
    override fun getLayoutId(): Int {
        return LayoutIds.jz_layout_standard_custom
    }
    
    override fun init(context: Context) {
        super.init(context)
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true
    }
    
    // 重写onTouch方法，消费所有触摸事件
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returns true without calling super, so JzvdStd's own touch handling never runs on this
        // view.
        return true
    }
    
    /**
     * 父类处理后隐藏底部进度条 (the parent shows it again whenever the controls are dismissed)
     */
    override fun dissmissControlView() {
        super.dissmissControlView()
        bottomProgressBar.visibility = View.GONE
    }
}
