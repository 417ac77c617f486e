/*
 * The card for the video being played. It shows the same title and duration as the other card and
 * adds a button that toggles playback. Each tap flips a per-holder flag, swaps the icon, and calls
 * onPlay or onPause. Tapping the card itself calls onItemClick with no position.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.course.databinding.ItemFvPlayVideoCardBinding
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity
import app.resources.DrawableRes2
import app.resources.LayoutIds

class FVPlayVideoCardHolder(parent: ViewGroup): FVBaseVideoCardHolder<FragShortVideoEntity>(LayoutInflater.from(parent.context)
    .inflate(LayoutIds.item_fv_play_video_card, parent, false)) {

    private val binding = ItemFvPlayVideoCardBinding.bind(itemView)
    /**
     * Starts true and lives as long as the holder. bind does not reset it or the button icon, so a
     * rebound holder keeps its last state.
     */
    private var playing = true

    override fun bind(item: FragShortVideoEntity?, listener: FragVideoCardAdapter.FragVideoCardListener?, position: Int) {

        val itemView: View = itemView
        item ?: return

        if (item.type == "normal") {
            binding.title.text = "未拆分知识点"
        } else {
            binding.title.text = "知识点:${item.knowledgeNodeList?.get(0)?.knowledgeNodeName}"
        }

        var theLength: String = DateTimeUtils.formatDurationTimer(((item.duration)*1000).toLong())
        binding.theLength.setText(theLength)

        // The holder is passed explicitly because the companion function has no access to the
        // instance.
        binding.collectorBtn.setOnClickListener(View.OnClickListener { view ->
            onCollectorClick(this, listener,view)
        })

        itemView.setOnClickListener(View.OnClickListener { view ->
            onItemClick(listener,view)
        })

    }

    companion object{

        private fun onCollectorClick(holder: FVPlayVideoCardHolder,listener: FragVideoCardAdapter.FragVideoCardListener?, view: View) {
            // The flag is flipped before it is checked. The first tap turns the initial true into
            // false, so it shows the play icon and calls onPause.
            holder.playing = !holder.playing
            if (holder.playing) {
                holder.binding.collectorBtn.setImageResource(DrawableRes2.pause_btn)
                listener?.onPlay()
            } else {
                holder.binding.collectorBtn.setImageResource(DrawableRes2.play_btn)
                listener?.onPause()
            }
        }

        private fun onItemClick(listener: FragVideoCardAdapter.FragVideoCardListener?, view: View) {
            listener?.onItemClick()
        }
    }

}
