/*
 * Compound view showing an icon beside a text label. When built from a layout, its XML attributes
 * set the label, the icon and the text color; setters let callers change them later.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.dao.ResourceIds
import com.zenvetia.app.databinding.ItemLearnTaskTextviewBinding
import com.zenvetia.core.utils.ColorUtils

/**
 * Description:学习计划中使用的自定义TextView
 */
class LearnTaskTextView : RelativeLayout {
    private lateinit var binding: ItemLearnTaskTextviewBinding

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet?=null, defStyleAttr: Int = 0) : super(context, attr, defStyleAttr) {
        var text:String? = null
        var image_id:Int = 0
        var txt_color:Int = 0
        // Without attributes, the text stays null and both resource ids stay 0.
        if (null != attr) {
            // Index 1 holds the text, index 0 the image resource and index 2 the color resource;
            // recycle releases the TypedArray once they are read.
            val arrays = context.obtainStyledAttributes(attr, ResourceIds.LearnTaskTextView, defStyleAttr, 0)
            text = arrays.getString(1)
            image_id = arrays.getResourceId(0,0)
            txt_color = arrays.getResourceId(2,0)
            arrays.recycle()
        }

        // attachToParent is true, so the inflated views become children of this RelativeLayout.
        binding = ItemLearnTaskTextviewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.leftImg.setImageResource(image_id)
        binding.learnTaskTextview.text = text
        binding.learnTaskTextview.setTextColor(ColorUtils.getColor(context, txt_color))
    }

    /**
     * Sets content.
     *
     * @param stringResId the string res id
     */
    fun setContent(stringResId: Int) {
        binding.learnTaskTextview.setText(stringResId);
    }

    /**
     * Sets content color.
     *
     * @param colorId the color resource id
     */
    fun setCountentColor(colorId: Int) {
        // Takes a color resource id, not a color value, and resolves it through ColorUtils.
        binding.learnTaskTextview.setTextColor(ColorUtils.getColor(context, colorId))
    }

    /**
     * Sets image resource.
     *
     * @param resId the img resources
     */
    fun setImgResources(resId: Int) {
        binding.leftImg.setImageResource(resId)
    }

    /**
     * Sets content.
     *
     * @param content the content
     */
    fun setContent(content: String) {
        binding.learnTaskTextview.text = content
    }
}
