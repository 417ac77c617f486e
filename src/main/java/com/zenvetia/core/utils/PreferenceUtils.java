package com.zenvetia.core.utils;

import android.content.Context;

/**
 * Preferences with both the put and the save naming; same file as SharedPrefsHelper.
 */
public class PreferenceUtils extends SharedPrefsHelper {

    private PreferenceUtils(Context context) {
        super(SharedPrefsHelper.getInstance(context));
    }

    public static PreferenceUtils getInstance(Context context) {
        return new PreferenceUtils(context);
    }

    public void saveInt(String key, int value) { putInt(key, value); }
}
