package courseware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** L12: a lesson's materials dialog fetches its attachments, lists them and records each file for download at the address the server serves it. */
@RunWith(RobolectricTestRunner.class)
public class LessonMaterialsTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void attachmentsListedAndRecorded() throws Exception {
        DaoUtil.injectTestDB(null, null);
        // opened on this run's app at once: an earlier test's IM pre-login answer, run on the main looper, opens it with no context
        DaoUtil.getDaoSession(org.robolectric.RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CourseEntity course = new CourseEntity(8801);
        course.setCourseName("第1讲");
        CoursewareDialog dialog = new CoursewareDialog(activity, 0, course, "会计学");
        dialog.show();
        ListView list = dialog.findViewById(R.id.view_courseware_listview);
        for (int i = 0; i < 400 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNotNull(list.getAdapter());
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("第1讲讲义.pdf", ((TextView) row.findViewById(R.id.item_view_courseware_name)).getText().toString());
        assertTrue(course.getAttachments().size() == 1);
        assertEquals("第1讲讲义.pdf", new DownloadCoursewareDaoUtil(activity)
                .getEntity(StubServer.baseUrl() + "files/attachments/8801-1.pdf").getFileName());
    }
}
