/*
 * Drives the notices screens against a local HTTP server. Each test first posts another student's
 * follow or comment straight to the server. It then builds MessageNotifyHomeActivity or the routed
 * NotifyListActivity and checks what the list shows, what a tapped row opens and which texts stay
 * hidden. The user id written in setUp is the one the notices target, and tearDown removes it
 * again. Lists load asynchronously, so checks wait through await, which keeps running the main
 * looper until the condition holds or ten seconds pass.
 */
package com.zenvetia.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.ui.fragment.messagenotify.ClassMessageFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.Store;
import server.StubServer;

/** A notice the backend keeps for the user (another student followed them) shows on the notices' first page and opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ClassNoticeTest {
    /**
     * Base URL returned when the server starts; request paths and the expected page links are
     * appended to it with no separator between them.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = StubServer.start(0);
        // User 10018 is the account the follows in followNoticeIsListed and the layout test are
        // addressed to (attentUserId 10018), and the id the notice-list request must carry.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10018");
    }

    @After
    public void tearDown() {
        // Removes the user id written in setUp so later tests in the same JVM do not start signed
        // in as 10018.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    /**
     * Polls the condition every 20 ms for up to ten seconds, running the main looper's due tasks
     * on each pass so responses posted back to the main thread reach the views; it returns
     * silently on timeout, so callers assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Another student's request to the backend. */
    private void post(String path, String json) throws Exception {
        // The request goes straight to the server rather than through the app, so it stands for
        // another student's action, not the signed-in user's.
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // The body is one form field named data holding the URL-encoded JSON, so a body
            // starting {"userId" is sent as data=%7B%22userId%22 and so on.
            out.write(("data=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request and waits for the reply; anything but 200
        // fails the test before any screen is built.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void followNoticeIsListed() throws Exception {
        // User 10019 follows the signed-in user 10018, which should give the follow notice that
        // the first row shows.
        post("user/userAttent", "{\"userId\":\"10019\",\"attentUserId\":10018,\"attentFlag\":1}");

        MessageNotifyHomeActivity screen = Robolectric.buildActivity(MessageNotifyHomeActivity.class).setup().get();
        // get() throws if no ClassMessageFragment is among the activity's fragments.
        Fragment page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClassMessageFragment).findFirst().get();
        // getRefreshableView returns the inner RecyclerView whose adapter holds the rows.
        RecyclerView list = ((PostRecyclerView) page.getView().findViewById(R.id.msg_recycler_view)).getRefreshableView();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        await(() -> adapter.getItemCount() > 1);
        assertTrue("rows: " + adapter.getItemCount(), adapter.getItemCount() > 1);
        // the first row as the list draws it (its holder from the page's own adapter)
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        View row = holder.itemView;
        assertEquals("学员0019 关注了你", ((TextView) row.findViewById(R.id.m_notice_content_tv)).getText().toString());
        // The notice list must have been requested with the userId from setUp, so the row comes
        // from the signed-in user's notices.
        assertTrue(StubServer.requests().stream().anyMatch(q -> q.path.endsWith("notify/notifyMessageList") && "10018".equals(q.str("userId"))));
    }

    /** A tap on a notice opens its link as a web page: a comment's the post's page, a follow's the notice's own page; the tabs turn the pages by touch. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aNoticeOpensItsPage() throws Exception {
        // the author of the first post is followed, then the post is commented on
        Object author = Store.list("posts").get(0).get("userId"), postId = Store.list("posts").get(0).get("postMasterId");
        // The signed-in user becomes the first stored post's author, so both the follow and the
        // comment below are addressed to them.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), String.valueOf(author));
        post("user/userAttent", "{\"userId\":\"10019\",\"attentUserId\":" + author + ",\"attentFlag\":1}");
        post("post/sendPostSlaveByUserId", "{\"userId\":\"10019\",\"postMasterId\":" + postId + ",\"content\":\"写得好\"}");
        MessageNotifyHomeActivity screen = Robolectric.buildActivity(MessageNotifyHomeActivity.class).setup().get();
        Fragment page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClassMessageFragment).findFirst().get();
        RecyclerView list = ((PostRecyclerView) page.getView().findViewById(R.id.msg_recycler_view)).getRefreshableView();
        // More than two items are awaited before rows 0 and 1 are tapped.
        await(() -> list.getAdapter().getItemCount() > 2);
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(screen);
        String[] opened = new String[2];
        for (int i = 0; i < 2; i++) {
            int at = i;
            RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
            // findViewHolderForAdapterPosition stays null until the row is laid out and attached,
            // so it is polled.
            await(() -> (row[0] = list.findViewHolderForAdapterPosition(at)) != null);
            com.zenvetia.app.ScreenRunner.touch(row[0].itemView);
            android.content.Intent[] web = new android.content.Intent[1];
            // getNextStartedActivity removes the Intent it returns, so each pass sees only the
            // page opened by its own touch.
            await(() -> (web[0] = shadowOf(screen).getNextStartedActivity()) != null);
            opened[i] = web[0].getStringExtra("url");
        }
        // Row 0 is expected to be the comment's notice, opening the post's page with postId as its
        // first query parameter and more after the &.
        assertTrue(opened[0], opened[0].startsWith(base + "community/post.html?postId=" + postId + "&"));
        // Row 1 is expected to be the follow's notice, opening the page named by the second stored
        // notice's messageId.
        assertTrue(opened[1], opened[1].startsWith(base + "notice/" + Store.list("notices").get(1).get("messageId") + ".html?"));
        // the tabs under the title bar turn the pages
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.tab_system_message_box));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.tab_activity_notify_box));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /**
     * Depth-first search for a TextView whose whole text equals text and that is shown, meaning it
     * and every ancestor are visible. Returns false when nothing in the tree matches.
     */
    private static boolean shown(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shown(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** On a phone's screen the loaded class notices show neither the no-network block (刷新) nor, under the list's end note, an exam row's words. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theLoadedNoticesShowOnlyTheirRowsAndEndNote() throws Exception {
        post("user/userAttent", "{\"userId\":\"10019\",\"attentUserId\":10018,\"attentFlag\":1}");
        MessageNotifyHomeActivity screen = Robolectric.buildActivity(MessageNotifyHomeActivity.class).setup().get();
        Fragment page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClassMessageFragment).findFirst().get();
        RecyclerView list = ((PostRecyclerView) page.getView().findViewById(R.id.msg_recycler_view)).getRefreshableView();
        View[] end = new View[1];
        // findViewById on the list finds the end note only once the footer is attached as one of
        // its children, and the wait also needs it shown.
        await(() -> list.getAdapter().getItemCount() > 1 && (end[0] = list.findViewById(R.id.footer_postlist_tv_note)) != null && end[0].isShown());
        // A positive height shows that the footer was laid out, not just attached.
        assertTrue(end[0] != null && end[0].isShown() && end[0].getHeight() > 0);
        // The whole window is searched, so the no-network block must be absent everywhere on
        // screen, not only in the list.
        assertTrue(!shown(screen.getWindow().getDecorView(), "刷新"));
        for (String word : new String[]{"解析", "继续练习", "开始考试", "未开始", "0分", "时间", "倒计时", "标题"}) {
            // Only the end note's parent is searched, and the word is the failure message, so a
            // failing check names the text that leaked in.
            assertTrue(word, !shown((View) end[0].getParent(), word));
        }
    }

    /** On a phone's screen the learning notices (opened by their route) show their title bar above the loaded list and no no-network block (刷新) in it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theNoticeListsTitleBarHoldsOnlyItsTitle() throws Exception {
        // _ARouter keeps its context in a static field; setting it (null receiver, as the field is
        // static) to this test's Application makes the routed start below recorded where shadowOf
        // of this Application reads it.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        router.AppRouter.openNotifyList(1);
        android.content.Intent[] opened = new android.content.Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Building the activity from the routed Intent keeps the extras the route put on it.
        android.app.Activity screen = Robolectric.buildActivity(com.zenvetia.message.ui.activity.notifylist.NotifyListActivity.class, opened[0]).setup().get();
        RecyclerView list = ((PostRecyclerView) screen.findViewById(R.id.notify_recycleview)).getRefreshableView();
        // A child count above zero means rows were laid out, not only loaded into the adapter.
        await(() -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 0);
        assertTrue(list.getChildCount() > 0 && list.getChildAt(0).isShown());
        View bar = screen.findViewById(R.id.toolbar);
        // Window coordinates; index 1 holds the top edge's y.
        int[] barAt = new int[2], listAt = new int[2];
        bar.getLocationInWindow(barAt);
        list.getLocationInWindow(listAt);
        // The bar's bottom must not pass the list's top, e.g. a bar at y 24 with height 56 needs
        // the list at y 80 or lower.
        assertTrue(bar.isShown() && bar.getHeight() > 0 && barAt[1] + bar.getHeight() <= listAt[1]);
        assertTrue(!shown(screen.getWindow().getDecorView(), "刷新"));
    }
}
