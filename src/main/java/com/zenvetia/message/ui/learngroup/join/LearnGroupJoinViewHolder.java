/*
 * Keeps one group row's avatar, join button, name, creator and member-count views. Each is looked
 * up once by id when the holder is built, so binding never searches the row's view tree again.
 */
package com.zenvetia.message.ui.learngroup.join;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.res2.IdRes2;

public class LearnGroupJoinViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fresco image view, given a URI by the adapter on each bind.
     */
    public SimpleDraweeView avatarView;
    /**
     * A TextView acting as the join button. The adapter sets its click listener on every bind.
     */
    public TextView joinButton;
    public TextView nameView;
    public TextView creatorView;
    public TextView numberView;

    public LearnGroupJoinViewHolder(@NonNull View itemView) {
        super(itemView);
        avatarView = itemView.findViewById(IdRes2.im_avatar);
        joinButton = itemView.findViewById(IdRes2.btn_join);
        nameView = itemView.findViewById(IdRes2.tv_name);
        creatorView = itemView.findViewById(IdRes2.tv_creater);
        numberView = itemView.findViewById(IdRes2.tv_number);
    }
}
