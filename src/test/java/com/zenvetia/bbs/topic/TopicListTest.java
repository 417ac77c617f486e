package com.zenvetia.bbs.topic;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** C04: the topic list shows the topics the backend has, under the loading footer. */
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
    public void topicsAreListed() throws Exception {
        TopicListActivity activity = Robolectric.buildActivity(TopicListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_topic);
        // the footer row is there from the start; the three topics of the backend come before it
        for (int i = 0; i < 200 && list.getAdapter().getCount() < 4; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(4, list.getAdapter().getCount());
        assertEquals(101, ((TopicListEntity) list.getAdapter().getItem(0)).getTopicId());
        assertEquals(103, ((TopicListEntity) list.getAdapter().getItem(2)).getTopicId());
        // the no-network view with its refresh button shows only after a failed load
        assertEquals(false, activity.findViewById(R.id.btn_topic_list_refresh).isShown());
    }

    @Test
    public void unreachableBackendShowsTheNoNetworkView() throws Exception {
        StubServer.stop();
        TopicListActivity activity = Robolectric.buildActivity(TopicListActivity.class).setup().get();
        View noNetwork = activity.findViewById(R.id.ll_no_network);
        for (int i = 0; i < 200 && noNetwork.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, noNetwork.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lv_topic).getVisibility());
    }
}
