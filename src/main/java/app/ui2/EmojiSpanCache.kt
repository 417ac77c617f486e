/*
 * Keeps one EmoticonImageSpan, built from a single drawable resource and scaled to a requested
 * height, and a helper that measures a TextView's font height. The first createEmojiSpan call
 * builds and caches the span. Later calls return that same span whatever context or targetHeight
 * they pass, so the first height sticks. Both factory methods first defer to PatchProxy.
 */
package app.ui2

import android.content.Context
import android.graphics.Paint
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.res3.DrawableIds
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import emoticon.EmoticonImageSpan

object EmojiSpanCache {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    val factory = EmojiSpanFactory()
    /**
     * Shared by every factory instance; it stays null until the first createEmojiSpan call.
     */
    private var cachedSpan: EmoticonImageSpan? = null

    private fun getCachedSpan(): EmoticonImageSpan? {
        return cachedSpan
    }

    private fun setCachedSpan(span: EmoticonImageSpan?) {
        cachedSpan = span
    }
    class EmojiSpanFactory {
        /**
         * 创建表情Span（带缓存）
         *
         * @param context 上下文
         * @param targetHeight 目标高度
         * @return 缓存的或新创建的EmoticonImageSpan
         */
        fun createEmojiSpan(context: Context, targetHeight: Int): EmoticonImageSpan {
            val result = PatchProxy.proxy(arrayOf<Any>(context, targetHeight), this,
                changeQuickRedirect, false, 33458,
                arrayOf<Class<*>>(Context::class.java, Int::class.java),
                EmoticonImageSpan::class.java)
            if (result.isSupported) {
                return result.result as EmoticonImageSpan
            }
            // 检查缓存
            val cached = getCachedSpan()
            if (cached != null) {
                return cached
            }

            // 创建新的Span
            val resources = context.resources
            val originalDrawable = ResourcesCompat.getDrawable(
                resources,
                DrawableIds.mall_question_drawable,
                null
            )!!
            val originalWidth = originalDrawable.intrinsicWidth
            val originalHeight = originalDrawable.intrinsicHeight
            // Integer math keeps the aspect ratio: a 60x40 drawable at targetHeight 20 gives
            // 20*60/40 = 30. Multiplying first means the result is truncated only once.
            val targetWidth = (targetHeight * originalWidth / originalHeight)
            originalDrawable.setBounds(0, 0, targetWidth, targetHeight)

            val imageSpan = EmoticonImageSpan(originalDrawable)
            setCachedSpan(imageSpan)

            return getCachedSpan() as EmoticonImageSpan
        }

        /**
         * 计算文本实际高度（包含上下行高）
         *
         * @param textView TextView实例
         * @return 文本高度（向上取整）
         */
        fun measureTextHeight(textView: TextView): Int {
            val result = PatchProxy.proxy(arrayOf<Any>(textView), this, changeQuickRedirect,
                false, 33459, arrayOf<Class<*>>(TextView::class.java), Int::class.java)
            if (result.isSupported) {
                return result.result as Int
            }
            // A new Paint that takes only the view's text size, so the view's typeface does not
            // affect the measurement.
            val paint = Paint()
            paint.textSize = textView.textSize
            val fontMetrics = paint.fontMetrics
            // 计算从top到bottom的垂直距离
            val height = fontMetrics.bottom - fontMetrics.top
            return Math.ceil(height.toDouble()).toInt() // 向上取整
        }

        companion object {

            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
