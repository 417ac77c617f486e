/*
 * Wraps SharedPrefsHelper with save/get method names. Each call is passed unchanged to the helper
 * obtained for the given context, so values written here and through the helper are the same
 * stored entries.
 */
package com.zenvetia.core.utils;

import android.content.Context;

/**
 * The save/get naming of the app's preferences; same file as SharedPrefsHelper.
 */
public class PreferenceUtil {

    private final SharedPrefsHelper prefs;

    private PreferenceUtil(SharedPrefsHelper prefs) {
        this.prefs = prefs;
    }

    /**
     * Builds a new wrapper on each call. Besides the helper it holds no state, so it needs no
     * caching.
     */
    public static PreferenceUtil getInstance(Context context) {
        return new PreferenceUtil(SharedPrefsHelper.getInstance(context));
    }

    public void saveString(String key, String value) { prefs.putString(key, value); }
    public void saveInt(String key, int value) { prefs.putInt(key, value); }
    public void saveLong(String key, long value) { prefs.putLong(key, value); }
    public void saveBoolean(String key, boolean value) { prefs.putBoolean(key, value); }
    public String getString(String key, String def) { return prefs.getString(key, def); }
    public int getInt(String key, int def) { return prefs.getInt(key, def); }
    public long getLong(String key, long def) { return prefs.getLong(key, def); }
    public boolean getBoolean(String key, boolean def) { return prefs.getBoolean(key, def); }
    public void remove(String key) { prefs.remove(key); }
}
