/*
 * Drives the free goods list screen against a stub server that answers with two goods, one with
 * state 1 and one with state 0. The test runs the main looper in short steps until both names
 * appear, then checks the header and footer texts and that the loading dialog has closed. It then
 * taps each item through the nearest ancestor that holds a click listener. Only the state-1 item
 * starts the detail screen, and its extras carry that item's product number and activity id.
 */
package com.zenvetia.mall.ko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.mall.ko.detail.NorvoLixDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.Json;
import server.Reply;
import server.StubServer;

/**
 * Free KO goods: open goods are listed under the header and open their detail page; goods not open yet
 * go to the footer grid and open nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class KoGoodsListTest {

    @Before
    public void startBackend() throws Exception {
        // Starting here and stopping in @After gives each test a fresh server, so the goods route
        // below is installed before the screen first asks for it.
        StubServer.start(0);
        StubServer.route("bit16/thor/sunland/app/getKoGoodsList", r -> Reply.rs(Json.arr(
                Json.obj("activityId", 7, "examDate", "2027-04-10", "id", 1, "name", "汉语言文学", "originPrice", "3980", "productNo", "P-1", "state", 1),
                Json.obj("activityId", 8, "examDate", "2027-04-10", "id", 2, "name", "工商管理", "originPrice", "4280", "productNo", "P-2", "state", 0))));
    }

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    @Test
    public void openGoodsOpenTheirDetail() throws Exception {
        KoCommodityListActivity screen = Robolectric.buildActivity(KoCommodityListActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        View open = null;
        // Stops early once the state-1 item is found and the state-0 item is also in the tree;
        // otherwise it gives up after 200 rounds, leaving open null for the assertion below.
        for (int i = 0; i < 200 && (open == null || find(root, "工商管理") == null); i++) {
            Thread.sleep(20); // the stand-in and the router answer on their own threads
            // Advances the main looper's clock by 50 ms and runs what is due, so that answers
            // posted from other threads reach the views.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            open = find(root, "汉语言文学");
        }
        assertNotNull(open);
        // the loading dialog shown while the goods load is gone once they are listed
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            org.junit.Assert.assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
        assertNotNull(find(root, "选择您感兴趣的课程"));
        assertNotNull(find(root, "更多精彩免费专业稍后开放 敬请期待"));

        // The matched TextView itself may have no listener, so the loop climbs to the row that
        // holds one before clicking.
        View closed = find(root, "工商管理");
        while (!closed.hasOnClickListeners()) closed = (View) closed.getParent();
        closed.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        while (!open.hasOnClickListeners()) open = (View) open.getParent();
        open.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NorvoLixDetailActivity.class.getName(), next.getComponent().getClassName());
        // The backend sent activityId as the number 7, and the extra arrives as the string "7".
        assertEquals("P-1", next.getStringExtra("bundleData"));
        assertEquals("7", next.getStringExtra("bundleDataExt"));
    }

    /**
     * Depth-first, pre-order search that returns the first TextView whose text equals the given
     * string exactly, or null when no view in the tree matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
