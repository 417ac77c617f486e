/*
 * Drives the collections screen against the stub server's post store. setUp fixes the stored user
 * id and clears every post's collectors; each test then marks chosen posts as collected by that
 * user, builds the screen and polls the adapter's items until they arrive. The tests check which
 * posts are listed and that confirming either cancel dialog drops one row. They also check that
 * passing a post with a picture opens the share sheet and that a cancel leaves a sticky refresh
 * event. tearDown removes the stored user id so a later test in the same JVM does not start with
 * it.
 */
package com.zenvetia.bbs.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.R;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.ui.ShareDialog;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import server.StubServer;
import server.Store;

/** My collections page lists the posts I collected, and only those. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionsTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // the prefs (one cached SharedPreferences per JVM) may still hold an earlier test's user;
        // the list is read for the signed-out user (10001) and the cancel is sent with the stored id
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        // With every post's collectors cleared, each test starts with no post collected, and only
        // the marks the test adds itself count.
        for (java.util.Map<String, Object> post : Store.list("posts")) post.remove("collectors");
    }

    @After
    public void tearDown() {
        // Removes the id that setUp wrote, so the shared prefs do not carry this user into later
        // tests.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    @Test
    public void collectedPostsAreListed() throws Exception {
        // the user (10001) has collected the second and fourth posts
        Store.list("posts").get(1).put("collectors", new ArrayList<>(Arrays.asList("10001")));
        Store.list("posts").get(3).put("collectors", new ArrayList<>(Arrays.asList("10001")));
        // create() alone runs onCreate, which is enough here because this test only reads adapter
        // data. The other tests use setup() so the screen is resumed and laid out for touches and
        // positions.
        MyCollectionsPostAty activity = Robolectric.buildActivity(MyCollectionsPostAty.class).create().get();
        PostRecyclerView list = activity.findViewById(R.id.recyclerView);
        PostAdapter adapter = (PostAdapter) list.getRefreshableView().getAdapter();
        // Polls up to 200 rounds of 50 ms, about ten seconds, idling the main looper each round so
        // responses delivered on it reach the adapter.
        for (int i = 0; i < 200 && adapter.items.size() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Exactly two rows: an unmarked post showing up would make this count fail.
        assertEquals(2, adapter.items.size());
        assertEquals("今天的打卡", adapter.items.get(0).getString("postSubject"));
        assertEquals("高数第三章怎么学", adapter.items.get(1).getString("postSubject"));
    }


    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void cancellingACollectionTakesThePostOffTheList() throws Exception {
        Store.list("posts").get(1).put("collectors", new ArrayList<>(Arrays.asList("10001")));
        Store.list("posts").get(3).put("collectors", new ArrayList<>(Arrays.asList("10001")));
        MyCollectionsPostAty activity = Robolectric.buildActivity(MyCollectionsPostAty.class).setup().get();
        PostAdapter adapter = (PostAdapter) ((PostRecyclerView) activity.findViewById(R.id.recyclerView)).getRefreshableView().getAdapter();
        for (int i = 0; i < 200 && adapter.items.size() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Wraps the first row's JSON in a one-element array so parseJsonArray yields the
        // PostDetailEntity that onPostDelete takes.
        PostDetailEntity first = PostDetailEntity.parseJsonArray(new JSONArray().put(adapter.items.get(0))).get(0);
        // the row's delete asks first: 取消 | 取消收藏 side by side under the message; "取消收藏" confirms
        activity.onPostDelete(first);
        ShadowLooper.idleMainLooper();
        // getLatestDialog returns the most recently created dialog, here the confirmation that
        // onPostDelete opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(com.zenvetia.core.R.id.base_content), left = dialog.findViewById(com.zenvetia.core.R.id.base_left_btn), right = dialog.findViewById(com.zenvetia.core.R.id.base_right_btn);
        int[] m = new int[2], l = new int[2], r = new int[2];
        message.getLocationInWindow(m);
        left.getLocationInWindow(l);
        right.getLocationInWindow(r);
        assertEquals("取消 | 取消收藏", left.getText() + " | " + right.getText());
        // The message's bottom must sit at or above the buttons' top, both buttons must share a
        // top, and the left button must end before the right begins. For example, a message at
        // y=100 with height 60 needs buttons at y of 160 or more.
        assertTrue(m[1] + message.getHeight() <= l[1] && l[1] == r[1] && l[0] + left.getWidth() <= r[0]);
        // The right button, 取消收藏, confirms; the poll below waits for the list to drop to one row.
        com.zenvetia.app.ScreenRunner.touch(right);
        for (int i = 0; i < 200 && adapter.items.size() != 1; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, adapter.items.size());
        // The remaining row is the one that was second, which shows the first row was the one
        // removed.
        assertEquals("高数第三章怎么学", adapter.items.get(0).getString("postSubject"));
    }

    /** Sharing a collected post with a picture opens the share sheet. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void sharingAPostWithAPictureOpensTheShareSheet() throws Exception {
        Store.list("posts").get(1).put("collectors", new ArrayList<>(Arrays.asList("10001")));
        MyCollectionsPostAty activity = Robolectric.buildActivity(MyCollectionsPostAty.class).setup().get();
        PostAdapter adapter = (PostAdapter) ((PostRecyclerView) activity.findViewById(R.id.recyclerView)).getRefreshableView().getAdapter();
        for (int i = 0; i < 200 && adapter.items.size() < 1; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Copies the row through its string form and adds one picture link served by the stub
        // server. The adapter's own item stays unchanged.
        JSONObject row = new JSONObject(adapter.items.get(0).toString())
                .put("postLinkList", new JSONArray().put(new JSONObject().put("linkUrl", StubServer.baseUrl() + "images/post.jpg")));
        // Passing the copied post with a picture to praisePost must show a ShareDialog, checked
        // below.
        activity.praisePost(PostDetailEntity.parseJsonArray(new JSONArray().put(row)).get(0));
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog && sheet.isShowing());
    }

    /** On a phone's screen a collected post's cancel icon takes a finger's touch. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void cancellingFromTheRowRefreshesTheListThroughTheStickyEvent() throws Exception {
        Store.list("posts").get(1).put("collectors", new ArrayList<>(Arrays.asList("10001")));
        Store.list("posts").get(3).put("collectors", new ArrayList<>(Arrays.asList("10001")));
        MyCollectionsPostAty activity = Robolectric.buildActivity(MyCollectionsPostAty.class).setup().get();
        RecyclerView rv = ((PostRecyclerView) activity.findViewById(R.id.recyclerView)).getRefreshableView();
        PostAdapter adapter = (PostAdapter) rv.getAdapter();
        // Also waits for two child views in the RecyclerView, because the touch below needs a
        // laid-out row and not just adapter data.
        for (int i = 0; i < 200 && (adapter.items.size() < 2 || rv.getChildCount() < 2); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // the row's cancel icon (binding_2 of adapter_post) asks first, with no title: the message, then 确定 under it
        com.zenvetia.app.ScreenRunner.touch(((ViewGroup) rv.getChildAt(0)).getChildAt(5));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(com.zenvetia.core.R.id.base_content), ok = dialog.findViewById(com.zenvetia.core.R.id.base_right_btn);
        int[] m = new int[2], o = new int[2];
        message.getLocationInWindow(m);
        ok.getLocationInWindow(o);
        // The dialog's title view exists but is hidden for this confirmation.
        assertFalse(dialog.findViewById(com.zenvetia.core.R.id.base_title).isShown());
        assertEquals("删除收藏帖子？ / 确定", message.getText() + " / " + ok.getText());
        // Only the vertical order is checked: 确定 starts at or below the message's bottom.
        assertTrue(m[1] + message.getHeight() <= o[1]);
        com.zenvetia.app.ScreenRunner.touch(ok);
        for (int i = 0; i < 200 && adapter.items.size() != 1; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, adapter.items.size());
        // the refresh is posted sticky (the first commit's o), so a collections screen opened after a cancel still gets it
        assertNotNull(EventBus.getDefault().removeStickyEvent(MyCollectionsPostAty.RefreshEvent.class));
    }
}
