package com.zenvetia.bbs.user.impression;

import android.content.Context;
import android.view.View;

import com.zenvetia.core.utils.UserUtils;

/** The reply box of the impression floor page: taking focus while logged out leads to login. */
class EditTextFocusListener implements View.OnFocusChangeListener {
    private final ImpressionFloorActivity activity;
    private final Context context;

    EditTextFocusListener(ImpressionFloorActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && !UserUtils.isLogin(context)) {
            activity.showLoginPrompt();
        }
    }
}
