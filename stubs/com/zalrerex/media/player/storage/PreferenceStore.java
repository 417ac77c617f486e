/* Stand-in for the Talk-fun (ZalreRex) SDK player: its preference files. */
package com.zalrerex.media.player.storage;

import android.content.Context;

public class PreferenceStore {
    /** The text kept under key in the preference file name, or null. */
    public static String get(Context context, String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, null);
    }
}
