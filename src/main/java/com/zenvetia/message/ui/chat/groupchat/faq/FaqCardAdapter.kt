/*
 * Shows FAQ questions as card rows, one row per list entry, each displaying that question's text.
 * The list and groupId are kept exactly as passed, and nothing here changes them.
 */
package com.zenvetia.message.ui.chat.groupchat.faq

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.greendao.imentity.FaqQuestionEntity
import com.zenvetia.message.LayoutIds


class FaqCardAdapter(val mContext: Context, val data: List<FaqQuestionEntity>, val groupId: Long)
    : RecyclerView.Adapter<FaqCardItemHolderView>() {

    override fun onBindViewHolder(holder: FaqCardItemHolderView, i: Int) {
        // Because questionView is nullable, a row whose layout lacks the view is left blank
        // instead of failing.
        holder.questionView?.text = data[i].questionContent
        holder.questionView?.setOnClickListener {
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqCardItemHolderView {
        return FaqCardItemHolderView(LayoutInflater.from(parent.context).inflate(LayoutIds.item_faq_card, parent, false))
    }
}
