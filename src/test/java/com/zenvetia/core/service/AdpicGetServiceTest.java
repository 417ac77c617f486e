package com.zenvetia.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.zenvetia.app.R;
import com.zenvetia.app.ui.launching.LaunchingActivity;
import com.zenvetia.core.utils.SharedPrefsHelper;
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

/** The launch flow starts AdpicGetService, which keeps the running ads; the next launch shows the ad instead of the default splash. */
@RunWith(RobolectricTestRunner.class)
public class AdpicGetServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        UserPrefs.setConfirmUserPrivacy(app, true);
        UserPrefs.setVisitLogin(app, true);
        // Clearing the list here, as well as in stop, keeps a list left by an earlier run from
        // making the first launch show an ad.
        SharedPrefsHelper.getInstance(app).remove("adPicEntityList");
    }

    @After
    public void stop() {
        UserPrefs.setVisitLogin(app, false);
        SharedPrefsHelper.getInstance(app).remove("adPicEntityList");
        SharedPrefsHelper.getInstance(app).remove("visitId");
        StubServer.stop();
    }

    /** On a phone's screen the next launch shows the kept ad, and a finger on the ad goes home with it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void launchShowsTheAdTheServiceKept() throws Exception {
        LaunchingActivity first = Robolectric.buildActivity(LaunchingActivity.class).setup().get();
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_copyright).getVisibility());
        Intent service = null;
        // Runs up to 500 rounds, each advancing the main looper by 100 ms. Each round drains the
        // started-service intents until one targets AdpicGetService, dropping all the others.
        for (int i = 0; i < 500 && service == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            service = shadowOf(app).getNextStartedService();
            while (service != null && !AdpicGetService.class.getName().equals(service.getComponent().getClassName())) {
                service = shadowOf(app).getNextStartedService();
            }
        }
        assertNotNull("ad service not started", service);

        // Robolectric records service starts without running them, so the captured intent is run
        // through a service controller, with no flags and start id 1.
        Robolectric.buildService(AdpicGetService.class, service).create().startCommand(0, 1);
        String ads = null;
        for (int i = 0; i < 500 && ads == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            ads = SharedPrefsHelper.getInstance(app).getString("adPicEntityList", null);
        }
        assertNotNull("ad list not kept", ads);

        LaunchingActivity next = Robolectric.buildActivity(LaunchingActivity.class).setup().get();
        assertEquals(View.GONE, next.findViewById(R.id.ll_copyright).getVisibility());

        View ad = next.findViewById(R.id.launchAd);
        // The ad must be at least 48 dp high in pixels; at density 2, for example, that is 96 px.
        assertTrue("the ad is " + ad.getHeight() + " px high", ad.getHeight() >= 48 * ad.getResources().getDisplayMetrics().density);
        com.zenvetia.app.ScreenRunner.touch(ad);
        Intent home = null;
        for (int i = 0; i < 500 && home == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            // Each round drains every activity start recorded so far and keeps only the first one
            // for HomeActivity.
            for (Intent started; home == null && (started = shadowOf(next).getNextStartedActivity()) != null; ) {
                if (com.zenvetia.app.ui.main.HomeActivity.class.getName().equals(started.getComponent().getClassName())) home = started;
            }
        }
        assertNotNull("home not started", home);
        // The ad handed to home must be the kept one, with infoId 101.
        assertEquals(101, ((com.zenvetia.core.greendao.entity.AdPicEntity) home.getSerializableExtra("showPic")).getInfoId());
    }
}
