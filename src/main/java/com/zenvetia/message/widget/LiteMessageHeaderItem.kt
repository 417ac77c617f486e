/*
 * Builds a header row from an inflated layout that holds an image, a label and a count badge,
 * filled from MessageHeader styled attributes when the view is constructed. The shared updateBadge
 * sets the badge's text, visibility and background size from a count, and setShowCount calls it in
 * class mode. Each method first passes its arguments to PatchProxy.proxy and returns at once when
 * the result reports the call as supported, skipping its own body.
 */
package com.zenvetia.message.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.message.R
import com.zenvetia.message.databinding.LiteMessageHeaderItemBinding

/**
 * JvmOverloads generates Java constructors that take only a Context, a Context with attributes,
 * and all three arguments; the init block passes whichever values arrive to initView.
 */
class LiteMessageHeaderItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * JvmField makes this a plain static field rather than a property behind accessors.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * For example, 0 hides the badge, 7 shows "7" on the small background, and 42 uses the
         * medium one. 150 shows "99+" on the large background, or "..." on the medium one when
         * isClass is true. Negative counts are shown on the small background.
         */
        fun updateBadge(textView: TextView, count: Int, isClass: Boolean = false) {
            if (PatchProxy.proxy(arrayOf(textView, count, isClass), this, changeQuickRedirect, false, 37342, arrayOf(TextView::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            // The text is set before the count checks, so a hidden badge still holds its number,
            // and counts of 100 or more are overwritten below.
            textView.text = count.toString()
            if (count == 0) {
                textView.setVisibility(View.GONE)
            } else {
                textView.setVisibility(View.VISIBLE)
                if (count < 10) {
                    textView.setBackgroundResource(R.drawable.message_remind_bg_x)
                } else if (count < 100) {
                    textView.setBackgroundResource(R.drawable.message_remind_bg_xx)
                } else {
                    if (isClass) {
                        textView.text = "..."
                        textView.setBackgroundResource(R.drawable.message_remind_bg_xx)
                    } else {
                        textView.text = "99+"
                        textView.setBackgroundResource(R.drawable.message_remind_bg_xxx)
                    }
                }
            }
        }
    }

    /**
     * Assigned in initView, which runs from the init block; any setter below needs it set first.
     */
    private lateinit var binding: LiteMessageHeaderItemBinding


    /**
     * 初始化界面
     */
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        if (PatchProxy.proxy(arrayOf(context, attrs, defStyleAttr), this, changeQuickRedirect, false, 37338, arrayOf(Context::class.java, AttributeSet::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // 0 and null stay as they are when attrs is null or an attribute is absent, and the checks
        // below then keep the layout's own image and text.
        var showImg = 0
        var showText: CharSequence? = null
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MessageHeader, defStyleAttr, 0)
            showImg = typedArray.getResourceId(R.styleable.MessageHeader_show_img, 0)
            showText = typedArray.getString(R.styleable.MessageHeader_show_text)
            // The TypedArray is recycled right after its values are read, before inflation.
            typedArray.recycle()
        }

        // attachToRoot true adds the inflated views directly under this LinearLayout.
        binding = LiteMessageHeaderItemBinding.inflate(LayoutInflater.from(context), this, true).apply {
            if (showImg != 0) {
                itemImage.setImageResource(showImg)
            }

            if (!showText.isNullOrEmpty()) {
                itemText.text = showText
            }
        }
    }

    fun setShowCount(count: Int) {
        if (PatchProxy.proxy(arrayOf(count), this, changeQuickRedirect, false, 37341, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // isClass true shows "..." on the medium background for counts of 100 or more, instead of
        // "99+".
        updateBadge(binding.countText, count, true)
    }

    fun setShowImg(showImg: Int) {
        if (PatchProxy.proxy(arrayOf(showImg), this, changeQuickRedirect, false, 37339, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        binding.itemImage.setImageResource(showImg)
    }

    fun setShowText(showText: String) {
        if (PatchProxy.proxy(arrayOf(showText), this, changeQuickRedirect, false, 37340, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        binding.itemText.text = showText;
    }

    init {
        initView(context, attrs, defStyleAttr)
    }
}
