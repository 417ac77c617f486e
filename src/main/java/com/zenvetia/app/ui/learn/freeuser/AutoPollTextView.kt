/*
 * Text view showing a randomized consulting count. A Runnable held in autoPollTask refreshes the
 * count and reposts itself every 15 seconds after each run.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.roundToInt

class AutoPollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var autoPollTask: AutoPollTask = AutoPollTask(this)

    class AutoPollTask(view: AutoPollTextView) : Runnable {
        // The reference is weak so a pending post does not keep the view alive. Once the view is
        // cleared, run does nothing and the loop ends.
        private val viewRef = WeakReference(view)

        override fun run() {
            viewRef.get()?.let { view ->
                val nextDelay = nextDelay()
                view.text = "${nextDelay}人正在咨询"
                view.postDelayed(view.autoPollTask, 15000L)
            }
        }

        // Randomized count of people shown as consulting; higher between 9:00 and 21:59.
        fun nextDelay(): Int {
            val hourOfDay = GregorianCalendar().get(Calendar.HOUR_OF_DAY)
            // Hours 9 to 21 give 15..45, and other hours give 5..20, because roundToInt of
            // random()*30 can round up to 30.
            return if (hourOfDay in 9..21) {
                15 + (Math.random() * 30).roundToInt()
            } else {
                5 + (Math.random() * 15).roundToInt()
            }
        }
    }

    companion object
}
