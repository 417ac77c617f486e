package com.zenvetia.core.ui;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * BannerV's pager when the banner sits inside a RecyclerView (useInRecyclerView): while a finger
 * is on the banner, the list around it does not take the touch, so a sideways swipe turns pages.
 */
public class BannerViewPagerInRecyclerView extends ViewPager {

    public BannerViewPagerInRecyclerView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            int action = ev.getActionMasked();
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
