/*
 * Checks the mention screens against StubServer: the follower list in RemindingSeeActivity, the
 * nickname search in RemindingSeeSearchActivity, the empty view shown when the atUserList reply
 * lacks its list, and the list's search box opening the search screen. Each test signs in user
 * 10001 after starting StubServer, and tearDown removes the stored userId before stopping it, so
 * no sign-in carries into the next test. Replies arrive asynchronously, so every check first goes
 * through await, which alternates real sleeps with advancing Robolectric's paused main looper.
 */
package com.zenvetia.bbs.send;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Mentioning someone in a post: the list offers the user's followers, and the search finds members by nickname. */
@RunWith(RobolectricTestRunner.class)
public class AtUserTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // Both expected counts depend on this account: one follower in the list, and search
        // results that leave this user out.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
    }

    @After
    public void tearDown() {
        // Clearing the key keeps the next test class from starting already signed in.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    /**
     * Polls at most 200 times, sleeping 50 ms so background threads can deliver and then running
     * 50 ms of main-looper tasks. It gives up after about 10 s without failing, so the assertion
     * that follows reports the timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void theListOffersTheFollowersAndTheSearchFindsMembers() throws Exception {
        RemindingSeeActivity list = Robolectric.buildActivity(RemindingSeeActivity.class).setup().get();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(list);
        RecyclerView people = list.findViewById(ViewIds.recyclerView);
        // The adapter is only read once it is set, because getAdapter returns null until then.
        await(() -> people.getAdapter() != null);
        // the seed account's one follower, user 10002
        assertEquals(1, people.getAdapter().getItemCount());

        RemindingSeeSearchActivity search = Robolectric.buildActivity(RemindingSeeSearchActivity.class).setup().get();
        ((EditText) search.findViewById(ViewIds.editText)).setText("学员");
        // The search screen's list is wrapped, so its inner RecyclerView is taken with
        // getRefreshableView.
        RecyclerView found = ((PostRecyclerView) search.findViewById(ViewIds.recyclerView)).getRefreshableView();
        // The condition also checks the item count, so an adapter that is set but not yet holding
        // three members keeps the wait going.
        await(() -> found.getAdapter() != null && ((RemindingSeeSearchAdapter) found.getAdapter())._getItemCount() == 3);
        // the members other than the asker
        assertEquals(3, ((RemindingSeeSearchAdapter) found.getAdapter())._getItemCount());
    }

    /** An answer without the list of people (resultList) shows the empty view. */
    @Test
    public void anAnswerWithoutTheListShowsTheEmptyView() throws Exception {
        // Replaces the atUserList route for this test with a reply whose object is empty, so no
        // resultList reaches the screen.
        StubServer.route("atUserList", r -> server.Reply.rs(server.Json.obj()));
        RemindingSeeActivity list = Robolectric.buildActivity(RemindingSeeActivity.class).setup().get();
        android.view.View rows = list.findViewById(ViewIds.layoutList);
        // Once the rows hide, the empty view is expected to be the one showing.
        await(() -> rows.getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.GONE, rows.getVisibility());
        assertEquals(android.view.View.VISIBLE, list.findViewById(ViewIds.emptyView).getVisibility());
    }

    /** On a phone's screen the list's search box shows 搜索, and a tap on it opens the member search. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theSearchBoxOpensTheMemberSearch() throws Exception {
        RemindingSeeActivity list = Robolectric.buildActivity(RemindingSeeActivity.class).setup().get();
        RecyclerView people = list.findViewById(ViewIds.recyclerView);
        await(() -> people.getAdapter() != null);
        // Runs the tasks still queued, so layout has finished before the box's size is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup search = list.findViewById(ViewIds.searchView);
        // A nonzero width and height show the box is really laid out on the phone-sized screen,
        // not only marked visible.
        org.junit.Assert.assertTrue(search.isShown() && search.getWidth() > 0 && search.getHeight() > 0);
        assertEquals("搜索", ((android.widget.TextView) search.getChildAt(0)).getText().toString());
        // The click should start the search screen for a result, which the next assertion reads
        // from the activity's started intents.
        search.performClick();
        assertEquals(RemindingSeeSearchActivity.class.getName(),
                shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
