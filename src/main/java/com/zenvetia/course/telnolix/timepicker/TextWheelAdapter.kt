/*
 * Supplies the rows of APMTimePickerView's am/pm wheel straight from the picker's amPmItems, so
 * the count and texts follow that list. Each row is inflated as a TextView and styled large and
 * dark when its index is the wheel's current item. It is then recorded in the picker's textViews,
 * so the picker's change listener can restyle it later.
 */
package com.zenvetia.course.telnolix.timepicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import app.resources.ColorRes2
import app.resources.LayoutIds
import wheel.WheelAdapter

class TextWheelAdapter(private val context: Context, private val picker: APMTimePickerView, @LayoutRes itemLayout: Int) : WheelAdapter(context, itemLayout) {
    override fun getItemText(index: Int): CharSequence {
        return picker.amPmItems[index]
    }

    override fun getItemsCount(): Int {
        return picker.amPmItems.size
    }

    override fun getItem(index: Int, cachedView: View?, parent: ViewGroup?): View {
        // cachedView is never reused, so a new row is inflated on every call. The cast below
        // requires the layout's root to be a TextView.
        val view = LayoutInflater.from(context).inflate(LayoutIds.apm_timepicker_view, parent,false)
        val textView = view as TextView
        if (index == picker.binding.apmWheel.currentItem) {
            textView.textSize = 18f
            textView.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_333333))
        } else {
            textView.textSize = 12f
            textView.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_99333333))
        }
        textView.text = picker.amPmItems[index]
        // 记录条目视图，滚动时据此刷新样式
        picker.textViews.put(index, textView)
        return view
    }
}
