/*
 * Drives the topic page, and from it the topic classify page, against the stub backend and its
 * in-memory Store. Tests either rewrite Store rows, so that a known post belongs to a topic, or
 * set a user id in the prefs before the page opens. Each activity builds its list asynchronously,
 * so every check polls the main looper until a list, adapter, row or Store entry shows up. Fields
 * that the screens keep private, such as a fragment's headerView or a page's viewModel, are read
 * by reflection.
 */
package com.zenvetia.bbs.topic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.R;
import com.zenvetia.core.PostRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;
import server.Store;

/** A topic's page lists the posts written under that topic, and only those; a followed topic is listed on the classify page. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        // Removes the user id that some tests set, so a later test does not open its pages as that
        // user.
        com.zenvetia.core.utils.SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    @Test
    public void postsOfTheTopicAreListed() throws Exception {
        // Moves the third stored post to topic 7. The expected count of 1 then assumes no other
        // post carries that topic id.
        Store.list("posts").get(2).put("topicId", 7);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topicId", 7);
        // Only create and start run here; the page lists posts without being resumed.
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).create().start().get();
        // the first tab is added once the page's posted state has come back
        for (int i = 0; i < 200 && activity.findViewById(R.id.list) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        PostRecyclerView list = activity.findViewById(R.id.list);
        // The post list wraps a RecyclerView; its adapter's items are what the assertions read.
        PostAdapter adapter = (PostAdapter) list.getRefreshableView().getAdapter();
        // A second wait, because the list view can exist before its first page of posts has
        // arrived.
        for (int i = 0; i < 200 && adapter.items.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, adapter.items.size());
        // The stored subject is turned into a String, because the Store value may have any type
        // while the adapter item hands back a string.
        assertEquals(String.valueOf(Store.list("posts").get(2).get("postSubject")), adapter.items.get(0).getString("postSubject"));
    }

    /** A topic opened by its title is followed as that topic; the topic classify page lists it in its first group (the topics the user
     * follows), and its next group, opened, lists that classify's topics. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aTopicOpenedByItsTitleIsFollowedAsThatTopic() throws Exception {
        // Sets user 10002 as signed in, so the follow below is stored for that user.
        com.zenvetia.core.utils.UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10002");
        // The page is opened by its title alone; no topicId extra is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topicTitle", "每日打卡");
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).create().start().get();
        for (int i = 0; i < 200 && activity.findViewById(R.id.list) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        PostAdapter adapter = (PostAdapter) ((PostRecyclerView) activity.findViewById(R.id.list)).getRefreshableView().getAdapter();
        for (int i = 0; i < 200 && adapter.items.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("今天的打卡", adapter.items.get(0).getString("postSubject"));
        // The header is a private field of the first fragment and is read by reflection.
        android.view.View header = org.robolectric.util.ReflectionHelpers.getField(activity.getSupportFragmentManager().getFragments().get(0), "headerView");
        header.findViewById(R.id.topic_detail_header_btn_follow).performClick();
        // Waits until the follow tap has written a record to the Store's follow list.
        for (int i = 0; i < 200 && Store.list("topicFollows").isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The title has been resolved to topic 101. The id is stored as the string "101", so
        // comparing against a number would fail.
        assertEquals("101", Store.list("topicFollows").get(0).get("topicId"));

        // The classify page is opened with the intent built by its own getStartIntent.
        NiceTopicListActivity classify = Robolectric.buildActivity(NiceTopicListActivity.class, NiceTopicListActivity.getStartIntent(activity)).setup().get();
        android.widget.ExpandableListView groups = classify.<com.handmark.pulltorefresh.library.PullToRefreshExpandableListView>findViewById(R.id.activity_nice_topic_list_lv).getRefreshableView();
        android.widget.ExpandableListAdapter rows = groups.getExpandableListAdapter();
        // Waits until at least one group exists and the first group holds exactly one topic, the
        // one just followed.
        for (int i = 0; i < 200 && (rows.getGroupCount() == 0 || rows.getChildrenCount(0) != 1); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("我的关注", ((com.zenvetia.core.greendao.entity.NiceTopicListClassifyEntity) rows.getGroup(0)).classifyName);
        // Child rows are inflated directly with no convertView. Titles are shown wrapped in #
        // signs.
        assertEquals("#每日打卡#", topicTitle(rows.getChildView(0, 0, false, null, groups)));
        // a tap on the next group (学习) opens it with its topics
        groups.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 2000);
        // Turns group 1 into a flat list position, then into an index among the visible children.
        // For example, if group 0 is expanded with its one topic, group 1 sits at flat position 2,
        // and with the first visible position 0 it is child 2.
        int at = groups.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForGroup(1));
        android.view.View study = groups.getChildAt(at - groups.getFirstVisiblePosition());
        // A zero width or height would mean the row was never laid out, and the click below would
        // prove nothing.
        assertEquals(true, study.getWidth() > 0 && study.getHeight() > 0);
        // Clicks the group row with its own group id, as a tap would, which opens the group.
        groups.performItemClick(study, at, rows.getGroupId(1));
        // Waits until the opened group holds its two topics.
        for (int i = 0; i < 200 && rows.getChildrenCount(1) != 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Reads the second topic of group 1.
        assertEquals("#备考经验#", topicTitle(rows.getChildView(1, 1, false, null, groups)));
    }

    /** A reload that fails shows the no-network view; its retry, tapped once the network is back, lists the topic's posts again. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aFailedReloadIsRetriedFromTheNoNetworkView() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topicTitle", "每日打卡");
        // Unlike the other tests, setup() runs here, so the page is also resumed.
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && activity.findViewById(R.id.list) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        PostAdapter adapter = (PostAdapter) ((PostRecyclerView) activity.findViewById(R.id.list)).getRefreshableView().getAdapter();
        for (int i = 0; i < 200 && adapter.items.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("今天的打卡", adapter.items.get(0).getString("postSubject"));
        // the page reloads (as on coming back from the editor) while the backend cannot be reached
        StubServer.stop();
        // Reloads the fragments while the stub backend is down.
        activity.refreshFragments();
        // The header's no-network view is reached through the first fragment's private headerView
        // field.
        TopicDetailHeaderView header = org.robolectric.util.ReflectionHelpers.getField(activity.getSupportFragmentManager().getFragments().get(0), "headerView");
        com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetwork = header.findViewById(R.id.view_no_network);
        // Waits for the failed reload to make the no-network view visible on screen.
        for (int i = 0; i < 200 && !noNetwork.isShown(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(true, noNetwork.isShown());
        // The backend is started again before the tap, so the retry can succeed.
        StubServer.start(0);
        // A touch on the view's button starts the retry.
        com.zenvetia.app.ScreenRunner.touch(noNetwork.getButton());
        for (int i = 0; i < 200 && adapter.items.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The ternary turns a still-empty list into null, so the assertion reports a mismatch
        // instead of throwing IndexOutOfBoundsException.
        assertEquals("今天的打卡", adapter.items.isEmpty() ? null : adapter.items.get(0).getString("postSubject"));
    }

    /**
     * Reads the title text of a child row on the topic classify page.
     */
    private static String topicTitle(android.view.View row) {
        return ((android.widget.TextView) row.findViewById(R.id.activity_nice_topic_list_item_child_tv_title)).getText().toString();
    }

    /** A user who has posted under a topic finds its page opened on the newest posts (the right tab), where their post is. */
    @Test
    public void aTopicTheUserPostedUnderOpensOnItsNewestPosts() throws Exception {
        // Moves the second stored post to topic 8 and signs in as that post's author. The
        // signed-in user has then posted under the topic.
        Store.list("posts").get(1).put("topicId", 8);
        com.zenvetia.core.utils.UserPrefs.setUserId(RuntimeEnvironment.getApplication(), String.valueOf(Store.list("posts").get(1).get("userId")));
        // The finally block clears the user id even when the assertion fails.
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topicId", 8);
            TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).create().start().get();
            // The topic page adds its fragment only after the reply comes back, so the wait is on
            // the fragment list.
            for (int i = 0; i < 200 && activity.getSupportFragmentManager().getFragments().isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // The fragment's "tab" argument must be RIGHT for a topic the user posted under.
            assertEquals(TopicDetailFragment.TabType.RIGHT, activity.getSupportFragmentManager().getFragments().get(0).getArguments().getSerializable("tab"));
        } finally {
            com.zenvetia.core.utils.SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        }
    }
}
