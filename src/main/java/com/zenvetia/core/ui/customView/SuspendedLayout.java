package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import app.dialog.ScrollHelper;

/**
 * A vertical layout whose first child (a header) scrolls away before the content below it: a drag
 * moves the whole layout up to maxScrollY, and moves it back down only once the current page's
 * scroll view (the helper's host) is at its top. The last child stays pinned at the top then.
 */
public class SuspendedLayout extends LinearLayout {
    private final ScrollHelper helper = new ScrollHelper();
    private final int touchSlop;
    private int maxScrollY = Integer.MAX_VALUE;
    private boolean maxScrollYSet;
    private float downY;
    private float lastY;
    private boolean dragging;

    public SuspendedLayout(Context context) {
        this(context, null);
    }

    public SuspendedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollHelper getHelper() {
        return helper;
    }

    /** Limits how far the header may scroll away. */
    public void setMaxScrollY(int maxScrollY) {
        this.maxScrollY = Math.max(0, maxScrollY);
        maxScrollYSet = true;
        scrollTo(0, getScrollY());
    }

    /** The header may scroll away completely again. */
    public void resetMaxScrollY() {
        maxScrollYSet = false;
        scrollTo(0, getScrollY());
    }

    private int limit() {
        int header = getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
        return maxScrollYSet ? Math.min(maxScrollY, header) : header;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, limit())));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // the content below the header gets the whole height, so it fills the screen once the header is gone
        if (getChildCount() > 1) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int used = 0;
            for (int i = 1; i < getChildCount() - 1; i++) used += getChildAt(i).getMeasuredHeight();
            measureChild(getChildAt(getChildCount() - 1), widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - used), MeasureSpec.EXACTLY));
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    boolean up = dy < 0;
                    dragging = up ? getScrollY() < limit() : getScrollY() > 0 && helper.isAtTop();
                    lastY = ev.getY();
                }
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(0, (int) (lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            default:
                dragging = false;
                return true;
        }
    }
}
