/*
 * Starts the new-list screen against StubServer, whose category banner route answers two
 * categories for level 2 and three empty entries for other levels. It then checks that the screen
 * closes and that the last banner request asked for level 2.
 */
package com.zenvetia.mall.mall.newlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import server.Req;
import server.StubServer;

/**
 * Rule: the catalogue's tabs come from the second-level category list; outside hot sale the
 * accounting (299) and teacher (300) categories are dropped, and a list left empty closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MallNewListCategoryTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
        // Level 2 gets only categories 299 and 300, so once both are dropped no tab remains; any
        // other level gets three empty objects.
        StubServer.route("as/api/v1/adPlan/getKingkongBanner", r -> r.integer("level", 0) == 2
                ? "{\"flag\":1,\"data\":[{\"categoryId\":299,\"categoryName\":\"会计\",\"bannerType\":1},"
                + "{\"categoryId\":300,\"categoryName\":\"教师\",\"bannerType\":1}]}"
                : "{\"flag\":1,\"data\":[{},{},{}]}");
    }

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    @Test
    public void onlyDroppedCategoriesCloseTheScreen() throws Exception {
        Intent intent = MallNewListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                new ArrayList<>(), 4L, 299, "北京市");
        MallNewListActivity screen = Robolectric.buildActivity(MallNewListActivity.class, intent).setup().get();
        // Up to 400 passes of 25 ms, about ten seconds, each running queued main-looper work so
        // the backend reply reaches the activity.
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(screen.isFinishing());
        Req asked = null;
        // Keeps the last matching request; if none was made, asked stays null and the next line
        // throws.
        for (Req r : StubServer.requests()) if (r.path.endsWith("getKingkongBanner")) asked = r;
        assertEquals(2, asked.integer("level", 0));
    }
}
