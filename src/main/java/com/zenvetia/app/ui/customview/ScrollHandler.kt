/*
 * Tells an AnimationTabLayoutScrollView, through setScrollStopped, whether its scrolling has
 * settled after a touch ends.
 */
package com.zenvetia.app.ui.customview

import android.os.Handler
import android.os.Message
import java.lang.ref.WeakReference

// Polls the scroll position every 5 ms until it stops changing.
class ScrollHandler(viewWeakRef: WeakReference<AnimationTabLayoutScrollView>) : Handler() {

    private val viewRef = viewWeakRef
    private var lastScrollY = 0

    override fun handleMessage(msg: Message) {
        if (msg.what == 1) {
            viewRef.get()

            val currentY = msg.obj as Int
            // Two equal consecutive readings mean stopped; e.g. 300 then 300 stops, while 300 then
            // 310 reschedules with the live scrollY. lastScrollY starts at 0, so a first reading
            // of 0 stops at once.
            if (currentY == lastScrollY) {
                viewRef.get()?.setScrollStopped(true)
            } else {
                viewRef.get()?.setScrollStopped(false)
                lastScrollY = currentY
                val nextY = viewRef.get()?.scrollY
                sendMessageDelayed(obtainMessage(1, nextY), 5);
            }
        }
    }
}
