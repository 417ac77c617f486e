package com.melsanor.live.utils;

import com.zenvetia.core.net.NetworkUtils;
import com.zenvetia.core.utils.AppInfo;
import com.zenvetia.core.utils.DensityUtils;

/**
 * The network state NetworkMonitor reads on a connectivity change: whether a network is up and
 * its kind, from the app's context.
 */
public class NetStateUtils {

    /** The kind of network the device is on. */
    public enum NetType {
        NONE, WIFI, MOBILE
    }

    public static boolean isNetworkAvailable() {
        return DensityUtils.isAvailable();
    }

    public static NetType getNetType() {
        int type = NetworkUtils.getNetworkType(AppInfo.getInstance().getApplication());
        if (type == NetworkUtils.NETWORK_WIFI) {
            return NetType.WIFI;
        }
        return type == NetworkUtils.NETWORK_MOBILE ? NetType.MOBILE : NetType.NONE;
    }
}
