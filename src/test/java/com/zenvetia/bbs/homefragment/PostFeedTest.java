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
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private List<JSONObject> page(int page) throws Exception {
        List<JSONObject> got = new ArrayList<>();
        boolean[] done = {false};
        new PostFeedViewModel().loadPosts(page, posts -> { got.addAll(posts); done[0] = true; return null; });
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
}
