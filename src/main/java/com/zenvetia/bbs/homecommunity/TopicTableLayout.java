package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Lays out its children in two columns of half the layout width each.
 */
public class TopicTableLayout extends ViewGroup {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TopicTableLayout(Context context) {
        super(context);
    }

    public TopicTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicTableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children are measured against half the given width with the parent's mode, so each fits one
     * column. With no children the height is 0 and the width is the full spec size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 9866, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(widthSize / 2, widthMode), heightMeasureSpec);
        int childCount = getChildCount();
        if (childCount == 0) {
            setMeasuredDimension(widthSize, 0);
            return;
        }
        int layoutHeight = 0;
        int itemHeight = 0;
        int tempHeight = 0;
        // A row ends after every second child or at the last child; the tallest height in that row is added per row.
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int childHeight = childView.getMeasuredHeight();
            if (childHeight > tempHeight) {
                tempHeight = childHeight;
            }
            if (i % 2 == 0 && i != childCount - 1) {
                continue;
            }
            // Heights 40, 60, 30 give 60 + 30 = 90. The third child ends the last row alone and
            // adds only its own height, because tempHeight is reset after each row.
            itemHeight = tempHeight;
            layoutHeight += itemHeight;
            tempHeight = 0;
        }
        setMeasuredDimension(widthSize, layoutHeight);
    }

    /**
     * Even-indexed children go in the left column and odd ones in the right, at offsets from this
     * view's origin with no padding applied. A child wider than half the measured width is cut to
     * that half, and its measured height is kept.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 9867, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        int layoutWidth = getMeasuredWidth() / 2;
        int childLeft = 0;
        int childTop = 0;
        int tempHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            if (childWidth > layoutWidth) {
                childView.layout(childLeft, childTop, childLeft + layoutWidth, childTop + childHeight);
            } else {
                childView.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
            }
            if (childHeight > tempHeight) {
                tempHeight = childHeight;
            }
            if (i % 2 == 0) {
                childLeft += layoutWidth;
            } else {
                childLeft = 0;
                // Rows advance by the tallest height in the row, matching the sum used in onMeasure.
                childTop += tempHeight;
                tempHeight = 0;
            }
        }
    }
}
