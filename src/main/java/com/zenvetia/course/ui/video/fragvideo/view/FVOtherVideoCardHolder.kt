/*
 * The card for a video that is not the playing one. It shows a knowledge-point title and a
 * formatted duration, and reports a tap with the item's position.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.course.databinding.ItemFvOtherVideoCardBinding
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity
import app.resources.LayoutIds

open class FVOtherVideoCardHolder(parent: ViewGroup): FVBaseVideoCardHolder<FragShortVideoEntity>(LayoutInflater.from(parent.context)
    .inflate(LayoutIds.item_fv_other_video_card, parent, false)) {

    private val binding = ItemFvOtherVideoCardBinding.bind(itemView)

    override fun bind(item: FragShortVideoEntity?, listener: FragVideoCardAdapter.FragVideoCardListener?, position: Int) {

        val itemView: View = itemView
        item ?: return

        // Items of type "normal" get a fixed title. Other types show the name of the first entry
        // in knowledgeNodeList.
        if (item.type == "normal") {
            binding.title.text = "未拆分知识点"
        } else {
            binding.title.text = "知识点:${item.knowledgeNodeList?.get(0)?.knowledgeNodeName}"
        }

        // The duration is multiplied by 1000 before formatting, so a value of 90 is passed as
        // 90000 ms.
        var theLength: String = DateTimeUtils.formatDurationTimer(((item.duration)*1000).toLong())
        binding.theLength.setText(theLength)

        // The position is captured when the card is bound, so the listener receives the position
        // from the most recent bind.
        itemView.setOnClickListener(View.OnClickListener { view ->
            dispatchClick(listener, position, view)
        })
    }


    companion object{

        private fun dispatchClick(listener: FragVideoCardAdapter.FragVideoCardListener?, position: Int, view: View) {
            listener?.onOtherItemClick(position)
        }
    }

}
