/*
 * Short-duration toast shortcuts that forward to ToastUtils2, plus one method that returns a toast
 * without showing it.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts; the one-argument forms show on the Application.
 */
public class ToastUtils {

    public static void showToast(Context context, CharSequence text) { ToastUtils2.toast(context, text, Toast.LENGTH_SHORT); }
    public static void show(Context context, CharSequence text) { ToastUtils2.toast(context, text, Toast.LENGTH_SHORT); }
    public static void showShort(Context context, CharSequence text) { ToastUtils2.toast(context, text, Toast.LENGTH_SHORT); }
    public static void showShortToast(Context context, CharSequence text) { ToastUtils2.toast(context, text, Toast.LENGTH_SHORT); }

    /**
     * Uses the Application from AppInfo, so the caller needs no context.
     */
    public static void showShort(CharSequence text) {
        ToastUtils2.toast(AppInfo.getInstance().getApplication(), text, Toast.LENGTH_SHORT);
    }

    public static void showShortToastById(Context context, int resId) { ToastUtils2.showShortToastById(context, resId); }

    public static void showNoNetworkTip(Context context) {
        // A fixed no-network message, shown like any other short toast.
        ToastUtils2.toast(context, "似乎已与互联网断开，请检查网络设置", Toast.LENGTH_SHORT);
    }

    /** A toast not yet shown, for an SDK that shows it itself. */
    public static Toast toastText(Context context, CharSequence text) {
        // Built directly rather than through ToastUtils2, so it neither cancels the toast
        // ToastUtils2 showed last nor moves to the main thread; the caller must call show().
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
