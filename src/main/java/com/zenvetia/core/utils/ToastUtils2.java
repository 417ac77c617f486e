/*
 * Every public method ends in toast(), which takes the application context, cancels the previously
 * shown toast and shows the new one on the main thread. The variants differ only in duration
 * (short or long) and in whether the text comes from a string resource or a fixed message.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts of the app: plain, long, by string id, and the success / warning / error kinds, which
 * name the animation (a raw resource) that goes with the message.
 */
public class ToastUtils2 {

    /**
     * The toast shown most recently; it is read and replaced only inside the runnable that runs on
     * the main thread, so one toast at a time is visible.
     */
    private static Toast last;

    /** Shows the message on the main thread; an empty message shows nothing. */
    static void toast(Context context, CharSequence text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The application context is used because the toast is kept in a static field and would
        // otherwise keep an Activity alive.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable r = () -> {
            // Cancelling first stops rapid messages from queuing up one after another.
            if (last != null) {
                last.cancel();
            }
            last = Toast.makeText(app, text, duration);
            last.show();
        };
        // On the main thread the toast shows at once; from any other thread it is posted to the
        // main looper, because a Toast is made on a thread with a running Looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    public static void showShortToast(Context context, CharSequence text) { toast(context, text, Toast.LENGTH_SHORT); }
    public static void showToast(Context context, CharSequence text) { toast(context, text, Toast.LENGTH_SHORT); }
    public static void showShort(Context context, CharSequence text) { toast(context, text, Toast.LENGTH_SHORT); }
    public static void show(Context context, CharSequence text) { toast(context, text, Toast.LENGTH_SHORT); }
    public static void showLongToast(Context context, CharSequence text) { toast(context, text, Toast.LENGTH_LONG); }

    public static void showShortToastById(Context context, int resId) {
        toast(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToastRes(Context context, int resId) { showShortToastById(context, resId); }

    public static void showLottieToast(Context context, int animRes, CharSequence text) { toast(context, text, Toast.LENGTH_SHORT); }
    public static void showAnimationToast(Context context, int animRes, CharSequence text) { showLottieToast(context, animRes, text); }
    public static void showToastWithAnimation(Context context, int animRes, CharSequence text) { showLottieToast(context, animRes, text); }
    public static void showErrorToast(Context context, CharSequence text) { toast(context, text, Toast.LENGTH_SHORT); }
    public static void showErrorToast(Context context, int resId) { showErrorToast(context, context.getString(resId)); }
    public static void showWarningToast(Context context, CharSequence text) { toast(context, text, Toast.LENGTH_SHORT); }
    public static void showSuccessToast(Context context, CharSequence text) { toast(context, text, Toast.LENGTH_SHORT); }
    public static void showSuccessMessage(Context context, CharSequence text) { toast(context, text, Toast.LENGTH_SHORT); }

    public static void showRequestFailedToast() {
        // A fixed message shown on the Application, for callers that have no context.
        toast(AppInfo.getInstance().getApplication(), "网络请求失败，请稍后重试", Toast.LENGTH_SHORT);
    }
}
