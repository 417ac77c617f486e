/*
 * Shows a live-session tip row made of an optional play icon, a text line and a root background.
 * The layout is inflated into the view itself when the object is created, then filled from XML
 * attributes in the constructor. The public setters change each part later. Every method starts
 * with a PatchProxy guard and skips its own body when that call reports it is supported.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import app.dao.ResourceIds

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ViewCourseShopDetialLiveTimeLayoutBinding

import java.util.LinkedHashMap

import view.loadLocalResourceImage
import view.setVisible

/**
 * 课堂商店组件 - 直播模块
 */
class CourseShopDetailLiveTimeView : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // Kotlin runs property initializers after the super call and before this body, so binding
        // is already inflated when the attributes are applied.
        this.applyAttributes(context, attrs)
    }

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    var binding: ViewCourseShopDetialLiveTimeLayoutBinding? =
        ViewCourseShopDetialLiveTimeLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // When the proxy result reports isSupported, the call counts as handled and none of the
        // attribute reading below runs.
        if (PatchProxy.proxy(arrayOf(context, attrs), this, changeQuickRedirect, false, 3755, arrayOf(Context::class.java, AttributeSet::class.java), Void.TYPE).isSupported) {
            return
        }
        // The indexes 0 to 4 below are positions in the ResourceIds.CourseShopDetailLiveTimeView
        // styleable array, not attribute ids, so they must match that array's order.
        val typedArray =
            context.obtainStyledAttributes(attrs, ResourceIds.CourseShopDetailLiveTimeView)
        // The title is null when the attribute is unset, and assigning null text leaves the text
        // view empty.
        val title = typedArray.getString(3)
        val playIconVisible = typedArray.getBoolean(2, false)
        val playIconResId = typedArray.getResourceId(1, R.drawable.icon_course_detail_live_play)
        val backgroundResId = typedArray.getResourceId(0,
            R.drawable.bg_view_course_shop_detail_live_time_go_classroom)
        // This reads an already resolved color value, unlike setTitleColor, which expects a color
        // resource id.
        val titleColor = typedArray.getColor(4, ContextCompat.getColor(context, R.color.black))

        binding?.liveIconImageView?.setVisible(playIconVisible)
        binding?.liveIconImageView?.loadLocalResourceImage(playIconResId)
        binding?.liveTipTextView?.setTextColor(titleColor)
        binding?.liveTipTextView?.text = title
        binding?.root?.setBackgroundResource(backgroundResId)

        // The TypedArray is recycled only after all reads, because it must not be used once
        // recycled.
        typedArray.recycle()
    }

    /**
     * 设置播放按钮是否可见
     */
    fun setPlayIconVisible(visible: Boolean) {
        // The Boolean is passed to the proxy as byte 1 or 0 in its argument array.
        if (PatchProxy.proxy(arrayOf<Any>(if (visible) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 3759, arrayOf(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        binding?.liveIconImageView?.setVisible(visible)
    }

    /**
     * 根布局：背景资源设置
     */
    fun setRootBackground(@DrawableRes backgroundRes: Int) {
        if (PatchProxy.proxy(arrayOf(backgroundRes), this, changeQuickRedirect, false, 3758, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        binding?.root?.setBackgroundResource(backgroundRes)
    }

    /**
     * 设置提示文字
     */
    fun setTitle(title: String) {
        if (PatchProxy.proxy(arrayOf(title), this, changeQuickRedirect, false, 3756, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        binding?.liveTipTextView?.text = title
    }

    /**
     * 设置标题字体颜色
     */
    fun setTitleColor(@ColorRes colorRes: Int) {
        if (PatchProxy.proxy(arrayOf(colorRes), this, changeQuickRedirect, false, 3757, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // colorRes is looked up as a resource id through ContextCompat, so passing an ARGB color
        // value here would be treated as an id.
        binding?.liveTipTextView?.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * This is the redirect handed to every PatchProxy guard in this class, and it starts null.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
