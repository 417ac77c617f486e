/*
 * A single shared instance hands out the Application held by AppInfo, and reads string resources
 * and the debug flag through it.
 */
package com.zenvetia.core.utils;

import android.app.Application;
import android.content.Context;

/**
 * Process-wide access to the Application that CoreModuleManager.init2 stored in AppInfo.
 */
public class AppContextHolder {

    public static final AppContextHolder instance = new AppContextHolder();

    public static AppContextHolder getInstance() {
        return instance;
    }

    public Application getApplication() {
        return AppInfo.getInstance().getApplication();
    }

    public Context getContext() {
        return getApplication();
    }

    /**
     * If AppInfo holds no Application yet, this call fails with a NullPointerException; the same
     * applies to the formatted overload.
     */
    public String getString(int resId) {
        return getApplication().getString(resId);
    }

    public String getString(int resId, Object... args) {
        return getApplication().getString(resId, args);
    }

    public boolean isDebug() {
        return AppInfo.getInstance().isDebug();
    }
}
