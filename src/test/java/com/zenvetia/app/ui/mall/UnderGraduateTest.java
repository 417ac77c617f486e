/*
 * Checks the undergraduate page as reached through two routing entry points, against the stub
 * server. The first test opens it through a skip link and builds the activity from the intent the
 * router started. It then waits for the majors, banner and class cards and checks the cards'
 * top-down order. A tap on a major must open its detail page, and a tap on the banner while signed
 * out must bring up the sign-in dialog. The second test opens the page through a push link that
 * carries a region and checks that the majors request sends that region. In both tests routing
 * finishes off the main thread, so each polls the looper for the started intent.
 */
package com.zenvetia.app.ui.mall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

import app.push.UrlRouter;
import app.router.SkipRouter;
import server.StubServer;

/** The undergraduate page, opened by a skip link to /under/graduate, lists the majors the server sends. */
@RunWith(RobolectricTestRunner.class)
public class UnderGraduateTest {

    /**
     * The test's Application; routed starts are read back from it through shadowOf(app).
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is set with a null target because it is static. Routed screens then start from
        // this Application, which is the one whose started activities the tests read.
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    /** On a phone's screen the majors show below the banner, and a tap on one opens its courses; the small class cards
     *  under them read top-down (picture, main title, second title, count) with no two texts over each other. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void skipLinkPageListsTheMajors() throws Exception {
        SkipRouter.openSkip(app, 0, "/under/graduate", 0, "本科");
        Intent opened = null;
        // the route's interceptor chain runs off the main thread before the start is posted back
        for (int i = 0; i < 500 && opened == null; i++) {
            // Idles first so a start posted back to the main thread gets recorded, then reads it;
            // up to 500 rounds, 20 ms apart.
            shadowOf(getMainLooper()).idle();
            opened = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("page not opened", opened);
        // Robolectric only records the started intent, so the page is built from that intent here.
        ActivityController<UnderGraduateActivity> controller = Robolectric.buildActivity(UnderGraduateActivity.class, opened).setup();
        RecyclerView majors = controller.get().findViewById(R.id.mall_subject_recy);
        // The adapter is set once the majors arrive. idleFor moves the looper clock 50 ms forward
        // each round, so delayed posts also run.
        for (int i = 0; i < 200 && majors.getAdapter() == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertNotNull("no majors came", majors.getAdapter());
        // the banner's ads come too: the page as the screen lays it out
        for (int i = 0; i < 40; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Exactly two major rows must be laid out.
        assertEquals(2, majors.getChildCount());
        RecyclerView cards = controller.get().findViewById(R.id.rv_micro_pedia);
        // Waits for at least three class cards, then requires exactly three.
        for (int i = 0; i < 200 && cards.getChildCount() < 3; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(3, cards.getChildCount());
        View card = cards.getChildAt(0);
        // getGlobalVisibleRect returns false when no part of the card lies on the screen.
        assertTrue("the first card is not on the screen", card.isShown() && card.getGlobalVisibleRect(new android.graphics.Rect()));
        // The card's binding gives direct access to its picture and its two titles.
        com.zenvetia.app.databinding.ItemMicroPediaBinding item = androidx.databinding.DataBindingUtil.getBinding(card);
        assertEquals("标题1", item.mainTitle.getText().toString());
        assertEquals("标题1", item.viceTitle.getText().toString());
        // The count has no binding field used here, so its view is found by its text anywhere
        // inside the card.
        View count = withText(card, "示例1");
        assertNotNull("the card shows no count", count);
        View[] downward = {item.cover, item.mainTitle, item.viceTitle, count};
        // Each view must start at or below the bottom of the one before it and have some height.
        // For example, a main title at y=500 that is 40 px high needs the second title to start at
        // y≥540.
        for (int i = 1; i < downward.length; i++) {
            int[] upper = new int[2], lower = new int[2];
            downward[i - 1].getLocationInWindow(upper);
            downward[i].getLocationInWindow(lower);
            assertTrue(downward[i] + " at " + lower[1] + " not below " + downward[i - 1] + " ending at " + (upper[1] + downward[i - 1].getHeight()),
                    lower[1] >= upper[1] + downward[i - 1].getHeight() && downward[i].getHeight() > 0);
        }
        com.zenvetia.app.ScreenRunner.assertTextsApart(controller.get().getWindow().getDecorView());
        View first = majors.getChildAt(0);
        assertEquals("汉语言文学", ((TextView) first.findViewById(R.id.name)).getText().toString());
        // a finger's tap at the middle of the first major, which shows on the screen
        assertTrue(first.isShown() && first.getHeight() > 0 && first.getGlobalVisibleRect(new android.graphics.Rect()));
        int[] at = new int[2];
        first.getLocationInWindow(at);
        // The tap point is the row's centre in window coordinates. For example, a row at (0, 800)
        // sized 1080×200 is tapped at (540, 900).
        float x = at[0] + first.getWidth() / 2f, y = at[1] + first.getHeight() / 2f;
        // DOWN at 0 ms and UP at 10 ms at the same point. Both are sent from the root view, so
        // normal hit-testing picks the row, as it would for a real finger.
        first.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        first.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
        assertEquals(com.zenvetia.mall.mall.detail.MallDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // a finger on the banner opens its ad, which asks a visitor to sign in first
        com.zenvetia.core.utils.UserPrefs.setLoggedIn(app, false);
        android.view.ViewGroup banner = controller.get().findViewById(R.id.benke_banner);
        View page = null; // the banner's page on the screen
        // The banner holds its pages side by side. The visible page is the one whose centre,
        // shifted by the banner's scroll, falls inside the banner's width; if several do, the last
        // one wins. For example, a page at left 1080 and 1080 wide, with a scroll of 1080, has its
        // centre at 540.
        for (int i = 0; i < banner.getChildCount(); i++) {
            View c = banner.getChildAt(i);
            int mid = c.getLeft() - banner.getScrollX() + c.getWidth() / 2;
            if (mid > 0 && mid < banner.getWidth()) page = c;
        }
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.img));
        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(asked != null && asked.isShowing() && shows(asked.getWindow().getDecorView(), "您需要登录才能使用该功能"));
        asked.dismiss();
        controller.pause().stop().destroy();
    }

    /**
     * Returns the first TextView found depth-first whose text equals the given string, shown or
     * not, or null if there is none.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The same search as withText reduced to true or false. It ignores isShown, so hidden texts
     * also match.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void pushLinkPageAsksTheMajorsOfItsRegion() throws Exception {
        // The part after the semicolon is the page path with its query. The regionId of 44 must
        // come out as the locationId of the majors request.
        UrlRouter.navigate(app, "majors;/under/graduate?categoryId=3&regionId=44", 0);
        Intent opened = null;
        for (int i = 0; i < 500 && opened == null; i++) {
            shadowOf(getMainLooper()).idle();
            opened = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("page not opened", opened);
        ActivityController<UnderGraduateActivity> controller = Robolectric.buildActivity(UnderGraduateActivity.class, opened).setup();
        server.Req asked = null;
        // Each round moves the clock 50 ms forward and rescans every recorded request, keeping the
        // last one that matches.
        for (int i = 0; i < 200 && asked == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            for (server.Req r : StubServer.requests()) if (r.path.endsWith("knowLedgeBaseMajorList")) asked = r;
            Thread.sleep(50);
        }
        assertNotNull("majors not asked", asked);
        assertEquals("44", asked.str("locationId"));
        controller.pause().stop().destroy();
    }
}
