/*
 * Opens GenseePointVideoActivity through its newIntent for a course with a webcast id and quiz
 * group, then drives its quiz list against StubServer. Each test stores user id 101 first. The
 * after-hook removes that preference and stops the server, so neither outlives the test. The quiz
 * list is read from the RecyclerView once its adapter reports the expected count. Clicking rows
 * needs an explicit measure and layout so that view holders exist. Requests the screen sent are
 * then found in StubServer's record by path suffix, and their parameters are checked.
 */
package com.zenvetia.course.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.R;
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.AnimatedLoadingDialog;

import java.util.function.BooleanSupplier;

import server.Json;
import server.Reply;
import server.Req;
import server.StubServer;

/**
 * Gensee replay, opened as the course list opens it: the Gensee player library is not there
 * (stand-in), so the screen stays on its preparing tip and plays nothing, while the quiz tab lists
 * the lesson's quizzes from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class GenseeReplayTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        // Removing the stored user id keeps a later test from starting with this user already set.
        SharedPrefsHelper.getInstance(app).remove("userId");
        StubServer.stop();
    }

    @Test
    public void replayWithoutPlayerShowsItsTipAndListsTheLessonsQuizzes() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(4004);
        course.setCourseName("审计");
        course.setPlayWebcastId("66778899");
        course.setQuizzesGroupId("77");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GenseePointVideoActivity screen = Robolectric.buildActivity(GenseePointVideoActivity.class,
                GenseePointVideoActivity.newIntent(from, course, "审计", 4)).setup().get();

        // Read right after setup, before any waiting, so the tip is the one the screen set while
        // opening.
        assertEquals("录播视频正在准备", ((TextView) screen.findViewById(R.id.activity_gensee_immediately_text)).getText().toString());
        RecyclerView quizzes = screen.findViewById(R.id.fragment_onlive_quizz_list);
        // The adapter can be attached before the data arrives, hence the null check. Three is the
        // count StubServer's unrouted answer for this endpoint yields.
        waitFor(() -> quizzes.getAdapter() != null && quizzes.getAdapter().getItemCount() == 3);
        Req list = find("getQuizzesPaperList");
        // The course id 4004 travels as teachUnitId and the course's group "77" as quizzesGroupId.
        assertEquals("4004", String.valueOf(list.params.get("teachUnitId")));
        assertEquals("77", String.valueOf(list.params.get("quizzesGroupId")));
        assertFalse(screen.isPlayerPlaying());
    }

    @Test
    public void doneQuizWhoseRewardCheckFailsShowsItsResultWithoutTheLoadingDialog() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(4004);
        course.setCourseName("审计");
        course.setPlayWebcastId("66778899");
        course.setQuizzesGroupId("77");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GenseePointVideoActivity screen = Robolectric.buildActivity(GenseePointVideoActivity.class,
                GenseePointVideoActivity.newIntent(from, course, "审计", 4)).setup().get();
        RecyclerView quizzes = screen.findViewById(R.id.fragment_onlive_quizz_list);
        waitFor(() -> quizzes.getAdapter() != null && quizzes.getAdapter().getItemCount() == 3);
        // RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition would return null.
        quizzes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        quizzes.layout(0, 0, 1080, 1920);

        // the third quiz is done: its tap checks the course reward, which fails with the backend gone
        StubServer.stop();
        // Adapter position 2 is the third row, the done quiz named in the note above.
        quizzes.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_quizzes_list_layout).performClick();
        // The result dialog must appear even though the reward check could not reach the backend.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ExamResultDialog && d.isShowing()));
        // Every dialog shown during the test is scanned, so a loading dialog that was opened for
        // the reward check and left showing fails here with its description.
        for (Dialog d : ShadowDialog.getShownDialogs())
            assertFalse("left showing: " + d, d instanceof AnimatedLoadingDialog && d.isShowing());
        // closed, so that its showing flag does not hold back a later room's quiz
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ExamResultDialog) d.dismiss();
    }

    @Test
    public void secondDoneQuizShowsItsOwnResult() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        // Replaces the default list with two COMPLETE papers whose recordId equals their paperId,
        // 201 and 202, so each row's result request can be told apart.
        StubServer.route("mobile_uc/my_tiku/getQuizzesPaperList", r -> Reply.rs(Json.parse("{\"quizzesPaperList\":["
                + "{\"paperId\":\"201\",\"paperName\":\"随堂一\",\"quizzesPaperStatusCode\":\"COMPLETE\",\"recordId\":\"201\"},"
                + "{\"paperId\":\"202\",\"paperName\":\"随堂二\",\"quizzesPaperStatusCode\":\"COMPLETE\",\"recordId\":\"202\"}]}")));
        CourseEntity course = new CourseEntity();
        course.setCourseId(4004);
        course.setCourseName("审计");
        course.setPlayWebcastId("66778899");
        course.setQuizzesGroupId("77");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GenseePointVideoActivity screen = Robolectric.buildActivity(GenseePointVideoActivity.class,
                GenseePointVideoActivity.newIntent(from, course, "审计", 4)).setup().get();
        RecyclerView quizzes = screen.findViewById(R.id.fragment_onlive_quizz_list);
        // Two matches the routed list, confirming the route replaced the default answer.
        waitFor(() -> quizzes.getAdapter() != null && quizzes.getAdapter().getItemCount() == 2);
        quizzes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        quizzes.layout(0, 0, 1080, 1920);

        quizzes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_quizzes_list_layout).performClick();
        waitFor(() -> resultAsked("201"));
        // Dismissing every dialog before the second tap clears the first result. The next wait
        // then proves that the second row asked with its own recordId 202 rather than 201 again.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        quizzes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_quizzes_list_layout).performClick();
        waitFor(() -> resultAsked("202"));
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
    }

    /**
     * True once any queryQuizResult request carried the given recordId; String.valueOf lets the
     * comparison accept whatever type the params map holds.
     */
    private static boolean resultAsked(String recordId) {
        return StubServer.requests().stream().anyMatch(r -> r.path.endsWith("queryQuizResult") && recordId.equals(String.valueOf(r.params.get("recordId"))));
    }

    /**
     * Returns the first recorded request whose path ends with the suffix, so when a call repeats,
     * the earliest one is checked.
     */
    private static Req find(String path) {
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) return r;
        throw new AssertionError("no request " + path);
    }

    /**
     * Polls up to 2400 times. Each turn advances the main looper's clock by 50 ms and sleeps 25 ms
     * of real time so backend answers can arrive. That bounds the wait at about 60 s of real time
     * and 120 s of looper time, after which the final assert fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
