/*
 * Extends ViewPager so that, on the last page, dragging left past a small threshold reports a
 * swipe-out to a listener once. dispatchTouchEvent records the down x before any child can consume
 * the down, and onTouchEvent compares later move positions against it. On every other page the
 * pager behaves as a plain ViewPager, and paging itself is always left to the superclass.
 */
package com.zenvetia.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.AppUtils2;

public class EndSwipeOutViewPager extends ViewPager {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = EndSwipeOutViewPager.class.getSimpleName();

    public interface OnSwipeOutListener {
        void onSwipeOut();
    }

    /**
     * Once set it is never cleared, so onSwipeOut fires at most once per instance.
     */
    private boolean swiped;

    /**
     * Static, so all instances share it; each constructor overwrites it from its own context.
     */
    private static float swipeThreshold;

    private OnSwipeOutListener listener;

    float startX;

    public EndSwipeOutViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeThreshold = AppUtils2.dp2px(context, 5);
    }

    public EndSwipeOutViewPager(Context context) {
        this(context, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Recorded here because onTouchEvent may never see the down when a child consumes it; the
        // pager then receives only moves after it intercepts.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startX = ev.getX();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ChangeQuickRedirect changeQuickRedirect = EndSwipeOutViewPager.changeQuickRedirect;
        Class[] clsArr = {MotionEvent.class};
        Class cls = Boolean.TYPE;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1959, clsArr, cls);
        if (result.isSupported){
            return (Boolean) result.result;
        }
        // Every page but the last gets unmodified ViewPager handling. This line requires an
        // adapter to be set.
        if (getCurrentItem() != getAdapter().getCount() - 1) {
            return super.onTouchEvent(ev);
        }
        float x = ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a down at x=400, a move to x=380 and a 5dp threshold of 10px give 20 >
                // 10, so the gesture counts as a swipe-out.
                if (startX - x > swipeThreshold) {
                    if (!swiped) {
                        // swiped is set only when a listener exists, so moves made without a
                        // listener do not use up the single report.
                        if (null != listener) {
                            swiped = true;
                            listener.onSwipeOut();
                        }
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnSwipeOutListener(OnSwipeOutListener listener) {
        this.listener = listener;
    }
}
