/*
 * Holds one eagerly created instance whose Application, contexts and debug flag all come from
 * AppInfo. It adds a version name cached on first use and a mutable map that screens share.
 */
package com.zenvetia.core.utils;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The running Application and the app-wide state screens share (which introductions were shown).
 */
public class SunAppInstance {

    private static final SunAppInstance INSTANCE = new SunAppInstance();

    public String versionName;

    /**
     * A plain HashMap handed out by reference and not synchronized.
     */
    private final Map<String, Object> introductionStates = new HashMap<>();

    public static SunAppInstance getInstance() {
        // Stays null while AppInfo has no Application yet and is filled on a later call; once set,
        // it is not read from AppInfo again.
        if (INSTANCE.versionName == null && INSTANCE.getApplication() != null) {
            INSTANCE.versionName = AppInfo.getInstance().getVersionName();
        }
        return INSTANCE;
    }

    public Application getApplication() {
        return AppInfo.getInstance().getApplication();
    }

    public Context getAppContext() {
        return getApplication();
    }

    public Context getContext() {
        return getApplication();
    }

    public boolean isDebug() {
        return AppInfo.getInstance().isDebug();
    }

    public Map<String, Object> getIntroductionStates() {
        return introductionStates;
    }
}
