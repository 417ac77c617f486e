/*
 * Binds one regular question row: its content text, plus an answer count and answer marker that
 * appear only when replyNum is above zero.
 */
package com.zenvetia.course.ui.video.newVideo.ask.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.course.databinding.ItemVideoAskStudentBinding
import app.resources.LayoutIds
import resources.StringIds

class VideoAskHolder(private val parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_video_ask_student, parent, false)) {
    private val binding = ItemVideoAskStudentBinding.bind(itemView)

    fun bind(bean: AskItemBean?) {
        // A null bean leaves the recycled row's views unchanged.
        if (bean != null) {
            binding.tvContent.text = bean.content
            // A null replyNum counts as 0. INVISIBLE keeps the hidden views' space, unlike GONE.
            // The prompt switches between the go-answer and first-answer strings; for example,
            // replyNum 3 shows "3" with the go-answer prompt.
            if ((bean.replyNum ?: 0) > 0) {
                binding.itemAnswerCount.text = bean.replyNum.toString()
                binding.itemAnswerCount.visibility = View.VISIBLE
                binding.itemAnswer.visibility = View.VISIBLE
                binding.itemTopicFirstAnswer.setText(StringIds.ask_topic_go_answer)
            } else {
                binding.itemAnswerCount.visibility = View.INVISIBLE
                binding.itemAnswer.visibility = View.INVISIBLE
                binding.itemTopicFirstAnswer.setText(StringIds.ask_topic_first_answer)
            }
        }
    }
}
