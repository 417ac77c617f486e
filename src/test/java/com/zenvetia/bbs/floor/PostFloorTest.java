package com.zenvetia.bbs.floor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.bbs.R;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** C02: a post's floor opens with its text and the replies under it. */
@RunWith(RobolectricTestRunner.class)
public class PostFloorTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void floorShowsItsReplies() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostFloorActivity.class).putExtra("postSlaveId", 1);
        PostFloorActivity activity = Robolectric.buildActivity(PostFloorActivity.class, intent).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.fragment_post_floor_layout_listview)).getRefreshableView();
        ListAdapter replies = null;
        for (int i = 0; i < 200 && (replies == null || replies.getCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            ListAdapter a = list.getAdapter();
            replies = a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
        }
        // the first floor of the first post holds one reply
        assertEquals(1, replies.getCount());
        assertEquals("同意楼上", ((FloorReplyEntity) replies.getItem(0)).getContent());
    }
}
