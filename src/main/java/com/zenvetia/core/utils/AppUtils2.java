/*
 * Most methods forward to DensityUtils under several alternative names. Each group, such as dp
 * conversion, version name, praise feedback, tag stripping and URL building, returns the same as
 * its single DensityUtils helper. The remaining methods answer from the platform: Build fields,
 * the package name, the running-process list and whether a file exists in the download directory.
 */
package com.zenvetia.core.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.io.File;

/**
 * App, device and memory facts, plus the shared helpers of DensityUtils under the names some
 * screens use.
 */
public class AppUtils2 {

    /**
     * All four names convert dp to px through the same DensityUtils call.
     */
    public static float dp2px(Context c, float dp) { return DensityUtils.dpToPx(c, dp); }
    public static float dip2px(Context c, float dp) { return DensityUtils.dpToPx(c, dp); }
    public static float dipToPx(Context c, float dp) { return DensityUtils.dpToPx(c, dp); }
    public static float dpToPx(Context c, float dp) { return DensityUtils.dpToPx(c, dp); }
    public static int getScreenWidth(Context c) { return DensityUtils.getScreenWidth(c); }
    public static int getScreenHeight(Context c) { return DensityUtils.getScreenHeight(c); }

    public static String getVersionName(Context c) { return DensityUtils.getAppVersionName(c); }
    /**
     * The no-argument version-name methods read the version without needing a caller's Context.
     */
    public static String getVersionName() { return DensityUtils.getAppVersionName(); }
    public static String versionName() { return DensityUtils.getAppVersionName(); }
    public static String getAppVersion(Context c) { return DensityUtils.getAppVersionName(c); }
    public static String getAppVersion() { return DensityUtils.getAppVersionName(); }
    public static String getAppVersionName(Context c) { return DensityUtils.getAppVersionName(c); }
    public static String getAppVersionName() { return DensityUtils.getAppVersionName(); }
    public static String getOsVersion() { return DensityUtils.getOsVersion(); }
    /**
     * getOsVersion goes through DensityUtils, while this method returns Build.VERSION.RELEASE
     * directly.
     */
    public static String getAndroidVersion() { return Build.VERSION.RELEASE; }
    public static String getDeviceBrand() { return Build.BRAND; }
    public static String getDeviceModel() { return Build.MODEL; }
    public static String getPageSuffix() { return DensityUtils.getPageSuffix(); }

    /** The app's source code sent with statistics: its package name. */
    public static String getAppSource(Context c) { return c.getPackageName(); }

    /** True for a second-brand build of the app (another application id). */
    public static boolean isAlternateApp(Context c) { return !"com.zenvetia.app".equals(c.getPackageName()); }

    /**
     * Looks for this process's pid among the running processes and compares that process's name
     * with the package name. A process declared with its own name, such as "package:name", is not
     * equal to the package name. When the process list is unavailable or the pid is not listed,
     * the method assumes the main process.
     */
    public static boolean isMainProcess(Context c) {
        ActivityManager am = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) {
            if (p.pid == pid) {
                return c.getPackageName().equals(p.processName);
            }
        }
        return true;
    }

    public static boolean isNetworkAvailable(Context c) { return DensityUtils.isNetworkAvailable(c); }
    public static boolean isTouchInView(View v, MotionEvent ev) { return DensityUtils.isTouchInView(v, ev); }
    public static boolean isValidPhone(String s) { return DensityUtils.isMobileNumber(s); }
    public static boolean containsEmoji(CharSequence s) { return DensityUtils.containsEmoji(s); }
    public static void setupEditText(EditText e) { DensityUtils.setupEditText(e); }
    public static void startPraiseAnimation(int type, Context c, View v) { DensityUtils.animatePraise(type, c, v); }
    public static void showPraiseFeedback(int type, Context c, View v) { DensityUtils.animatePraise(type, c, v); }
    /**
     * The boolean overload maps true to type 0 and false to type 1 of animatePraise.
     */
    public static void showPraiseFeedback(boolean praise, Context c, View v) { DensityUtils.animatePraise(praise ? 0 : 1, c, v); }
    public static void linkifyText(Context c, Spannable s) { DensityUtils.formatSpannable(c, s); }
    public static String formatScore(double s) { return DensityUtils.formatScore(s); }
    public static String formatFileSize(long b) { return DensityUtils.formatFileSize(b); }
    /**
     * formatImageUrl and resolveWebUrl both make a URL absolute through toAbsoluteUrl, and
     * resolveWebUrl ignores its Context.
     */
    public static String formatImageUrl(String u) { return DensityUtils.toAbsoluteUrl(u); }
    public static String getResizedImageUrl(String u) { return DensityUtils.getSmallImageUrl(u); }
    public static String resolveWebUrl(Context c, String u) { return DensityUtils.toAbsoluteUrl(u); }
    /**
     * removeWrapTags and removeTags are the same stripTags call.
     */
    public static String removeWrapTags(String t, String a, String b) { return DensityUtils.stripTags(t, a, b); }
    public static String removeTags(String t, String a, String b) { return DensityUtils.stripTags(t, a, b); }
    public static String encryptString(String s) { return DensityUtils.encrypt(s); }
    /**
     * appendUrlParams and generateH5Uri are the same buildUrl call, with the params passed through
     * unchanged.
     */
    public static String appendUrlParams(String url, String... params) { return DensityUtils.buildUrl(url, params); }
    public static String generateH5Uri(String url, String... params) { return DensityUtils.buildUrl(url, params); }
    public static Bitmap compressBitmap(Bitmap b, int max) { return DensityUtils.compressBitmap(b, max); }
    public static Intent getOpenFileIntent(Context c, String path) { return DensityUtils.getOpenFileIntent(c, path); }

    /**
     * Both roots are the SD-card path that DensityUtils reports.
     */
    public static String getStorageRoot() { return DensityUtils.getSdCardPath(); }
    public static String getAppRootDir() { return DensityUtils.getSdCardPath(); }

    /**
     * Checks for a file of this name in the download directory. A null name gives false without
     * touching storage.
     */
    public static boolean isFileDownloaded(String fileName) {
        return fileName != null && new File(DensityUtils.getDownloadDir(), fileName).exists();
    }

    /** Storage totals, formatted like "12.00GB". */
    public static String getTotalMemory(Context c) { return DensityUtils.formatFileSize(DensityUtils.getTotalStorage(c)); }
    /**
     * Free storage in the same format as getTotalMemory, and getAvailMemory returns the same
     * value.
     */
    public static String getAvailableMemory(Context c) { return DensityUtils.formatFileSize(DensityUtils.getFreeStorage(c)); }
    public static String getAvailMemory(Context c) { return getAvailableMemory(c); }

    /**
     * Integer division truncates, so 1999 ms gives 1 second and negative values round toward zero.
     */
    public static long elapsedSeconds(long millis) { return millis / 1000; }

    /** The back button of the title bar: closes the soft keyboard first. */
    public static void handleBackClick(Activity activity, View view) {
        // Hides the soft keyboard through DensityUtils, using the activity and the tapped view.
        DensityUtils.hideSoftInput(activity, view);
    }
}
