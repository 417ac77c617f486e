/*
 * Renders payment methods as rows with a name, a method icon and a single-choice mark. A row click
 * stores its position in selectedPosition and rebinds the whole list; onBindViewHolder then
 * compares each row against that shared position to pick the selected or unselected icon.
 */
package com.zenvetia.mall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.ViewIds
import com.zenvetia.mall.entity.PayBankEntity

class PaymentAdapter : RecyclerView.Adapter<PaymentAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    private var selectedPosition = 0
    private val payBanks = arrayListOf<PayBankEntity>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        payBanks[position].apply {
            holder.paymentName.text = this.payMethodName ?: ""

            // With 3 entries only position 2 hides its divider; the others set VISIBLE because
            // recycled views may still hold GONE.
            if (position == payBanks.size - 1) {
                holder.line.visibility = View.GONE
            } else {
                holder.line.visibility = View.VISIBLE
            }

            // Any other code, including null, gets the instalment icon.
            if (this.payMethodCode == "FM_WEIXIN") {
                holder.paymentIcon.setImageResource(DrawableIds.wechat_pay_icon)
            } else if (this.payMethodCode == "FM_ALIPAY") {
                holder.paymentIcon.setImageResource(DrawableIds.alipay_icon)
            } else {
                holder.paymentIcon.setImageResource(DrawableIds.instalment_pay_icon)
            }


            //  defaultCheckFlag 为 0 则不勾选，否则勾选

            if (this.defaultCheckFlag == 0) {
                holder.selectedIcon.setImageResource(DrawableIds.payment_unselected_icon)
            } else {
                holder.selectedIcon.setImageResource(DrawableIds.payment_selected_icon)
            }

            //选中的就以RadioBox形式显示
            if (position == selectedPosition) {

                // This runs after the defaultCheckFlag branch and sets the same view, so its
                // result is what shows.
                holder.selectedIcon.setImageResource(DrawableIds.payment_selected_icon)
            } else {
                holder.selectedIcon.setImageResource(DrawableIds.payment_unselected_icon)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_payment, parent, false)
        val holder = ViewHolder(view)
        holder.itemView.setOnClickListener {
            // This is read at click time, so a recycled holder reports its current row. It is -1
            // when the holder is unbound, which matches no row.
            selectedPosition = holder.adapterPosition
            // Rebinds all rows so the old selection reverts to the unselected icon.
            notifyDataSetChanged()

        }
        return holder
    }

    override fun getItemCount() = payBanks.size


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val paymentIcon = itemView.findViewById(ViewIds.paymentIcon) as ImageView
        val paymentName = itemView.findViewById(ViewIds.paymentName) as TextView
        val selectedIcon = itemView.findViewById(ViewIds.selectedIcon) as ImageView
        val line = itemView.findViewById(ViewIds.line) as View
    }
}
