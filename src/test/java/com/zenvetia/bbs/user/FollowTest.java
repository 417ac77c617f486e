/*
 * Drives MyFriendPresenter's follow, unfollow and follow-list calls against the stub backend, as
 * user 10001. Every callback is turned into a string in the shared events list, and listed follows
 * collect in follows. waitFor polls the main looper until the expected event appears. A fresh
 * presenter serves each call, so only these two lists link one step to the next.
 */
package com.zenvetia.bbs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvetia.app.ui.setting.MyFriendPresenter;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Following a user puts them on my follow list; unfollowing takes them off; nobody follows himself. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    /**
     * Callback names with their argument appended, such as "added1" or "failed1", in arrival
     * order.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Follow entries from every list result received, added before the "list" event is recorded.
     */
    private final List<MyfriendEntity> follows = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // the prefs (one cached SharedPreferences per JVM) may still hold an earlier test's user
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
    }

    @After
    public void tearDown() {
        // Clears the signed-in user so later tests do not inherit it.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    /**
     * A new presenter whose follow and list listeners write into the test's two lists. The footer
     * callbacks are ignored.
     */
    private MyFriendPresenter presenter() {
        MyFriendPresenter p = new MyFriendPresenter(RuntimeEnvironment.getApplication());
        p.setOnFollowListener(new OnFollow() {
            // The relation is appended to the event, so relation 1 yields "added1".
            @Override public void onAddSuccess(int relation) { events.add("added" + relation); }
            @Override public void onCancelSuccess() { events.add("cancelled"); }
            @Override public void onFailed(int flag) { events.add("failed" + flag); }
        });
        p.setFollowListListener(new MyFriendPresenter.FollowListListener() {
            @Override public void onError() { events.add("error"); }
            // The data is stored before "list" is recorded, so a wait on "list" ends only once the
            // data is in place.
            @Override public void onResult(List<MyfriendEntity> data) { follows.addAll(data); events.add("list"); }
            @Override public void showFooterEnd() { }
            @Override public void showFooterClick() { }
            @Override public void showFooterLoading() { }
        });
        return p;
    }

    /**
     * Tries at most 200 times with a 50 ms sleep each (about 10 s). It returns without failing on
     * timeout, and the assertion after it reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void followedUserIsListedUntilUnfollowed() throws Exception {
        presenter().addFollow(102);
        waitFor(() -> events.contains("added1"));
        // The message shows every event received if "added1" is missing.
        assertTrue(events.toString(), events.contains("added1"));

        presenter().getMyFollows();
        waitFor(() -> events.contains("list"));
        assertTrue(follows.stream().anyMatch(f -> f.getUserId() == 102));

        // Both lists are cleared, so the waits on "cancelled" and "list" cannot match events from
        // the first half.
        events.clear();
        follows.clear();
        presenter().cancelFollow(102);
        waitFor(() -> events.contains("cancelled"));
        presenter().getMyFollows();
        waitFor(() -> events.contains("list"));
        assertTrue(follows.stream().noneMatch(f -> f.getUserId() == 102));
    }

    @Test
    public void followingOneselfIsRefused() throws Exception {
        // 10001 is the user id set in setUp, so this asks the user to follow himself.
        presenter().addFollow(10001);
        waitFor(() -> !events.isEmpty());
        // Exactly one event is expected: a failure with flag 1, and nothing else.
        assertEquals("[failed1]", events.toString());
    }
}
