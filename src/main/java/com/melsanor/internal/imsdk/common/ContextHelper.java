package com.melsanor.internal.imsdk.common;

import android.content.Context;

/**
 * Holds the application context the IM SDK registers its receivers and alarms with.
 */
public class ContextHelper {

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        sContext = context == null ? null : context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }
}
