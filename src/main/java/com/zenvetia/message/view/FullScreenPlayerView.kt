/*
 * Extends the JzvdStd video player so that, when playback completes on its own, an optional
 * listener set from outside is also told.
 */
package com.zenvetia.message.view

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd
import com.meituan.robust.ChangeQuickRedirect

class FullScreenPlayerView(
    context: Context, attrs: AttributeSet?
) : JzvdStd(context, attrs) {
    /**
     * Null by default, in which case completion is handled by the player alone.
     */
    var listener: CompletionListener? = null

    // Runs the player's own handling first, then notifies the listener
    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        listener?.onCompletion()
    }

    interface CompletionListener {
        fun onCompletion()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
