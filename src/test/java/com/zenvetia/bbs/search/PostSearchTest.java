package com.zenvetia.bbs.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Searching the community for a word lists the posts whose subject or text hold it. */
@RunWith(RobolectricTestRunner.class)
public class PostSearchTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** On a phone's screen the found post lists under the search bar (its avatar opens its author's page), whose ✕ (shown once a word is typed) clears the word and the posts, and 取消 closes the page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void searchListsMatchingPosts() throws Exception {
        PostSearchActivity activity = Robolectric.buildActivity(PostSearchActivity.class).setup().get();
        // the user types a word and presses the keyboard's search key
        activity.etPostSearch.setText("打卡");
        activity.etPostSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 200 && activity.postList.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, activity.postList.size());
        assertEquals("今天的打卡", activity.postList.get(0).getPostSubject());
        assertEquals(1, activity.adapter.getCount());
        // a finger on the post's avatar opens its author's (10003) page
        ShadowLooper.idleMainLooper();
        android.view.View avatar = activity.findViewById(com.zenvetia.app.R.id.item_section_info_post_user_iv_avater);
        assertTrue("the avatar is " + avatar.getHeight() + " px high", avatar.getHeight() > 1);
        com.zenvetia.app.ScreenRunner.touch(avatar);
        android.content.Intent author = null;
        for (int i = 0; i < 200 && author == null; i++) {
            for (android.content.Intent in; (in = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (in.getIntExtra("otherUserId", 0) == 10003) author = in;
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(author != null);
        com.zenvetia.app.ScreenRunner.touch(activity.ivSearchDelete);
        assertEquals("", activity.etPostSearch.getText().toString());
        assertEquals(0, activity.postList.size());
        com.zenvetia.app.ScreenRunner.touch(activity.tvCancel);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blankSearchAsksForAWordAndSendsNothing() throws Exception {
        PostSearchActivity activity = Robolectric.buildActivity(PostSearchActivity.class).setup().get();
        activity.etPostSearch.setText("   ");
        activity.etPostSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.postList.size());
    }
}
