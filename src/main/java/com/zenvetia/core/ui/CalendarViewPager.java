/*
 * Sizes a ViewPager to the natural height of one child page instead of the height its parent
 * offers.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 高度取当前页(有3个子页时取中间页,否则取第一页)的测量高度
 */
public class CalendarViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CalendarViewPager(Context context) {
        this(context, null);
    }

    public CalendarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps at most one page on each side of the current one alive.
        setOffscreenPageLimit(1);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 15047, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With no pages there is nothing to size from, so normal measuring applies.
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View view = getChildAt(getChildCount() == 3 ? 1 : 0);
        // An UNSPECIFIED height lets the child report its full content height, e.g. 240 px, which
        // is then passed to super as an EXACTLY 240 px spec.
        view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = view.getMeasuredHeight();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
