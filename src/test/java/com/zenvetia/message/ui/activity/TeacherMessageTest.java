/*
 * Opens the head-teacher message screen through ModuleIntent for user 10008, then checks the list
 * order before and after the more button. setUp starts the local server, sets the user id and
 * points ARouter's static context at this test's Application, so the routed start is recorded
 * where shadowOf can see it. tearDown clears the teacher chat table, the user id and the server.
 * The await helper advances the main looper clock in 50 ms steps, and teachers reads the names by
 * building every adapter row off-screen.
 */
package com.zenvetia.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.core.ModuleIntent;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** "My head teachers" lists the teachers on duty first; "more" adds the others. */
@RunWith(RobolectricTestRunner.class)
public class TeacherMessageTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10008");
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // The chat table persists across tests, so it is emptied here to keep rows from this run
        // out of the next one.
        DaoUtil.getDaoSession(RuntimeEnvironment.getApplication()).getTeacherChatMessageEntityDao().deleteAll();
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor moves the paused looper's clock forward, so delayed posts run as well as
            // ones already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static List<String> teachers(ListView list) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing no recycled view makes the adapter inflate each row, so names come from the
            // adapter's data even for rows not laid out on screen.
            View row = adapter.getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.teacher_chat_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void onDutyTeachersFirstThenMore() throws Exception {
        ModuleIntent.intentTeacherMessage();
        Intent[] opened = new Intent[1];
        // The router starts the screen asynchronously, so the intent is polled for and then handed
        // to Robolectric to build the activity.
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(opened[0]);

        TeacherMessageActivity screen = Robolectric.buildActivity(TeacherMessageActivity.class, opened[0]).setup().get();
        ListView list = screen.findViewById(R.id.teacher_list);
        // The adapter fills only after the server answers; while it is empty the await keeps
        // polling.
        await(() -> list.getAdapter().getCount() > 0);
        // the teacher who wrote last is the partner too: the screen swaps the sides of such rows
        assertEquals(List.of("王老师", "李老师"), teachers(list));

        screen.findViewById(R.id.btn_more).performClick();
        // ButterKnife holds back every tap until the main looper runs: let it run before the test ends
        shadowOf(Looper.getMainLooper()).idle();
        // After more is tapped, the first two names keep their places, the third is appended, and
        // the button is hidden.
        assertEquals(List.of("王老师", "李老师", "赵老师"), teachers(list));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_more).getVisibility());
    }
}
