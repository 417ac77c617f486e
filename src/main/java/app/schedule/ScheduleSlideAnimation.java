/*
 * Runs a 300 ms decelerating animation that asks a ScheduleLayout to slide its calendar by a fixed
 * distance on each frame, forward for OPEN and backward otherwise.
 */
package app.schedule;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.course.ui.calendar.schedule.ScheduleLayout;

public class ScheduleSlideAnimation extends Animation {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ScheduleLayout scheduleLayout;

    private ScheduleDirection direction;

    private float distance;

    public ScheduleSlideAnimation(ScheduleLayout scheduleLayout, ScheduleDirection direction, float distance) {
        this.scheduleLayout = scheduleLayout;
        this.direction = direction;
        this.distance = distance;
        setDuration(300);
        setInterpolator(new DecelerateInterpolator(1.5f));
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {

        if (PatchProxy.proxy(new Object[]{new Float(interpolatedTime), t}, this, changeQuickRedirect, false, 24917, new Class[]{float.class, Transformation.class}, Void.TYPE).isSupported)
            return;
        super.applyTransformation(interpolatedTime, t);
        if (direction == ScheduleDirection.OPEN) {

            // Each frame sends the full distance rather than a share scaled by interpolatedTime.
            scheduleLayout.slideCalendar(distance);
        } else {

            // CLOSE and YEAROPEN both take this branch and negate the distance.
            scheduleLayout.slideCalendar(-distance);
        }
    }
}
