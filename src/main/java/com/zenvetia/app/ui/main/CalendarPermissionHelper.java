/*
 * Asks for calendar read and write permission before adding calendar reminders for a TaskGroup.
 * requestCalendarPermission either adds the reminders at once when both permissions are already
 * held, or stores a CalendarPermissionCallback in a static field and starts a system request with
 * code 0. The activity must then pass the result to onRequestPermissionsResult, which runs the
 * stored callback's grant or shows the permission tip.
 */
package com.zenvetia.app.ui.main;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

import task.model.TaskGroup;

import java.lang.ref.WeakReference;

/**
 * 日历读写权限请求
 */
public final class CalendarPermissionHelper
{
    private static final String[] CALENDAR_PERMISSIONS = new String[]{
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR};

    /**
     * Holds the pending callback between a request and its result; it is cleared after every
     * code-0 result, so one stored callback runs grant at most once.
     */
    @Nullable
    private static GrantableRequest callback;

    public static final class CalendarPermissionCallback implements GrantableRequest
    {
        /**
         * Weak, so a pending callback never keeps the activity alive; each method does nothing
         * once the activity has been collected.
         */
        private final WeakReference<HomeActivity> activityRef;
        private final TaskGroup listener;

        private CalendarPermissionCallback(@NonNull HomeActivity activity, TaskGroup listener)
        {
            activityRef = new WeakReference<>(activity);
            this.listener = listener;
        }

        /**
         * 再次请求日历权限
         */
        @Override
        public void proceed()
        {
            HomeActivity activity = activityRef.get();
            if (activity == null)
                return;
            // Reuses request code 0, so the outcome comes back through onRequestPermissionsResult
            // like the first request.
            ActivityCompat.requestPermissions(activity, CALENDAR_PERMISSIONS, 0);
        }

        @Override
        public void cancel()
        {
            HomeActivity activity = activityRef.get();
            if (activity == null)
                return;
            activity.showCalendarPermissionTip();
        }

        /**
         * 添加日历提醒
         */
        @Override
        public void grant()
        {
            HomeActivity activity = activityRef.get();
            if (activity == null)
                return;
            activity.addCalendarReminders(listener);
        }
    }

    static void onRequestPermissionsResult(@NonNull HomeActivity activity, int requestCode, int[] grantResults)
    {
        switch (requestCode)
        {
            case 0:
            {
                // Grant runs only when every returned result is granted; otherwise the tip is
                // shown and no reminders are added.
                if (PermissionUtils.verifyPermissions(grantResults))
                {
                    if (callback != null)
                        callback.grant();
                }
                else
                {
                    activity.showCalendarPermissionTip();
                }
                callback = null;
                break;
            }
        }
    }

    static void requestCalendarPermission(@NonNull HomeActivity activity, TaskGroup listener)
    {
        String[] permissions = CALENDAR_PERMISSIONS;
        // With both permissions already held, reminders are added directly and no callback is
        // stored.
        if (PermissionUtils.hasSelfPermissions(activity, permissions))
        {
            activity.addCalendarReminders(listener);
        }
        else
        {
            // Stored before the request so the result handler can find it later.
            callback = new CalendarPermissionCallback(activity, listener);
            ActivityCompat.requestPermissions(activity, permissions, 0);
        }
    }
}
