package com.zenvetia.bbs.user.impression;

import android.content.Context;
import android.view.View;

import com.zenvetia.core.utils.UserUtils;

/**
 * Focus on the reply box: a logged-out user is sent to log in; otherwise an open emoji panel
 * closes for the keyboard.
 */
class EditTextFocusListener implements View.OnFocusChangeListener {
    private final ImpressionFloorActivity activity;
    private final Context context;

    EditTextFocusListener(ImpressionFloorActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        if (!UserUtils.isLogin(context)) {
            v.clearFocus();
            activity.showLoginPrompt();
        } else if (activity.emojiShown) {
            activity.hideEmojiPanel();
        }
    }
}
