/*
 * Checks HomeCollegeFragment's school and major tabs against data served by StubServer and held in
 * Store. The page is either added straight into a HomeRobSofaActivity's content or reached through
 * HomeActivity's tab 3 with the version flag set to 2. Because the lists fill from asynchronous
 * answers, every check polls: it sleeps in real time, runs the main looper and retries up to 200
 * times. Child fragments are found by type in a child fragment manager and count only once their
 * views exist. The version flag is removed in finally.
 */
package com.zenvetia.bbs.homecollege;

import static com.zenvetia.app.ScreenRunner.top;
import static com.zenvetia.app.ScreenRunner.bottom;
import static com.zenvetia.app.ScreenRunner.left;
import static com.zenvetia.app.ScreenRunner.right;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.rob.HomeRobSofaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** The school library tab (the home's college page) shows how many schools the library holds. */
@RunWith(RobolectricTestRunner.class)
public class HomeCollegeTest {

    /**
     * Every test starts its own server here and stops it in tearDown.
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
    public void schoolTabCountsTheLibrary() throws Exception {
        // any screen of the app can host the page, as HomeActivity hosts it among its tabs
        HomeRobSofaActivity host = Robolectric.buildActivity(HomeRobSofaActivity.class).setup().get();
        HomeCollegeFragment page = new HomeCollegeFragment();
        // commitNow attaches the fragment synchronously, so requireView below already returns the
        // inflated layout.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Tab 0 is the school tab, and its count sits in the tab's custom view.
        TabLayout tabs = page.requireView().findViewById(R.id.tabLayout);
        TextView count = null;
        for (int i = 0; i < 200; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            TabLayout.Tab school = tabs.getTabAt(0);
            // A missing tab or custom view leaves count null, and the loop tries again.
            count = school == null || school.getCustomView() == null ? null : school.getCustomView().findViewById(R.id.tvCount);
            // Stops as soon as the count reads "3"; otherwise all 200 rounds run.
            if (count != null && "3".contentEquals(count.getText())) break;
        }
        // Checked again after the loop, so a count that never reached "3" fails here.
        assertEquals("3", String.valueOf(count.getText()));
    }

    /** The school tab's area filter lists the provinces by region; cancelling it clears the choice and shows all areas again. */
    @Test
    public void areaFilterListsProvincesAndCancelClearsIt() throws Exception {
        HomeRobSofaActivity host = Robolectric.buildActivity(HomeRobSofaActivity.class).setup().get();
        HomeCollegeFragment page = new HomeCollegeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        SchoolFragment school = null;
        // The school page is a child fragment of the college page and counts only once its view
        // has been made.
        for (int i = 0; i < 200 && school == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            for (androidx.fragment.app.Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof SchoolFragment && f.getView() != null) school = (SchoolFragment) f;
            }
        }
        androidx.recyclerview.widget.RecyclerView provinces = school.requireView().findViewById(R.id.areaList);
        // Waits for the area list to get any rows at all.
        for (int i = 0; i < 200 && provinces.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // 2 region rows plus 2 × 2 province rows gives 6.
        assertEquals(6, provinces.getAdapter().getItemCount()); // two regions, each with its two provinces
        TextView area = school.requireView().findViewById(R.id.area);
        // Opens the filter and then cancels it; the label must go back to its default text "所在地区".
        area.performClick();
        ShadowLooper.idleMainLooper();
        school.requireView().findViewById(R.id.selectorCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("所在地区", String.valueOf(area.getText()));
    }

    /** On a phone's screen the home's college tab (a postgraduate user's) with a full page of schools: the area filter, a
     *  province and its 确定, touched, keep the province's schools. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theAreaFilterIsCommittedByTouchOverAFullList() throws Exception {
        java.util.List<java.util.Map<String, Object>> schools = server.Store.list("pg-schools");
        // Adds ids 10 through 19, all with area 上海 and areaId 31, to the Store's school list in
        // place. The school list can then hold a full page.
        for (int i = 0; i < 10; i++) schools.add(server.Json.obj("id", 10 + i, "name", "上海学院" + i, "area", "上海", "areaId", 31, "categoryId", 1, "tagIds", server.Json.arr(), "tags", server.Json.arr()));
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Set before HomeActivity is built, so the home makes its tabs for flag 2.
        com.zenvetia.core.utils.UserPrefs.setVersionFlag(app, 2);
        try {
            com.zenvetia.app.ui.main.HomeActivity home = Robolectric.buildActivity(com.zenvetia.app.ui.main.HomeActivity.class).setup().get();
            // Switches HomeActivity to tab index 3, which hosts the college page.
            home.onTabChanged(3, 0);
            SchoolFragment school = null;
            androidx.recyclerview.widget.RecyclerView list = null;
            // Uses the adapter's _getItemCount rather than getItemCount; the wait ends once it is
            // at least 10.
            for (int i = 0; i < 200 && (list == null || ((HomeSchoolAdapter) list.getAdapter())._getItemCount() < 10); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                // Searches the children of every top fragment for a SchoolFragment that has a
                // view. Fragments that are not added are skipped, since getChildFragmentManager
                // throws when a fragment is not attached.
                for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments())
                    for (androidx.fragment.app.Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : java.util.List.<androidx.fragment.app.Fragment>of())
                        if (c instanceof SchoolFragment && c.getView() != null) list = ((com.zenvetia.core.PostRecyclerView) (school = (SchoolFragment) c).requireView().findViewById(R.id.recyclerLayout)).getRefreshableView();
            }
            // each school row reads top-down beside its logo: the area, the school, its tags, its rank; no two texts of the page over each other
            androidx.recyclerview.widget.RecyclerView rows = list;
            // Position 1 must have a bound view holder before its views are read, and await keeps
            // idling the looper until it does.
            await(() -> rows.findViewHolderForAdapterPosition(1) != null);
            View fudan = rows.findViewHolderForAdapterPosition(1).itemView;
            TextView where = fudan.findViewById(R.id.area), name = fudan.findViewById(R.id.title), tag = fudan.findViewById(R.id.tag1),
                    rank = fudan.findViewById(R.id.rank);
            assertEquals("上海", String.valueOf(where.getText()));
            assertEquals("复旦大学", String.valueOf(name.getText()));
            assertEquals("985", String.valueOf(tag.getText()));
            assertEquals("3", String.valueOf(rank.getText()));
            View logo = fudan.findViewById(R.id.logo);
            // The row stacks area, name, tag and rank top to bottom, touching edges allowed. The
            // logo lies wholly left of both the area and the rank.
            assertTrue(bottom(where) <= top(name) && bottom(name) <= top(tag) && bottom(tag) <= top(rank) && rank.isShown()
                    && right(logo) <= left(where) && right(logo) <= left(rank));
            com.zenvetia.app.ScreenRunner.assertTextsApart(home.getWindow().getDecorView());
            TextView area = school.requireView().findViewById(R.id.area);
            // Touching the area label opens the province list inside the same school view.
            com.zenvetia.app.ScreenRunner.touch(area);
            androidx.recyclerview.widget.RecyclerView provinces = school.requireView().findViewById(R.id.areaList);
            View beijing = null;
            // Only direct TextView children of the province list are checked, so 北京 is found only
            // if its row has been laid out.
            for (int i = 0; i < provinces.getChildCount(); i++)
                if (provinces.getChildAt(i) instanceof TextView && "北京".contentEquals(((TextView) provinces.getChildAt(i)).getText())) beijing = provinces.getChildAt(i);
            com.zenvetia.app.ScreenRunner.touch(beijing);
            // Committing with 确定 sets the label at once, while the filtered school list arrives
            // asynchronously.
            com.zenvetia.app.ScreenRunner.touch(school.requireView().findViewById(R.id.selectorCommit));
            assertEquals("北京", String.valueOf(area.getText()));
            // Waits for the filtered list to shrink to exactly one school.
            for (int i = 0; i < 200 && ((HomeSchoolAdapter) list.getAdapter())._getItemCount() != 1; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(1, ((HomeSchoolAdapter) list.getAdapter())._getItemCount()); // 北京大学
        } finally {
            // Removes the key rather than writing another value, so later tests see no flag at
            // all.
            com.zenvetia.core.utils.SharedPrefsHelper.getInstance(app).remove("versionFlag");
        }
    }

    /** A major of the library opens its schools page with the major's school count. */
    @Test
    public void aMajorOpensItsSchoolsWithTheirCount() throws Exception {
        // Replaces the major list route for this test with one major whose collegeNum is 12.
        StubServer.route("postgraduate/major/list/v2", r -> server.Reply.flag(server.Json.obj("pageCount", 1, "pageIndex", 1,
                "data", server.Json.arr(server.Json.obj("majorId", 101, "name", "会计", "type", 1, "code", "125300",
                        "collegeNum", 12, "clickTimes", 5)))));
        // A one-slot array lets the anonymous receiver hand back the intent it gets.
        android.content.Intent[] opened = new android.content.Intent[1];
        // A click on a major is observed here as a local broadcast with the JumpToFlutter action.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .registerReceiver(new android.content.BroadcastReceiver() {
                    @Override public void onReceive(android.content.Context c, android.content.Intent i) { opened[0] = i; }
                }, new android.content.IntentFilter("JumpToFlutter"));
        HomeRobSofaActivity host = Robolectric.buildActivity(HomeRobSofaActivity.class).setup().get();
        HomeCollegeFragment page = new HomeCollegeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ((androidx.viewpager2.widget.ViewPager2) page.requireView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        androidx.recyclerview.widget.RecyclerView list = null;
        for (int i = 0; i < 200; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // Forces a 1080x1920 measure and layout each round. ViewPager2 binds its pages, and so
            // makes page fragments, during layout, and the major list lays out its rows the same
            // way.
            page.requireView().measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            page.requireView().layout(0, 0, 1080, 1920);
            for (androidx.fragment.app.Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof MajorFragment && f.getView() != null)
                    list = com.zenvetia.bbs.databinding.FragmentMajorBinding.bind(f.getView()).recyclerLayout.getRefreshableView();
            }
            // Leaves as soon as the single routed major is in the adapter.
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1) break;
        }
        // measure(0, 0) passes UNSPECIFIED specs. The layout that follows places the rows, so
        // position 0 gets a view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The broadcast must carry majorCollegeNum 12, the route's collegeNum. The default of 0
        // would show a missing extra.
        assertEquals(12, opened[0].getIntExtra("majorCollegeNum", 0));
    }

    /** The major tab lists the majors as majors (no ad rows); a major opened counts one more consultation. On a phone's screen
     *  from the home's college tab (a postgraduate user's): the major tab and the row take a finger, and each row reads
     *  top-down (the major and its kind, its words, then the code, the school count and the consultations) with no two texts
     *  of the page over each other. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aMajorOpenedCountsAConsultation() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The college tab is reached through HomeActivity here too, so the flag is set before the
        // activity is built.
        com.zenvetia.core.utils.UserPrefs.setVersionFlag(app, 2);
        try {
            com.zenvetia.app.ui.main.HomeActivity home = Robolectric.buildActivity(com.zenvetia.app.ui.main.HomeActivity.class).setup().get();
            home.onTabChanged(3, 0);
            HomeCollegeFragment[] page = new HomeCollegeFragment[1];
            // Waits for the college fragment with more than one tab, since the major tab is tab 1.
            await(() -> {
                for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments())
                    if (f instanceof HomeCollegeFragment && f.getView() != null && ((TabLayout) f.requireView().findViewById(R.id.tabLayout)).getTabCount() > 1)
                        page[0] = (HomeCollegeFragment) f;
                return page[0] != null;
            });
            // the student touches the major tab
            com.zenvetia.app.ScreenRunner.touch(((TabLayout) page[0].requireView().findViewById(R.id.tabLayout)).getTabAt(1).view);
            // One-slot arrays, because lambdas can only capture effectively final locals.
            androidx.recyclerview.widget.RecyclerView[] list = new androidx.recyclerview.widget.RecyclerView[1];
            await(() -> {
                for (androidx.fragment.app.Fragment f : page[0].getChildFragmentManager().getFragments())
                    if (f instanceof MajorFragment && f.getView() != null && f.requireView().isShown())
                        list[0] = ((com.zenvetia.core.PostRecyclerView) f.requireView().findViewById(R.id.recyclerLayout)).getRefreshableView();
                // Needs the major list shown, at least three majors in it, and at least one
                // laid-out child before row 0 is read.
                return list[0] != null && ((HomeMajorAdapter) list[0].getAdapter())._getItemCount() >= 3 && list[0].getChildCount() > 0;
            });
            View row = list[0].findViewHolderForAdapterPosition(0).itemView;
            TextView name = row.findViewById(R.id.name), type = row.findViewById(R.id.type), desc = row.findViewById(R.id.desc),
                    code = row.findViewById(R.id.code), schools = row.findViewById(R.id.collegeNum), consult = row.findViewById(R.id.consultNum);
            assertEquals("会计", String.valueOf(name.getText()));
            assertEquals("专硕", String.valueOf(type.getText()));
            assertEquals("会计专业硕士", String.valueOf(desc.getText()));
            assertEquals("125300", String.valueOf(code.getText()));
            assertEquals("2", String.valueOf(schools.getText()));
            // The row reads "0人咨询" before the tap; the touch below must raise the Store's
            // clickTimes for this major to 1.
            assertEquals("0人咨询", String.valueOf(consult.getText()));
            // Name and type share a top edge, with desc and code below them. Code, school count
            // and consultations share a top edge, left to right.
            assertTrue(top(name) == top(type) && right(name) <= left(type) && bottom(type) <= top(desc) && bottom(desc) <= top(code)
                    && top(code) == top(schools) && top(schools) == top(consult) && right(code) <= left(schools) && right(schools) <= left(consult));
            com.zenvetia.app.ScreenRunner.assertTextsApart(home.getWindow().getDecorView());
            com.zenvetia.app.ScreenRunner.touch(row);
            // The Store's first major is 会计, the one shown at row 0. The await reads this same
            // map, so it sees the server's change.
            java.util.Map<String, Object> accounting = server.Store.list("pg-majors").get(0);
            // Integer.valueOf(1).equals is false while clickTimes is absent or is another numeric
            // type, and never throws.
            await(() -> Integer.valueOf(1).equals(accounting.get("clickTimes")));
            assertEquals(1, accounting.get("clickTimes"));
        } finally {
            com.zenvetia.core.utils.SharedPrefsHelper.getInstance(app).remove("versionFlag");
        }
    }

    /**
     * Shared wait: up to 200 rounds of 50 ms of real sleep plus 50 ms of looper time through
     * idleFor, which also runs delayed messages due in that span. The condition is asserted at the
     * end.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }
}
