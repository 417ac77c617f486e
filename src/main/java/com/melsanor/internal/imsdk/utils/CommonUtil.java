package com.melsanor.internal.imsdk.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import com.melsanor.internal.imsdk.config.SdkConfig;

import java.util.List;

/**
 * Helpers of the IM SDK: its trace log and the top-activity check.
 */
public class CommonUtil {

    private static final String TAG = "IMSdkLog";

    /** Writes one line of the IM trace; it goes to logcat (SdkConfig.sLogToSd keeps it off the card). */
    public static void writeImLog(String log) {
        if (!SdkConfig.sLogToSd) {
            Log.i(TAG, String.valueOf(log));
        }
    }

    /** Whether the activity of the given class name is the one in front of the app's task. */
    public static boolean isTopActivy(Context context, String activityName) {
        if (context == null || activityName == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        return top != null && activityName.equals(top.getClassName());
    }
}
