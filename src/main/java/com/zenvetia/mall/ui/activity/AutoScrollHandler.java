package com.zenvetia.mall.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Turns the course header to its next picture, wrapping from the last to the first. */
class AutoScrollHandler extends Handler {
    private final CourseDetailActivity activity;

    AutoScrollHandler(CourseDetailActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.headerAdapter == null || activity.headerAdapter.getCount() == 0) {
            return;
        }
        activity.currentPage = (activity.viewPager.getCurrentItem() + 1) % activity.headerAdapter.getCount();
        activity.viewPager.setCurrentItem(activity.currentPage, true);
    }
}
