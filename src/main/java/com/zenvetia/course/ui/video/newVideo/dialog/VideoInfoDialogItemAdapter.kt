/*
 * Fills each row of the video info list from one VideoInfoItemEntity, writing its title and
 * content into two TextViews of the item layout. The same list given to the constructor becomes
 * BaseQuickAdapter's data.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.resources.LayoutIds
import app.resources.ViewIds

class VideoInfoDialogItemAdapter(private val context: Context, private val dataList: List<VideoInfoItemEntity>) :
    BaseQuickAdapter<VideoInfoItemEntity, BaseViewHolder>(LayoutIds.dialog_video_info_item_layout,dataList) {

    /**
     * A null holder skips binding entirely, while a null item or null content sets null text,
     * which leaves that TextView empty.
     */
    public override fun convert(holder: BaseViewHolder?, item: VideoInfoItemEntity?) {
        holder?.apply {
            getView<View>(ViewIds.tvVideoInfoItemTitle).apply {
                (this as TextView).text = item?.title
            }
            getView<View>(ViewIds.tvVideoInfoItemContent).apply {
                (this as TextView).text = item?.content
            }
        }
    }
}
