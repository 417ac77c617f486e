/*
 * Checks that two coupon queries made while CouponsConfigManager is fetching its settings again
 * are each answered exactly once, and that each sends exactly one request to StubServer's
 * queryCouponHandler. Counting listeners record every answer, and await polls the main looper
 * until the fetch is over and both have answered.
 */
package com.zenvetia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import app.net.callback.ResponseListener;
import server.StubServer;

/** The coupon query: asked while the coupon settings are being fetched, it is sent once the settings are there. */
@RunWith(RobolectricTestRunner.class)
public class CouponQueryTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Unlike the other tests' waits, this one fails the test if the condition still does not hold
     * after about 200 rounds.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Counts the answers (coupons or failure) a query gets. */
    private static ResponseListener counting(AtomicInteger answers) {
        return new ResponseListener() {
            public void onStringResult(String result) {
            }

            public void onJsonResult(JSONObject jsonObject) {
                // Success and failure both count as an answer, so a repeated answer shows up
                // whatever the outcome; string results are not counted.
                answers.incrementAndGet();
            }

            public void onError() {
                answers.incrementAndGet();
            }
        };
    }

    @Test
    public void twoQueriesDuringASettingsFetchAreEachAnsweredOnce() throws Exception {
        CouponsConfigManager manager = CouponsConfigManager.getInstance();
        manager.fetchConfigs(app, "10001");
        // The first fetch must finish so that the next call is a second fetch of settings already
        // held.
        await(() -> !manager.isLoading() && manager.hasConfigs());
        // the settings are fetched again (as a sign-in does) while two lists ask for their coupons
        manager.fetchConfigs(app, "10001");
        // The queries below must be made while this fetch is still running.
        assertTrue(manager.isLoading());
        AtomicInteger unactive = new AtomicInteger();
        AtomicInteger active = new AtomicInteger();
        CouponQuery.queryCoupon(app, "10001", "UNACTIVE", counting(unactive));
        CouponQuery.queryCoupon(app, "10001", "ACTIVE", counting(active));
        await(() -> !manager.isLoading() && unactive.get() > 0 && active.get() > 0);
        // About one more second of looper time, so a late second answer would still be counted
        // before the checks.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, unactive.get());
        assertEquals(1, active.get());
        // One request for each of the two queries.
        assertEquals(2, StubServer.requests().stream().filter(r -> r.path.endsWith("queryCouponHandler")).count());
    }
}
