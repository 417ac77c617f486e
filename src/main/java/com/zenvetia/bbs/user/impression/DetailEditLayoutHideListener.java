package com.zenvetia.bbs.user.impression;

import android.view.MotionEvent;

import com.zenvetia.bbs.EditLayout;
import com.zenvetia.core.utils.DensityUtils;

/**
 * The impression detail editor's touch rule: while the keyboard or a panel is open, a touch
 * outside the bottom bar hides the keyboard.
 */
class DetailEditLayoutHideListener extends EditLayout.HideListener {
    private final ImpressionDetailActivity activity;

    DetailEditLayoutHideListener(ImpressionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canHide() {
        return activity.isKeyboardShown || activity.isMorePanelShown || activity.isEmojiPanelShown;
    }

    @Override
    public boolean shouldHide(MotionEvent event) {
        return !DensityUtils.isTouchInView(activity.rlBottom, event);
    }
}
