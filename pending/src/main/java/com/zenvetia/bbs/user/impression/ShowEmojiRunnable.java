package com.zenvetia.bbs.user.impression;

import com.zenvetia.bbs.DrawableIds;

/** With the emoji panel open, the emoji button shows the keyboard icon. */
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
