/*
 * Drives the "replied to me" screen under Robolectric against a local HTTP server that each test
 * starts and stops. setUp starts the server and signs in user 10010, and tearDown removes the
 * stored user id again. The test creates a post for 10010 and a reply from 10011 directly over
 * HTTP with post, then builds ReplyMeActivity and uses await to pump the main looper until row
 * finds the rendered reply. It then checks that the signed-out login button routes to the sign-in
 * screen, and that once the login status is saved, touching the reply text starts the post floor
 * screen.
 */
package com.zenvetia.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
import server.StubServer;

/** A reply another student writes under the user's post shows in the user's "replied to me" notices. */
@RunWith(RobolectricTestRunner.class)
public class ReplyMeTest {
    /**
     * Base address returned by StubServer.start; post prefixes every request path with it, so it
     * must be set before any request.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = StubServer.start(0);
        // The screen lists replies for this user id, so the post created below must belong to
        // 10010 for the reply to appear.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10010");
    }

    @After
    public void tearDown() {
        // Removed so the signed-in id does not carry over into later tests that share these
        // preferences.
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
            // The body is form-encoded with a single field, data, holding the URL-encoded JSON;
            // the response body is then read whole and parsed as a JSON map.
            out.write(("data=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        return (Map<String, Object>) Json.parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10 seconds, idling the main looper each round so posted callbacks run;
        // on timeout it returns quietly, so the caller's next assertion is what fails.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The first reply row of the list (the pull list may add header/footer views around it). */
    private static View row(ListView list) {
        // Returns null while the adapter is unset or no reply row has loaded yet, which keeps
        // await polling.
        if (list.getAdapter() == null) return null;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            // A reply row is recognised by holding the other-user name view, which header or
            // footer views do not have.
            if (v != null && v.findViewById(R.id.tv_otherName) != null) return v;
        }
        return null;
    }

    /** The reply shows in the list of a signed-in user on a phone's screen, and a touch on its words opens its floor; signed out, the page's 登录 opens the sign-in. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void replyToMyPostIsListed() throws Exception {
        // The post id from the sendPost answer is spliced unquoted into the reply JSON, so the
        // reply lands under 10010's post.
        Object postId = post("sendPost", "{\"userId\":\"10010\",\"content\":\"求一份经济法笔记\"}").get("postMasterId");
        post("postReply", "{\"userId\":\"10011\",\"postMasterId\":" + postId + ",\"content\":\"我这里有，私信你\"}");

        ReplyMeActivity screen = Robolectric.buildActivity(ReplyMeActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.listView_replyMessage)).getRefreshableView();
        await(() -> row(list) != null);
        View row = row(list);
        // The expected name and content tie the row to the reply sent by 10011 above.
        assertEquals("学员0011", ((TextView) row.findViewById(R.id.tv_otherName)).getText().toString());
        assertEquals("我这里有，私信你", ((TextView) row.findViewById(R.id.tv_otherContent)).getText().toString());

        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        java.lang.reflect.Field arouter = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        arouter.setAccessible(true);
        arouter.set(null, app);
        // Before any login status is saved the screen offers its login button, and touching it
        // must start the sign-in activity.
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.fragment_message_reply_btn_login));
        android.content.Intent[] next = new android.content.Intent[1];
        // The one-cell array lets the lambda hand the started intent out to the assertion below.
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("com.zenvetia.app.ui.launching.ZenvetiaSignInActivity", next[0].getComponent().getClassName());

        // A fresh activity is built after saving the login status, so it reads the signed-in state
        // during setup.
        com.zenvetia.core.utils.AccountUtils.saveLoginStatus(app, true);
        ReplyMeActivity mine = Robolectric.buildActivity(ReplyMeActivity.class).setup().get();
        ListView shown = ((PullToRefreshListView) mine.findViewById(R.id.listView_replyMessage)).getRefreshableView();
        View[] words = new View[1];
        await(() -> {
            // Only attached children are scanned and only shown text views count, since the touch
            // needs a laid-out view; the last match found is kept.
            for (int i = 0; i < shown.getChildCount(); i++) {
                View v = shown.getChildAt(i).findViewById(R.id.tv_otherContent);
                if (v != null && v.isShown()) words[0] = v;
            }
            return words[0] != null;
        });
        com.zenvetia.app.ScreenRunner.touch(words[0]);
        next[0] = null;
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(com.zenvetia.bbs.floor.PostFloorActivity.class.getName(), next[0].getComponent().getClassName());
        // Reset so the saved login status does not leak into other tests.
        com.zenvetia.core.utils.AccountUtils.saveLoginStatus(app, false);
    }
}
