package com.zenvetia.app.ui.launching;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;


import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.StubServer;

/** A01: the launcher counts down, and a visitor who agreed to the privacy terms is sent to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        UserPrefs.setConfirmUserPrivacy(app, true);
        UserPrefs.setVisitLogin(app, true);
    }

    @After
    public void stop() {
        UserPrefs.setVisitLogin(app, false);
        StubServer.stop();
    }

    @Test
    public void visitorIsSentHome() throws Exception {
        LaunchingActivity launcher = Robolectric.buildActivity(LaunchingActivity.class).setup().get();
        Intent next = null;
        // the 3 s countdown, then the old-version check answers and goHome starts the home screen
        for (int i = 0; i < 250 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            next = shadowOf(launcher).getNextStartedActivity();
            while (next != null && !HomeActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(launcher).getNextStartedActivity();
            }
        }
        assertNotNull("no home screen started", next);

        // HomeActivity itself (H01, its tabs) is opened from here once the route tables register
        // the app providers it asks for at start (see pending/APP-NEXT.md)
    }
}
