/*
 * Counts down and writes the remaining time into a TextView, giving six fixed character positions
 * their own TagSpan styling. Each onTick posts updateDisplay to the view's queue, which formats
 * the time with DateTimeUtils.formatDurationClock and then calls applySpans. onFinish posts
 * resetDisplay to show zeros and calls the listener at once, so the listener runs before the
 * posted reset. Every method first offers its call to PatchProxy.
 */
package app.ui2

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.utils.DateTimeUtils
import textspan.TagSpan

class CountdownTextTimer(
    private val mContext: Context,
    millisInFuture: Long,
    countDownInterval: Long,
    private val textView: TextView?) : CountDownTimer(millisInFuture, countDownInterval)
{
    private val normalColor = Color.parseColor("#F5F5F5") // 浅灰色
    private val highlightColor = Color.parseColor("#000000") // 黑色
    /**
     * Holds the last string written to the view; each update and the reset overwrite it.
     */
    private var currentTime = ""
    /**
     * Initializers run in declaration order, so normalColor and highlightColor are already set
     * when createDigitSpan runs here.
     */
    private val digitSpans: Array<TagSpan> =
        arrayOf(createDigitSpan(), createDigitSpan(), createDigitSpan(), createDigitSpan(),
            createDigitSpan(), createDigitSpan()) // 每个数字位独立Span

    private fun createDigitSpan(): TagSpan {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 33462,
            arrayOf<Class<*>>(), TagSpan::class.java)
        if (result.isSupported) {
            return result.result as TagSpan
        }
        // Each call returns a new instance because a Spannable moves an already attached span
        // object instead of attaching it twice, so six digits need six spans.
        return TagSpan(
            mContext,
            normalColor,
            highlightColor,
            0F,
            7F,
            7F,
            1F,
            1F,
            3F,
            3F,
            5F
        )

    }

    private fun applySpans(content: String, view: TextView?) {
        if (PatchProxy.proxy(arrayOf<Any?>(content, view), this, changeQuickRedirect, false, 33466,
                arrayOf<Class<*>>(String::class.java, TextView::class.java), Void.TYPE).isSupported) {
            return
        }
        // content must be at least 10 characters long, or setSpan throws for an end past the text.
        // For "00: 00: 00" the digits sit at indexes 0, 1, 4, 5, 8 and 9, and the colons and
        // spaces at 2, 3, 6 and 7 get no span.
        val spannableString = SpannableStringBuilder(content)

        // 精确对应每个数字的位置（跳过冒号和空格）
        spannableString.setSpan(digitSpans[0], 0, 1, Spanned.SPAN_COMPOSING)
        spannableString.setSpan(digitSpans[1], 1, 2, Spanned.SPAN_COMPOSING)
        spannableString.setSpan(digitSpans[2], 4, 5, Spanned.SPAN_COMPOSING)
        spannableString.setSpan(digitSpans[3], 5, 6, Spanned.SPAN_COMPOSING)
        spannableString.setSpan(digitSpans[4], 8, 9, Spanned.SPAN_COMPOSING)
        spannableString.setSpan(digitSpans[5], 9, 10, Spanned.SPAN_COMPOSING)

        view?.text = spannableString
    }

    interface OnFinishListener {

        fun onFinish() {}
    }

    private var onFinishListener: OnFinishListener? = null

    fun setOnFinishListener(onFinishListener: OnFinishListener) {
        if (PatchProxy.proxy(arrayOf<Any>(onFinishListener), this, changeQuickRedirect, false,
                33463,
                arrayOf<Class<*>>(CountdownTextTimer.OnFinishListener::class.java),
                Void.TYPE).isSupported) {
            return
        }
        this.onFinishListener = onFinishListener
    }

    override fun onFinish() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 33464,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // CountDownTimer calls back on the Looper of the thread that created it, so posting keeps
        // the TextView update on the view's own thread.
        textView?.post { resetDisplay(this@CountdownTextTimer) }
        onFinishListener?.onFinish()
    }

    override fun onTick(millisUntilFinished: Long) {
        if (PatchProxy.proxy(arrayOf<Any>(millisUntilFinished), this, changeQuickRedirect,
                false, 33465, arrayOf<Class<*>>(Long::class.java), Void.TYPE).isSupported) {
            return
        }
        // The lambda captures this tick's millisUntilFinished, so each posted update shows its own
        // value even if it runs late.
        textView?.post { updateDisplay(this@CountdownTextTimer, millisUntilFinished) }
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private fun resetDisplay(countdownTextTimer: CountdownTextTimer) {
            if (PatchProxy.proxy(arrayOf<Any>(countdownTextTimer), null, changeQuickRedirect,
                    true, 33467,
                    arrayOf<Class<*>>(CountdownTextTimer::class.java), Void.TYPE).isSupported) {
                return
            }
            // The literal zero clock has the same 10-character shape that applySpans indexes into.
            countdownTextTimer.currentTime = "00: 00: 00"
            countdownTextTimer.applySpans("00: 00: 00", countdownTextTimer.textView)
        }

        private fun updateDisplay(
            countdownTextTimer: CountdownTextTimer,
            millisUntilFinished: Long) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(countdownTextTimer, millisUntilFinished),
                    null, changeQuickRedirect, true, 33468,
                    arrayOf<Class<*>>(
                        CountdownTextTimer::class.java,
                        Long::class.java), Void.TYPE).isSupported) {
                return
            }
            val formattedTime: String = DateTimeUtils.formatDurationClock(millisUntilFinished)
            countdownTextTimer.currentTime = formattedTime
            countdownTextTimer.applySpans(formattedTime, countdownTextTimer.textView)
        }
    }
}
