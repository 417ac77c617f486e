// Stand-in for FlutterBoost (com.idlefish.flutterboost, needs the Flutter engine, not served):
// this build has no Flutter pages, so opening one only logs it.
package com.idlefish.flutterboost;

import android.util.Log;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /** An event for the Flutter side; with no engine nobody listens, so it is only logged. */
    public void sendEventToFlutter(String key, java.util.Map<String, Object> args) {
        Log.i("FlutterBoost", "no Flutter engine: event " + key + " " + args + " not delivered");
    }

    public void open(FlutterBoostRouteOptions options) {
        Log.i("FlutterBoost", "no Flutter engine: page " + options.pageName() + " not opened");
    }
}
