/*
 * Holds the push service app id, key and secret as static fields, choosing the debug or release
 * set once, when the class first loads, by AppInstance.ENV_DEBUG.
 */
package com.zenvetia.core.push;

import com.zenvetia.core.utils.AppInstance;

/**
 * 小米推送相关常量
 */
public class XiaomiPushConstants {
    public static String AppID;
    public static String AppKey;
    private static String AppSecret;

    static {
        if (AppInstance.ENV_DEBUG) {
            AppID = "DEBUG_APP_ID_PLACEHOLDER";
            AppKey = "DEBUG_APP_KEY_PLACEHOLDER";
            AppSecret = "DEBUG_APP_SECRET_PLACEHOLDER";

        } else {
            AppID = "RELEASE_APP_ID_PLACEHOLDER";
            AppKey = "RELEASE_APP_KEY_PLACEHOLDER";
            AppSecret = "RELEASE_APP_SECRET_PLACEHOLDER";
        }
    }

}
