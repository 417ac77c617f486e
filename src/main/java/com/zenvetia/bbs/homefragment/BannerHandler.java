package com.zenvetia.bbs.homefragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the banner timer's ticks on the main thread: each tick shows the header's next banner.
 */
class BannerHandler extends Handler {
    private final HomepageHeaderView headerView;

    BannerHandler(HomepageHeaderView headerView) {
        super(Looper.getMainLooper());
        this.headerView = headerView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (headerView.adapter == null || headerView.adapter.getCount() == 0) {
            return;
        }
        headerView.currentIndex = headerView.binding.viewPager.getCurrentItem() + 1;
        headerView.binding.viewPager.setCurrentItem(headerView.currentIndex);
    }
}
