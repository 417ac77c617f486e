package com.zenvetia.bbs.user.impression;

import com.zenvetia.bbs.DrawableIds;

/** With the emoji panel closed, the emoji button shows the emoji icon again. */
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
