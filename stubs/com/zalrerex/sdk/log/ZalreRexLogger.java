/* Stand-in for the Talk-fun (ZalreRex) SDK: its logger (to logcat). */
package com.zalrerex.sdk.log;

import android.util.Log;

public class ZalreRexLogger {
    private static final String TAG = "ZalreRex";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }
}
