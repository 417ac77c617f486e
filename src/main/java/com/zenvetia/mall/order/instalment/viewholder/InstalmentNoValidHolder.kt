/*
 * Shows an instalment row as unavailable. It first fills the row the way the parent holder does,
 * then replaces the background, recolours every text field with greyed t30 colours and swaps the
 * valid mark for the invalid one.
 */
package com.zenvetia.mall.order.instalment.viewholder

import android.view.View
import android.view.ViewGroup
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.mall.databinding.ItemInstalmentListBinding
import com.zenvetia.mall.order.instalment.entity.InstalMentEntity
import app.res3.ColorRes2
import app.res3.DrawableIds

/**
 * 分期无效启用置灰处理
 */
open class InstalmentNoValidHolder(private val container: ViewGroup)
    : InstalmentValidHolder(container) {

    /**
     * This is a second binding over the same itemView the parent inflated, because the parent's
     * binding is private. Both bindings reach the same child views.
     */
    private val binding = ItemInstalmentListBinding.bind(itemView)

    override fun bind(entity: InstalMentEntity) {
        // Must run first: the parent sets the background and texts, and the lines below then
        // override the styling, not the other way round.
        super.bind(entity)
        itemView.setBackgroundResource(DrawableIds.instalment_list_no_valid_bg)
        binding.channelText.setTextColor(ColorUtils.getColor(itemView.context, ColorRes2.color_value_t30_323232))
        binding.subtitleText.setTextColor(ColorUtils.getColor(itemView.context, ColorRes2.color_value_t30_cccccc))
        binding.amountText.setTextColor(ColorUtils.getColor(itemView.context, ColorRes2.color_value_t30_323232))
        binding.validityText.setTextColor(ColorUtils.getColor(itemView.context, ColorRes2.color_value_t30_cccccc))
        binding.descriptionText.setTextColor(ColorUtils.getColor(itemView.context, ColorRes2.color_value_t30_666666))
        binding.validMark.visibility = View.GONE
        binding.invalidMark.visibility = View.VISIBLE
    }
}
