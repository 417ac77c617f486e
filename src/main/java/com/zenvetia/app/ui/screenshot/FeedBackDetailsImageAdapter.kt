/*
 * Shows each string in the list as an image in the imgCard view of the item layout. Each string is
 * loaded through ImageLoader2 with the application from AppInfo.
 */
package com.zenvetia.app.ui.screenshot

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvetia.app.R
import com.zenvetia.core.utils.AppInfo
import app.image.ImageLoader2

class FeedBackDetailsImageAdapter(private val context: Context, private val list: MutableList<String>)
    : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_feed_back_details_img_item_layout, list) {
    public override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.let {
            // A null item is passed on as "", so the loader is always given a non-null string.
            ImageLoader2.loadImage(
                AppInfo.getInstance().getApplication(),
                item ?: "",
                helper.getView<ImageView>(R.id.imgCard)
            )
        }
    }
}
