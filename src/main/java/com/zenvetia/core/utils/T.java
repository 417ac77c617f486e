package com.zenvetia.core.utils;

import android.content.Context;

/**
 * Toast shortcuts: showShort, and show with a Toast duration.
 */
public class T {

    public static void showShort(Context context, CharSequence text) {
        ToastUtils2.toast(context, text, android.widget.Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence text, int duration) {
        ToastUtils2.toast(context, text, duration);
    }
}
