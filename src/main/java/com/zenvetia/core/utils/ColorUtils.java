package com.zenvetia.core.utils;

import android.app.TaskInfo;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Colours and drawables by resource id, SDK level checks, the app version, and the window mode of
 * a task.
 */
public class ColorUtils {

    public static int getColor(Context context, int resId) { return ContextCompat.getColor(context, resId); }
    public static int getColorValue(Context context, int resId) { return getColor(context, resId); }
    public static Drawable getDrawable(Context context, int resId) { return ContextCompat.getDrawable(context, resId); }

    public static boolean isSdkAtLeast(int level) { return Build.VERSION.SDK_INT >= level; }
    public static boolean isAtLeastSdk(int level) { return isSdkAtLeast(level); }
    public static boolean isSdkVersionAtLeast(int level) { return isSdkAtLeast(level); }

    public static String getVersionName(Context context) { return DensityUtils.getAppVersionName(context); }
    public static String getAppVersionName(Context context) { return DensityUtils.getAppVersionName(context); }

    public static int getVersionCode(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The windowing mode of the task (e.g. pinned for picture-in-picture); 0 when unknown. */
    public static int getTaskWindowFlag(TaskInfo info) {
        try {
            Object wc = Configuration.class.getField("windowConfiguration").get(info.configuration);
            return (Integer) wc.getClass().getMethod("getWindowingMode").invoke(wc);
        } catch (Throwable e) {
            return 0;
        }
    }

    /** Swallows a second click that comes within 500 ms. */
    public static class ClickHelper {
        public static boolean handleClick(View v) {
            return DensityUtils.isClickAllowed();
        }
    }
}
