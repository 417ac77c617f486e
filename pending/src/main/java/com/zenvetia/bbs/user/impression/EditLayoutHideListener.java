package com.zenvetia.bbs.user.impression;

import android.view.MotionEvent;

import com.zenvetia.bbs.EditLayout;
import com.zenvetia.core.utils.DensityUtils;

/**
 * Hides the keyboard of the floor page when the user touches outside the reply box while the
 * keyboard or the emoji panel is open.
 */
class EditLayoutHideListener extends EditLayout.HideListener {
    private final ImpressionFloorActivity activity;

    EditLayoutHideListener(ImpressionFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canHide() {
        return activity.keyboardVisible || activity.emojiShown;
    }

    @Override
    public boolean shouldHide(MotionEvent event) {
        return !DensityUtils.isTouchInView(activity.layoutBottom, event);
    }
}
