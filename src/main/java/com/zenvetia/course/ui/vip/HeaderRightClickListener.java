package com.zenvetia.course.ui.vip;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The button at the right of the title bar: on the package list it reloads the packages from the
 * server; on the VIP home it opens the class timetable.
 */
class HeaderRightClickListener implements View.OnClickListener {
    private final CoursePackageActivity packageActivity;
    private final HomeVipActivity vipActivity;

    HeaderRightClickListener(CoursePackageActivity activity) {
        packageActivity = activity;
        vipActivity = null;
    }

    HeaderRightClickListener(HomeVipActivity activity) {
        packageActivity = null;
        vipActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (packageActivity != null) {
            packageActivity.requestPackages();
        } else {
            ARouter.getInstance().build("/course/newscheduleactivity").navigation(vipActivity);
        }
    }
}
