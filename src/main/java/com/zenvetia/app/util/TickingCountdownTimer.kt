/*
 * Counts down and, on every tick, reports the remaining time to an OnTickListener and writes it,
 * formatted with days, into an optional TextView. Each tick records the remaining time, then
 * either ends early or forwards the value. The listener call is synchronous, while the text update
 * is posted to the view.
 */
package com.zenvetia.app.util

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.zenvetia.core.utils.DateTimeUtils

class TickingCountdownTimer(
    private val mContext: Context,
    millisInFuture: Long,
    interval: Long,
    // 1.在构造方法用var声明的变量为成员变量，可供内部的方法使用
    private var textView: TextView?) : CountDownTimer(millisInFuture, interval) {
    // 2.也可以再定义一个变量为成员变量，
    private var formattedTime: String = ""

    // 当前剩余时间
    private var remainingMillis: Long = 0

    // 计时回调接口
    interface OnTickListener {
        fun onTick2(millisUntilFinished: Long)
        fun onFinish()
    }

    // 定时器接口的变量
    private var listener: OnTickListener? = null
    /**
     * 提供一个setter方法设置listener的值
     */

    fun setTickListener(onFinishListener: OnTickListener) {
        this.listener = onFinishListener
    }

    override fun onTick(millisUntilFinished: Long) {
        // 更新成员变量，记录当前剩余时间
        remainingMillis = millisUntilFinished
        // With a 1000 ms interval, ticks at 2,000 then 1,000 end at the second one: the listener
        // gets onFinish and the timer cancels, so no onTick2 or text update sees 1,000 or less.
        if(millisUntilFinished <= 1000) {
            listener?.onFinish()
            cancel()
            return
        }
        // 传递时间给接口
        listener?.onTick2(millisUntilFinished)
        // 传递时间给updateText
        textView?.post { updateText(this, millisUntilFinished) }
    }

    /**
     * Sends the listener's onFinish when the countdown ends without the 1000 ms check in onTick having fired.
     */
    override fun onFinish() {
        listener?.onFinish()
    }

    companion object {
        /**
         * Stores the formatted string in formattedTime even when textView is null, and sets the
         * text only when a view is present.
         */
        private fun updateText(timer: TickingCountdownTimer, millis: Long) {
            val ft = DateTimeUtils.formatDurationWithDays(millis)
            timer.formattedTime = ft
            timer.textView?.text = ft
        }
    }
}
