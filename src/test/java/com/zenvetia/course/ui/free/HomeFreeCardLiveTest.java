/*
 * Tests HomeFreeCourseActivity's pager cards against StubServer, checking each card's state views
 * and the intent its buttons start, as recorded by shadowOf(app).getNextStartedActivity. setUp
 * points ARouter's static context at this test's Application and stores a signed-in user. tearDown
 * removes those preferences and signs out. card returns a page's fragment view only once the
 * adapter has at least four pages. The tests use page 0 (ended), 1 (live), 2 (later) and 3 (past
 * classes). Waits poll the main looper with real sleeps, because server replies arrive off the
 * main thread.
 */
package com.zenvetia.course.ui.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.StubServer;

/**
 * Today's free lessons (/course/homefreecourseactivity): on the stand-in's lessons of today (one ended, one live now,
 * one later) the live one's card shows it live with "去上课", and its tap opens the lesson's live room.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFreeCardLiveTest {
    /**
     * One Application holds the preferences, gets set on ARouter and records started activities,
     * so all three must be this same object.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is private and static, so it must be made accessible and is set with a null
        // receiver. If the class or field name differs, setUp throws and every test fails before
        // it starts.
        context.setAccessible(true);
        context.set(null, app);
        // A user id and a saved login status make the screens treat the session as signed in.
        UserPrefs.setUserId(app, "10001");
        AccountUtils.saveLoginStatus(app, true);
        // a signed-in session keeps its account, else coming to the foreground signs it out
        SharedPrefsHelper.getInstance(app).putString("login_account", "13800000001");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
    }

    @After
    public void tearDown() {
        // Removes the three keys this test wrote and clears the login status, so the next test
        // does not start signed in.
        for (String key : new String[]{"userId", "login_account", "login_password"}) SharedPrefsHelper.getInstance(app).remove(key);
        AccountUtils.saveLoginStatus(app, false);
        StubServer.stop();
    }

    private static View card(ViewPager pager, int page) {
        // A pager with fewer than four pages counts as not loaded yet. The fragment's getView can
        // still be null if its view has not been created.
        if (pager.getAdapter() == null || pager.getAdapter().getCount() < 4) return null;
        return ((FreeCourseViewPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    @Test
    public void lessonLiveNowShowsLiveAndItsTapOpensTheLiveRoom() throws Exception {
        Activity screen = Robolectric.buildActivity(HomeFreeCourseActivity.class,
                new Intent(app, HomeFreeCourseActivity.class)).setup().get();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(screen);
        ViewPager pager = screen.findViewById(R.id.item_free_course_viewpager_cards);
        // Waits until page 1's apply button reads 去上课, which shows its live state has been bound.
        for (int i = 0; i < 200 && (card(pager, 1) == null || !"去上课".contentEquals(
                ((Button) card(pager, 1).findViewById(R.id.item_free_course_cards_apply_btn)).getText())); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // One tap on the right arrow is expected to move the pager from page 0 to page 1.
        screen.findViewById(R.id.item_free_course_right_arrow).performClick();
        assertEquals(1, pager.getCurrentItem());
        View live = card(pager, 1);
        // For a live lesson the live label shows, while the countdown and the "over" button are
        // removed from the layout (GONE).
        assertEquals(View.VISIBLE, live.findViewById(R.id.item_free_course_cards_course_living_text).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.item_free_course_cards_course_last_time).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.item_free_course_cards_apply_over_btn).getVisibility());
        // Page 0 holds the ended lesson and its label reads 课程已结束.
        assertEquals("课程已结束", ((TextView) card(pager, 0).findViewById(R.id.item_free_course_cards_course_living_text)).getText().toString());

        live.findViewById(R.id.item_free_course_cards_apply_btn).performClick();
        Intent next = null;
        // The live room is polled for because it may start only after further async work following
        // the tap.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(NewVideoOnliveActivity.class.getName(), next.getComponent().getClassName());
        // The extras are compared with values the server's lesson data gives for the live lesson.
        assertEquals("w802", next.getStringExtra("courseOnShowId"));
        assertEquals("ONLIVE", next.getStringExtra("newVideoStatus"));
        assertTrue(next.getBooleanExtra("courseFreeTalkTrue", false));
    }

    /** A welfare free lesson (the welfare list opens the screen with its courseId): 去学习 replays the recorded lesson. */
    @Test
    public void welfareLessonCardReplaysTheLesson() throws Exception {
        Activity screen = Robolectric.buildActivity(HomeFreeCourseActivity.class,
                new Intent(app, HomeFreeCourseActivity.class).putExtra("courseId", 901)).setup().get();
        // With a courseId extra, the 去学习 button must already carry its text right after setup,
        // with no wait.
        Button learn = screen.findViewById(R.id.item_free_course_cards_live_btn);
        assertEquals("去学习", learn.getText().toString());
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            // The tap is repeated every round until a start is recorded. A tap made before the
            // lesson's data arrives therefore does not fail the test.
            learn.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(NewVideoOnliveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p901", next.getStringExtra("courseOnShowId"));
        // teachUnitId must equal the courseId 901 passed in the intent, read as a long.
        assertEquals(901L, next.getLongExtra("teachUnitId", 0));
        assertEquals("POINT", next.getStringExtra("newVideoStatus"));
    }

    /** Signing up for the later lesson offers its share sheet: on a phone's screen its WeChat button shares, 取消 closes it, and 去讨论 opens the lesson's post. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void signingUpOffersTheShareSheetWhoseButtonsTakeATap() throws Exception {
        Activity screen = Robolectric.buildActivity(HomeFreeCourseActivity.class,
                new Intent(app, HomeFreeCourseActivity.class)).setup().get();
        ViewPager pager = screen.findViewById(R.id.item_free_course_viewpager_cards);
        for (int i = 0; i < 200 && card(pager, 2) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Tapping the later lesson's apply button signs it up, and the sheet is expected to follow
        // asynchronously.
        card(pager, 2).findViewById(R.id.item_free_course_cards_apply_btn).performClick();
        for (int i = 0; i < 200 && !(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof ShareDialog); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog && sheet.isShowing());
        // the WeChat share (here: WeChat is not installed)
        View toFriends = sheet.findViewById(R.id.share_session_image);
        // Shown with a non-zero size means the button was really laid out and can take a tap.
        assertTrue(toFriends.isShown() && toFriends.getWidth() > 0 && toFriends.getHeight() > 0);
        assertTrue(sheet.findViewById(R.id.share_timeline_image).getWidth() > 0);
        toFriends.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With WeChat absent, the tap must show the install toast and also close the sheet.
        assertEquals("请先安装微信", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!sheet.isShowing());

        // the sheet again, as the sign-up shows it
        ((HomeFreeCardFragment) ((FreeCourseViewPagerAdapter) pager.getAdapter()).getItem(2)).showShareDialog(803);
        shadowOf(Looper.getMainLooper()).idle();
        sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View cancel = sheet.findViewById(R.id.share_cancel);
        assertTappable(cancel, "取消");
        cancel.performClick();
        // 取消 must close the sheet it belongs to.
        assertTrue(!sheet.isShowing());

        ((HomeFreeCardFragment) ((FreeCourseViewPagerAdapter) pager.getAdapter()).getItem(2)).showShareDialog(803);
        shadowOf(Looper.getMainLooper()).idle();
        View discuss = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.share_goto_bbs);
        assertTappable(discuss, "去讨论");
        // 去讨论 is expected to open SectionPostDetailActivity with the lesson's postMasterId, after
        // polling as above.
        discuss.performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(com.zenvetia.bbs.post.SectionPostDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("postMasterId", 0));
    }

    /** The past-classes card's 查看全部 opens all past classes; its reload button stays hidden while the classes load and show. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void pastClassesCardsViewAllOpensThePastClasses() throws Exception {
        // The controller is kept so the activity can be taken through pause, stop and destroy at
        // the end.
        org.robolectric.android.controller.ActivityController<HomeFreeCourseActivity> controller = Robolectric.buildActivity(
                HomeFreeCourseActivity.class, new Intent(app, HomeFreeCourseActivity.class)).setup();
        ViewPager pager = controller.get().findViewById(R.id.item_free_course_viewpager_cards);
        for (int i = 0; i < 200 && card(pager, 3) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Three right-arrow taps step the pager from page 0 to page 3.
        for (int i = 0; i < 3; i++) controller.get().findViewById(R.id.item_free_course_right_arrow).performClick();
        // One second of looper time lets the page change and the card's loading settle before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View past = card(pager, 3);
        // The reload button must not be shown once the past classes have loaded.
        assertTrue(!past.findViewById(R.id.item_free_history_button).isShown());
        Button all = past.findViewById(R.id.item_free_course_cards_apply_btn);
        assertTrue(all.isShown() && all.getWidth() > 0 && all.getHeight() > 0);
        assertEquals("查看全部", all.getText().toString());
        all.performClick();
        // Read without polling: the 查看全部 tap is expected to start HomeHistoryCourseActivity before
        // performClick returns.
        assertEquals(HomeHistoryCourseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /**
     * The view must be shown with a non-zero size, and its first child must be a TextView reading
     * the given word. v must be a ViewGroup, or the cast throws ClassCastException.
     */
    private static void assertTappable(View v, String word) {
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        assertEquals(word, ((TextView) ((android.view.ViewGroup) v).getChildAt(0)).getText().toString());
    }
}
