// Stand-in for Tencent MTA's StatService (analytics SDK, not served): events are only logged
// locally; nothing is sent anywhere.
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

public class StatService {
    private static final String TAG = "StatService";

    public static void trackCustomEvent(Context context, String eventId, String... args) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + context.getClass().getSimpleName());
    }
}
