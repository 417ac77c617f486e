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

/** C04: a topic's page lists the posts written under that topic, and only those. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void postsOfTheTopicAreListed() throws Exception {
        Store.list("posts").get(2).put("topicId", 7);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topicId", 7);
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).create().start().get();
        // the first tab is added once the page's posted state has come back
        for (int i = 0; i < 200 && activity.findViewById(R.id.list) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        PostRecyclerView list = activity.findViewById(R.id.list);
        PostAdapter adapter = (PostAdapter) list.getRefreshableView().getAdapter();
        for (int i = 0; i < 200 && adapter.items.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, adapter.items.size());
        assertEquals(String.valueOf(Store.list("posts").get(2).get("postSubject")), adapter.items.get(0).getString("postSubject"));
    }

    @Test
    public void aTopicOpenedByItsTitleIsFollowedAsThatTopic() throws Exception {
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
        android.view.View header = org.robolectric.util.ReflectionHelpers.getField(activity.getSupportFragmentManager().getFragments().get(0), "headerView");
        header.findViewById(R.id.topic_detail_header_btn_follow).performClick();
        for (int i = 0; i < 200 && Store.list("topicFollows").isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("101", Store.list("topicFollows").get(0).get("topicId"));
    }

    /** A user who has posted under a topic finds its page opened on the newest posts (the right tab), where their post is. */
    @Test
    public void aTopicTheUserPostedUnderOpensOnItsNewestPosts() throws Exception {
        Store.list("posts").get(1).put("topicId", 8);
        com.zenvetia.core.utils.UserPrefs.setUserId(RuntimeEnvironment.getApplication(), String.valueOf(Store.list("posts").get(1).get("userId")));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topicId", 8);
            TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).create().start().get();
            for (int i = 0; i < 200 && activity.getSupportFragmentManager().getFragments().isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(TopicDetailFragment.TabType.RIGHT, activity.getSupportFragmentManager().getFragments().get(0).getArguments().getSerializable("tab"));
        } finally {
            com.zenvetia.core.utils.SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        }
    }
}
