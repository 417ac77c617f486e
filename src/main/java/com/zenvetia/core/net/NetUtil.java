package com.zenvetia.core.net;

import android.content.Context;

/**
 * Network state and relative-path resolution for the form-post builders.
 */
public class NetUtil {

    /** 0 when offline, 1 on Wi-Fi, 2 on mobile data. */
    public static int getNetworkState(Context context) {
        return NetworkUtils.getNetworkType(context);
    }

    public static String getFullUrl(String path) {
        return NetworkUtils.buildUrl(path);
    }
}
