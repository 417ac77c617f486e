package com.zenvetia.bbs.rob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
        for (int i = 0; i < 100 && activity.postList.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(activity.postList.isEmpty());
        assertEquals(String.valueOf(Store.list("posts").get(0).get("postSubject")), activity.postList.get(0).getPostSubject());
    }
}
