/*
 * Renders a mixed list of daily reward tasks and picks a layout per item type: type 0 uses a title
 * layout, and types 1 and 2 share one content layout. The convert method fills each row from its
 * DailyWelfareItemBean. Type 2 rows also switch their action button between three states, based on
 * progress and the pullDown flag. For types 1 and 2, taps on the action button go to the child
 * click listener the caller sets on the adapter.
 */
package com.zenvetia.bbs.newask.topic

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvetia.bbs.ColorRes2
import com.zenvetia.bbs.DrawableRes2
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.ViewIds
import com.zenvetia.core.utils.ColorUtils

class DailyWelfareAdapter(list: List<DailyWelfareItemBean>) : BaseMultiItemQuickAdapter<DailyWelfareItemBean,BaseViewHolder>(list) {

    private var itemList = list

    init {
        // Types 1 and 2 map to the same layout, so they differ only in how convert fills it.
        addItemType(0, LayoutIds.item_adily_welfare_type_title)

            addItemType(1,LayoutIds.item_adily_welfare_type_content)

            addItemType(2,LayoutIds.item_adily_welfare_type_content)



    }
    override fun convert(holder: BaseViewHolder?, item: DailyWelfareItemBean?) {
        // A null item gives a null itemType, which matches no branch, so the row is left as it
        // was.
        when (item?.itemType) {
            0 -> {
                holder?.setText(ViewIds.tv_list_title, item.viewName)
                holder?.setText(ViewIds.tv_list_content, item.actionDesc)
            }
            1->{
                // Type 1 shows progress only for HIGH_QUALITY_WEEK with both counts non-negative;
                // for example, 2 and 5 give "name (2/5)".
                if (item.currRecord >=0 && item.taskRecord >=0 && item.actionName == "HIGH_QUALITY_WEEK"){
                    holder?.setText(ViewIds.tv_item_title, item.viewName + " (" + item.currRecord + "/" + item.taskRecord + ")")
                }else{
                    holder?.setText(ViewIds.tv_item_title, item.viewName)
                }
                holder?.setText(ViewIds.tv_item_content, item.actionDesc)
                holder?.setText(ViewIds.tv_item_integral_num, "+" + item.score)

                holder?.addOnClickListener(ViewIds.tv_item_to_finish)
            }
            2->{
                // Type 2 shows progress for every action except FIRST_REPLY_DAY, as long as both
                // counts are non-negative.
                if (item.currRecord >=0 && item.taskRecord >=0 && item.actionName != "FIRST_REPLY_DAY"){
                    holder?.setText(ViewIds.tv_item_title, item.viewName + " (" + item.currRecord + "/" + item.taskRecord + ")")
                }else{
                    holder?.setText(ViewIds.tv_item_title, item.viewName)
                }
                holder?.setText(ViewIds.tv_item_content, item.actionDesc)
                holder?.setText(ViewIds.tv_item_integral_num, "+" + item.score)
                var toFinishTV = holder?.getView<TextView>(ViewIds.tv_item_to_finish)
                // A task counts as done once currRecord reaches taskRecord (3 of 3, or 4 of 3).
                // Then pullDown picks the grey claimed state or the white claimable state;
                // otherwise, including negative counts, the button reads as a to-do. Each branch
                // sets the background, text and colour so that a recycled row keeps nothing from
                // its previous item.
                if (item.currRecord  >=0 && item.taskRecord  >=0 && item.currRecord >= item.taskRecord){
                    if (item.pullDown){
                        toFinishTV?.setBackgroundResource(DrawableRes2.shape_bg_daily_welfare_bt_finish)
                        toFinishTV?.text  = "已领取"
                        toFinishTV?.setTextColor(ColorUtils.getColor(mContext, ColorRes2.color_value_999999))
                    }else{
                        toFinishTV?.setBackgroundResource(DrawableRes2.shape_bg_bt_to_finish)
                        toFinishTV?.text  = "领取"
                        toFinishTV?.setTextColor(ColorUtils.getColor(mContext, ColorRes2.color_value_ffffff))
                    }

                }else{
                    toFinishTV?.setBackgroundResource(DrawableRes2.shape_bg_bt_to_finish)
                    toFinishTV?.text= "去完成"
                    toFinishTV?.setTextColor(ColorUtils.getColor(mContext, ColorRes2.color_value_ffffff))
                }

                holder?.addOnClickListener(ViewIds.tv_item_to_finish)
            }
        }

    }


}
