/*
 * Tests the free-course screens against StubServer. Each test opens HomeFreeCourseActivity or
 * FreeCourseListActivity, then alternates main-looper idling with real sleeps, because replies
 * arrive off the main thread. setUp routes both of today's free-course endpoints to one lesson
 * whose "diff" is "3600", and the second test routes them again with "2" before opening its
 * screen. secondsShown turns the six countdown digit views into a second count and is the only way
 * the countdown is read. tearDown stops the server after every test.
 */
package com.zenvetia.course.ui.free;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import server.Json;
import server.Reply;
import server.StubServer;

/**
 * Today's free lesson card counts down to the start; a lesson exactly one hour away shows 01:00:00 and ticks on.
 * The "all courses" list shows the free series' lessons with their state.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeCourseCountdownTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // Today's date as yyyy-MM-dd, used as the date part of createTime, modifyTime and
        // lessonDate, so the lesson always falls on the day the test runs.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The first test expects the countdown to start between 3591 and 3600 s, the same as this
        // lesson's "diff" of "3600".
        Object lessons = Json.arr(Json.obj("classId", 701, "classSubject", "财务报表分析", "classOperator", "李老师", "classOperatorDetail", "讲师",
                "classVideo", "0", "beginTime", "20:00:00", "endTime", "21:00:00", "shareUrl", "", "albumParentId", 0, "albumChildId", 0,
                "postMasterId", 701, "createTime", today + " 08:00:00", "modifyTime", today + " 08:00:00", "deleteFlag", 0, "postSlaveCount", 3,
                "postReplyCount", 2, "liveProvider", "gensee", "liveWebcastid", "701", "playWebcastid", "701", "liveStatus", "1",
                "registeredFlag", "0", "lessonName", "财务报表分析", "imgUrl", "", "lessonDate", today + " 20:00:00",
                "resPostSlaveList", Json.arr(), "diff", "3600", "userCount", 3, "content", ""));
        // Both endpoints return the same one-lesson list, whichever one the screen asks for.
        StubServer.route("course/todayFreeCoursesUrl", r -> Reply.rs(lessons));
        StubServer.route("course/todayCurrentFreeClass", r -> Reply.rs(lessons));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * An empty digit gives -1, meaning the countdown is not filled in yet. Any other non-numeric
     * text would throw NumberFormatException.
     */
    private static int digit(Activity a, int id) {
        String s = ((TextView) a.findViewById(id)).getText().toString();
        return s.isEmpty() ? -1 : Integer.parseInt(s);
    }

    /**
     * The digits are read hour tens, hour units, minute tens, minute units, second tens, second
     * units. Digits 0,1,0,0,0,0 give (0*10+1)*3600 + 0 + 0 = 3600. Any empty digit returns -1
     * right away.
     */
    private static int secondsShown(Activity a) {
        int[] ids = {R.id.item_free_course_hour_decade, R.id.item_free_course_hour_unit, R.id.item_free_course_min_decade,
                R.id.item_free_course_min_unit, R.id.item_free_course_sec_decade, R.id.item_free_course_sec_unit};
        int[] d = new int[6];
        for (int i = 0; i < 6; i++) {
            d[i] = digit(a, ids[i]);
            if (d[i] < 0) return -1;
        }
        return (d[0] * 10 + d[1]) * 3600 + (d[2] * 10 + d[3]) * 60 + d[4] * 10 + d[5];
    }

    @Test
    public void lessonOneHourAwayCountsDownFromOneHour() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeFreeCourseActivity.class);
        Activity screen = Robolectric.buildActivity(HomeFreeCourseActivity.class, intent).setup().get();
        // The null check comes first because secondsShown calls getText on each view and would
        // fail on a view not yet inflated. At most 200 rounds of 50 ms idle plus 50 ms real sleep
        // bound the wait to about 10 s of wall time.
        for (int i = 0; i < 200 && (screen.findViewById(R.id.item_free_course_hour_unit) == null || secondsShown(screen) < 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        int shown = secondsShown(screen);
        // Up to ten seconds below the hour are allowed, to cover the time that passed while the
        // loop waited.
        assertTrue("countdown shows " + shown + " s", shown > 3590 && shown <= 3600);
        // the timer's ticks (one a second) keep counting down below the hour
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        int later = secondsShown(screen);
        // The result must be lower than the first reading but still within 20 s of the hour, which
        // rules out a reset or a jump.
        assertTrue("countdown shows " + later + " s after a tick", later < shown && later > 3580);
    }

    /** A lesson two seconds away: the countdown stops as it reaches 00:00:00 and the card turns to 去上课, with no second left at zero. */
    @Test
    public void theCountdownStopsWhenItReachesZero() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Routed again with "diff" "2" before the screen is built, so this screen is expected to
        // count down from about two seconds.
        Object lessons = Json.arr(Json.obj("classId", 702, "classSubject", "成本会计", "classOperator", "李老师", "classOperatorDetail", "讲师",
                "classVideo", "0", "beginTime", "20:00:00", "endTime", "21:00:00", "shareUrl", "", "albumParentId", 0, "albumChildId", 0,
                "postMasterId", 702, "createTime", today + " 08:00:00", "modifyTime", today + " 08:00:00", "deleteFlag", 0, "postSlaveCount", 3,
                "postReplyCount", 2, "liveProvider", "gensee", "liveWebcastid", "702", "playWebcastid", "702", "liveStatus", "1",
                "registeredFlag", "0", "lessonName", "成本会计", "imgUrl", "", "lessonDate", today + " 20:00:00",
                "resPostSlaveList", Json.arr(), "diff", "2", "userCount", 3, "content", ""));
        StubServer.route("course/todayFreeCoursesUrl", r -> Reply.rs(lessons));
        StubServer.route("course/todayCurrentFreeClass", r -> Reply.rs(lessons));
        Activity screen = Robolectric.buildActivity(HomeFreeCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeFreeCourseActivity.class)).setup().get();
        // Each 25 ms round samples the card until its apply button reads 去上课. Rounds shorter than
        // a second mean a zero left on screen for a whole second is caught.
        for (int i = 0; i < 200 && (screen.findViewById(R.id.item_free_course_cards_apply_btn) == null
                || !"去上课".contentEquals(((TextView) screen.findViewById(R.id.item_free_course_cards_apply_btn)).getText())); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            android.view.View countdown = screen.findViewById(R.id.item_free_course_cards_course_last_time);
            // The check passes when the countdown view is missing, hidden or showing a non-zero
            // value. A -1 from empty digits also counts as non-zero.
            assertTrue("the countdown stays at 00:00:00", countdown == null || countdown.getVisibility() != android.view.View.VISIBLE
                    || secondsShown(screen) != 0);
            Thread.sleep(25);
        }
        assertTrue("去上课".contentEquals(((TextView) screen.findViewById(R.id.item_free_course_cards_apply_btn)).getText()));
    }

    /** On a phone's screen each row reads its state on the picture, the lesson's name, then its teacher and time below, none over another. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void allCoursesListShowsTheSeriesLessons() throws Exception {
        // Phone-sized qualifiers and native graphics give the rows real measured sizes, so the
        // position checks below compare actual layout.
        Activity list = Robolectric.buildActivity(FreeCourseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreeCourseListActivity.class)).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rv_free_course);
        // Waits until the RecyclerView has laid out at least one row, about 10 s at most.
        for (int i = 0; i < 200 && rows.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Expects the adapter to hold exactly three lessons.
        assertTrue(rows.getAdapter().getItemCount() == 3);
        TextView name = rows.getChildAt(1).findViewById(R.id.tv_item_tip);
        TextView state = rows.getChildAt(1).findViewById(R.id.tv_go_course);
        assertTrue(name.getText().toString().equals("会计基础第二讲") && state.getText().toString().equals("直播中"));
        TextView teacher = rows.getChildAt(1).findViewById(R.id.tv_item_teacher_time);
        assertTrue(teacher.getText().toString(), teacher.getText().toString().startsWith("主讲：王老师"));
        com.zenvetia.app.ScreenRunner.assertTextsApart(list.getWindow().getDecorView());
        // The state label's right edge must not pass the name's left edge, so the state sits to
        // the left of the name without overlapping it.
        assertTrue(box(state) + " " + box(name), box(state).right <= box(name).left);
        // The name must end above where the teacher line starts, and both must start at the same
        // x.
        assertTrue(box(name) + " " + box(teacher), box(name).bottom <= box(teacher).top && box(name).left == box(teacher).left);
    }

    /** Where the view stands in its window. */
    private static android.graphics.Rect box(android.view.View v) {
        // getLocationInWindow fills {x, y} of the view's top-left corner. Adding its width and
        // height gives its bounds in window coordinates.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }
}
