/*
 * Robolectric tests drive the schoolmates screen end to end against replies from a stub backend.
 * Each test opens the screen through the routed module intent, builds the started activity from
 * that intent and then reads its list. setUp starts the stub server, points the router at this
 * test's Application and stores a user id, and tearDown removes the id and stops the server. Tests
 * that need other replies install their own route before opening the screen. The await helper
 * polls a condition while advancing the main looper, and row and pick find list rows and filter
 * options by building views straight from the adapters.
 */
package com.zenvetia.message.ui.lorvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.app.R;
import com.zenvetia.core.ModuleIntent;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.widget.LinearLabelView;

import java.lang.reflect.Field;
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

/** The schoolmates screen lists the students the backend returns, with their labels. */
@RunWith(RobolectricTestRunner.class)
public class SchoolmatesTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is private and static, so access has to be forced and the instance argument to
        // set is null.
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // The user id is stored before any test opens the screen, so the screen starts with it
        // already in place.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10008");
    }

    @After
    public void tearDown() {
        // Removing the id keeps the next test from inheriting this one's user.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    /**
     * Polls done until it holds or about ten seconds pass, and it returns quietly on timeout.
     * Callers assert the same condition afterwards, so a timeout shows up as an assertion failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Advancing the main looper by 50 ms of virtual time runs posted and delayed
            // callbacks, such as list updates after a reply.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep lets work on other threads progress between checks.
            Thread.sleep(20);
        }
    }

    /** The first schoolmate row (the pull list may add header views around it). */
    private static View row(ListView list) {
        // Before the adapter is set there are no rows to search.
        ListAdapter adapter = list.getAdapter();
        if (adapter == null) return null;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh view for every position.
            View v = adapter.getView(i, null, list);
            // Header and footer views have no user_name view, so the first view that does is a
            // schoolmate row.
            if (v != null && v.findViewById(R.id.user_name) != null) return v;
        }
        return null;
    }

    @Test
    public void schoolmatesAreListed() throws Exception {
        ModuleIntent.intentLorveDor();
        // The one-element array lets the lambda keep the intent it polled.
        Intent[] opened = new Intent[1];
        // getNextStartedActivity hands each recorded start out once, so the intent is kept at the
        // moment it appears.
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(opened[0]);

        // setup takes the activity through create, start and resume, as a real launch would.
        LorvedorActivity screen = Robolectric.buildActivity(LorvedorActivity.class, opened[0]).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.lorvedor_list_view)).getRefreshableView();
        await(() -> row(list) != null);
        View row = row(list);
        assertNotNull(row);
        assertEquals("学员1", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        LinearLabelView labels = row.findViewById(R.id.label_ll);
        assertEquals("示例1", ((TextView) labels.getChildAt(0)).getText().toString());
    }

    /** A province picked in the filter lists only its schoolmates. */
    @Test
    public void theProvinceFilterListsItsSchoolmates() throws Exception {
        ModuleIntent.intentLorveDor();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        LorvedorActivity screen = Robolectric.buildActivity(LorvedorActivity.class, opened[0]).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.lorvedor_list_view)).getRefreshableView();
        // The grid holds the province options of the filter.
        android.widget.GridView provinces = screen.findViewById(R.id.m_loc_gv);
        await(() -> row(list) != null && provinces.getAdapter() != null);
        View shanghai = null;
        for (int i = 0; i < provinces.getAdapter().getCount(); i++) {
            View option = provinces.getAdapter().getView(i, null, provinces);
            // The loop does not stop at a match, so the last option labelled 上海 is the one
            // clicked.
            if ("上海".contentEquals(((TextView) option).getText())) shanghai = option;
        }
        assertNotNull(shanghai);
        // The option was built outside the grid, so the click acts only through a listener that
        // getView set on it. ensure_btn then applies the pick.
        shanghai.performClick();
        screen.findViewById(R.id.ensure_btn).performClick();

        // Adapter count minus header and footer views gives the number of schoolmate rows. The
        // wait ends once exactly one row remains.
        await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        assertEquals("学员2", ((TextView) row(list).findViewById(R.id.user_name)).getText().toString());
    }

    /** A province picked and then cancelled in the filter is not applied: a pull-down lists every schoolmate again. */
    @Test
    public void aCancelledProvinceIsNotAppliedOnRefresh() throws Exception {
        ModuleIntent.intentLorveDor();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        LorvedorActivity screen = Robolectric.buildActivity(LorvedorActivity.class, opened[0]).setup().get();
        PullToRefreshListView pull = screen.findViewById(R.id.lorvedor_list_view);
        ListView list = pull.getRefreshableView();
        android.widget.GridView provinces = screen.findViewById(R.id.m_loc_gv);
        androidx.drawerlayout.widget.DrawerLayout drawer = screen.findViewById(R.id.m_drawer_layout);
        await(() -> row(list) != null && provinces.getAdapter() != null);
        // Opens the filter drawer on the end side.
        screen.findViewById(R.id.headerRightImage).performClick();
        // no frame is drawn here, so the drawer's slide is stepped as each frame would step it
        await(() -> { drawer.computeScroll(); return drawer.isDrawerOpen(android.view.Gravity.END); });
        org.junit.Assert.assertTrue(drawer.isDrawerOpen(android.view.Gravity.END));
        for (int i = 0; i < provinces.getAdapter().getCount(); i++) {
            View option = provinces.getAdapter().getView(i, null, provinces);
            if ("上海".contentEquals(((TextView) option).getText())) option.performClick();
        }
        // Cancel follows a pick, so the province is chosen but never confirmed.
        screen.findViewById(R.id.cancel_btn).performClick();
        await(() -> { drawer.computeScroll(); return !drawer.isDrawerVisible(android.view.Gravity.END); });
        // Idling once more runs any callbacks the close posted before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertFalse(drawer.isDrawerVisible(android.view.Gravity.END));

        // setRefreshing starts a refresh as a pull-down would, and the wait lasts until it
        // finishes.
        pull.setRefreshing();
        await(() -> !pull.isRefreshing());
        // Three rows means the refresh ran without the cancelled province.
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    /** A row the list reuses for a schoolmate without a signature or status shows none, not the earlier schoolmate's. */
    @Test
    public void aReusedRowShowsNoneOfTheEarlierSchoolmatesTexts() throws Exception {
        // This route replaces the stub's reply for the list. The second schoolmate has an empty
        // signature, no labels and an empty status.
        StubServer.route("lorvedor/lorvedorList", r -> server.Reply.rs(server.Json.obj("pageCount", 1, "resultList", server.Json.arr(
                server.Json.obj("userId", 101, "nickName", "学员1", "headImage", "", "signature", "示例1", "labelList", server.Json.arr("示例1"), "onlineStatus", "示例1"),
                server.Json.obj("userId", 102, "nickName", "学员2", "headImage", "", "signature", "", "labelList", server.Json.arr(), "onlineStatus", "")))));
        ModuleIntent.intentLorveDor();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        LorvedorActivity screen = Robolectric.buildActivity(LorvedorActivity.class, opened[0]).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.lorvedor_list_view)).getRefreshableView();
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        int first = list.getHeaderViewsCount();
        // The first position after the headers is the first schoolmate.
        View row = list.getAdapter().getView(first, null, list);
        assertEquals("示例1", ((TextView) row.findViewById(R.id.user_intro)).getText().toString());
        // Passing the first row as convertView imitates the list recycling it for the second
        // schoolmate.
        row = list.getAdapter().getView(first + 1, row, list);
        assertEquals("学员2", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        // Empty texts prove the adapter clears the earlier schoolmate's signature and status
        // rather than leaving them in place.
        assertEquals("", ((TextView) row.findViewById(R.id.user_intro)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.recently_tv)).getText().toString());
    }

    /** A filter whose list fails to load falls back to the list last loaded for that same filter, not for another one. */
    @Test
    public void aFailedLoadShowsTheListCachedForItsOwnFilter() throws Exception {
        // The flag sits in an array so the test can switch the route to failure after it is
        // installed.
        boolean[] down = new boolean[1];
        StubServer.route("lorvedor/lorvedorList", r -> {
            // Once down is set, every list request fails.
            if (down[0]) return server.Reply.rsFail("服务繁忙");
            java.util.List<Object> of = new java.util.ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                // With provinceName 上海, only i = 2 is kept, so that filter gets one row, 学员2. Any
                // other filter gets all three.
                if (i != 2 && "上海".equals(r.str("provinceName"))) continue;
                of.add(server.Json.obj("userId", 100 + i, "nickName", "学员" + i, "headImage", "", "signature", "示例" + i, "labelList", server.Json.arr(), "onlineStatus", ""));
            }
            return server.Reply.rs(server.Json.obj("pageCount", 1, "resultList", of));
        });
        ModuleIntent.intentLorveDor();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        LorvedorActivity screen = Robolectric.buildActivity(LorvedorActivity.class, opened[0]).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.lorvedor_list_view)).getRefreshableView();
        android.widget.GridView provinces = screen.findViewById(R.id.m_loc_gv);
        // all holds when exactly three schoolmate rows are shown.
        BooleanSupplier all = () -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3;
        await(() -> all.getAsBoolean() && provinces.getAdapter() != null);
        assertEquals(true, all.getAsBoolean());
        pick(provinces, "上海");
        screen.findViewById(R.id.ensure_btn).performClick();
        await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        assertEquals("学员2", ((TextView) row(list).findViewById(R.id.user_name)).getText().toString());

        // From here on loads fail, so what the screen shows can only come from what was loaded
        // before.
        down[0] = true;
        pick(provinces, "全部");
        screen.findViewById(R.id.ensure_btn).performClick();
        // 全部 was last loaded with three rows. Seeing three rather than Shanghai's single row shows
        // the fallback used the list for its own filter.
        await(all);
        assertEquals(true, all.getAsBoolean());
    }

    /**
     * Clicks the first option whose text equals name, through the listener getView set on the
     * freshly built view.
     */
    private static void pick(android.widget.GridView options, String name) {
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            View option = options.getAdapter().getView(i, null, options);
            if (name.contentEquals(((TextView) option).getText())) {
                option.performClick();
                return;
            }
        }
        // An absent option fails the test with its name as the message.
        throw new AssertionError(name);
    }
}
