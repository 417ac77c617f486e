/*
 * A ViewPager that sizes its height to the content of a single page. resetHeight stores a page
 * index and requests a layout. onMeasure then measures the child whose tag is that index plus one,
 * with unbounded height, and hands its measured height to ViewPager as an EXACTLY spec, which
 * replaces the parent's height spec. Touch interception defers to ViewPager, and setCurrentItem
 * animates only while the view has focus.
 */
package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ViewPagerForScrollView extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts at 0, so until resetHeight is called the child tagged 1 decides the height.
     */
    private int currentPage;
    private int touchSlop;

    public ViewPagerForScrollView(Context context) {
        super(context);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // If a patch is installed, its boolean result becomes the interception decision; otherwise
        // ViewPager's own drag detection decides.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 15891, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return super.onInterceptTouchEvent(ev);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 15892, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int height = 0;
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // A child with no tag, or with a non-numeric tag, makes parseInt throw
                // NumberFormatException during measure.
                int tag = Integer.parseInt(String.valueOf(child.getTag()));
                // Tags run one ahead of currentPage (set by resetHeight), so the page shown
                // decides the height.
                if (tag == currentPage + 1) {
                    // Measuring with UNSPECIFIED height lets the page report its full content
                    // height; for example, a page whose content is 1200px tall yields 1200 even if
                    // the parent offered only 800.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = child.getMeasuredHeight();
                }
            }
        }
        // If no child is tagged currentPage + 1, height stays 0 and the pager collapses; if
        // several children match, the last one measured sets the height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Measures the pager to the page at position (the child tagged position + 1).
     */
    public void resetHeight(int position) {
        currentPage = position;
        requestLayout();
    }

    @Override
    public void setCurrentItem(int item) {
        if (PatchProxy.proxy(new Object[]{new Integer(item)}, this, changeQuickRedirect, false, 15894, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Smooth-scrolls only while the pager or one of its descendants holds focus; otherwise the
        // page jumps without animation.
        if (hasFocus()) {
            super.setCurrentItem(item, true);
        } else {
            super.setCurrentItem(item, false);
        }
    }
}
