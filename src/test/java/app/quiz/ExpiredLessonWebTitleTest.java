package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.RecentWatchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import server.Json;
import server.Reply;
import server.StubServer;

/** The recent-watch list shows a watched lesson; one that has expired offers the boutique platform, whose web page opens titled 精品课. */
@RunWith(RobolectricTestRunner.class)
public class ExpiredLessonWebTitleTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // Every expiry check answers isExpired 1 with the lesson name 课节1, so whichever lesson is
        // tapped takes the expired path.
        StubServer.route("mobile_uc/my_lesson/checkUserLessonExpired.action",
                r -> Reply.rs(Json.obj("isExpired", 1, "expiredLessonName", "课节1")));
        // tearDown removes the "userId" preference again, so later tests start without this user.
        UserPrefs.setUserId(app, "10091");
        // ARouter keeps the Application of the first test that started it; routed screens start from this test's
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is private and static: access is opened first, and set takes null as its
        // instance.
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void tearDown() {
        SharedPrefsHelper.getInstance(app).remove("userId");
        StubServer.stop();
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly; contentEquals compares any
     * CharSequence, styled text included.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Polls up to 400 times, each advancing the main looper's clock by 50 ms and sleeping 25 ms,
     * so it waits about 20 s of looper time and 10 s of real time before failing;
     * getNextStartedActivity consumes the intent it returns.
     */
    private Intent nextStarted() throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 400 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25); // the route's interceptors run off the main thread
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        return started;
    }

    @Test
    public void expiredLessonOpensTheBoutiquePageUnderItsTitle() throws Exception {
        VideoPlayDataEntity watched = new VideoPlayDataEntity();
        watched.setCourseId("101");
        watched.setShortVideoId(0);
        watched.setPlayPosition(0);
        watched.setTeacherUnitId("101");
        watched.setCourseName("课节1");
        watched.setTotalTime(600);
        watched.setWatchTime(System.currentTimeMillis());
        // One record for course and unit 101, total time 600 and watched now, so it is the first
        // row of the list.
        new VideoPlayDataEntityDaoUtil(app).addEntity(watched);

        // Navigating only records the start intent; handing that intent to buildActivity gives the
        // screen the routed extras.
        ARouter.getInstance().build("/course/recentwatchactivity").navigation(app);
        RecentWatchActivity screen = Robolectric.buildActivity(RecentWatchActivity.class, nextStarted()).setup().get();
        // Calls the list's click handler for row 0 directly, with no parent or row view.
        screen.onItemClick(null, null, 0, 0);

        View go = null;
        // The dialog appears only after the expiry check answers, so this polls for the latest
        // dialog until it holds a text 前往.
        for (int i = 0; i < 400 && go == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown != null) go = withText(shown.getWindow().getDecorView(), "前往");
        }
        assertNotNull(go);
        // The click's start intent is what the next nextStarted call picks up.
        go.performClick();

        Intent web = nextStarted();
        assertEquals(ZenvetiaWebActivity.class.getName(), web.getComponent().getClassName());
        ZenvetiaWebActivity page = Robolectric.buildActivity(ZenvetiaWebActivity.class, web).setup().get();
        assertEquals("精品课", ((TextView) page.findViewById(R.id.toolbar_web_tv_title)).getText().toString());
    }

    /**
     * Builds and stores one record: the unit id repeats the course id and the name is 课节 followed
     * by it, e.g. "201" gives 课节201.
     */
    private void watched(String courseId, int totalTime, long watchTime) {
        VideoPlayDataEntity watched = new VideoPlayDataEntity();
        watched.setCourseId(courseId);
        watched.setShortVideoId(0);
        watched.setPlayPosition(0);
        watched.setTeacherUnitId(courseId);
        watched.setCourseName("课节" + courseId);
        watched.setTotalTime(totalTime);
        watched.setWatchTime(watchTime);
        new VideoPlayDataEntityDaoUtil(app).addEntity(watched);
    }

    private RecentWatchActivity openRecentWatch() throws Exception {
        ARouter.getInstance().build("/course/recentwatchactivity").navigation(app);
        RecentWatchActivity screen = Robolectric.buildActivity(RecentWatchActivity.class, nextStarted()).setup().get();
        // Idling after setup lets the list load posted to the main looper finish before the caller
        // asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static ListView watchList(RecentWatchActivity screen) {
        // The pull-to-refresh view wraps the ListView that holds the adapter and rows.
        return ((PullToRefreshListView) screen.findViewById(R.id.recent_watch_list_view)).getRefreshableView();
    }

    @Test
    public void lessonsBehindAPageOfUnplayedOnesAreListed() throws Exception {
        VideoPlayDataEntityDaoUtil store = new VideoPlayDataEntityDaoUtil(app);
        // Starts from an empty store, so only this test's records count.
        for (VideoPlayDataEntity old : store.getAllList()) store.deleteEntity(old);
        long now = System.currentTimeMillis();
        // Ten records with total time 0, watched 1 to 10 minutes ago, come before the one played
        // lesson watched an hour ago.
        for (int i = 1; i <= 10; i++) watched(String.valueOf(100 + i), 0, now - i * 60_000L);
        watched("201", 600, now - 3_600_000L);

        RecentWatchActivity screen = openRecentWatch();

        // Only the played lesson is listed, although ten unlisted records are newer, and the empty
        // view stays hidden.
        assertEquals(1, watchList(screen).getAdapter().getCount());
        assertEquals(View.GONE, screen.findViewById(R.id.recent_watch_ll_empty).getVisibility());
    }

    @Test
    public void sectionTitlesStayOnTheirRowsWhenScrolled() throws Exception {
        VideoPlayDataEntityDaoUtil store = new VideoPlayDataEntityDaoUtil(app);
        for (VideoPlayDataEntity old : store.getAllList()) store.deleteEntity(old);
        long now = System.currentTimeMillis();
        // Five lessons watched within the last minutes, then five watched 30 to 34 days ago, so
        // the list has two sections of five rows.
        for (int i = 0; i < 5; i++) watched(String.valueOf(101 + i), 600, now - i * 60_000L);
        for (int i = 0; i < 5; i++) watched(String.valueOf(201 + i), 600, now - (30 + i) * 24 * 3_600_000L);

        RecentWatchActivity screen = openRecentWatch();
        ListView list = watchList(screen);
        // More than one row must be laid out for the scroll below to test recycled rows.
        assertTrue(list.getChildCount() > 1);
        // Rows 0-4 are today's, rows 5-9 older; the older section's title sits on row 5 only.
        list.setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();

        // After the selection the older section's first row, position 5, is at the top.
        assertEquals(5, list.getFirstVisiblePosition());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tag = list.getChildAt(i).findViewById(R.id.tv_record_tag);
            // Of the rows shown, only child 0 (position 5) may show its tag; the others, recycled
            // or not, must hide theirs.
            assertEquals(i == 0, tag.isShown());
            if (i == 0) assertEquals("更早", tag.getText().toString());
        }
    }
}
