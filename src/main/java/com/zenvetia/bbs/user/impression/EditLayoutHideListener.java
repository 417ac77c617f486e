package com.zenvetia.bbs.user.impression;

import android.view.MotionEvent;

import com.zenvetia.bbs.EditLayout;
import com.zenvetia.core.utils.DensityUtils;

/** The impression floor page's touch rule: with the keyboard or the emoji panel open, a touch outside the reply bar hides the keyboard. */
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
