/*
 * Checks the share path to Weibo, from a tap on a share item to the screen that closes itself. A
 * ShareHandler on a bare host activity is tapped with an item of type 8 whose web page and url are
 * set. The test waits for the dialog listener to report that type, then reads the intent the host
 * started. Finally it builds the Weibo screen from that intent and checks it finishes on a new,
 * empty intent.
 */
package com.zenvetia.bbs.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zenvetia.bbs.WeiboShareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;
import share.ShareHandler;

/**
 * Sharing to Weibo from the share sheet opens the Weibo share screen with the title and the
 * link (the long one when the backend gives no short link); without Weibo the share fails and
 * the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareToWeiboTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh stub backend, and tearDown stops it again.
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void weiboShareOpensTheWeiboScreenWithTitleAndLink() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Collects every type the handler passes to its dialog listener, so the wait below ends on
        // the first callback.
        List<Integer> shared = new ArrayList<>();
        ShareHandler handler = new ShareHandler(host);
        handler.setDialogListener(shared::add);
        ZenvetiaShareAdapter.ShareItem item = new ZenvetiaShareAdapter.ShareItem();
        item.setType(8);
        item.setWebPage("帖子标题");
        item.setUrl("https://m.example.invalid/post/101");

        // The first argument is passed as null; only the item drives the share.
        handler.onItemClick(null, item);
        // Polls at most 200 times with a 50 ms sleep each time (about 10 s), running queued
        // main-looper tasks after every sleep.
        for (int i = 0; i < 200 && shared.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Exactly one callback carrying type 8 is expected, not merely a non-empty list.
        assertEquals(List.of(8), shared);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WeiboShareActivity.class.getName(), next.getComponent().getClassName());
        // The share text is the title, one space, then the url.
        assertEquals("帖子标题 https://m.example.invalid/post/101", next.getStringExtra("shareText"));

        // The Weibo screen is built from the very intent the host started, so it receives the same
        // shareText extra.
        ActivityController<WeiboShareActivity> weibo = Robolectric.buildActivity(WeiboShareActivity.class, next).setup();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(weibo.get());
        // An empty intent delivered through onNewIntent must leave the screen finishing.
        weibo.newIntent(new Intent());
        assertTrue(weibo.get().isFinishing());
    }
}
