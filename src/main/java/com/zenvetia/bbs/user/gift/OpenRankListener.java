package com.zenvetia.bbs.user.gift;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/** The gift list's header link: the ranking of the users who gave this user gifts (its userId read as a String). */
class OpenRankListener implements View.OnClickListener {
    private final TeacherGiftActivity activity;

    OpenRankListener(TeacherGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/gift/rank").withString("userId", String.valueOf(activity.userId)).navigation();
    }
}
