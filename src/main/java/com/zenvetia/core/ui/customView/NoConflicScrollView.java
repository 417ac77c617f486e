/*
 * A vertical ScrollView that takes a touch gesture away from its children once the finger has
 * moved vertically past the device's touch slop, and reports scroll changes to one optional
 * listener. onInterceptTouchEvent stores the down position and checks each later move against it.
 * Every other case falls through to ScrollView's own interception logic.
 */
package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 无冲突的ScrollView：纵向滑动超过touchSlop时拦截事件
 */
public class NoConflicScrollView extends ScrollView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private OnScrollViewChangedListener listener = null;
    private int downX;
    private int downY;
    /**
     * Scaled touch slop in pixels for this device, read from ViewConfiguration in every
     * constructor, so it is set however the view is inflated.
     */
    private int touchSlop;

    public NoConflicScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public NoConflicScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public NoConflicScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (PatchProxy.isSupport(new Object[]{ev},this,changeQuickRedirect,false,15814, new Class[]{MotionEvent.class}, Boolean.TYPE)){
            return (Boolean)PatchProxy.accessDispatch(new Object[]{ev},this,changeQuickRedirect,false,15814,new Class[]{MotionEvent.class},Boolean.TYPE);
        }
        int action = ev.getAction();
        switch (action) {

            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used, so the stored start point and later moves are
                // compared the same way even while the view's own content scrolls.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                // Only vertical distance counts. With a slop of 24 px, a down at y=100 and a move
                // to y=130 gives 30 > 24, so the gesture is taken and the children receive
                // ACTION_CANCEL. A move to y=120 falls through to super.
                if (Math.abs(moveY - downY) > touchSlop) {
                    return true;
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    public interface OnScrollViewChangedListener {
        void onScrollChanged3(NoConflicScrollView scrollView, int x, int y,
                              int oldx, int oldy);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (PatchProxy.isSupport(new Object[]{l, t, oldl, oldt}, this, changeQuickRedirect, false, 15813, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{l, t, oldl, oldt}, this, changeQuickRedirect, false, 15813, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }

        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged3(this, l, t, oldl, oldt);
        }
    }

    /**
     * A single listener slot; a later call replaces the earlier listener and null stops reporting.
     */
    public void setScrollViewListener(OnScrollViewChangedListener listener) {
        this.listener = listener;
    }
}
