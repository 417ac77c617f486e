/*
 * Drives WxbAct on a phone-sized configuration against a StubServer and checks that touching a
 * major's row, or the top course's picture, starts ZenvetiaWebActivity with that course's URL.
 * Each test first waits for the major list by searching the decor view for a name, advancing the
 * main looper's clock and sleeping between tries. openedWebPage then drains the application's
 * queue of started activities to find the web screen. setUp also points ARouter's static context
 * at this test's Application before any screen is routed.
 */
package com.zenvetia.bbs.homefreecourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.app.ui.web.ZenvetiaWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.StubServer;

/** The free course screen lists the region's majors by name and feature, and a row opens its major's course page. */
@RunWith(RobolectricTestRunner.class)
public class WxbFreeCourseTest {
    /**
     * Activities the screens start are recorded on this Application, and openedWebPage reads them
     * from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so set takes a null target.
        context.set(null, app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Depth-first search for the first TextView whose text equals s exactly. Returns null when
     * none matches, and does not check whether the view is shown.
     */
    private static TextView text(View v, String s) {
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = text(((ViewGroup) v).getChildAt(i), s);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void majorRowShowsItsFeaturesAndOpensItsCoursePage() throws Exception {
        Activity screen = Robolectric.buildActivity(WxbAct.class, new Intent(app, WxbAct.class)).setup().get();
        View root = screen.getWindow().getDecorView();
        // Up to 200 tries. Each one advances the main looper's clock by 50 ms and sleeps 50 ms, so
        // replies from other threads can arrive.
        for (int i = 0; i < 200 && text(root, "计算机科学与技术") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        TextView name = text(root, "计算机科学与技术");
        assertNotNull(name);
        assertNotNull(text(root, "学术硕士 热门专业"));
        // Climbs from the name's TextView to its nearest ancestor with a click listener, which is
        // the view that handles the row's click.
        View row = name;
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // a finger on the major's row, on a phone's screen
        com.zenvetia.app.ScreenRunner.touch(row);

        Intent opened = openedWebPage();
        assertNotNull(opened);
        // The expected URL is the server's base URL plus the course page, with the major's id, its
        // encoded name, its type and its region as query parameters.
        assertEquals(StubServer.baseUrl() + "community/freeCourse.html?majorId=2&majorName=%E8%AE%A1%E7%AE%97%E6%9C%BA%E7%A7%91%E5%AD%A6%E4%B8%8E%E6%8A%80%E6%9C%AF&typeId=2&regionId=4",
                opened.getStringExtra("url"));
    }

    /** On a phone's screen the top section's course (会计), shown only by its picture, takes a finger's touch and opens its course page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theTopCoursesPictureOpensItsCoursePage() throws Exception {
        androidx.fragment.app.FragmentActivity screen = Robolectric.buildActivity(WxbAct.class, new Intent(app, WxbAct.class)).setup().get();
        View root = screen.getWindow().getDecorView();
        for (int i = 0; i < 200 && text(root, "计算机科学与技术") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // The screen's first fragment is taken as the free course page.
        HomeFreeCourseFragment page = (HomeFreeCourseFragment) screen.getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView top = ((com.zenvetia.bbs.databinding.FragmentHomeFreeCourseBbsBinding)
                org.robolectric.util.ReflectionHelpers.getField(page, "binding")).rvHomeFreeCourse1;
        // Runs pending layout so the top list's first row exists before its picture is read.
        shadowOf(Looper.getMainLooper()).idle();
        View picture = top.getChildAt(0).findViewById(com.zenvetia.app.R.id.siv_bac);
        // At 1 px or less the picture could not take a touch. The failure message shows the
        // measured height.
        org.junit.Assert.assertTrue("the picture is " + picture.getHeight() + " px high", picture.getHeight() > 1);
        com.zenvetia.app.ScreenRunner.touch(picture);
        Intent opened = openedWebPage();
        assertNotNull(opened);
        // Only the leading part of the query is checked: major id, encoded name and type.
        org.junit.Assert.assertTrue(opened.getStringExtra("url"), opened.getStringExtra("url").contains("majorId=1&majorName=%E4%BC%9A%E8%AE%A1&typeId=1"));
    }

    /** The web page the screen starts, once it is started (null if none is). */
    private Intent openedWebPage() throws InterruptedException {
        Intent opened = null;
        // Up to 200 passes. Each pass takes every intent started so far off the queue and keeps
        // the first one aimed at ZenvetiaWebActivity. Other intents are discarded, because
        // getNextStartedActivity removes what it returns.
        for (int n = 0; n < 200 && opened == null; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            for (Intent i; opened == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (ZenvetiaWebActivity.class.getName().equals(i.getComponent().getClassName())) opened = i;
            }
        }
        return opened;
    }
}
