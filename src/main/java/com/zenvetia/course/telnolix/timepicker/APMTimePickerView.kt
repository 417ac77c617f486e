/*
 * Builds a 12-hour time picker from three wheels in an inflated layout: an am/pm wheel, an hour
 * wheel filled with "01" to "12", and a minute wheel filled with "00" to "59". The am/pm wheel
 * gets its rows from TextWheelAdapter, which records each row's TextView in textViews.
 * onWheelChanged then restyles those recorded views whenever the am/pm selection moves. setTime
 * positions the wheels from a 24-hour style hour, and getRemindTime reads them back as an
 * "hour:minute" string, adding 12 to the hour when the second am/pm item is selected.
 */
package com.zenvetia.course.telnolix.timepicker

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.ColorRes2
import app.resources.LayoutIds
import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView
import com.zenvetia.course.databinding.LayoutTimePickerStudyBinding

class APMTimePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    internal val binding: LayoutTimePickerStudyBinding
    /**
     * TextWheelAdapter reads this list for both the row count and the row texts. Order matters:
     * index 0 is the item setTime matches by text, and getRemindTime treats index 0 as needing no
     * hour offset.
     */
    internal val amPmItems = mutableListOf("上午", "下午")
    private val hourItems = mutableListOf<String>()
    private val minuteItems = mutableListOf<String>()
    /**
     * Maps an am/pm item index to the TextView most recently inflated for it by
     * TextWheelAdapter.getItem; a later inflation for the same index replaces the entry.
     */
    internal var textViews = SparseArray<TextView>()
    init {
        binding = LayoutTimePickerStudyBinding.inflate(LayoutInflater.from(context), this, true)
        // Index i-1 holds hour i as two digits, so 9 becomes "09", and the wheel's labels are
        // exactly the strings setTime formats.
        for (i in 1..12) {
            var num = i.toString()
            if (num.length < 2) {
                num = "0" + num
            }
            hourItems.add(num)
        }
        binding.picker2.setData(hourItems)
        binding.picker2.setSelected(7)

        // Here the index equals the minute, so position 5 reads back as "05" in getRemindTime.
        for (i in 0..59) {
            var num = i.toString()
            if (num.length < 2) {
                num = "0" + num
            }
            minuteItems.add(num)
        }
        binding.picker3.setData(minuteItems)
        binding.picker3.setSelected(0)

        binding.apmWheel.viewAdapter = TextWheelAdapter(context, this, LayoutIds.apm_timepicker_view)
        // Only the new item index matters to the restyling; the old one is ignored.
        binding.apmWheel.addChangingListener { wheelView, oldValue, newValue -> onWheelChanged(context, wheelView, oldValue, newValue) }
        binding.apmWheel.isCyclic = false
        binding.apmWheel.setShowDividerLine(false)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onWheelChanged(context: Context, wheelView: WheelView, oldValue: Int, newValue: Int) {
        // Every recorded row is restyled: the row whose index equals newValue gets 18sp and the
        // darker color, and all others get 12sp and the lighter one. This matches what
        // TextWheelAdapter.getItem applies when it inflates a row.
        for (index in 0 until textViews.size()) {
            val itemIndex = textViews.keyAt(index)
            val textView = textViews.valueAt(index)
            textView.textSize = if (itemIndex == newValue) 18f else 12f
            val textColor = if (itemIndex == newValue) {
                ContextCompat.getColor(context, ColorRes2.color_value_333333)
            } else {
                ContextCompat.getColor(context, ColorRes2.color_value_99333333)
            }
            textView.setTextColor(textColor)
        }
    }

    /**
     * hour (1..24) and minute (0..59) are selected by their text, the hour as the 12-hour wheel
     * shows it ("21" as "09"). Any picker1 other than "上午" selects the second am/pm item.
     */
    fun setTime(picker1: String, hour: Int, minute: Int) {
        binding.picker2.setSelected(0)
        binding.picker3.setSelected(0)
        if (picker1 == "上午") {
            binding.apmWheel.currentItem = 0
        } else {
            binding.apmWheel.currentItem = 1
        }
        // Hours above 12 drop by 12 before formatting, so 21 gives "09" and 24 gives "12", while
        // 12 itself stays "12".
        binding.picker2.setSelected(String.format("%02d", if (hour > 12) hour - 12 else hour))
        binding.picker3.setSelected(String.format("%02d", minute))
    }

    /**
     * The hour and minute come from the label lists at the wheels' current positions. For example,
     * "09" and "30" with the second am/pm item give "21:30", while the first item keeps the padded
     * label, as in "09:30". The label "12" with the second item gives "24:..".
     */
    fun getRemindTime(): String {
        val amPmPosition = binding.apmWheel.currentItem
        val hourPosition = binding.picker2.currentSelected
        val minutePosition = binding.picker3.currentSelected
        val hour = hourItems[hourPosition]
        val minute = minuteItems[minutePosition]
        return if (amPmPosition == 0) {
            "$hour:$minute"
        } else {
            "${hour.toInt() + 12}:$minute"
        }
    }
}
