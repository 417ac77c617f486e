package com.zenvetia.course.ui.vip;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The sign-in button of the VIP home, shown while nobody is signed in: it opens the sign-in page
 * (the route CoursePackagesActivity's sign-in button uses).
 */
class LoginClickListener implements View.OnClickListener {
    private final HomeVipActivity activity;

    LoginClickListener(HomeVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/app/sunlandsigninactivity").navigation(activity);
    }
}
