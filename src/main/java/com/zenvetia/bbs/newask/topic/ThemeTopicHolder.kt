/*
 * Binds one question row: the question text, the hit and reply counts, and the reply's text,
 * avatar and author name, using the layout binding inherited from TopicQuestHolder.
 */
package com.zenvetia.bbs.newask.topic

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.zenvetia.bbs.newask.topic.holder.TopicQuestHolder
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.UserPrefs

class ThemeTopicHolder(private val parent: ViewGroup) : TopicQuestHolder(parent) {
    override fun bind(item: AskItemBean) {
        binding.itemUserQuestion.text = item.content
        // A missing count shows as 0.
        binding.itemHotCount.text = (item.hits ?: 0).toString()
        binding.itemAnswerCount.text = (item.replyNum ?: 0).toString()
        binding.itemUserAnswer.text = item.reply?.content
        // The answer text is hidden when the reply or its content is null or empty, while the
        // avatar and name are still set.
        binding.itemUserAnswer.visibility = if (TextUtils.isEmpty(item.reply?.content)) View.GONE else View.VISIBLE
        binding.itemUserAvatar.setImageURI(
                if (item.reply != null) UserPrefs.buildUserUrlById(item.reply!!.userId) else ""
        )
        binding.itemUserName.text = item.reply?.nickName
    }
}
