/*
 * Checks that, with nobody logged in, tapping the guide's image sends a local JumpToFlutter
 * broadcast whose pagePath extra is /WechatLoginPage, and that the guide then finishes. The test
 * registers its receiver before building the activity and stores the extra in a one-slot array. It
 * idles the main looper so the pager's page exists before the tap and the broadcast is delivered
 * before the asserts.
 */
package com.zenvetia.app.ui.launching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** The first-run guide; tapping its last page leaves it for the login page when nobody is logged in. */
@RunWith(RobolectricTestRunner.class)
public class GuidingTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        // The test expects the login page only for a signed-out user, so the flag is cleared
        // first.
        UserPrefs.setLoggedIn(app, false);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void lastPageOpensTheLoginPage() {
        // One-element array, because the anonymous receiver cannot assign to a local variable.
        String[] page = new String[1];
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                page[0] = intent.getStringExtra("pagePath");
            }
        }, new IntentFilter("JumpToFlutter"));
        GuidingActivity guide = Robolectric.buildActivity(GuidingActivity.class).setup().get();
        ViewGroup pager = guide.findViewById(R.id.guidingViewPager);
        // Lets the pager attach its first page before its child is read.
        ShadowLooper.idleMainLooper();
        // Child 0 is the first view attached to the pager; its image gets the tap.
        pager.getChildAt(0).findViewById(R.id.guidingImage).performClick();
        // LocalBroadcastManager delivers through a handler on the main looper, so the looper must
        // be idled before page[0] is read.
        ShadowLooper.idleMainLooper();
        assertEquals("/WechatLoginPage", page[0]);
        assertTrue(guide.isFinishing());
    }
}
