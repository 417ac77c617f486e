/*
 * Tests MyFriendActivity's follows and followers lists against the StubServer backend. Before each
 * test the stored userId is saved and user 10002 is signed in; after, the saved id is put back.
 * await idles the main looper and sleeps 20 ms per round until a condition holds, up to 3000
 * rounds, about a minute, then asserts it. rows counts the list's data rows. The intent extra
 * "type" chooses the list: 0 gives the follows list under fragment tag "follow", 1 the one the
 * follower test uses.
 */
package com.zenvetia.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.ui.customView.preload.PreloadListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** My follows list the people I follow; unfollowing (after confirming) and following again change that list; a follower is followed back. */
@RunWith(RobolectricTestRunner.class)
public class MyFriendTest {

    /**
     * The userId found before the test, possibly null, kept so stop can restore it.
     */
    private String previousUser;

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        previousUser = SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).getString("userId", null);
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10002");
    }

    @After
    public void stop() {
        // the prefs helper outlives the test: later tests keep their own user
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), previousUser);
        StubServer.stop();
    }

    /**
     * The condition is asserted once more after the loop, so a timeout fails the test instead of
     * falling through.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static MyFriendActivity follows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFriendActivity.class).putExtra("type", 0);
        return Robolectric.buildActivity(MyFriendActivity.class, intent).setup().get();
    }

    private static int rows(MyFriendActivity screen) {
        PreloadListView list = screen.findViewById(R.id.lv_follow);
        ListView rows = list == null ? null : list.getRefreshableView();
        // The adapter count minus headers and footers gives data rows. -1, not 0, is returned
        // while the list or adapter is missing, so a wait for an empty list does not pass before
        // the list has loaded.
        return rows == null || rows.getAdapter() == null ? -1 : rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount();
    }

    @Test
    public void unfollowAndFollowAgain() throws Exception {
        MyFriendActivity screen = follows();
        await(() -> rows(screen) == 1);
        // The fragment is fetched once and reused for both actions on row 0.
        MyFollowFragment fragment = (MyFollowFragment) screen.getSupportFragmentManager().findFragmentByTag("follow");

        // For a followed row the action asks for confirmation first; clicking the dialog's right
        // button confirms the unfollow.
        fragment.onFollowAction(0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.zenvetia.core.R.id.base_right_btn).performClick();
        String unfollowed = screen.getString(R.string.cancel_follow_success);
        // String.valueOf turns a missing toast into "null", so the check stays false until the
        // expected toast shows.
        await(() -> unfollowed.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A fresh screen reloads the list from the backend, so zero rows proves the unfollow was
        // stored, not just drawn.
        MyFriendActivity after = follows();
        await(() -> rows(after) == 0);

        // Row 0 is now unfollowed, and no dialog is confirmed this time; the success toast shows
        // the follow went through directly.
        fragment.onFollowAction(0);
        String followed = screen.getString(R.string.add_follow_success);
        await(() -> followed.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        MyFriendActivity again = follows();
        await(() -> rows(again) == 1);
        assertEquals(1, rows(again));
    }

    /** The follow button of the list's first row, laid out as the screen shows it. */
    private static android.widget.ImageButton followButton(MyFriendActivity screen) {
        // getRefreshableView gives the inner ListView; skipping the header count makes the child
        // index point at the first data row, null if not yet laid out.
        ListView rows = ((PreloadListView) screen.findViewById(R.id.lv_follow)).getRefreshableView();
        android.view.View row = rows.getChildAt(rows.getHeaderViewsCount());
        return row == null ? null : row.findViewById(R.id.ib_follow);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aFollowerIDoNotFollowIsOfferedAFollow() throws Exception {
        // the seed: 10002 follows 10001, who follows nobody
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        // Type 1 with user 10001 signed in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFriendActivity.class).putExtra("type", 1);
        MyFriendActivity screen = Robolectric.buildActivity(MyFriendActivity.class, intent).setup().get();
        await(() -> rows(screen) == 1);
        // One more idle so layout after the data arrives is finished before sizes and drawables
        // are read.
        ShadowLooper.idleMainLooper();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(screen);
        android.widget.ImageButton follow = followButton(screen);
        assertTrue(follow.isShown() && follow.getWidth() > 0);
        // The background's source resource identifies the state: no_follow means 10001 does not
        // follow this row's user yet.
        assertEquals(R.drawable.no_follow, org.robolectric.Shadows.shadowOf(follow.getBackground()).getCreatedFromResId());

        follow.performClick();
        String followed = screen.getString(R.string.add_follow_success);
        await(() -> followed.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Reads the backend's follows store directly for a record with userId 10001 and
        // attentUserId 10002, comparing against boxed Integers as stored.
        assertTrue(server.Store.list("follows").stream().anyMatch(e -> Integer.valueOf(10001).equals(e.get("userId")) && Integer.valueOf(10002).equals(e.get("attentUserId"))));
        // now each follows the other
        await(() -> R.drawable.both_followed == org.robolectric.Shadows.shadowOf(followButton(screen).getBackground()).getCreatedFromResId());

        // from 粉丝 back to 关注 by its tab: the follows list (10001 now follows 10002) shows again
        android.widget.TextView followTab = screen.findViewById(R.id.tv_follow);
        assertEquals("关注", followTab.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(followTab);
        // Both must hold: the "follow" fragment exists again and its list has one row.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("follow") != null && rows(screen) == 1);
        assertTrue(followButton(screen).isShown());
    }
}
