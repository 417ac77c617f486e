/*
 * Each row looks up its question TextView once, when it is created; outside code can read the view
 * but not replace it.
 */
package com.zenvetia.message.ui.chat.groupchat.faq

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.message.ResourceIds

class FaqCardItemHolderView(view: View) : RecyclerView.ViewHolder(view) {
    var questionView: TextView? = view.findViewById(ResourceIds.faq_card_question)
        private set
}
