package com.zenvetia.course.ui.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.OrientationEventListener;

/**
 * Turns the player screen with the device. The activity feeds it the degrees of its
 * OrientationEventListener; once the device has pointed to a new side for getDuration()
 * milliseconds, the activity is set to that orientation. Nothing turns while enabled is false,
 * while isLocked is set, or after the user picked an orientation himself (orientationOverridden).
 */
public class OrientationController {

    private static final int HOLD_MILLIS = 500;

    private final Activity activity;
    public boolean enabled;
    public boolean isLocked;
    public boolean orientationOverridden;
    private int pendingOrientation = -1;
    private long pendingSince;

    public OrientationController(Activity activity) {
        this.activity = activity;
    }

    /** How long the device must keep pointing to a side before the screen follows. */
    public int getDuration() {
        return HOLD_MILLIS;
    }

    public boolean isFullScreen() {
        int requested = activity.getRequestedOrientation();
        return requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || requested == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    }

    public void onOrientationChanged(int degrees) {
        handleOrientation(degrees);
    }

    public void handleOrientation(int degrees) {
        if (!enabled || isLocked || orientationOverridden || degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        int target;
        if (degrees >= 340 || degrees <= 20) {
            target = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (degrees >= 70 && degrees <= 110) {
            target = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (degrees >= 250 && degrees <= 290) {
            target = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            return;
        }
        if (target == activity.getRequestedOrientation()) {
            pendingOrientation = -1;
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (target != pendingOrientation) {
            pendingOrientation = target;
            pendingSince = now;
            return;
        }
        if (now - pendingSince >= HOLD_MILLIS) {
            pendingOrientation = -1;
            activity.setRequestedOrientation(target);
        }
    }
}
