/*
 * Sizes a ViewPager to its tallest page: onMeasure measures each attached child at the given width
 * with no height limit, then hands the largest height to ViewPager as an exact height spec.
 */
package com.zenvetia.app.ui.homepage.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class WrapContentHeightViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)}, this, changeQuickRedirect, false, 2725, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int i;
        int curH = 0;
        int curW = 0;
        for (i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An unspecified height lets each child report its natural height. For example, pages
            // of 120 and 180 px make the pager 180 px tall, and with no children the height is 0.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            int w = child.getMeasuredWidth();
            if (h > curH) {
                curH = h;
            }
            if (w > curW){
                curW = w;
            }

        }
        i = MeasureSpec.makeMeasureSpec(curH, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, i);
    }
}
