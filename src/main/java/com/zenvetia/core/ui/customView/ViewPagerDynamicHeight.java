/*
 * A ViewPager whose height is forced on every measure pass rather than taken from wrap_content.
 * setCurrentPosition stores a page position and requests a layout. onMeasure then looks for the
 * child tagged with that position and gives the pager an exact height of minChildHeight, or the
 * screen height from AppUtils2 when that is 0. setMinChildHeight only stores the value, so it
 * takes effect on the next layout pass. setCurrentItem animates only while the pager has focus.
 */
package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.AppUtils2;

public class ViewPagerDynamicHeight extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Compared against each child's tag, so pages must carry their integer position as a tag.
     */
    private int currentPosition;
    private int minChildHeight;


    public ViewPagerDynamicHeight(Context context) {
        this(context, null);
    }

    public ViewPagerDynamicHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentPosition(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 15889, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        currentPosition = position;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 15888, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int index = 0;
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // The tag is turned into a String and parsed, so a child with no tag (which
                // becomes "null") or with a non-numeric tag throws NumberFormatException during
                // measure.
                int tag = Integer.parseInt(String.valueOf(child.getTag()));
                if (tag == currentPosition) {
                    // The matching page is measured at the given width with unbounded height, but
                    // its measured height is never read; the pager's height comes from the stored
                    // minimum below.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    // The page takes the minimum height, or the context-derived default when none is set
                    index = minChildHeight;
                    if (index == 0) {
                        index = AppUtils2.getScreenHeight(getContext());
                    }
                }
            }
        }
        // With no children, or with no child tagged currentPosition, index stays 0 and the pager
        // measures to exactly zero height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(index, MeasureSpec.EXACTLY));

    }

    @Override
    public void setCurrentItem(int item) {
        if (PatchProxy.proxy(new Object[]{new Integer(item)}, this, changeQuickRedirect, false, 15890, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (hasFocus()) {
            super.setCurrentItem(item, true);
        } else {
            super.setCurrentItem(item, false);
        }
    }

    public void setMinChildHeight(int height) {
        this.minChildHeight = height;
    }
}
