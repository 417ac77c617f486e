/*
 * A plain RecyclerView.ViewHolder that only passes the item view to its superclass and adds no
 * fields or behaviour.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseChatAdapterHolderrv extends RecyclerView.ViewHolder {
    public BaseChatAdapterHolderrv(@NonNull View itemView) {
        super(itemView);
    }
}
