/*
 * Robolectric tests of the exam ranking screen, launched for record 8801 through its Launcher
 * intent. StubServer is started and user 10001 is stored before each test, and both are undone
 * after it. The first test waits for the participant count text, then checks the record id sent
 * with the ranking request, the user's own rank, the first and third names and the two remaining
 * rows. The second test recreates the activity and checks that the remaining rows still number two
 * after the ranking is requested again.
 */
package com.zenvetia.course.questionbank.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** An exam report's ranking shows how many sat it, the student's own place, the top three and the rest. */
@RunWith(RobolectricTestRunner.class)
public class ExamRankTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(app, "10001");
    }

    @After
    public void tearDown() {
        StubServer.stop();
        SharedPrefsHelper.getInstance(app).remove("userId");
    }

    /**
     * Polls up to 2400 times with a 25 ms sleep and a 25 ms looper advance each pass, then asserts
     * so that a timeout fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Casts the view to TextView, so a missing id gives null and throws.
     */
    private static String text(ExamRankActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theRankingOfTheRecordIsShown() throws Exception {
        ExamRankActivity screen = Robolectric.buildActivity(ExamRankActivity.class, ExamRankActivity.Launcher.createIntent(app, 8801)).setup().get();
        // The count text also serves as the signal that the ranking has been shown.
        await(() -> text(screen, R.id.tv_total_num).equals("本次共5人参加考试"));
        // findFirst().get() throws if no ranking request was recorded; the record id is read back
        // as the string 8801.
        assertEquals("8801", StubServer.requests().stream().filter(q -> q.path.endsWith("getExamExerciseRankingList"))
                .findFirst().get().str("recordId"));
        assertEquals("5", text(screen, R.id.tv_mine_rank));
        assertEquals("李明", text(screen, R.id.tv_nick_name_1));
        assertEquals("周杰", text(screen, R.id.tv_nick_name_3));
        RecyclerView rest = screen.findViewById(R.id.rv_rank_list);
        // Of the five participants, the top three have their own views, which leaves two rows in
        // the list.
        assertEquals(2, rest.getAdapter().getItemCount());
    }

    /** The ranking loaded again as the screen turns lists each of the rest once, not twice. */
    @Test
    public void theRestAreListedOnceAfterTheScreenTurns() throws Exception {
        org.robolectric.android.controller.ActivityController<ExamRankActivity> controller =
                Robolectric.buildActivity(ExamRankActivity.class, ExamRankActivity.Launcher.createIntent(app, 8801)).setup();
        await(() -> ((RecyclerView) controller.get().findViewById(R.id.rv_rank_list)).getAdapter() != null);
        // Counts the ranking requests made before recreate, so the wait after it can tell that a
        // new request arrived.
        long asked = StubServer.requests().stream().filter(q -> q.path.endsWith("getExamExerciseRankingList")).count();
        // recreate replaces the activity instance, and controller.get() returns the new one from
        // here on.
        controller.recreate();
        await(() -> StubServer.requests().stream().filter(q -> q.path.endsWith("getExamExerciseRankingList")).count() > asked);
        // The loop has no stop condition; it runs a fixed 40 passes so the second reply has time
        // to be delivered before the rows are counted.
        for (int i = 0; i < 40; i++) { // the stand-in's answer comes back on another thread
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        RecyclerView rest = controller.get().findViewById(R.id.rv_rank_list);
        // Still two rows, not four, so the second load has not added the same rows again.
        assertEquals(2, rest.getAdapter().getItemCount());
    }
}
