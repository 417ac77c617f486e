/*
 * Extends JzvdStd only to forward its auto-completion state to an optional listener, after the
 * default handling runs.
 */
package com.zenvetia.mall.mall.newlist.video

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

class MallFullScreenPlayerView(
    context: Context,
    attrs: AttributeSet?
) : JzvdStd(context, attrs) {

    var listener: PlayerListener2? = null

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        listener?.onComplete()
    }

    interface PlayerListener2 {
        // 视频播放完毕回调
        fun onComplete()
    }

}
