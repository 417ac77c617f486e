/*
 * Checks that PostFeedViewModel.loadPosts returns the feed in pages, and that a failed
 * pull-to-refresh on PostFeedFragment returns its SmartRefreshLayout to the idle state. Each test
 * runs against a StubServer that setUp starts and tearDown stops. Both tests wait by polling: they
 * sleep 50 ms and then run the main looper's pending tasks, up to 200 times (about ten seconds),
 * so that callbacks queued from the server's replies get to run.
 */
package com.zenvetia.bbs.homefragment;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** The community feed comes in pages of ten posts, the second page holding the rest. */
@RunWith(RobolectricTestRunner.class)
public class PostFeedTest {

    @Before
    public void setUp() throws Exception {
        // The server must be up before any view model or fragment sends its first request.
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Loads one page and returns its posts. An empty list means the error callback ran or nothing
     * arrived within the 200 polls, since both callbacks set the same flag.
     */
    private List<JSONObject> page(int page) throws Exception {
        List<JSONObject> got = new ArrayList<>();
        // A one-element array, so the lambdas can change a flag they capture; captured locals must
        // be effectively final.
        boolean[] done = {false};
        // The success lambda copies the posts and then marks done. The failure lambda only marks
        // done, which leaves got empty. Each returns null because the callback types require a
        // value.
        new PostFeedViewModel().loadPosts(page, posts -> { got.addAll(posts); done[0] = true; return null; }, () -> { done[0] = true; return null; });
        for (int i = 0; i < 200 && !done[0]; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return got;
    }

    @Test
    public void feedIsReadPageByPage() throws Exception {
        List<JSONObject> first = page(1);
        assertEquals(10, first.size());
        assertEquals("备考经验分享", first.get(0).getString("postSubject"));
        // twelve posts in all: two on the second page
        assertEquals(2, page(2).size());
    }

    /** A pull-down while the feed cannot be had ends the spinner, so the list can be pulled again. */
    @Test
    public void aFailedRefreshEndsTheSpinner() throws Exception {
        androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        PostFeedFragment feed = new PostFeedFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        androidx.recyclerview.widget.RecyclerView list = feed.requireView().findViewById(com.zenvetia.bbs.ViewIds.recycler_view);
        // Waits until the first page is bound and laid out, with at least ten adapter items and a
        // child view, so the drag below starts over a real row.
        for (int i = 0; i < 200 && (list.getAdapter().getItemCount() < 10 || list.getChildCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The feed route fails with 503 only from here on, so the first load succeeded and only
        // the refresh fails.
        StubServer.route("postFeed", r -> server.Reply.status(503, null));
        com.scwang.smartrefresh.layout.SmartRefreshLayout pull = feed.getBinding().smartRefresh;
        int[] at = new int[2];
        list.getLocationInWindow(at);
        android.view.View window = host.getWindow().getDecorView();
        // The drag starts at the list's horizontal middle, 20 px below its top, in window
        // coordinates, because the events go to the decor view.
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 20;
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves of 100 px each, 20 ms apart, pull down 400 px in all before the release at y
        // + 400.
        for (int step = 1; step <= 4; step++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, step * 20, android.view.MotionEvent.ACTION_MOVE, x, y + step * 100, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 100, android.view.MotionEvent.ACTION_UP, x, y + 400, 0));
        // The layout must be refreshing right after the release; otherwise the later return to
        // None would prove nothing.
        assertEquals(com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing, pull.getState());
        for (int i = 0; i < 200 && pull.getState() != com.scwang.smartrefresh.layout.constant.RefreshState.None; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(com.scwang.smartrefresh.layout.constant.RefreshState.None, pull.getState());
    }
}
