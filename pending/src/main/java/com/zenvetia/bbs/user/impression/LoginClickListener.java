package com.zenvetia.bbs.user.impression;

import android.view.MotionEvent;

import com.zenvetia.bbs.EditLayout;
import com.zenvetia.core.utils.DensityUtils;

/**
 * Hides the keyboard of the impression page when the user touches outside the bottom editor while
 * the keyboard or a panel is open.
 */
class LoginClickListener extends EditLayout.HideListener {
    private final ImpressionDetailActivity activity;

    LoginClickListener(ImpressionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canHide() {
        return activity.isKeyboardShown || activity.isEmojiPanelShown || activity.isMorePanelShown;
    }

    @Override
    public boolean shouldHide(MotionEvent event) {
        return !DensityUtils.isTouchInView(activity.layoutBottom, event);
    }
}
