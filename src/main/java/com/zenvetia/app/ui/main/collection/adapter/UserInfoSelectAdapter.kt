/*
 * Shows the chosen tags in a draggable list. Each row has a delete icon that hands that row's bean
 * back through removeCallback, so the owner decides how to remove it.
 */
package com.zenvetia.app.ui.main.collection.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvetia.app.R
import com.zenvetia.app.entity.bean.UserCollectionTagBean

class UserInfoSelectAdapter(datas: MutableList<UserCollectionTagBean>, val removeCallback: (UserCollectionTagBean?) -> (Unit)) : BaseItemDraggableAdapter<UserCollectionTagBean, BaseViewHolder>(R.layout.adapter_select_tag_item_layout, datas) {

    override fun convert(helper: BaseViewHolder?, item: UserCollectionTagBean?) {
        helper?.setText(R.id.select_tag_name, item?.name)

        // The listener is set again on every bind, so a recycled row reports its current item.
        helper?.getView<ImageView?>(R.id.delete_tag_iv)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                removeCallback(item)
            }
        })
    }
}
