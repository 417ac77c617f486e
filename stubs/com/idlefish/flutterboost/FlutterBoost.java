// Stand-in for FlutterBoost (com.idlefish.flutterboost, needs the Flutter engine, not served):
// this build has no Flutter pages, so opening one only logs it.
package com.idlefish.flutterboost;

import android.util.Log;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void open(FlutterBoostRouteOptions options) {
        Log.i("FlutterBoost", "no Flutter engine: page " + options.pageName() + " not opened");
    }
}
