package com.zenvetia.bbs.user.impression;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetia.bbs.DrawableIds;

/** Praise state of the floor: the icon shows whether it is praised, the count or "赞" if none. */
class ThumbStateRunnable implements Runnable {
    private final ImageView replyView;
    private final boolean hasThumbed;
    private final TextView thumbView;
    private final int count;

    ThumbStateRunnable(ImageView replyView, boolean hasThumbed, TextView thumbView, int count) {
        this.replyView = replyView;
        this.hasThumbed = hasThumbed;
        this.thumbView = thumbView;
        this.count = count;
    }

    @Override
    public void run() {
        replyView.setImageResource(hasThumbed ? DrawableIds.post_more_thumb_up_clicking
                : DrawableIds.post_more_thumb_up_unclick);
        thumbView.setText(count > 0 ? String.valueOf(count) : "赞");
    }
}
