package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A row whose right-hand menu (its second child) is revealed by swiping the content left.
 */
public class SwipeMenuLayout extends FrameLayout {

    private float downX;

    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            // the menu sits just right of the content, out of sight until the row is swiped
            getChildAt(1).offsetLeftAndRight(right - left - getChildAt(1).getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX() + getScrollX();
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(downX - getScrollX() - ev.getX()) > 20;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int x = (int) Math.max(0, Math.min(menuWidth(), downX - ev.getX()));
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            scrollTo(x, 0);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // snaps open past half the menu, closed otherwise
            scrollTo(x > menuWidth() / 2 ? menuWidth() : 0, 0);
        }
        return true;
    }

    public void closeMenu() {
        scrollTo(0, 0);
    }
}
