package com.zenvetia.course.ui.vip;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays the VIP home's package cards out in a line. The list sits inside the page's pull-to-refresh
 * scroll view, which does the scrolling, so the list itself does not scroll vertically.
 */
class CoursePackageItemLayoutManager extends LinearLayoutManager {
    private final HomeVipActivity activity;

    CoursePackageItemLayoutManager(Context context, HomeVipActivity activity, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
