/*
 * Draws a centred row of small dots, one for each page of the attached ViewPager's adapter, and
 * fills the current page's dot with the darker paint. setViewPager moves the page-change
 * registration from any earlier pager to the new one and copies its current item. After that,
 * onPageSelected updates currentPage and redraws. Scrolling between pages does not move the filled
 * dot; it changes only when a page is selected.
 */
package com.zenvetia.core.ui.customView.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of the ViewPager it is given; the dot of the current page is filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 3 dp converted to pixels, and it also sets the spacing: dots sit 3 radii
        // (9 dp) apart, centre to centre.
        radius = 3 * getResources().getDisplayMetrics().density;
        pageFill.setColor(Color.parseColor("#DDDDDD"));
        currentFill.setColor(Color.parseColor("#999999"));
    }

    public void setViewPager(ViewPager view) {
        // Setting the same pager again returns early, so this indicator is never added to it as a
        // listener twice.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            currentPage = viewPager.getCurrentItem();
        }
        invalidate();
    }

    private int pageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        // Nothing is drawn when there is no pager, no adapter, zero pages or a single page.
        if (count <= 1) {
            return;
        }
        float gap = radius * 3;
        // This centres the row. With a width of 100 px, density 1 and 3 pages, the gap is 9 and
        // start is (100 - 18) / 2 = 41, so the centres are at 41, 50 and 59.
        float start = (getWidth() - gap * (count - 1)) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * gap, cy, radius, i == currentPage ? currentFill : pageFill);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
