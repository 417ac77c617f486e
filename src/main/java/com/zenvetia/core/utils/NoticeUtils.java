package com.zenvetia.core.utils;

import android.content.Context;

/**
 * Short notices: a warning or a plain message.
 */
public class NoticeUtils {

    public static void showNotice(Context context, boolean warning, String message) {
        if (warning) {
            ToastUtils2.showWarningToast(context, message);
        } else {
            ToastUtils2.showSuccessToast(context, message);
        }
    }
}
