/*
 * Sizes a ViewPager to one registered page: setPageView stores page views by position,
 * updateHeight picks the position and requests layout, and onMeasure measures that page to fix the
 * pager's height.
 */
package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as tall as its current page: each page registers its view with setPageView, and
 * updateHeight(position) re-measures the pager to that page's height.
 */
public class WrapContentViewPager extends ViewPager {
    /**
     * Keyed by page position; registering a position again replaces its view.
     */
    private final SparseArray<View> pageViews = new SparseArray<>();
    private int currentPage;

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageView(View view, int position) {
        pageViews.put(position, view);
    }

    public void updateHeight(int position) {
        currentPage = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pageViews.get(currentPage);
        if (page != null) {
            // An unspecified height lets the page report its natural height; with no view
            // registered for currentPage the pager measures as a plain ViewPager.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
            ViewGroup.LayoutParams params = getLayoutParams();
            // The layout params get the same height so the parent lays the pager out at it too.
            if (params != null) params.height = page.getMeasuredHeight();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
