/*
 * Has the signed-in user 10008 publish a post and user 10009 praise it, both through direct
 * requests to the local server. It then opens LikeMeActivity and waits until a praise row can be
 * built. The row must name the praiser by the nickname the server keeps and show the post's text.
 * The list must also be visible and the title bar on top.
 */
package com.zenvetia.message.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.app.R;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.Json;
import server.Store;
import server.StubServer;

/** A praise another student gives the user's post shows in the user's "liked me" notices. */
@RunWith(RobolectricTestRunner.class)
public class LikeMeTest {
    /**
     * Base URL from the server start; request paths are appended to it.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = StubServer.start(0);
        // The praise list is read for this user id; tearDown removes it again.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10008");
    }

    @After
    public void tearDown() {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    /** Another student's request, straight to the backend stand-in. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("data=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // The response body parsed as a JSON object, e.g. giving the new post's postMasterId;
        // getInputStream throws on an HTTP error status, which fails the test.
        return (Map<String, Object>) Json.parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The first praise row of the list (the pull list may add header/footer views around it). */
    private static View row(ListView list) {
        // Null until the adapter is set, which await treats as not yet ready.
        if (list.getAdapter() == null) return null;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // With a null convertView each call builds a new row view; a view without R.id.title
            // is not a praise row and is skipped.
            View v = list.getAdapter().getView(i, null, list);
            if (v != null && v.findViewById(R.id.title) != null) return v;
        }
        // No praise row yet, so await keeps polling.
        return null;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void praiseOfMyPostIsListed() throws Exception {
        // The user's own post; its id is taken from the response.
        Object postId = post("sendPost", "{\"userId\":\"10008\",\"content\":\"今天复习了会计基础\"}").get("postMasterId");
        // User 10009 praises it, which should create the notice shown to 10008.
        post("praisePost", "{\"userId\":\"10009\",\"postMasterId\":" + postId + "}");

        LikeMeActivity screen = Robolectric.buildActivity(LikeMeActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.like_list)).getRefreshableView();
        await(() -> row(list) != null);
        // Checks the outer pull list's visibility, not only the inner ListView's.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.like_list).getVisibility());
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(screen);
        View row = row(list);
        // the praiser's nickname as the stand-in keeps it (another test may have registered user 10009 first)
        assertEquals(Store.user("10009").get("nickName") + " 赞了你的帖子", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The row must also show the praised post's text.
        assertEquals("今天复习了会计基础", ((TextView) row.findViewById(R.id.content)).getText().toString());
    }
}
