/*
 * Shows each period label in a list row and marks only the row at selectedPosition as selected;
 * the first row starts selected.
 */
package com.zenvetia.mall.order.instalment

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvetia.mall.R

class InstalmentLoanPeriodsAdapter(datas: List<String>)
    : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_instalment_loan_item_layout, datas) {

    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder?, item: String?) {
        val periodsTv = holder?.getView<TextView>(R.id.loan_number_periods)
        periodsTv?.text = item
        // Only rebound rows recompute this, so callers must refresh the list after changing the
        // position.
        periodsTv?.isSelected = selectedPosition == holder?.adapterPosition
    }
}
