/*
 * Reports whether the device has an active network that is connected; a null context or a missing
 * connectivity service gives false.
 */
package com.melsanor.internal.imsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks of the IM SDK.
 */
public class NetworkUtil {

    public static boolean isNetWorkAvalible(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Null when no default network is up, and a network still connecting also yields false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
