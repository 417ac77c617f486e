package com.zenvetia.bbs.user.gift;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/** "排行榜" in the title bar: opens the gift ranking of the same user. */
class OpenRankListener implements View.OnClickListener {
    private final TeacherGiftActivity activity;

    OpenRankListener(TeacherGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/gift/rank")
                .withString("userId", String.valueOf(activity.userId))
                .navigation(activity);
    }
}
