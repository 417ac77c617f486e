/*
 * A RelativeLayout that uses a drag's direction to decide whether to take touch events from its
 * children, and that reports long downward drags. dispatchTouchEvent records the raw down point
 * before interception or any child sees the event, so onInterceptTouchEvent and checkScrollBack
 * both measure from it. A clearly vertical move is intercepted only while selectStatus is true.
 * Once this layout owns the gesture, each move goes to checkScrollBack, which may call the
 * ScrollBackListener.
 */
package com.zenvetia.course.ui.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.view.MotionEventCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.AppResources;

public class ScheduleAllDateLayout extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean selectStatus;
    private int minDistance;
    private ScrollBackListener scrollBackListener;
    /**
     * Raw screen coordinates {x, y} of the last ACTION_DOWN. Raw values stay comparable even if
     * this view or its children move during the drag.
     */
    private float[] downXY = new float[2];
    private Context context;

    public ScheduleAllDateLayout(Context context) {
        this(context, null);
        this.context = context;
    }

    public ScheduleAllDateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public ScheduleAllDateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Distance in pixels that a vertical drag must exceed before onInterceptTouchEvent
        // considers taking the gesture.
        minDistance = getResources().getDimensionPixelSize(AppResources.calendar_min_distance);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A patch registered on changeQuickRedirect may handle this call and supply its return
        // value; otherwise the normal body runs. The same check opens every method of this class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 24824, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downXY[0] = ev.getRawX();
            downXY[1] = ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 24823, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float curX = ev.getRawX();
            float curY = ev.getRawY();
            float dX = Math.abs(curX - downXY[0]);
            float dY = Math.abs(curY - downXY[1]);
            // 明显的纵向滑动时，是否拦截由选中状态决定
            if (dY > minDistance && dY > dX * 2) {
                return selectStatus;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24825, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        float curX = event.getRawX();
        float curY1 = event.getRawY();
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                checkScrollBack(event);
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Always returning true keeps the later MOVE and UP events coming here once this layout
        // has received the DOWN or intercepted.
        return true;
    }

    private void checkScrollBack(MotionEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24826, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // 从按下位置向下滑动超过150像素时回调
        if (event.getRawY() - downXY[1] > 150) {
            scrollBackListener.onScrollBack();
        }
    }

    public void setScrollBackListener(ScrollBackListener scrollBackListener) {
        this.scrollBackListener = scrollBackListener;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }
}
