/*
 * Turns vertical drags into calendar slides: a GestureDetector using this listener forwards the
 * vertical distance of each scroll step to ScheduleLayout.slideCalendar.
 */
package app.schedule;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.calendar.schedule.ScheduleLayout;

/**
 * @Description 日程的手势监听(用于拖拽的时候所用)
 */
public class ScheduleGestureListener extends GestureDetector.SimpleOnGestureListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ScheduleLayout scheduleLayout;

    public ScheduleGestureListener(ScheduleLayout scheduleLayout) {
        this.scheduleLayout = scheduleLayout;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the gesture at touch-down, so the detector goes on to report
        // scroll steps.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{e1, e2, new Float(distanceX), new Float(distanceY)}, this, changeQuickRedirect, false, 24916, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // distanceY is the previous position minus the current one since the last step, so it is
        // positive when the finger moves up.
        scheduleLayout.slideCalendar(distanceY);
        return true;
    }
}
