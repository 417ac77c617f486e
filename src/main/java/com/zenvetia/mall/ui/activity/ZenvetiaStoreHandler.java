/*
 * Runs on the main looper and, on any message, moves the store activity's pager one page forward
 * with animation.
 */
package com.zenvetia.mall.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.viewpager.widget.PagerAdapter;

/** Turns the store header to its next picture, wrapping from the last to the first. */
class ZenvetiaStoreHandler extends Handler {
    private final ZenvetiaStoreActivity activity;

    ZenvetiaStoreHandler(ZenvetiaStoreActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // A missing pager, a missing adapter or an empty adapter skips the turn, which also keeps
        // the modulo below from dividing by zero.
        PagerAdapter adapter = activity.viewPager == null ? null : activity.viewPager.getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // For example, with 4 pages, item 3 gives (3+1)%4 = 0, which is back to the first page.
        int next = (activity.viewPager.getCurrentItem() + 1) % adapter.getCount();
        activity.viewPager.setCurrentItem(next, true);
    }
}
