/*
 * Checks the topic list and a single classify's topic list against the stub backend, and the
 * no-network state when the backend is stopped. Every check polls the main looper, up to 200 times
 * 50 ms, until the asynchronous load shows in the views or in the view model's footer state.
 */
package com.zenvetia.bbs.topic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.zenvetia.bbs.R;
import com.zenvetia.core.greendao.entity.TopicListEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/** The topic list shows the topics the backend has, under the loading footer. */
@RunWith(RobolectricTestRunner.class)
public class TopicListTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void topicsAreListed() throws Exception {
        // Builds and fully sets up the list screen, which starts the topic load.
        TopicListActivity activity = Robolectric.buildActivity(TopicListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_topic);
        // the footer row is there from the start; the three topics of the backend come before it
        for (int i = 0; i < 200 && list.getAdapter().getCount() < 4; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Four rows: the three backend topics plus the footer row.
        assertEquals(4, list.getAdapter().getCount());
        // Items keep the backend's order: the first is topic 101 and the third is topic 103.
        assertEquals(101, ((TopicListEntity) list.getAdapter().getItem(0)).getTopicId());
        assertEquals("每日打卡", ((TopicListEntity) list.getAdapter().getItem(0)).getTopicTitle());
        assertEquals(103, ((TopicListEntity) list.getAdapter().getItem(2)).getTopicId());
        // the no-network view with its refresh button shows only after a failed load
        assertEquals(false, activity.findViewById(R.id.btn_topic_list_refresh).isShown());
        // The title bar must sit at the top of the screen.
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(activity);
    }

    @Test
    public void aClassifysTopicsEndWithTheirLastPage() throws Exception {
        // Opens the list for classify 1, named 学习.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyTopicListActivity.class).putExtra("classifyId", 1).putExtra("classifyName", "学习");
        ClassifyTopicListActivity activity = Robolectric.buildActivity(ClassifyTopicListActivity.class, intent).setup().get();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(activity);
        // The view model is a private field and is read by reflection. Its footerState is watched
        // until it reaches 2.
        ClassifyTopicListViewModel topics = ReflectionHelpers.getField(activity, "viewModel");
        for (int i = 0; i < 200 && topics.footerState.get() != 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // the one page of the classify's two topics is the last: the end footer shows, no page is asked again
        assertEquals(2, topics.footerState.get());
        // The adapter holds exactly the classify's two topics.
        assertEquals(2, topics.adapter.get()._getItemCount());
    }

    @Test
    public void unreachableBackendShowsTheNoNetworkView() throws Exception {
        // The backend is stopped before the screen exists, so its first load already fails.
        StubServer.stop();
        TopicListActivity activity = Robolectric.buildActivity(TopicListActivity.class).setup().get();
        View noNetwork = activity.findViewById(R.id.ll_no_network);
        for (int i = 0; i < 200 && noNetwork.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, noNetwork.getVisibility());
        // The failed load also hides the topic list itself.
        assertEquals(View.GONE, activity.findViewById(R.id.lv_topic).getVisibility());
    }
}
