/*
 * Binds one instalment entry into a row inflated from the given layout, by default
 * item_instalment_list. It sets the normal background, the channel text, the formatted loan amount
 * and the validity end date. bind is open so a subclass can call it and then restyle the same
 * views.
 */
package com.zenvetia.mall.order.instalment.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.mall.databinding.ItemInstalmentListBinding
import com.zenvetia.mall.order.instalment.entity.InstalMentEntity
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.StringIds

open class InstalmentValidHolder(
    private val parent: ViewGroup,
    layoutId: Int = LayoutIds.item_instalment_list
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(layoutId, parent, false)
){
    private val binding = ItemInstalmentListBinding.bind(itemView)

    open fun bind(entity: InstalMentEntity) {
        itemView.setBackgroundResource(DrawableIds.instalment_list_bg)
        // A null channel name is passed as an empty string, so the suffixed text is still built. A
        // null loan amount on the next line is formatted as 0.0.
        binding.channelText.text = itemView.context.getString(StringIds.instalment_channel_suffix, entity.channelName ?: "")
        binding.amountText.text = NumberFormats.formatter.formatAmount(entity.loanAmount?.toDouble() ?: 0.0)
        binding.validityText.text = itemView.context.getString(StringIds.instalment_validity_date, entity.loanValidityEndTime)
    }
}
