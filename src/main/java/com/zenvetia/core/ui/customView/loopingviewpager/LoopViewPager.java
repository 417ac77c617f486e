package com.zenvetia.core.ui.customView.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The home header's banner pager. Going past the last page starts again at the first.
 */
public class LoopViewPager extends ViewPager {

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        super.setCurrentItem(count == 0 ? item : item % count);
    }
}
