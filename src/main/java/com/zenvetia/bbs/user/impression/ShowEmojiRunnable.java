package com.zenvetia.bbs.user.impression;

import com.zenvetia.bbs.DrawableIds;

/** The emoji panel of the impression floor page is open: its button offers the keyboard. */
class ShowEmojiRunnable implements Runnable {
    private final ImpressionFloorActivity activity;

    ShowEmojiRunnable(ImpressionFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.ivEmoji.setImageResource(DrawableIds.fragment_section_post_detail_drawable_keyboard);
    }
}
