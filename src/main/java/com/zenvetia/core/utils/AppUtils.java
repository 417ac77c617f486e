/*
 * Static helpers that mostly forward to DensityUtils, AppUtils2 and SharedPrefsHelper, so each
 * name gives the same result as the helper it calls. The user id stored under "userId" is part of
 * the key of the user-info collection flag. That makes setUserInfoCollected and
 * getUserInfoCollectionFlag read and write a separate preference for each signed-in user.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * App facts and helpers: versions, whether an app is installed, opening a URI, and the flags of the
 * user-info collection page.
 */
public class AppUtils {

    public static float dpToPx(Context c, float dp) { return DensityUtils.dpToPx(c, dp); }
    public static float dp2px(Context c, float dp) { return DensityUtils.dpToPx(c, dp); }
    public static int getScreenWidth(Context c) { return DensityUtils.getScreenWidth(c); }
    public static String getVersionName(Context c) { return DensityUtils.getAppVersionName(c); }
    public static String getAppVersion(Context c) { return DensityUtils.getAppVersionName(c); }
    public static String getAppVersion() { return DensityUtils.getAppVersionName(); }
    public static String getOsVersion() { return DensityUtils.getOsVersion(); }
    public static String getAppSource(Context c) { return AppUtils2.getAppSource(c); }
    public static String getUserId(Context c) { return SharedPrefsHelper.getInstance(c).getString("userId", ""); }
    /**
     * Reads the preference flag findTeacher_Message and gives false when it is unset.
     */
    public static boolean hasTeacher(Context c) { return SharedPrefsHelper.getInstance(c).getBoolean("findTeacher_Message", false); }

    /** Release builds show the version without its "-debug" suffix. */
    public static boolean shouldHideDebugSuffix(Context c) { return c == null || !DensityUtils.isDebuggable(c); }

    /**
     * Any failure of the lookup counts as not installed, including a package the package manager
     * does not know.
     */
    public static boolean isAppInstalled(String packageName) {
        try {
            AppInfo.getInstance().getApplication().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void openUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the viewer. When no app can
        // handle the URI, startActivity throws to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void setUserInfoCollected(Context c, boolean collected) {
        // The flag is stored as 1 or 0 under a key that ends with the current user id.
        SharedPrefsHelper.getInstance(c).putInt("user_info_collection_" + getUserId(c), collected ? 1 : 0);
    }

    public static int getUserInfoCollectionFlag(Context c) {
        // An unset flag reads as 0, the same value as not collected.
        return SharedPrefsHelper.getInstance(c).getInt("user_info_collection_" + getUserId(c), 0);
    }
}
