/*
 * Builds a CoursePackageDetailCourseAdapter directly over one module (id 7) and one lesson, then
 * takes the lesson's child row and clicks its homework area. That opens a HomeworkDialog, which
 * requests retrieveCourseHomeWorkList.action with user 10001 and lesson 5001 and lists two papers.
 * Clicking the second paper starts HomeworkDetailActivity with paper id 302 and teach unit 5001
 * and leaves the dialog dismissed. setUp and tearDown start and stop StubServer and set and remove
 * the user id.
 */
package com.zenvetia.course.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.greendao.dao.ModuleEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.vip.homework.HomeworkDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** A lesson row of a package's course list opens the lesson's homework papers; a paper opens its questions. */
@RunWith(RobolectricTestRunner.class)
public class LessonHomeworkTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // This id goes into the homework request, whose body is later checked for 10001.
        UserPrefs.setUserId(app, "10001");
    }

    @After
    public void tearDown() {
        StubServer.stop();
        // Removing the id keeps later tests in the same JVM from running as this user.
        SharedPrefsHelper.getInstance(app).remove("userId");
    }

    /**
     * Polls the main looper with 25 ms sleeps for up to 2400 rounds, because the papers arrive
     * only after the server's reply is handled.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void homeworkRowListsPapersAndOpensTheChosenOne() throws Exception {
        // A bare activity gives the adapter and its dialog a context to work in.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleEntity module = new ModuleEntity();
        module.setModuleId(7);
        module.setModuleName("第一单元");
        CourseEntity lesson = new CourseEntity();
        lesson.setCourseId(5001);
        lesson.setCourseName("会计要素");
        lesson.setLiveProvider("talk-fun");
        lesson.setCourseLiveStatus(4);
        lesson.setAttendClassDate("2026-12-14");
        lesson.setAttendClassTime("19:00-21:00");
        lesson.setAttachments(new ArrayList<>());
        // The paper ids are comma-separated; the second one, 302, is the id expected in the opened
        // screen's extra.
        lesson.setHomeWorkId("301,302");
        Map<String, List<CourseEntity>> lessons = new HashMap<>();
        // Lessons are keyed by the module id written as text, "7" here, matching the module above.
        lessons.put("7", Collections.singletonList(lesson));
        CoursePackageDetailCourseAdapter adapter = new CoursePackageDetailCourseAdapter(screen,
                Collections.singletonList(module), lessons, new CoursePackageEntity());

        // The child row is requested directly, with no recycled view and a fresh
        // ExpandableListView as parent, so no list layout is needed.
        android.view.View row = adapter.getChildView(0, 0, true, null, new ExpandableListView(screen));
        row.findViewById(R.id.course_detail_explistview_childitem_ll_homework).performClick();
        // The click shows the dialog before returning, so the latest dialog is this one.
        HomeworkDialog dialog = (HomeworkDialog) ShadowDialog.getLatestDialog();
        ListView papers = dialog.findViewById(R.id.view_courseware_listview);
        // The adapter stays null until the papers arrive, so it is checked for null before its
        // count.
        waitFor(() -> papers.getAdapter() != null && papers.getAdapter().getCount() == 2);
        assertTrue(StubServer.requests().stream().anyMatch(q -> q.path.endsWith("retrieveCourseHomeWorkList.action")
                && q.body.contains("10001") && q.body.contains("5001")));
        android.view.View second = papers.getAdapter().getView(1, null, papers);
        assertEquals("课后作业2", ((TextView) second.findViewById(R.id.item_view_courseware_name)).getText().toString());

        papers.performItemClick(second, 1, 1);
        Intent[] opened = new Intent[1];
        // Polls because the screen may start after the click returns, and stores the first started
        // intent so later polls keep it.
        waitFor(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(HomeworkDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("302", opened[0].getStringExtra("paperId"));
        assertEquals(5001, opened[0].getIntExtra("teachUnitId", 0));
        // Opening a paper must also dismiss the dialog.
        assertTrue(!dialog.isShowing());
    }
}
