/*
 * Drives the catalogue screen against a stub server whose banner route returns three categories.
 * The first test waits for the majors list and checks the tabs, where only the first two
 * categories become pages. It then checks the count-down card's layout and that tapping a major
 * starts the major detail with its name. The second test routes an exam plan, scrolls the stage
 * list to the third stage, and reads its status. The third test signs in and plays the banner's
 * video, where it signs up for the free class, then checks that the catalogue shows the class to
 * claim. The fourth test opens the subject list from a plain activity and taps its banner and a
 * row. The waitFor helper runs the main looper in 50 ms steps with short sleeps until its
 * condition holds.
 */
package com.zenvetia.mall.mall.newlist;

import static com.zenvetia.app.ScreenRunner.top;
import static com.zenvetia.app.ScreenRunner.bottom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;

import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.mall.databinding.FragmentMallNewlistBinding;
import com.zenvetia.mall.mall.detail.MallDetailActivity;
import com.zenvetia.mall.mall.newlist.video.MallFullScreenPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import com.zenvetia.app.R;
import com.zenvetia.app.ScreenRunner;

import server.Json;
import server.Reply;
import server.StubServer;

/**
 * The catalogue opens on the category's tabs (专科, MBA; 会计 is dropped outside hot sale), the first tab
 * lists the two majors of the stand-in's catalogue, and tapping one opens its goods detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h914dp")
public class MallCatalogueTest {

    @Before
    public void startBackend() throws Exception {
        // Each test gets a fresh server; the routes set below and in the tests last only until
        // stop() in @After.
        StubServer.start(0);
        // the catalogue's categories for this test (a routed answer lasts until stop())
        StubServer.route("as/api/v1/adPlan/getKingkongBanner", r -> Reply.flag(Json.arr(
                Json.obj("id", 1, "categoryId", 294, "categoryName", "专科", "bannerType", 1, "level", 1, "sort", 1),
                Json.obj("id", 2, "categoryId", 296, "categoryName", "MBA", "bannerType", 1, "level", 1, "sort", 2),
                Json.obj("id", 3, "categoryId", 299, "categoryName", "会计", "bannerType", 1, "level", 1, "sort", 3))));
    }

    @After
    public void stopBackend() {
        // as before the launcher's start, for the tests after this one
        org.robolectric.util.ReflectionHelpers.setStaticField(app.router.HomeStageManager.StageResponseCallback.class, "isReady", false);
        // The stage manager's static ready flag is reset first, because it outlives the test and
        // the next one calls start() again.
        StubServer.stop();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void browseCategoryMajorsAndOpenDetail() throws Exception {
        // the launcher has let the home's user-bound requests go (the exam's count-down among them)
        app.router.HomeStageManager.start();
        // Builds the catalogue's intent through its companion factory, with an empty list and the
        // category values the banner route uses.
        Intent intent = MallNewListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                new ArrayList<>(), 4L, 294, "北京市");
        MallNewListActivity screen = Robolectric.buildActivity(MallNewListActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        View major = null;
        // Allows up to 500 rounds here, longer than in the other files, before the majors list is
        // given up on.
        for (int i = 0; i < 500 && major == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
            major = find(root, "汉语言文学");
        }
        assertNotNull(major);
        // Climbs from the major's label to its RecyclerView, so that the adapter's count gives all
        // majors and not just the rows on screen.
        View list = major;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        assertEquals(2, ((RecyclerView) list).getAdapter().getItemCount());
        ViewPager pager = findPager(root);
        // Three categories were routed, but the pager holds two pages, so the third category is
        // the one dropped.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("专科", String.valueOf(pager.getAdapter().getPageTitle(0)));
        assertEquals("MBA", String.valueOf(pager.getAdapter().getPageTitle(1)));

        ScreenRunner.assertTitleBarOnTop(screen);
        // the college tab opens on the exam's count-down (45 days), above its title and the stages
        View[] count = new View[1];
        waitFor(() -> (count[0] = find(root, "45")) != null && count[0].isShown());
        // The title is looked up inside the count's parent, so it belongs to the same card as the
        // count.
        View title = ((View) count[0].getParent()).findViewById(R.id.tv_title);
        ScreenRunner.assertTextsApart(root);
        assertEquals("标题", ((TextView) title).getText().toString());
        // The count must end at or above the top of its title.
        assertTrue(bottom(count[0]) <= top(title));
        ScreenRunner.touch(major);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MallDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("汉语言文学", next.getStringExtra("majorName"));
    }

    /** A plan published up to registration only: swiped on to its 准考证 stage, the college tab reads it as 未公布. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aStageNotInThePlanYetReadsNotPublished() throws Exception {
        // Routes an exam plan that answers with code 20000 and a 45-day count-down, giving the
        // stage list its rows.
        StubServer.route("stApi/sartreApp/homePage/myExamine", r -> Reply.code(20000, Json.obj(
                "majorSelection", Json.obj("status", 3, "selectedByDefault", 0, "begin", 0, "time", "", "open", Json.arr()),
                "registerExamination", Json.obj("selectedByDefault", 1, "newbornStatus", 2, "begin", 0, "newbornTime", "",
                        "oldStudentStatus", 4, "open", Json.arr()),
                "countDownTime", 45)));
        app.router.HomeStageManager.start();
        Intent intent = MallNewListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                new ArrayList<>(), 4L, 294, "北京市");
        MallNewListActivity screen = Robolectric.buildActivity(MallNewListActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        View[] first = new View[1];
        // Waits until the first stage's label is found and shown, which means the stage list has
        // been bound.
        waitFor(() -> (first[0] = find(root, "专业选择")) != null && first[0].isShown());
        View list = first[0];
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        RecyclerView stages = (RecyclerView) list;
        // A RecyclerView only lays out the rows near its scroll position, so the third stage may
        // not exist as a view until the list is scrolled to index 2.
        stages.scrollToPosition(2);
        View[] ticket = new View[1];
        // The search stays inside the stage list, so a 准考证 text elsewhere on the screen cannot
        // match.
        waitFor(() -> (ticket[0] = find(stages, "准考证")) != null);
        // The status view is read from the same row as the 准考证 label.
        assertEquals("未公布", ((TextView) ((View) ticket[0].getParent()).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void bannerSignUpShowsTheFreeClass() throws Exception {
        // The user id and signed-in flag make the tab treat the session as signed in.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        // a signed-in session keeps its account, else a screen coming to the foreground signs it out
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_account", "13800000001");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_password", "123456");
        // The finally block removes the four stored keys even when an assertion fails, so later
        // tests do not start signed in.
        try {
            Intent intent = MallNewListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                    new ArrayList<>(), 4L, 294, "北京市");
            ActivityController<MallNewListActivity> controller = Robolectric.buildActivity(MallNewListActivity.class, intent).setup();
            MallNewListActivity screen = controller.get();
            FragmentMallNewlistBinding[] tab = new FragmentMallNewlistBinding[1];
            // Finds the tab fragment whose subjectName argument is 专科, binds its view, and waits
            // until its banner container is visible.
            waitFor(() -> {
                for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                    if (f.getView() != null && "专科".equals(f.getArguments().getString("subjectName"))) tab[0] = FragmentMallNewlistBinding.bind(f.getView());
                }
                return tab[0] != null && tab[0].banner.containerLayout.getVisibility() == View.VISIBLE;
            });
            // the college kind's free-class video banner; not signed up yet, so no free class is shown
            assertEquals("1280人正在看", tab[0].banner.mallTopWatchPeople.getText().toString());
            // Before signing up, the free-class block is GONE.
            assertEquals(View.GONE, tab[0].noSignclass.containerLayout.getVisibility());

            // the banner opens its video, whose 0-yuan button signs up for the class
            ScreenRunner.touch(tab[0].banner.mallTopBanner);
            // the banner's picture stands a finger high (Fresco sizes no wrap_content side)
            assertTrue(tab[0].banner.mallTopBanner.getHeight() >= 48 * screen.getResources().getDisplayMetrics().density);
            Intent play = shadowOf(screen).getNextStartedActivity();
            assertEquals(MallFullScreenPlayerActivity.class.getName(), play.getComponent().getClassName());
            ActivityController<MallFullScreenPlayerActivity> player = Robolectric.buildActivity(MallFullScreenPlayerActivity.class, play).setup();
            // The player's sign-up button is found by its exact label.
            TextView signUp = (TextView) find(player.get().getWindow().getDecorView(), "0元报名");
            assertNotNull(signUp);
            ScreenRunner.assertTitleBarOnTop(player.get());
            ScreenRunner.touch(signUp);
            // Waits until the same button's text changes, which marks a successful sign-up.
            waitFor(() -> "报名成功，领取课程".contentEquals(signUp.getText()));
            player.pause().stop().destroy();

            // back on the catalogue the signed-up class waits to be claimed from the teacher
            shadowOf(screen).receiveResult(play, android.app.Activity.RESULT_CANCELED, null);
            // The free-class block becomes visible only after the sign-up result reaches the
            // catalogue.
            waitFor(() -> tab[0].noSignclass.containerLayout.getVisibility() == View.VISIBLE);
            assertEquals("如何快速考取专科？", tab[0].noSignclass.title.getText().toString());
            controller.pause().stop().destroy();
        } finally {
            // Removes the same keys the test set, along with the signed-in flag.
            SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
            SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("has_login");
            SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("login_account");
            SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("login_password");
        }
    }

    /** The home's 专本考研 entry: on a phone's screen the tab's banner asks WeChat for the teacher's mini program, and a subject's row opens its landing page. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aSuggestedSubjectsBannerAndRowTakeAFinger() throws Exception {
        // A plain activity stands as the launcher, so the intent it starts can be captured and
        // used to build the subject screen.
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        home.startActivity(MallNewListAActivity.Companion.createIntent(home, 4, "专本考研", ""));
        MallNewListAActivity screen = Robolectric.buildActivity(MallNewListAActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View[] row = new View[1];
        // Searches only inside the view pager, so the MBA row is matched and not the same text
        // elsewhere on the screen.
        waitFor(() -> (row[0] = find(screen.findViewById(R.id.mall_newlist_view_pager), "MBA")) != null && row[0].isShown());
        ScreenRunner.touch(screen.findViewById(R.id.banner));
        // With no app installed to answer the banner's request, the tab shows the not-installed
        // toast from the core string resource.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.core_not_install_wechat_tips)));
        // The row's label sits inside the touched parent, which opens the landing page.
        ScreenRunner.touch((View) row[0].getParent());
        Intent landing = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubjectLandingActivity.class.getName(), landing.getComponent().getClassName());
        // The landing page receives the row's subject as its title extra.
        assertEquals("MBA", landing.getStringExtra("title"));
    }

    /**
     * Polls up to 3000 rounds, each advancing the looper by 50 ms and then sleeping 20 ms. The
     * condition is checked once more for the assertion, so any side effect in the supplier runs
     * again.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly; it returns
     * null when none matches.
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

    /**
     * Returns the first ViewPager found depth-first under v, or null when the tree holds none.
     */
    private static ViewPager findPager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager f = findPager(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }
}
