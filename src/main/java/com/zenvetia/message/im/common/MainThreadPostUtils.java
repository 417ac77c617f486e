/*
 * Shows short toasts from any thread by posting them to a handler on the main looper, using the IM
 * manager's app context. Both overloads return silently while that context is unset, and the text
 * overload also drops empty text.
 */
package com.zenvetia.message.im.common;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenvetia.message.im.manager.SimpleImManager;

/** Toasts from the IM threads: posted to the main thread with the IM manager's app context. */
public class MainThreadPostUtils {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void toast(final String text) {
        if (TextUtils.isEmpty(text) || SimpleImManager.getInstance().getAppContext() == null) {
            return;
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The context is fetched again when the runnable runs on the main thread, not
                // reused from the check above.
                Toast.makeText(SimpleImManager.getInstance().getAppContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void toast(int resId) {
        if (SimpleImManager.getInstance().getAppContext() == null) {
            return;
        }
        toast(SimpleImManager.getInstance().getAppContext().getString(resId));
    }
}
