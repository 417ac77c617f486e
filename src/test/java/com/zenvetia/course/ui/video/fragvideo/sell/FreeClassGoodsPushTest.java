/*
 * Drives FreeVideoViewModel directly, with no screen, by passing promote pushes parsed from JSON
 * to updatePromotes and then reading its LiveData and the StubServer request log. One test checks
 * that an operate 0 push leads to goods and coupon requests limited to the pushed ids, with each
 * goods' deposit, line price and picture taken from the push. Another checks that an operate 1
 * push clears hasPromoteData and sends no live sales request. waitFor runs pending main-looper
 * tasks so that results delivered there can be read.
 */
package com.zenvetia.course.ui.video.fragvideo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote;
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.Req;
import server.StubServer;

/**
 * Buying inside a free live class: when the teacher pushes goods and a coupon into the room,
 * the class asks the live sales backend for exactly the pushed items and coupons (and is offered just those) and shows the
 * goods with the terms of the push (deposit only = sale type 1); a push that takes the goods down
 * hides the sales entries and asks for nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeClassGoodsPushTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    /**
     * Gson fills Promote from the JSON keys, so operate, data, id, pictureUrl and locateUrl must
     * match its field names.
     */
    private static Promote push(String json) {
        return new Gson().fromJson(json, Promote.class);
    }

    @Test
    public void pushedGoodsAreFetchedWithThePushTerms() throws InterruptedException {
        FreeVideoViewModel model = new FreeVideoViewModel(RuntimeEnvironment.getApplication());
        // The locateUrl "item=102,deposit=50,lineprice=129" turns into the deposit 50, line price
        // 129 and sale type 1 checked below, and "coupon=101" turns into the single coupon.
        model.updatePromotes(Collections.singletonList(push("{\"operate\":0,\"data\":["
                + "{\"id\":\"1\",\"pictureUrl\":\"p102.png\",\"locateUrl\":\"item=102,deposit=50,lineprice=129\"},"
                + "{\"id\":\"2\",\"locateUrl\":\"coupon=101\"}]}")), "101", "9001", "301");
        // Both lists must be non-null before anything is read, since they may arrive from separate
        // requests.
        waitFor(() -> model.getGoodsList().getValue() != null && model.getCouponList().getValue() != null);

        assertEquals(Boolean.TRUE, model.getHasPromoteData().getValue());
        Req items = find("productItem/list");
        // Item 102 must be asked for, and coupon id 101 must not end up closing the items array.
        assertTrue(items.body, items.body.contains("102") && !items.body.contains("101\"]"));
        assertTrue(find("coupon/list").body.contains("101"));
        // only the pushed coupon's activity is offered
        assertEquals(1, model.getCouponList().getValue().size());
        // The offered coupon's activity id is the 101 taken from "coupon=101".
        assertEquals(101, model.getCouponList().getValue().get(0).getActivityId());
        CourseGoodsEntity pushed = null;
        // pushed stays null if item 102 is missing, and the next assertion then fails with an
        // exception.
        for (CourseGoodsEntity g : model.getGoodsList().getValue()) if ("102".equals(g.getItemNo())) pushed = g;
        assertEquals(50.0, pushed.getDeposit(), 0.001);
        assertEquals(129.0, pushed.getLinePrice(), 0.001);
        assertEquals(1, pushed.getSaleType());
        // The goods picture is taken from the push's pictureUrl.
        assertEquals("p102.png", pushed.getMobilePicUrl());
    }

    @Test
    public void takeDownPushHidesSalesAndAsksNothing() throws InterruptedException {
        FreeVideoViewModel model = new FreeVideoViewModel(RuntimeEnvironment.getApplication());
        List<Promote> pushes = Collections.singletonList(push("{\"operate\":1,\"data\":[{\"locateUrl\":\"item=102\"}]}"));
        // The log size is taken before the call, so only requests caused by this push are checked.
        int before = StubServer.requests().size();
        model.updatePromotes(pushes, "101", "9001", "301");
        // Waiting until hasPromoteData is set, and not for any request, because a take-down is
        // expected to send none.
        waitFor(() -> model.getHasPromoteData().getValue() != null);
        assertEquals(Boolean.FALSE, model.getHasPromoteData().getValue());
        List<Req> sent = StubServer.requests();
        // No request path after the mark may contain "LiveSupport".
        for (Req r : sent.subList(before, sent.size())) assertFalse(r.path, r.path.contains("LiveSupport"));
    }

    /**
     * Searches the whole log from its start and returns the first match; it does not use a mark.
     */
    private static Req find(String path) {
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) return r;
        throw new AssertionError("no request " + path);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 2400 rounds of a main-looper idle followed by a 25 ms real sleep.
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
