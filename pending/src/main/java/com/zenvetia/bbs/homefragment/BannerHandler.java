package com.zenvetia.bbs.homefragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** On each banner tick, turns the header's banner to the next picture, wrapping to the first. */
class BannerHandler extends Handler {
    private final HomepageHeaderView headerView;

    BannerHandler(HomepageHeaderView headerView) {
        super(Looper.getMainLooper());
        this.headerView = headerView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (headerView.adapter == null || headerView.adapter.getCount() < 2) {
            return;
        }
        int next = (headerView.binding.viewPager.getCurrentItem() + 1) % headerView.adapter.getCount();
        headerView.currentIndex = next;
        headerView.binding.viewPager.setCurrentItem(next, true);
    }
}
