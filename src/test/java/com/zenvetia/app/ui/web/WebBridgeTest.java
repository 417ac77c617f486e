package com.zenvetia.app.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;


import com.zenvetia.core.utils.UserPrefs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** H03: an in-app web page talks to the app through its JS bridge (device and visitor data, page-local storage, closing the page). */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private String base;

    @Before
    public void start() throws Exception {
        base = StubServer.start(0);
        UserPrefs.setLoggedIn(app, false);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void pageUsesTheBridge() throws Exception {
        Intent intent = ZenvetiaWebActivity.createIntentWithTitle(app, base + "h5/welfare", "福利");
        ZenvetiaWebActivity page = Robolectric.buildActivity(ZenvetiaWebActivity.class, intent).setup().get();
        JSBridge bridge = new JSBridge(page, page.getWebView());

        // the page asks for the device and the user: a visitor is id -1
        JSONObject all = new JSONObject(bridge.getData());
        assertEquals("sunlandapp", all.getJSONObject("deviceInfo").getString("app"));
        assertEquals(-1, all.getJSONObject("userInfo").getInt("id"));

        // it stores a value and reads it back through its success callback
        bridge.doAction("localDataWrite", "{}", "{\"key\":\"draft\",\"value\":\"hello\"}");
        bridge.doAction("localDataRead", "{\"succeedCallback\":\"onRead\"}", "{\"key\":\"draft\"}");
        ShadowLooper.idleMainLooper();
        String js = shadowOf(page.getWebView()).getLastLoadedUrl();
        assertTrue(js, js.contains("onRead(\"hello\")"));

        // and closes itself
        bridge.doAction("closeWindow", "{}", "{}");
        assertTrue(page.isFinishing());
    }
}
