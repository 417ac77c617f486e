/*
 * Logging helpers whose error output is gated by the mutable enableLog flag; both methods first
 * offer the call to a Robust patch redirect.
 */
package com.zenvetia.core.utils;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 日志打印工具类
 *
 */
public class LogUtils2 {

    /**
     * Public and static, so any caller can switch error logging off for the whole process;
     * logError reads it on every call.
     */
    public static boolean enableLog = true;
    public static ChangeQuickRedirect changeQuickRedirect;

    // debug output is disabled
    public static void logDebug(String TAG, String msg){
        if (PatchProxy.proxy(new Object[]{TAG, msg}, null, changeQuickRedirect, true, 17238, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    public static void logError(String TAG, String msg){
        if (PatchProxy.proxy(new Object[]{TAG, msg}, null, changeQuickRedirect, true, 17240, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (enableLog) {
            Log.e(TAG, msg);
        }
    }
}
