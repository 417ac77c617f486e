/*
 * Holds the title text and arrow icon of one choose-list row, looked up once when the holder is
 * made so that binding only sets text and visibility.
 */
package com.zenvetia.message.ui.learngroup.choose;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.IdRes2;

public class LearnGroupClassChooseViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public ImageView arrowView;

    public LearnGroupClassChooseViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(IdRes2.tv_title);
        arrowView = itemView.findViewById(IdRes2.arrow);
    }
}
