/*
 * Reports the device's connectivity as one of three codes and turns relative request paths into
 * full URLs on the mobile server root. getNetworkState, isConnected and isNetworkAvailable all
 * derive their answers from getNetworkType.
 */
package com.zenvetia.core.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state (0 none, 1 Wi-Fi, 2 mobile data) and the resolution of relative request paths.
 */
public class NetworkUtils {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    public static int getNetworkType(Context context) {
        // A null context or a missing service is treated like having no active network, so the
        // result is NETWORK_NONE instead of an exception.
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected type other than Wi-Fi, such as Ethernet, is reported as NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    public static int getNetworkState(Context context) {
        return getNetworkType(context);
    }

    public static boolean isConnected(Context context) {
        return getNetworkType(context) != NETWORK_NONE;
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    /** A path such as "mobile_uc/my_tiku/..." is joined to the mobile server root. */
    public static String buildUrl(String path) {
        // Null passes through as null, and anything starting with "http", including "https", is
        // taken as already absolute.
        if (path == null || path.startsWith("http")) {
            return path;
        }
        String root = NetEnv.getMobileRootUrl();
        // One slash is dropped only when both sides have one: root "a/" with "/b" gives "a/b", but
        // "a" with "b" gives "ab".
        return root.endsWith("/") && path.startsWith("/") ? root + path.substring(1) : root + path;
    }
}
