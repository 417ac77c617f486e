/*
 * Renders a list of intention tags that mixes title rows with selectable tag rows, and tracks up
 * to three selected tags by list position. A caller invokes toggleSelection on each click, which
 * updates selectedTags and refreshes the whole list. convert then colors each tag row by whether
 * its adapter position is a key in that map.
 */
package com.zenvetia.app.ui.main.collection.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvetia.app.R
import com.zenvetia.app.entity.bean.UserCollectionTagBean
import com.zenvetia.core.utils.ToastUtils

class UserInfoCollectionMainTagAdapter(datas: MutableList<UserCollectionTagBean>) : BaseMultiItemQuickAdapter<UserCollectionTagBean, BaseViewHolder>(datas) {

    /**
     * Type codes are matched against each bean's type field: 0 is a title row and 1 is a tag row.
     */
    private var titleType = 0
    private val itemType = 1

    // 已选标签，key 为条目位置
    var selectedTags = LinkedHashMap<Int, UserCollectionTagBean>()
        private set

    init {
        addItemType(titleType, R.layout.adapter_user_collection_main_item_title_layout)
        addItemType(itemType, R.layout.adapter_user_collection_main_item_layout)
    }

    /**
     * Removes the position if it is already selected. Otherwise it adds the position unless three
     * are already chosen, in which case only a toast shows. item must be non-null when adding.
     */
    fun toggleSelection(position: Int, item: UserCollectionTagBean?) {
        if (selectedTags.containsKey(position)) {
            selectedTags.remove(position)
        } else if (selectedTags.size == 3) {
            ToastUtils.show(mContext, "最多只能选择3个哦")
        } else {
            selectedTags[position] = item!!
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: UserCollectionTagBean?) {
        when (item?.type) {
            titleType -> helper?.setText(R.id.tag_title_tv, item.name)
            itemType -> {
                val textView = helper?.getView<TextView>(R.id.tag_name_tv)
                textView?.text = item.name

                if (selectedTags.containsKey(helper?.adapterPosition)) {
                    textView?.setBackgroundResource(R.drawable.bg_adapter_user_collection_main_item_select_text)
                    textView?.setTextColor(mContext.resources.getColor(R.color.color_value_ff6353))
                } else {
                    textView?.setBackgroundResource(R.drawable.bg_adapter_user_collection_main_item_text)
                    textView?.setTextColor(mContext.resources.getColor(R.color.color_value_888888))
                }
            }
        }
    }
}
