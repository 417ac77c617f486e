/*
 * Checks that navigating by route string through ARouter reaches its target screen. The test
 * builds the route with a NavCallback whose onArrival sets a flag, pumps the main looper until the
 * flag is set, then reads the next started intent from the shadow Application and compares its
 * component class.
 */
package com.zenvetia.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.course.ui.RecentWatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/** A screen opened by its route passes the interceptors the Application registers, then opens. */
@RunWith(RobolectricTestRunner.class)
public class RouteInterceptorsTest {

    @Test
    public void routedScreenOpensAfterTheInterceptors() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The callback writes this flag and the polling loop reads it, so the write must be
        // visible across threads.
        AtomicBoolean arrived = new AtomicBoolean();
        ARouter.getInstance().build("/course/recentwatchactivity").navigation(app, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                arrived.set(true);
            }
        });
        // the interceptors run off the main thread; the screen starts on it afterwards
        for (int i = 0; i < 400 && !arrived.get(); i++) {
            // 400 rounds of 25 ms cap the wait near ten seconds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Returns null when no activity was started, which the next assertion catches.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RecentWatchActivity.class.getName(), started.getComponent().getClassName());
    }
}
