package com.zenvetia.bbs.rob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;
import server.Store;

/** C01: the "rob the sofa" page lists the community's posts waiting for a first reply, from the backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeRobSofaTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void sofaPostsAreListed() throws Exception {
        HomeRobSofaActivity activity = Robolectric.buildActivity(HomeRobSofaActivity.class).setup().get();
        for (int i = 0; i < 200 && (activity.postList.isEmpty() || activity.adapter.getCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(activity.postList.isEmpty());
        assertEquals(String.valueOf(Store.list("posts").get(0).get("postSubject")), activity.postList.get(0).getPostSubject());

        // Each post is drawn as four rows (user, content, image, status); the user row shows the author.
        android.view.View userRow = activity.adapter.getView(0, null, null);
        for (int i = 1; i < 4; i++) activity.adapter.getView(i, null, null);
        assertEquals(activity.postList.get(0).getUserNickname(),
                ((TextView) userRow.findViewById(com.zenvetia.bbs.R.id.item_section_info_post_user_tv_name)).getText().toString());
    }
}
