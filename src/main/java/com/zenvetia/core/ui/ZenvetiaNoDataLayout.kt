/*
 * Builds an empty-state view by inflating an image and a message into this LinearLayout. The
 * image, the text and the gap between them come from XML attributes when given. Otherwise they
 * fall back to a default picture, a default message and a 30 dp gap. The public setters replace
 * the image or the text after construction.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.utils.DensityUtils
import app.router.DrawableResources
import app.router.IdRes2
import app.router.LayoutRes2
import app.router.ResStyleables
import app.router.StringRes2

/**
 * 空界面
 */
class ZenvetiaNoDataLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var noDataImg: ImageView
    private lateinit var noDataText: TextView
    /**
     * Gap above the message, in pixels; it is 30 dp by default and replaced by the
     * text_img_padding attribute when that is set.
     */
    private var textTopMargin: Float

    /**
     * The default must be set before applyAttributes runs, because it is passed to getDimension as
     * the fallback.
     */
    init {
        textTopMargin = DensityUtils.dpToPx(context, 30f)
        applyAttributes(context, attrs, defStyle)
    }
    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, attrs, defStyle), this, changeQuickRedirect, false, 15430, arrayOf<Class<*>?>(Context::class.java, AttributeSet::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }

        var noDataTexts: String? = null
        var noDataImgId = 0
        // Without attrs, all three values keep their defaults.
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, ResStyleables.NoDataView, defStyle, 0)
            noDataTexts = typedArray.getString(ResStyleables.NoDataView_no_data_text)
            noDataImgId = typedArray.getResourceId(ResStyleables.NoDataView_no_data_img, 0)
            textTopMargin = typedArray.getDimension(ResStyleables.NoDataView_text_img_padding, textTopMargin)
            // The typed array is released as soon as the three values are read.
            typedArray.recycle()
        }

        // Attaches the layout's children to this view so that findViewById below can reach them.
        LayoutInflater.from(context).inflate(LayoutRes2.no_data, this, true)

        noDataImg = findViewById(IdRes2.no_data_img)
        noDataText = findViewById(IdRes2.no_data_text)

        // Resource id 0 means the attribute was absent, so a missing no_data_img gives the default
        // empty picture.
        val noDataImgRes: Int = if (noDataImgId == 0) DrawableResources.zenvetia_empty_pic else noDataImgId
        noDataImg.setImageResource(noDataImgRes)

        // Null and empty text both fall back to the default message.
        val noDataTxt: String = if (noDataTexts.isNullOrEmpty()) context.getString(StringRes2.core_cur_page_no_date) else noDataTexts!!
        noDataText.text = noDataTxt

        val layoutParams = noDataText.layoutParams
        // The margin applies only when the inflated parent supplies LinearLayout params; otherwise
        // the gap is left unset.
        if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams.topMargin = textTopMargin.toInt()
            noDataText.layoutParams = layoutParams
        }
    }
    fun setNoDataImg(resId: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(resId), this, changeQuickRedirect, false, 15431, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        noDataImg.setImageResource(resId)
    }

    fun setNoDataText(resId: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(resId), this, changeQuickRedirect, false, 15432, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        noDataText.setText(resId)
    }

    /**
     * Takes a raw string instead of a resource id; null clears the text.
     */
    fun setNoDataText(text: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(text), this, changeQuickRedirect, false, 15433, arrayOf<Class<*>?>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        noDataText.text = text
    }
}
