package com.zenvetia.bbs.user.impression;

import com.zenvetia.bbs.DrawableIds;

/** The emoji panel of the impression floor page is closed: its button offers the emoji again. */
class HideEmojiRunnable implements Runnable {
    private final ImpressionFloorActivity activity;

    HideEmojiRunnable(ImpressionFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.ivEmoji.setImageResource(DrawableIds.fragment_section_post_detail_drawable_emoji);
    }
}
