/*
 * Binds each UserAdInfoSubBean row to the item layout by loading its param.floatBarUrl into the
 * image view. A null item, param or URL becomes an empty string, so loadImage is still called.
 */
package com.zenvetia.message.ui.fragment.homemessage

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvetia.core.bean.UserAdInfoSubBean
import res.R
import view.loadImage

class MessageUserAdAdapter(datas: MutableList<UserAdInfoSubBean>)
    : BaseQuickAdapter<UserAdInfoSubBean, BaseViewHolder>(R.layout.adapter_message_user_ad_item_layout, datas) {

    override fun convert(helper: BaseViewHolder?, item: UserAdInfoSubBean?) {
        helper?.let {
            val imageView: ImageView = it.getView(R.id.image)
            imageView.loadImage(item?.param?.floatBarUrl.orEmpty())
        }
    }
}
