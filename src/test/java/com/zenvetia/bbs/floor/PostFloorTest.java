/*
 * Drives PostFloorActivity under Robolectric, with StubServer started before each test and stopped
 * after it. Each test opens the activity on postSlaveId 1 and then polls until the asynchronous
 * answer shows up in the list adapter, in the activity's postEntity field or in a recorded
 * request. Each poll round sleeps 50 ms of real time and runs the main looper, for up to 200
 * rounds. The signed-in tests set a user id, the login flag and saved credentials, and clear the
 * login flag in a finally block. Private fields such as postEntity, binding, titleView and
 * emojiPager are read by name through ReflectionHelpers, so renaming them in the activity breaks
 * these tests.
 */
package com.zenvetia.bbs.floor;

import static com.zenvetia.app.ScreenRunner.top;
import static com.zenvetia.app.ScreenRunner.bottom;
import static com.zenvetia.app.ScreenRunner.left;
import static com.zenvetia.app.ScreenRunner.right;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.bbs.KeyboardEmojiPager;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.databinding.FragmentPostFloorBinding;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import server.Req;
import server.Store;
import server.StubServer;

/** A post's floor opens with its text and the replies under it; a praise from its input bar is sent as one. */
@RunWith(RobolectricTestRunner.class)
public class PostFloorTest {

