/*
 * Drives CoursewareDialog against the stub server under Robolectric. Each test calls
 * DaoUtil.injectTestDB, opens the DAO session on this run's application, builds a bare Activity
 * and shows a dialog for a hand-made CourseEntity. The dialog's list fills only after an
 * asynchronous fetch, so each test polls until the list has an adapter or child rows: it idles the
 * paused main looper and sleeps 25 ms, up to 400 times. The checks then read the adapter's rows,
 * the download records looked up by the server's file address, and the requests the stub server
 * recorded. The like test depends on order: the first opening writes a record that the second
 * opening reads.
 */
package courseware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** A lesson's materials dialog fetches its attachments, lists them and records each file for download at the address the server serves it. */
@RunWith(RobolectricTestRunner.class)
public class LessonMaterialsTest {

    @Before
    public void setUp() throws Exception {
        // Started before every test, since the dialog fetches its attachments from this server and
        // the assertions build the expected file addresses from its baseUrl().
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        // JUnit runs @After methods even when the test fails, so the server is stopped in either
        // case.
        StubServer.stop();
    }

    /** Shows the dialog and waits until its list has its adapter. */
    private static ListView shown(CoursewareDialog dialog) throws InterruptedException {
        dialog.show();
        ListView list = dialog.findViewById(R.id.view_courseware_listview);
        // Polls at most 400 times with 25 ms sleeps, about 10 s in all. Each pass runs the tasks
        // queued on the paused main looper, then sleeps so background work can progress. If no
        // adapter arrives in time, the list is returned without one and the caller's assertion
        // fails.
        for (int i = 0; i < 400 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return list;
    }

    @Test
    public void attachmentsListedAndRecorded() throws Exception {
        DaoUtil.injectTestDB(null, null);
        // opened on this run's app at once: an earlier test's IM pre-login answer, run on the main looper, opens it with no context
        DaoUtil.getDaoSession(org.robolectric.RuntimeEnvironment.getApplication());
        // setup() takes the Activity through create, start and resume, so the dialog has a live
        // window to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The id 8801 reappears in the expected file address files/attachments/8801-1.pdf below,
        // and the on-show id 98801 is what the download record must carry.
        CourseEntity course = new CourseEntity(8801);
        course.setCourseName("第1讲");
        course.setCourseOnShowId("98801");
        CoursewareDialog dialog = new CoursewareDialog(activity, 0, course, "会计学");
        dialog.show();
        ListView list = dialog.findViewById(R.id.view_courseware_listview);
        for (int i = 0; i < 400 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNotNull(list.getAdapter());
        // Lesson 8801 is answered by the server's default route, not an override, and exactly one
        // attachment row is expected from it.
        assertEquals(1, list.getAdapter().getCount());
        // Passing null as convertView makes the adapter inflate a fresh row, so the check does not
        // depend on rows laid out on screen.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("第1讲讲义.pdf", ((TextView) row.findViewById(R.id.item_view_courseware_name)).getText().toString());
        // The fetched list is also expected on the CourseEntity that was passed in, not only in
        // the adapter.
        assertTrue(course.getAttachments().size() == 1);
        // Records are keyed by the full file address, the server's base plus
        // files/attachments/8801-1.pdf, so the key is built from baseUrl() rather than written
        // out.
        assertEquals("第1讲讲义.pdf", new DownloadCoursewareDaoUtil(activity)
                .getEntity(StubServer.baseUrl() + "files/attachments/8801-1.pdf").getFileName());
        // the record keeps the lesson it belongs to
        assertEquals("98801", new DownloadCoursewareDaoUtil(activity)
                .getEntity(StubServer.baseUrl() + "files/attachments/8801-1.pdf").getCourseOnShowId());
    }

    /** A lesson whose materials come back without their list still gets its list, and the close button closes the dialog. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aLessonAnsweredWithoutMaterialsCanBeClosed() throws Exception {
        // Overrides the attachment route for this test with a reply built from an empty JSON
        // object, so the answer carries no list field at all.
        StubServer.route("mobile_uc/my_lesson/getAttachmentList", r -> server.Reply.rs(server.Json.obj()));
        DaoUtil.injectTestDB(null, null);
        DaoUtil.getDaoSession(org.robolectric.RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CourseEntity course = new CourseEntity(8802);
        course.setCourseName("第2讲");
        CoursewareDialog dialog = new CoursewareDialog(activity, 0, course, "会计学");
        ListView list = shown(dialog);
        // Even with no list in the answer, an adapter must be set, and it must hold zero rows.
        assertNotNull(list.getAdapter());
        assertEquals(0, list.getAdapter().getCount());
        dialog.findViewById(R.id.view_courseware_canel).performClick();
        // Idling runs whatever the click posted to the main looper before the dialog's showing
        // state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
    }

    /** A lesson's video being downloaded from a record that names no live provider is listed with the lesson's name. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aVideoBeingDownloadedWithNoProviderIsListed() throws Exception {
        DaoUtil.injectTestDB(null, null);
        DaoUtil.getDaoSession(org.robolectric.RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.zenvetia.core.greendao.dao.VodDownLoadMyEntity video = new com.zenvetia.core.greendao.dao.VodDownLoadMyEntity();
        // The download id is set to the same w8803 given below as the course's playWebcastId.
        video.setDownLoadId("w8803");
        video.setNStatus(3);
        new vod.VodDownloadDao(activity).addEntity(video);
        CourseEntity course = new CourseEntity(8803);
        course.setCourseName("第3讲");
        course.setCourseTeacherName("王老师");
        course.setPlayWebcastId("w8803");
        course.setCourseLiveStatus(3);
        CoursewareDialog dialog = new CoursewareDialog(activity, 0, course, "会计学");
        ListView list = shown(dialog);
        // Three rows are expected, and the video's row is the last one, at index 2, named after
        // the lesson rather than after a file.
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("第3讲", ((TextView) row.findViewById(R.id.item_view_courseware_name)).getText().toString());
    }

    /**
     * Unlike shown(), this waits for laid-out child rows rather than just an adapter, because the
     * like test taps a real row on screen. The course here gets no on-show id.
     */
    private static CoursewareDialog open(Activity activity) throws InterruptedException {
        CourseEntity course = new CourseEntity(8801);
        course.setCourseName("第1讲");
        CoursewareDialog dialog = new CoursewareDialog(activity, 0, course, "会计学");
        dialog.show();
        ListView list = dialog.findViewById(R.id.view_courseware_listview);
        for (int i = 0; i < 400 && list.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return dialog;
    }

    /** On a phone's screen the like button of a downloaded material takes a finger's tap, and the like is sent. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aDownloadedMaterialIsLiked() throws Exception {
        DaoUtil.injectTestDB(null, null);
        DaoUtil.getDaoSession(org.robolectric.RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first opening is dismissed at once; only the download record it leaves behind is
        // needed.
        open(activity).dismiss();
        // the file the first opening recorded has been downloaded since
        DownloadCoursewareDaoUtil records = new DownloadCoursewareDaoUtil(activity);
        DownloadCoursewareEntity file = records.getEntity(StubServer.baseUrl() + "files/attachments/8801-1.pdf");
        file.setStatus(4);
        // The changed entity is handed back to addEntity so that the second opening finds the file
        // with status 4.
        records.addEntity(file);

        // getChildAt counts from the first visible row, so index 0 is the top row on screen.
        ListView list = open(activity).findViewById(R.id.view_courseware_listview);
        View like = list.getChildAt(0).findViewById(R.id.rb_course_status_like);
        // The control must be laid out with a non-zero size and carry the label 点赞 before it is
        // tapped, since a view of zero size could not be hit.
        assertTrue(like.isShown() && like.getWidth() > 0 && like.getHeight() > 0 && "点赞".contentEquals(((TextView) like).getText()));
        int[] at = new int[2];
        like.getLocationInWindow(at);
        // The tap aims at the view's centre in window coordinates. For example, a view at (300,
        // 1200) sized 100 by 40 is hit at (350, 1220).
        float x = at[0] + like.getWidth() / 2f, y = at[1] + like.getHeight() / 2f;
        // A down at time 0 and an up at 10 ms at the same point make one tap. Dispatching from the
        // root lets the window's own hit-testing choose the view that receives it.
        like.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        like.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // The like counts as sent once any recorded request to a path ending in attachmentOpDot
        // has a bizContent containing LIKE.
        java.util.function.BooleanSupplier sent = () -> StubServer.requests().stream()
                .anyMatch(r -> r.path.endsWith("attachmentOpDot") && r.str("bizContent", "").contains("LIKE"));
        // Polled like the list, about 10 s at most, because the request is sent off the test's
        // thread.
        for (int i = 0; i < 400 && !sent.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(sent.getAsBoolean());
    }
}
