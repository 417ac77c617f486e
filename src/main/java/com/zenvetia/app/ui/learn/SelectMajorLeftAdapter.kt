/*
 * Binds plain strings as left-hand tabs, exactly one of which is styled as selected.
 * selectedPosition starts at 0, so the first row is highlighted before any call.
 */
package com.zenvetia.app.ui.learn

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeView
import com.zenvetia.app.R
import com.zenvetia.core.utils.AppInfo
import view.setVisible

class SelectMajorLeftAdapter(datas: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_select_major_left_item_layout, datas) {

    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val text = holder.getView<TextView>(R.id.title_tv)
        val indicator = holder.getView<ShapeView>(R.id.indicator_view)
        indicator.setVisible(selectedPosition == holder.adapterPosition)
        text.text = item
        // The selected row gets bold text, a white background and a visible indicator. Other rows
        // get normal weight, an f8f8f8 background and a hidden indicator.
        if (selectedPosition == holder.adapterPosition) {
            text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    AppInfo.getInstance().application,
                    R.color.white
                )
            )
        } else {
            text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    AppInfo.getInstance().application,
                    R.color.color_value_f8f8f8
                )
            )
        }
    }

    /**
     * Rebinds all rows through notifyDataSetChanged. There is no range check, so a position
     * outside the list leaves every row unhighlighted.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
