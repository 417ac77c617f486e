/*
 * Builds TeachersOnDutyActivity from a two-teacher list, taps the first row and expects
 * LeaveAMessageActivity to start. A message is then typed there and submitted. The test passes
 * when the local server has stored one left message for that row's teacher account and the screen
 * has switched to its edited layout. Between steps the main looper is run so queued clicks and
 * responses are handled.
 */
package com.zenvetia.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;


import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.TeachersOnDutyEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.Store;
import server.StubServer;

/** In the duty-teacher list, a teacher not on line gets a left message, which reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class LeaveAMessageTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // the Application's start runs ARouter.init once a JVM: the router keeps the first test's Application and
        // starts routed screens from it, where this test's Application does not see them
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Builds one list entry; only name, account and status differ between the two entries, while
     * the school and family names are fixed.
     */
    private static TeachersOnDutyEntity teacher(String name, String account, int status) {
        TeachersOnDutyEntity t = new TeachersOnDutyEntity();
        t.setTeacherName(name);
        t.setTeacherAccount(account);
        t.setSchoolName("北京校区");
        t.setFamilyName("会计");
        t.setStatus(status);
        return t;
    }

    /**
     * Polls for the next started activity for up to ten seconds, running the main looper first on
     * each pass, and returns null on timeout. Each Intent it returns is removed from the recorded
     * queue.
     */
    private static Intent awaitStarted() throws InterruptedException {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 10000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
        }
        return next;
    }

    @Test
    public void offLineTeacherGetsALeftMessage() throws Exception {
        ArrayList<TeachersOnDutyEntity> list = new ArrayList<>();
        // Row 0 has status 0, the teacher this test expects to be offered a left message.
        list.add(teacher("李老师", "teacher02", 0));
        list.add(teacher("王老师", "teacher01", 1));
        TeachersOnDutyActivity screen = Robolectric.buildActivity(TeachersOnDutyActivity.class,
                new Intent().putParcelableArrayListExtra("on_duty_list", list)).setup().get();
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.teachers_list)).getRefreshableView();
        assertEquals(2, rows.getAdapter().getCount());

        // performItemClick with a null view and id 0 runs the list's item listener for position 0
        // as a tap would.
        rows.performItemClick(null, 0, 0);
        Intent started = awaitStarted();
        assertNotNull(started);
        assertEquals(LeaveAMessageActivity.class.getName(), started.getComponent().getClassName());

        // The started Intent carries the chosen teacher into the new activity.
        LeaveAMessageActivity leave = Robolectric.buildActivity(LeaveAMessageActivity.class, started).setup().get();
        ((EditText) leave.findViewById(R.id.leave_msg_et)).setText("老师您好，请问这周的作业什么时候交？");
        // Runs queued main-looper work after typing, before the click.
        ShadowLooper.idleMainLooper();
        leave.findViewById(R.id.leave_msg_btn).performClick();
        List<Map<String, Object>> left = Store.list("leave-messages");
        long end = System.currentTimeMillis() + 10000;
        // Loops until the server holds a message and the edited layout is visible, breaking after
        // ten seconds; the assertions below then show which part is missing.
        while (left.isEmpty() || leave.findViewById(R.id.edited_layout).getVisibility() != View.VISIBLE) {
            if (System.currentTimeMillis() > end) break;
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(1, left.size());
        // teacher02 is row 0's account, so the message went to the tapped teacher.
        assertEquals("teacher02", left.get(0).get("teacherAccount"));
        assertEquals(View.VISIBLE, leave.findViewById(R.id.edited_layout).getVisibility());
    }
}
