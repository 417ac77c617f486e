package com.zenvetia.course.ui.vip;

import android.view.View;

/**
 * The button at the right of the title bar of the package list: it reloads the packages from the
 * server.
 */
class HeaderRightClickListener implements View.OnClickListener {
    private final CoursePackageActivity packageActivity;

    HeaderRightClickListener(CoursePackageActivity activity) {
        packageActivity = activity;
    }

    @Override
    public void onClick(View v) {
        packageActivity.requestPackages();
    }
}
