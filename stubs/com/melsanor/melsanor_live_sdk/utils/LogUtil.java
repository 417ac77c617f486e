/* Stand-in for the melsanor live SDK's log helper. */
package com.melsanor.melsanor_live_sdk.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("melsanor", String.valueOf(msg));
    }
}
