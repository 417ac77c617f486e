/*
 * Binds one pinned question row: its content, its reply count, and the reply's text and author
 * name, plus an avatar from a URL built from the reply's userId.
 */
package com.zenvetia.course.ui.video.newVideo.ask.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ItemVideoAskTopStudentBinding
import app.resources.LayoutIds

class VideoTopAskHolder(private val parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_video_ask_top_student, parent, false)) {
    private val binding = ItemVideoAskTopStudentBinding.bind(itemView)

    fun bind(bean: AskItemBean?) {
        if (bean != null) {
            binding.tvContent.text = bean.content
            // A null, zero or negative replyNum shows "0", so a negative count never appears.
            if ((bean.replyNum ?: 0) > 0) {
                binding.tvAnswerCount.text = bean.replyNum.toString()
            } else {
                binding.tvAnswerCount.text = "0"
            }
            binding.askAnswer.text = bean.reply?.content
            // GONE drops the answer line's space when reply is null or its content is empty.
            binding.askAnswer.visibility = if (TextUtils.isEmpty(bean.reply?.content)) View.GONE else View.VISIBLE
            // With no reply, an empty string is passed instead of a built URL.
            binding.ivAvatar.setImageURI(if (bean.reply != null) UserPrefs.buildUserUrlById(bean.reply!!.userId) else "")
            binding.askUserName.text = bean.reply?.nickName
        }
    }
}
