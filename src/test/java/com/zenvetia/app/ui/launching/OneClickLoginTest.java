package com.zenvetia.app.ui.launching;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import server.StubServer;

/** One-click login with the SIM's number; without carrier sign-in on the device it hands over to the SMS-code login. */
@RunWith(RobolectricTestRunner.class)
public class OneClickLoginTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void withoutCarrierSignInFallsBackToCodeLogin() throws Exception {
        OneClickLoginActivity oneClick = Robolectric.buildActivity(OneClickLoginActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && FreeLoginActivity.class.getName().equals(started.getComponent().getClassName())) next = started;
            else Thread.sleep(20);
        }
        assertNotNull("code login not opened", next);
        // the one-click page closes itself, so the code login shows no back button
        assertFalse(next.getBooleanExtra("showBack", true));
        assertTrue(oneClick.isFinishing());
    }
}
