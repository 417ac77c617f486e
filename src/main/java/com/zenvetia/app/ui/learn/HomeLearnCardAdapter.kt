/*
 * Binds learning-card tiles laid out four to a row, setting each card's name, background image and
 * mock-flag icon, and adding bottom space to the last row.
 */
package com.zenvetia.app.ui.learn

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvetia.app.R
import com.zenvetia.core.greendao.entity.CardExhibitionEntityV2
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.DensityUtils
import view.loadImageOrResource
import view.setVisible

internal class HomeLearnCardAdapter(datas: ArrayList<CardExhibitionEntityV2>) :
    BaseQuickAdapter<CardExhibitionEntityV2, BaseViewHolder>(
        R.layout.adapter_home_learn_card_item_layout, datas
    ) {

    /**
     * Holds the same list that is passed to the superclass and is used here only to count rows.
     */
    private val data: ArrayList<CardExhibitionEntityV2>

    override fun convert(holder: BaseViewHolder?, item: CardExhibitionEntityV2?) {
        holder?.let { viewHolder ->
            val totalLine = if ((data.size % 4 != 0)) data.size / 4 + 1 else data.size / 4
            val currentLine: Int = (viewHolder.adapterPosition / 4) + 1
            if (currentLine == totalLine) {
                // extra bottom space for the last row
                viewHolder.itemView.setPadding(
                    0, 0, 0,
                    DensityUtils.dpToPx(AppInfo.getInstance().application, 13f).toInt()
                )
            }
            viewHolder.setText(R.id.mLearnCardTv, item?.cardName)
            viewHolder.getView<ImageView>(R.id.mLearnCardIv).loadImageOrResource(item?.cardBackgroundMap)
            // The icon shows only when mockFlag is true, and a null item or flag hides it.
            setVisible(viewHolder.getView(R.id.icon_mock_flag_iv), item?.mockFlag == true)
        }
    }

    init {
        this.data = datas
    }
}
