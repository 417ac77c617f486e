/*
 * Deferred step that picks the badge after the author's name from the given code and shows or
 * hides the badge view.
 */
package com.zenvetia.bbs.user.impression;

import android.view.View;
import android.widget.ImageView;

import com.zenvetia.bbs.DrawableIds;

/** Badge after the name: 1 is VIP, 2 is teacher, anything else shows none. */
class VipIconRunnable implements Runnable {
    private final int isVip;
    private final ImageView imVip;

    VipIconRunnable(int isVip, ImageView imVip) {
        this.isVip = isVip;
        this.imVip = imVip;
    }

    @Override
    public void run() {
        // Code 1 gives the VIP image and 2 gives the teacher image; both make the view visible.
        if (isVip == 1) {
            imVip.setImageResource(DrawableIds.zenvetia_vip);
            imVip.setVisibility(View.VISIBLE);
        } else if (isVip == 2) {
            imVip.setImageResource(DrawableIds.teacher);
            imVip.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the name row keeps no space for a badge that is not
            // shown.
            imVip.setVisibility(View.GONE);
        }
    }
}
