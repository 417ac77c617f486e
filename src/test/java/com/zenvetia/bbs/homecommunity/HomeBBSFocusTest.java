/*
 * Exercises the community screens against StubServer and Store. These are HomeBBSFocusFragment
 * added alone to a HomeRobSofaActivity, HomeActivity's tab 3 with its recommend, curated, follow
 * and school tabs, and the sofa activity's post list. setUp sets user 10001, and tearDown clears
 * that id, the saved credentials and the login status before stopping the server. Tests that open
 * other screens first point ARouter's static context at this test's Application, tap views and
 * read started intents from the shadow Application. Where a pager must finish sliding, the window
 * is drawn into a 411x914 bitmap each round, and every test ends by pausing, stopping and
 * destroying its activity controller.
 */
package com.zenvetia.bbs.homecommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.rob.HomeRobSofaActivity;
import com.zenvetia.bbs.databinding.FragmentHomeBbsBinding;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.HeaderRecommendEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import server.Json;
import server.Store;
import server.StubServer;

/** The community's follow tab shows the posts of the people the student follows. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class HomeBBSFocusTest {

    /**
     * The user id is set for every test, but only some tests also mark the session signed in.
     */
    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
    }

    @After
    public void tearDown() {
        // Clears what setUp and the tests write to prefs, and sets the login status to false even
        // where a test never signed in.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("login_account");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("login_password");
        AccountUtils.saveLoginStatus(RuntimeEnvironment.getApplication(), false);
        StubServer.stop();
    }

    @Test
    public void followTabShowsTheFollowedPeoplesPosts() throws Exception {
        // One follow row, user 10001 following 10002, decides whose posts the follow feed holds.
        Store.list("follows").add(Json.obj("userId", 10001, "attentUserId", 10002));
        // The controller is kept so the test can take the activity down at its end.
        org.robolectric.android.controller.ActivityController<HomeRobSofaActivity> controller = Robolectric.buildActivity(HomeRobSofaActivity.class).setup();
        HomeRobSofaActivity host = controller.get();
        HomeBBSFocusFragment page = new HomeBBSFocusFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().<PostRecyclerView>findViewById(R.id.listView).getRefreshableView();
        // First waits for a request to getpost/feed to be recorded, then separately for the
        // adapter to fill.
        for (int i = 0; i < 200 && StubServer.requests().stream().noneMatch(r -> r.path.endsWith("getpost/feed")); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Waits for at least six items; the assertion after it requires exactly six.
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 6); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The list's adapter must itself be a PostAdapter, not one wrapping it.
        assertTrue(list.getAdapter() instanceof PostAdapter);
        assertEquals(6, list.getAdapter().getItemCount()); // the header, the four posts of user 10002, the footer
        controller.pause().stop().destroy();
    }

    @Test
    public void aPraiseInTheFollowFeedIsKept() throws Exception {
        Store.list("follows").add(Json.obj("userId", 10001, "attentUserId", 10002));
        // Marks the session signed in so the praise is sent as user 10001.
        AccountUtils.saveLoginStatus(RuntimeEnvironment.getApplication(), true);
        // a signed-in session keeps its account, else coming to the foreground signs it out
        Store.userByMobile("13900001503").put("password", "123456");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_password", "123456");
        org.robolectric.android.controller.ActivityController<HomeRobSofaActivity> controller = Robolectric.buildActivity(HomeRobSofaActivity.class).setup();
        HomeBBSFocusFragment page = new HomeBBSFocusFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().<PostRecyclerView>findViewById(R.id.listView).getRefreshableView();
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 6); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // An exact 20000 px tall layout places the rows at once. findViewById then returns the
        // first praise view in tree order, which belongs to the top post.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // performClick runs the praise listener directly, without touch dispatch.
        list.findViewById(com.zenvetia.bbs.ViewIds.rl_praise).performClick();
        // the first post of the feed, user 10002's newest
        java.util.Map<String, Object> first = Store.list("posts").get(0);
        // The server records praisers on the post's map; getOrDefault covers a post with none yet.
        // The wait ends once "10001" is in the list.
        for (int i = 0; i < 200 && !((java.util.List<?>) first.getOrDefault("praisers", java.util.List.of())).contains("10001"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(((java.util.List<?>) first.getOrDefault("praisers", java.util.List.of())).contains("10001"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theFollowTabRecommendsMembersNotFollowedYet() throws Exception {
        Store.list("follows").add(Json.obj("userId", 10001, "attentUserId", 10002));
        org.robolectric.android.controller.ActivityController<HomeRobSofaActivity> controller = Robolectric.buildActivity(HomeRobSofaActivity.class).setup();
        HomeBBSFocusFragment page = new HomeBBSFocusFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // headerView is the page's recommend header, and its mList fills when the recommend answer
        // arrives.
        Object header = ReflectionHelpers.getField(page, "headerView");
        for (int i = 0; i < 200 && ((java.util.List<?>) ReflectionHelpers.getField(header, "mList")).isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // the members other than the user (10001) and the one they follow (10002)
        java.util.List<HeaderRecommendEntity> people = ReflectionHelpers.getField(header, "mList");
        // Exactly two people are recommended, and 10003 comes first.
        assertEquals(2, people.size());
        assertEquals(10003, people.get(0).getUserId());
        controller.pause().stop().destroy();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly. The view
     * may be hidden; null is returned when no view matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** On a phone's screen the community tab's top bar shows its four tabs and two icons side by side; a finger on the search icon opens the post search, on its "+" the post editor, and on 院校's all-sections icon the list of all sections. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theCommunitysSearchAndWriteIconsTakeATap() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Sets the static mContext field of ARouter's internal _ARouter class to this test's
        // Application; the null receiver is used because the field is static.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        AccountUtils.saveLoginStatus(app, true);
        Store.userByMobile("13900001503").put("password", "123456");
        SharedPrefsHelper.getInstance(app).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
        org.robolectric.android.controller.ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(3, 0);
        ShadowLooper.idleMainLooper();
        Fragment community = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeBBSFragment) community = f;
        FragmentHomeBbsBinding bar = ReflectionHelpers.getField(community, "binding");
        // top[4] and top[5] are the binding's mboundView1 and mboundView2. The loop below taps
        // them in that order, expecting the search screen and then the post editor.
        View[] top = {bar.tabRecommend, bar.tabSelect, bar.tabFocus, bar.tabSchool, ReflectionHelpers.getField(bar, "mboundView1"), ReflectionHelpers.getField(bar, "mboundView2")};
        android.graphics.Rect[] at = new android.graphics.Rect[top.length];
        for (int i = 0; i < top.length; i++) {
            // Each of the six views must be shown with a size above zero and a visible rect, and
            // must not intersect any earlier one: 15 pairs checked in all.
            assertTrue(top[i].isShown() && top[i].getWidth() > 0 && top[i].getHeight() > 0 && top[i].getGlobalVisibleRect(at[i] = new android.graphics.Rect()));
            for (int j = 0; j < i; j++) assertTrue(i + " overlaps " + j, !android.graphics.Rect.intersects(at[i], at[j]));
        }
        String[] opens = {com.zenvetia.bbs.search.PostSearchActivity.class.getName(), com.zenvetia.bbs.send.SectionSendPostActivity.class.getName()};
        for (int i = 0; i < 2; i++) {
            // a finger at the icon's middle, as the screen hands it down (not to a view drawn over it)
            int[] xy = new int[2];
            top[4 + i].getLocationInWindow(xy);
            // The icon's centre in window coordinates; the decor view routes the events to
            // whatever view is on top at that point.
            float x = xy[0] + top[4 + i].getWidth() / 2f, y = xy[1] + top[4 + i].getHeight() / 2f;
            // A DOWN at time 0 and an UP at 10 ms on the same point make a tap.
            home.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            home.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
            Intent[] opened = new Intent[1];
            for (int n = 0; n < 200 && opened[0] == null; n++) {
                ShadowLooper.idleMainLooper();
                // getNextStartedActivity pops the started intents one by one, so screens of other
                // classes are consumed and skipped until the wanted one appears.
                for (Intent s; (s = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
                    if (s.getComponent() != null && opens[i].equals(s.getComponent().getClassName())) opened[0] = s;
                }
                Thread.sleep(20);
            }
            assertTrue(opens[i], opened[0] != null);
        }
        // on 院校 the header's all-sections icon opens the list of all sections
        com.zenvetia.app.ScreenRunner.touch(bar.tabSchool);
        // The all-sections icon lives in the header of sectionInfoFragment, the 院校 page, reached
        // through two private fields.
        View all = ((View) ReflectionHelpers.getField(ReflectionHelpers.getField(community, "sectionInfoFragment"), "headerView")).findViewById(com.zenvetia.bbs.ViewIds.tv_all_album_section_info_header);
        // the pager slides to the page as the screen draws its frames
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(411, 914, android.graphics.Bitmap.Config.ARGB_8888));
        // x starts at -1 so the loop cannot end before a real location is read. It ends once the
        // icon has height and its window x is 0.
        int[] xy = {-1, 0};
        for (int n = 0; n < 200 && !(all.getHeight() > 0 && xy[0] == 0); n++) {
            // Advancing the looper by 20 ms lets animation frames run, and drawing the decor view
            // lets the slide progress.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            home.getWindow().getDecorView().draw(screen);
            Thread.sleep(10);
            all.getLocationInWindow(xy);
        }
        com.zenvetia.app.ScreenRunner.touch(all);
        // started pops started intents until it finds SectionListNewActivity, or gives null.
        assertTrue(started(com.zenvetia.bbs.section.SectionListNewActivity.class.getName()) != null);
        controller.pause().stop().destroy();
    }

    /**
     * Home's community tab, its curated tab: the list shows the community's curated subject. On a phone's screen each subject row
     * reads its number, then its name with the post and member count below it, none over another.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void curatedTabListsTheSubjects() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the Application of the JVM's first test: routed screens and providers use this one
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // Marks the session signed in before HomeActivity is built.
        AccountUtils.saveLoginStatus(app, true);
        // a signed-in session keeps its account, else HomeActivity coming to the foreground signs it out
        Store.userByMobile("13900001503").put("password", "123456");
        SharedPrefsHelper.getInstance(app).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
        org.robolectric.android.controller.ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(3, 0);
        Fragment community = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeBBSFragment) community = f;
        FragmentHomeBbsBinding tabs = ReflectionHelpers.getField(community, "binding");
        com.zenvetia.app.ScreenRunner.touch(tabs.tabSelect);
        View[] row = new View[1];
        // Up to 300 rounds, each of 20 ms real sleep and 50 ms of looper time.
        for (int i = 0; i < 300 && row[0] == null; i++) {
            Thread.sleep(20);
            // rows are bound and laid out on frames
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (Fragment f : community.getChildFragmentManager().getFragments()) {
                if (f instanceof HomeBBSSelectnessFragment && f.getView() != null) {
                    // the student scrolls down past the activities to the last subject row (above the footer)
                    RecyclerView list = f.getView().<PostRecyclerView>findViewById(R.id.recyclerView).getRefreshableView();
                    // With N items at positions 0 to N-1 and the footer at N-1, position N-2 is
                    // the last subject row; with 8 items that is 6.
                    list.scrollToPosition(list.getAdapter().getItemCount() - 2);
                    // find returns the row's text view even while it is off screen; its visibility
                    // is waited for below.
                    row[0] = find(f.getView(), "备考经验精选");
                }
            }
        }
        assertTrue(row[0] != null);
        // the pager slides to the curated page as the screen draws its frames
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(411, 914, android.graphics.Bitmap.Config.ARGB_8888));
        // Draws frames until the row has a visible rect, at most 100 frames of 20 ms.
        for (int i = 0; i < 100 && !row[0].getGlobalVisibleRect(new android.graphics.Rect()); i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            home.getWindow().getDecorView().draw(screen);
        }
        com.zenvetia.app.ScreenRunner.assertTextsApart(home.getWindow().getDecorView());
        // findBinding searches up from the text view's parents to the subject row's binding.
        com.zenvetia.bbs.databinding.ItemHomebbsSubjectBinding subject = androidx.databinding.DataBindingUtil.findBinding(row[0]);
        // mboundView4 holds the post and member count; only "篇帖子" is required to appear in it.
        android.widget.TextView count = ReflectionHelpers.getField(subject, "mboundView4");
        assertTrue(count.getText().toString(), count.getText().toString().contains("篇帖子"));
        // The index lies fully left of the title, and the count starts at or below the title's
        // bottom.
        assertTrue(box(subject.tvIndex).right <= box(subject.tvTitle).left && box(subject.tvTitle).bottom <= box(count).top);
        controller.pause().stop().destroy();
    }

    /** Where the view stands in its window. */
    private static android.graphics.Rect box(View v) {
        // Width and height are the laid-out size, not clipped by parents, unlike
        // getGlobalVisibleRect.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** A finger's tap at the middle of a view that is shown on the screen with more than 0 px, as the screen hands it down. */
    private static void tap(android.app.Activity screen, View v) {
        android.graphics.Rect at = new android.graphics.Rect();
        // The message names the view with its shown state and size, so a failed check says why the
        // view can't be tapped.
        assertTrue(v + " shown " + v.isShown() + " " + v.getWidth() + "x" + v.getHeight(), v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(at));
        // The centre of the visible rect is used, so a partly clipped view is tapped in the part
        // that shows.
        screen.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
    }

    /** The next screen started whose class is named, waiting for it in real time. */
    private static Intent started(String screen) throws InterruptedException {
        // Each round pops every started intent and returns the first whose component class
        // matches; intents of other classes are dropped. Gives null after 200 rounds of about 20
        // ms.
        for (int n = 0; n < 200; n++) {
            ShadowLooper.idleMainLooper();
            for (Intent s; (s = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (s.getComponent() != null && screen.equals(s.getComponent().getClassName())) return s;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * On a phone's screen the curated tab's activity block is a row of cards under its title 精彩活动 and its link 更多: a finger
     * on a card opens the activity's page, on the link or on the strip's last entry (scrolled to) the list of all activities.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theCuratedTabsActivityCardsAndMoreEntriesTakeATap() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        AccountUtils.saveLoginStatus(app, true);
        Store.userByMobile("13900001503").put("password", "123456");
        SharedPrefsHelper.getInstance(app).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
        org.robolectric.android.controller.ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(3, 0);
        Fragment community = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeBBSFragment) community = f;
        FragmentHomeBbsBinding tabs = ReflectionHelpers.getField(community, "binding");
        // performClick switches to the curated tab without touch dispatch.
        tabs.tabSelect.performClick();
        HomeBBSWonderFulActivitiesLayout block = null;
        // Waits until the activity block's container has at least four children: three activity
        // cards plus the entry for more.
        for (int i = 0; i < 300 && (block == null || ((ViewGroup) ((com.zenvetia.bbs.databinding.LayoutWonderfulActivitiesBinding) ReflectionHelpers.getField(block, "binding")).container).getChildCount() < 4); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (Fragment f : community.getChildFragmentManager().getFragments()) {
                // activityHeader is read again each round, so a header that replaced an earlier
                // one is picked up.
                if (f instanceof HomeBBSSelectnessFragment && f.getView() != null) block = ReflectionHelpers.getField(f, "activityHeader");
            }
        }
        com.zenvetia.bbs.databinding.LayoutWonderfulActivitiesBinding strip = ReflectionHelpers.getField(block, "binding");
        assertEquals(4, strip.container.getChildCount()); // the stand-in's three activities and the more entry
        assertEquals("精彩活动", strip.tvTitle.getText().toString());
        // The card's tappable view is its binding's mboundView1.
        View card = ReflectionHelpers.getField(ReflectionHelpers.getField(strip.container.getChildAt(0), "binding"), "mboundView1");
        // the pager slides to the curated page as the screen draws its frames; a finger on the pager while it slides stops the slide
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(411, 914, android.graphics.Bitmap.Config.ARGB_8888));
        // The slide has settled when scrollX equals currentItem × width: page 1 of a 411 px wide
        // pager gives 411. The card must also have a visible rect.
        for (int i = 0; i < 100 && (!card.getGlobalVisibleRect(new android.graphics.Rect())
                || tabs.viewPager.getScrollX() != tabs.viewPager.getCurrentItem() * tabs.viewPager.getWidth()); i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            home.getWindow().getDecorView().draw(screen);
        }
        tap(home, card);
        Intent page = started(com.zenvetia.app.ui.web.ZenvetiaWebActivity.class.getName());
        // startsWith leaves room for anything after the page path in the url.
        assertTrue(page != null && page.getStringExtra("url").startsWith(server.StubServer.baseUrl() + "activity/101.html"));
        View link = find(block, "更多");
        tap(home, link);
        assertTrue(started(com.zenvetia.bbs.event.HotEventListActivity.class.getName()) != null);
        // Scrolling by the container's full width reaches the strip's end, bringing child 3, the
        // last entry, into view.
        strip.scrollView.scrollTo(strip.container.getWidth(), 0);
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Child 3, the last entry, must open the same activity list as the 更多 link.
        tap(home, ReflectionHelpers.getField(ReflectionHelpers.getField(strip.container.getChildAt(3), "binding"), "mboundView1"));
        assertTrue(started(com.zenvetia.bbs.event.HotEventListActivity.class.getName()) != null);
        controller.pause().stop().destroy();
    }

    /** On a phone's screen the recommend tab's topics take a finger: a topic's title opens that topic, the header's 更多 all the topics. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theRecommendTabsTopicsOpenByTouch() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        AccountUtils.saveLoginStatus(app, true);
        Store.userByMobile("13900001503").put("password", "123456");
        SharedPrefsHelper.getInstance(app).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
        org.robolectric.android.controller.ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(3, 0);
        Fragment community = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeBBSFragment) community = f;
        FragmentHomeBbsBinding tabs = ReflectionHelpers.getField(community, "binding");
        com.zenvetia.app.ScreenRunner.touch(tabs.tabRecommend);
        com.zenvetia.bbs.databinding.LayoutHomebbsRecommendTopicBinding topics = null;
        // Waits until the first topic has text and is shown.
        for (int i = 0; i < 300 && (topics == null || topics.tvTopic1.getText().length() == 0 || !topics.tvTopic1.isShown()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (Fragment f : community.getChildFragmentManager().getFragments()) {
                // topicHeader stays null until the recommend page builds it, so it is checked
                // before its binding is read.
                if (f instanceof HomeBBSRecommendFragment && f.getView() != null && ReflectionHelpers.getField(f, "topicHeader") != null) {
                    topics = ReflectionHelpers.getField(ReflectionHelpers.getField(f, "topicHeader"), "binding");
                }
            }
        }
        String title = topics.tvTopic1.getText().toString();
        assertTrue(title.length() > 0);
        com.zenvetia.app.ScreenRunner.touch(topics.tvTopic1);
        Intent topic = started(com.zenvetia.bbs.topic.TopicDetailActivity.class.getName());
        // The topic screen must get the tapped title as its topicTitle extra.
        assertTrue(topic != null && title.equals(topic.getStringExtra("topicTitle")));
        // mboundView2 of the topic header is the 更多 link.
        assertEquals("更多", ((TextView) ReflectionHelpers.getField(topics, "mboundView2")).getText().toString());
        com.zenvetia.app.ScreenRunner.touch(ReflectionHelpers.getField(topics, "mboundView2"));
        assertTrue(started(com.zenvetia.bbs.topic.NiceTopicListActivity.class.getName()) != null);
        controller.pause().stop().destroy();
    }

    /** On a phone's screen the student moves the recommend tab's list down to its end: the next page comes once, each post shows once. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theRecommendTabsNextPageComesOnce() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        AccountUtils.saveLoginStatus(app, true);
        Store.userByMobile("13900001503").put("password", "123456");
        SharedPrefsHelper.getInstance(app).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
        org.robolectric.android.controller.ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(3, 0);
        Fragment community = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeBBSFragment) community = f;
        FragmentHomeBbsBinding tabs = ReflectionHelpers.getField(community, "binding");
        com.zenvetia.app.ScreenRunner.touch(tabs.tabRecommend);
        Fragment page = null;
        // Waits for myBBsLists to hold at least 10 rows, the first page.
        for (int i = 0; i < 300 && (page == null || ((java.util.List<?>) ReflectionHelpers.getField(page, "myBBsLists")).size() < 10); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (Fragment f : community.getChildFragmentManager().getFragments()) if (f instanceof HomeBBSRecommendFragment && f.getView() != null) page = f;
        }
        java.util.List<org.json.JSONObject> rows = ReflectionHelpers.getField(page, "myBBsLists");
        assertEquals(10, rows.size()); // the first page of the stand-in's twelve posts
        RecyclerView list = page.requireView().<PostRecyclerView>findViewById(R.id.recyclerView).getRefreshableView();
        // the pager slides to the page and lays out its rows as the screen draws its frames
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(411, 914, android.graphics.Bitmap.Config.ARGB_8888));
        // More than two children and a visible rect mean the page is on screen with rows laid out.
        for (int i = 0; i < 100 && !(list.getChildCount() > 2 && list.getGlobalVisibleRect(new android.graphics.Rect())); i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            home.getWindow().getDecorView().draw(screen);
        }
        // the list moves down bit by bit, faster than the next page's answer comes
        for (int i = 0; i < 400; i++) list.scrollBy(0, 20);
        // Then 100 rounds give the next page's answer time to arrive and be added.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        java.util.Set<Integer> posts = new java.util.HashSet<>();
        // Twelve rows with twelve distinct postMasterId values mean the next page was added once
        // and no post appears twice.
        for (org.json.JSONObject row : rows) posts.add(row.optInt("postMasterId"));
        assertEquals(12, rows.size());
        assertEquals(12, posts.size());
        controller.pause().stop().destroy();
    }

    /**
     * Like find, but only a TextView that isShown counts, and it returns on the first match.
     */
    private static boolean shown(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shown(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** On a phone's screen a post's text row on the sofa page holds its title and text, without a poster row's 关注 and 分享. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theSofaPagesPostTextRowsHoldOnlyTheirTitleAndText() throws Exception {
        org.robolectric.android.controller.ActivityController<HomeRobSofaActivity> controller = Robolectric.buildActivity(HomeRobSofaActivity.class).setup();
        // fragmentHomepageListView is the sofa activity's pull-to-refresh list, read by field
        // name.
        android.widget.ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) ReflectionHelpers.getField(controller.get(), "fragmentHomepageListView")).getRefreshableView();
        View[] text = new View[1];
        for (int i = 0; i < 300 && text[0] == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                // A row counts if it holds a post title view and is shown with a height; the last
                // such child found is kept.
                if (row.findViewById(com.zenvetia.bbs.ViewIds.item_section_info_post_content_tv_title) != null && row.isShown() && row.getHeight() > 0) text[0] = row;
            }
        }
        assertTrue(text[0] != null);
        // Neither 关注 nor 分享 may be shown anywhere in that row; hidden views with those texts are
        // allowed.
        assertTrue(!shown(text[0], "关注") && !shown(text[0], "分享"));
        controller.pause().stop().destroy();
    }
}
