/*
 * Resolves the running Application once, when the class is first loaded, and reads build constants
 * from the app's generated BuildConfig class by reflection. The static block asks AppGlobals
 * first, falls back to ActivityThread, then reads each BuildConfig field through
 * getBuildConfigValue. ENV_DEBUG is set last because isDebug reads BUILD_TYPE. A failed field
 * lookup yields an empty string, which VERSION_CODE turns into 0.
 */
package com.zenvetia.core.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import java.lang.reflect.Field;

/**
 * 该类为了获取版本相关信息
 */

public class AppInstance {

    public static final boolean ENV_DEBUG;
    @SuppressLint("StaticFieldLeak")
    public static final Application INSTANCE;
    public static final String VERSION_NAME;
    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;
    public static final int VERSION_CODE;

    static {

        Application tmpCurrApp = null;
        try {
            tmpCurrApp = (Application) Class.
                    forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null);

            if (tmpCurrApp == null) {
                // Throwing here sends a null result into the catch block, so the ActivityThread
                // lookup is tried as the fallback.
                throw new IllegalStateException("Static initialization of Applications must be on main thread.");
            }
        } catch (final Exception e) {
            try {
                tmpCurrApp = (Application) Class.
                        forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (final Exception ex) {
                //ignore
            }
        } finally {
            // Assigned in finally so the final field is set exactly once; it stays null if both
            // lookups fail.
            INSTANCE = tmpCurrApp;
        }

        APPLICATION_ID = (String) getBuildConfigValue(INSTANCE, "APPLICATION_ID");
        BUILD_TYPE = (String) getBuildConfigValue(INSTANCE, "BUILD_TYPE");
        VERSION_NAME = (String) getBuildConfigValue(INSTANCE, "VERSION_NAME");
        final Object tmpVersionCode = getBuildConfigValue(INSTANCE, "VERSION_CODE");
        VERSION_CODE = tmpVersionCode instanceof Integer ? (Integer) tmpVersionCode : 0;

        ENV_DEBUG = isDebug();
    }

    /**
     * Loads <package>.BuildConfig and reads a public static field; a null ctx, a missing class or
     * a missing field is caught and yields an empty string.
     */
    private static Object getBuildConfigValue(final Context ctx, final String fieldName) {

        try {
            final Class<?> clazz = Class.forName(formatPackageName(ctx.getPackageName()) + ".BuildConfig");
            final Field field = clazz.getField(fieldName);
            return field.get(null);
        } catch (final Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Removes the debug suffix so the BuildConfig package is found, e.g. com.x.app.debug becomes
     * com.x.app.
     */
    private static String formatPackageName(final String pkgName) {
        return pkgName.endsWith(".debug") ? pkgName.replace(".debug", "") : pkgName;
    }

    public static boolean isDebug() {
        return "debug".equals(BUILD_TYPE);
    }
}
