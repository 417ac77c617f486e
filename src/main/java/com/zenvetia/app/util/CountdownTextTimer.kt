/*
 * Counts down while writing the remaining time, formatted with days, into an optional TextView,
 * and stops early once 30 minutes or less remain. Each tick first records the remaining
 * milliseconds for getRemainingMillis. It then either ends the countdown through the
 * OnFinishListener or posts a text update. The framework onFinish does nothing, so the listener is
 * the only end signal.
 */
package com.zenvetia.app.util

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.zenvetia.core.utils.DateTimeUtils

class CountdownTextTimer(
    private val mContext: Context,
    private val millisInFuture: Long,
    interval: Long,
    // 1.在构造方法用var声明的变量为成员变量，可供内部的方法使用
    private var textView: TextView?) : CountDownTimer(millisInFuture, interval) {
    // 2.也可以再定义一个变量为成员变量。
    private var formattedTime: String = ""

    // 记录当前剩余时间
    private var remainingMillis: Long = 0
    
    fun getRemainingMillis(): Long {
        return remainingMillis
    }

    private var onFinishListener: OnFinishListener? = null

    interface OnFinishListener {
        fun onFinish()
    }

    fun setOnFinishListener(onFinishListener: OnFinishListener) {
        this.onFinishListener = onFinishListener
    }

    override fun onTick(millisUntilFinished: Long) {
        // 每次onTick回调时，更新剩余时间
        remainingMillis = millisUntilFinished
        // 30 * 60 * 1000 = 1,800,000 ms, so a tick at 1,799,000 notifies the listener and cancels;
        // the text keeps the last value above 30 minutes.
        if (millisUntilFinished <= 30 * 60 * 1000) {
            onFinishListener?.onFinish()
            cancel()
            return
        }
        // 直接传递当前的剩余时间给updateText
        textView?.post { updateText(this, millisUntilFinished) }
    }

    override fun onFinish() {
        //to do nothing
    }

    companion object {
        private fun updateText(timer: CountdownTextTimer, millis: Long) {
            val ft = DateTimeUtils.formatDurationWithDays(millis)
            timer.formattedTime = ft
            timer.textView?.text = ft
        }
    }
}