    /**
     * Every test gets its own server start, paired with the stop in tearDown, so the activity's
     * network calls always have something to answer them.
     */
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
        // The floor with postSlaveId 1 is the one whose reply texts and header text the assertions
        // in this class expect.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostFloorActivity.class).putExtra("postSlaveId", 1);
        // setup() takes the activity through create, start and resume to visible. The floor's data
        // still arrives later, which is why the polls below are needed.
        PostFloorActivity activity = Robolectric.buildActivity(PostFloorActivity.class, intent).setup().get();
        // The pull-to-refresh wrapper holds the real ListView, and that view's adapter is what the
        // poll inspects.
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.fragment_post_floor_layout_listview)).getRefreshableView();
        ListAdapter replies = null;
        // At most 200 rounds of 50 ms, about 10 s of real time. The sleep lets the background
        // answer arrive, and idleMainLooper runs the callbacks it posted to the main thread.
        for (int i = 0; i < 200 && (replies == null || replies.getCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            ListAdapter a = list.getAdapter();
            // ListView wraps its adapter in a HeaderViewListAdapter once header views are added.
            // Unwrapping it means getCount counts only replies, not header or footer rows.
            replies = a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
        }
        // the first floor of the first post holds one reply
        assertEquals(1, replies.getCount());
        // Position 0 of the unwrapped adapter is cast to FloorReplyEntity, so the adapter must
        // hand out reply entities as its items.
        assertEquals("同意楼上", ((FloorReplyEntity) replies.getItem(0)).getContent());
    }

    @Test
    public void aFirstPraiseFromTheInputBarIsSentAsAPraise() throws Exception {
        // Marks user 10001 as signed in through the app's prefs. The finally block below resets
        // only the login flag.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        // a signed-in session keeps its account, else the screen coming to the foreground signs it out
        Store.userByMobile("13900001503").put("password", "123456");
        // These saved credentials must agree with the password just put on the Store's user, or
        // the sign-in kept across resume would not hold.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_password", "123456");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostFloorActivity.class).putExtra("postSlaveId", 1);
            PostFloorActivity activity = Robolectric.buildActivity(PostFloorActivity.class, intent).setup().get();
            // The praise is clicked only after postEntity is set, that is, once the floor's post
            // has loaded. Clicking earlier would act on a floor with no post.
            for (int i = 0; i < 200 && ReflectionHelpers.getField(activity, "postEntity") == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // binding is the activity's data-binding object, and layoutInclude is the input bar
            // included in its layout.
            FragmentPostFloorBinding binding = ReflectionHelpers.getField(activity, "binding");
            // performClick calls the click listener directly, with no touch dispatch or hit
            // testing.
            binding.layoutInclude.includeSectionPostEditlayoutIvPraise.performClick();
            Req praise = null;
            for (int i = 0; i < 200 && praise == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                // Every recorded request is scanned each round for a path ending in praiseFloor.
                // If several match, the last one wins.
                for (Req r : StubServer.requests()) if (r.path.endsWith("praiseFloor")) praise = r;
            }
            // The recorded form field isPraise must be "1" for this first praise.
            assertEquals("1", praise.str("isPraise"));
        } finally {
            // Runs even when an assertion fails, so the signed-in flag does not carry into later
            // tests in the same JVM.
            UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), false);
        }
    }

    /**
     * The phone-sized qualifier and native graphics give real measured and drawn text. The edge
     * checks with top, bottom, left and right depend on that.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void anEmojiPickedFromTheReplyBarIsSentAsTheReplyAndThePanelCloses() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        Store.userByMobile("13900001503").put("password", "123456");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_password", "123456");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostFloorActivity.class).putExtra("postSlaveId", 1);
            PostFloorActivity activity = Robolectric.buildActivity(PostFloorActivity.class, intent).setup().get();
            for (int i = 0; i < 200 && ReflectionHelpers.getField(activity, "postEntity") == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            FragmentPostFloorBinding binding = ReflectionHelpers.getField(activity, "binding");
            // the title counts the floor's one reply
            TextView title = ReflectionHelpers.getField(activity, "titleView");
            // The title shows the floor's reply count. One loaded reply gives "1条回复", and after
            // the send below it must read "2条回复".
            assertEquals("1条回复", title.getText().toString());
            View screen = activity.getWindow().getDecorView();
            // The check runs over the whole decor view, so every text on the screen counts, not
            // only the floor's.
            com.zenvetia.app.ScreenRunner.assertTextsApart(screen);
            // the title bar: the back arrow, then the count on its row, the floor's list below it
            View back = activity.findViewById(R.id.toolbar_bbs_iv_back);
            // Being on the arrow's row means overlapping it vertically: the title's top is above
            // the arrow's bottom and its bottom is below the arrow's top. The title must also
            // start at or right of the arrow's right edge.
            assertTrue(title.isShown() && left(title) >= right(back) && top(title) < bottom(back) && bottom(title) > top(back));
            // The list must start no higher than the lower of the arrow's and the title's bottoms.
            assertTrue(top(binding.fragmentPostFloorLayoutListview) >= Math.max(bottom(back), bottom(title)));
            // the header reads the reply as the code fills it: the replier's avatar, the reply's text, its time, the replier's name, then its praise
            View reply = activity.findViewById(R.id.headerview_post_floor_layout_content_bbs);
            TextView text = reply.findViewById(R.id.item_section_post_detail_content_tv_content), time = reply.findViewById(R.id.item_section_post_detail_content_tv_time),
                    name = reply.findViewById(R.id.item_section_post_detail_content_tv_name), praise = reply.findViewById(R.id.item_section_post_detail_content_thumb_num);
            assertEquals("第1楼的评论", text.getText().toString());
            assertTrue(text.isShown() && time.isShown() && name.isShown() && praise.isShown());
            assertTrue(bottom(reply.findViewById(R.id.item_section_post_detail_content_iv_avatar)) <= top(text));
            // Each bottom at or above the next top forms a strict top-down stack; touching edges
            // are allowed.
            assertTrue(bottom(text) <= top(time) && bottom(time) <= top(name) && bottom(name) <= top(praise));
            // 评论 and Lv.1 stand under the reply, not on it
            assertTrue(top(reply.findViewById(R.id.item_section_post_detail_floor_comment_num)) >= bottom(praise));
            assertTrue(top(reply.findViewById(R.id.item_section_post_detail_user_tv_grade)) >= bottom(praise));
            View emojiIcon = binding.layoutInclude.includeSectionPostEditlayoutIvEmoji;
            com.zenvetia.app.ScreenRunner.touch(emojiIcon);
            // Runs whatever the touch posted to the main thread before the emojiPager field is
            // read.
            ShadowLooper.idleMainLooper();
            KeyboardEmojiPager panel = ReflectionHelpers.getField(activity, "emojiPager");
            // the first emoji of the panel's first page (child 0 is the delete key)
            View emoji = ((ViewGroup) panel.getChildAt(0)).getChildAt(1);
            com.zenvetia.app.ScreenRunner.touch(emoji);
            // The picked emoji goes into the empty input as its bracketed text code.
            assertEquals("[棒棒哒]", binding.layoutInclude.includeSectionPostEditlayoutEdittext.getText().toString());
            View send = binding.layoutInclude.includeSectionPostEditlayoutBtnSend;
            com.zenvetia.app.ScreenRunner.touch(send);
            ListView list = binding.fragmentPostFloorLayoutListview.getRefreshableView();
            ListAdapter replies = null;
            // Now waits for at least two replies: the floor's earlier one plus the one just sent.
            for (int i = 0; i < 200 && (replies == null || replies.getCount() < 2); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                ListAdapter a = list.getAdapter();
                replies = a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
            }
            // the floor now shows the emoji reply under the earlier one, and the panel is closed
            assertEquals("[棒棒哒]", ((FloorReplyEntity) replies.getItem(1)).getContent());
            // isShown is false when the panel or any of its ancestors is not visible, so this
            // holds however the panel was hidden.
            assertFalse(panel.isShown());
            assertEquals("2条回复", title.getText().toString());
        } finally {
            UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), false);
        }
    }

    /** An emoji picked while the cursor stands at the start of the typed reply goes before that text, not in its place. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void anEmojiPickedAtTheStartOfTheReplyKeepsTheTypedText() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        Store.userByMobile("13900001503").put("password", "123456");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_password", "123456");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostFloorActivity.class).putExtra("postSlaveId", 1);
            PostFloorActivity activity = Robolectric.buildActivity(PostFloorActivity.class, intent).setup().get();
            for (int i = 0; i < 200 && ReflectionHelpers.getField(activity, "postEntity") == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            FragmentPostFloorBinding binding = ReflectionHelpers.getField(activity, "binding");
            // Puts text in the input and the cursor at index 0 before the panel opens. An insert
            // at the selection therefore lands ahead of both typed characters.
            binding.layoutInclude.includeSectionPostEditlayoutEdittext.setText("同意");
            binding.layoutInclude.includeSectionPostEditlayoutEdittext.setSelection(0);
            com.zenvetia.app.ScreenRunner.touch(binding.layoutInclude.includeSectionPostEditlayoutIvEmoji);
            ShadowLooper.idleMainLooper();
            KeyboardEmojiPager panel = ReflectionHelpers.getField(activity, "emojiPager");
            // Child 1 of the panel's page 0 is the same first emoji as in the test above.
            com.zenvetia.app.ScreenRunner.touch(((ViewGroup) panel.getChildAt(0)).getChildAt(1));
            // Inserting at index 0 gives the emoji's code followed by the untouched "同意".
            assertEquals("[棒棒哒]同意", binding.layoutInclude.includeSectionPostEditlayoutEdittext.getText().toString());
        } finally {
            // Clears the login flag as the other signed-in tests do.
            UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), false);
        }
    }
}
