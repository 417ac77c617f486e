/*
 * Records the page now shown in pageIndex, then walks the dot row. The dot at that index gets the
 * selected background and every other dot has its background cleared.
 */
package com.zenvetia.course.ui.video.gift;

import android.view.View;

import com.zenvetia.course.R;

/** Marks the dot of the gift page now shown. */
class SetPageTask implements Runnable {
    private final VideoOnliveGiftDialog dialog;
    private final int index;

    SetPageTask(VideoOnliveGiftDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void run() {
        dialog.pageIndex = index;
        for (int i = 0; i < dialog.mLlDot.getChildCount(); i++) {
            View dot = dialog.mLlDot.getChildAt(i).findViewById(R.id.item_video_gift_dot_view);
            // A child without the dot view is skipped instead of failing, and background resource
            // 0 removes any drawable.
            if (dot == null) continue;
            if (i == index) {
                dot.setBackgroundResource(R.drawable.item_video_gift_dot_selected);
            } else {
                dot.setBackgroundResource(0);
            }
        }
    }
}
