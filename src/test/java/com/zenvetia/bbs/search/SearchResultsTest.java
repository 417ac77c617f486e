package com.zenvetia.bbs.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dialog.AnimatedLoadingDialog;

import com.zenvetia.app.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Req;
import server.Store;
import server.StubServer;

/** The results page of a search (opened as the search screen opens it) asks for its keyword and shows the sections, with no loading dialog left over them. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void resultsOfTheKeywordAreShown() throws Exception {
        SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class,
                SearchResultActivity.createIntent(RuntimeEnvironment.getApplication(), "会计")).setup().get();
        ViewGroup sections = screen.findViewById(R.id.scroll_container);
        for (int i = 0; i < 500 && sections.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(sections.getChildCount() > 0);
        Req asked = null;
        for (Req r : StubServer.requests()) if (r.path.endsWith("search/getSearchTips")) asked = r;
        assertEquals("会计", asked.str("keyword"));
        for (Dialog d : ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof AnimatedLoadingDialog) || !d.isShowing());
    }

    /** Lays the screen out and tells whether a text view shows the text. */
    private static boolean shows(android.app.Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return shows(root, text);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** A finger on the row's avatar (a picture of more than 1 px) opens the profile of the user it shows. */
    private static void avatarOpensTheProfileOf(View avatar, int userId) throws InterruptedException {
        assertTrue("the avatar is " + avatar.getHeight() + " px high", avatar.getHeight() > 1);
        com.zenvetia.app.ScreenRunner.touch(avatar);
        Intent[] profile = new Intent[1];
        for (int i = 0; i < 200 && profile[0] == null; i++) {
            for (Intent in; (in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (in.getIntExtra("otherUserId", 0) == userId) profile[0] = in;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("no profile of " + userId + " opened", profile[0] != null);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** On a phone's screen the post's avatar opens its author's (10003) page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aPostFoundIsShownUnderThePosts() throws Exception {
        SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class,
                SearchResultActivity.createIntent(RuntimeEnvironment.getApplication(), "打卡")).setup().get();
        for (int i = 0; i < 200 && !shows(screen, "今天的打卡"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(shows(screen, "今天的打卡"));
        screen.getWindow().getDecorView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        View row = (View) find(screen.getWindow().getDecorView(), "今天的打卡").getParent();
        avatarOpensTheProfileOf(row.findViewById(R.id.iv_avatar_post), 10003);
    }

    /** On a phone's screen the member's avatar opens the member's page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aUserFoundIsFollowedFromTheUsersPage() throws Exception {
        SearchResultChildActivity page = Robolectric.buildActivity(SearchResultChildActivity.class,
                SearchResultChildActivity.createIntent(RuntimeEnvironment.getApplication(), 1, "学员")).setup().get();
        for (int i = 0; i < 200 && !shows(page, "关注"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        avatarOpensTheProfileOf(page.findViewById(R.id.sdv_user_act_search_result), 10002);
        // the first member found, user 10002, follows the asker (the seed account); the asker follows back
        page.findViewById(R.id.tv_focus_user_act_search_result).performClick();
        for (int i = 0; i < 200 && Store.list("follows").size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(10002, Store.list("follows").get(1).get("attentUserId"));
    }

    /** A page the server sends with no result list leaves the users page open with nothing more to show. */
    @Test
    public void aPageWithoutAResultListShowsNothingMore() throws Exception {
        StubServer.route("search/getSearchResult", r -> server.Reply.rs(server.Json.obj("pageIndex", 1, "pageCount", 1, "totalCount", 0)));
        SearchResultChildActivity page = Robolectric.buildActivity(SearchResultChildActivity.class,
                SearchResultChildActivity.createIntent(RuntimeEnvironment.getApplication(), 1, "学员")).setup().get();
        for (int i = 0; i < 200 && !shows(page, "没有更多了"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(shows(page, "没有更多了"));
    }

    /** On a phone's screen the questions page (Q&A) of a search shows the question found, whose avatar opens its asker's (10002) page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aQuestionFoundOpensItsAskersPage() throws Exception {
        SearchResultChildActivity page = Robolectric.buildActivity(SearchResultChildActivity.class,
                SearchResultChildActivity.createIntent(RuntimeEnvironment.getApplication(), 3, "资产")).setup().get();
        for (int i = 0; i < 200 && !shows(page, "学员2"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(shows(page, "学员2"));
        page.getWindow().getDecorView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        avatarOpensTheProfileOf(page.findViewById(R.id.iv_avatar), 10002);
    }
}
