/*
 * Signs a WeChat user in through preferences, opens the tab A chapter activity through the router,
 * and checks what it requests and shows against StubServer. The helpers share one pattern. await
 * advances the main looper until a condition holds. awaitStarted drains the application's
 * started-activity queue for one class. last finds the newest request to a path, and click touches
 * the view a row's adapter listens on. The tests cover the walk through chapters, points, toasts
 * and the continue bar; the paper-count tabs; and a chapter being chosen again after the list
 * reloads.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.R;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.questionbank.ExamWorkActivity;
import com.zenvetia.course.questionbank.ExamWorkResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.Req;
import server.StubServer;

/**
 * Chapter practice, tab A: the page lists the chapters of the chosen subject and the knowledge points of the
 * first one; a point still open starts its practice, a finished one opens its report, an empty chapter only says so,
 * and the bar continues with the point after the finished one where the student stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterTabATest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // Sets the router's static context to the application, so that navigation to
        // /course/ChapterAActivity can start an activity in this test.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("chapter_subject_id");
        SharedPrefsHelper.getInstance(app).remove("is_wx_login");
        // Removes the saved login status along with the preference keys, so a following test does
        // not start signed in.
        AccountUtils.removeLoginStatus(app);
    }

    /**
     * Sleeps 50 ms and advances the looper by 50 ms per round. 1200 rounds cap the sleeping at
     * about 60 seconds, after which the assert fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Each poll drains the whole queue, so intents for other activities started in the meantime
     * are dropped. If several intents for this class arrive, the last one is returned. An intent
     * already taken by an earlier call is not found again.
     */
    private Intent awaitStarted(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Keeps the last recorded request whose path ends with the given suffix, or returns null when
     * there is none.
     */
    private static Req last(String path) {
        Req found = null;
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) found = r;
        return found;
    }

    /** A finger on a row where its adapter listens: its ll_item, else the row. */
    private static void click(RecyclerView list, int position) {
        // The position must already be laid out, because findViewHolderForAdapterPosition returns
        // null for a position that is not on screen.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View item = row.findViewById(R.id.ll_item);
        com.zenvetia.app.ScreenRunner.touch(item != null ? item : row);
    }

    /** On a phone's screen the page reads: each knowledge point's name, then its count under it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void chaptersAndPointsOfTheChosenSubjectOpenPracticeOrReport() throws Exception {
        UserPrefs.setUserId(app, "7311");
        // signed in with WeChat: no stored password, so coming to the foreground keeps the session
        SharedPrefsHelper.getInstance(app).putBoolean("is_wx_login", true);
        AccountUtils.saveLoginStatus(app, true);
        UserPrefs.setChapterSubjectId(app, 7101);
        // The router only queues the intent. awaitStarted picks it up and the activity is built
        // from it, so any extras the route adds are kept.
        ARouter.getInstance().build("/course/ChapterAActivity").navigation();
        ChapterAActivity screen = Robolectric.buildActivity(ChapterAActivity.class, awaitStarted(ChapterAActivity.class)).setup().get();
        RecyclerView chapters = screen.findViewById(R.id.rv_left);
        RecyclerView points = screen.findViewById(R.id.rv_right);
        // Waits for two chapters on the left and the first chapter's two points on the right.
        await(() -> chapters.getAdapter().getItemCount() == 2 && points.getAdapter().getItemCount() == 2);
        assertEquals("7101", last("chapterExerciseV3/getSubjectFirstLevelNodes").str("subjectId"));
        assertEquals("7311", last("chapterExerciseV3/getSubjectFirstLevelNodes").str("studentId"));
        // The point request went out for 71011, so the points shown by default are the first
        // chapter's.
        assertEquals("71011", last("chapterExerciseV3/getSubjectLastLevelNodes").str("firstLevelNodeId"));
        await(() -> "会计的概念".contentEquals(((TextView) screen.findViewById(R.id.tv_record_name)).getText()));
        assertEquals("继续练习", ((TextView) screen.findViewById(R.id.tv_continue)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // Idles the looper first so that pending layout settles before
        // ScreenRunner.assertTextsApart inspects the whole window.
        com.zenvetia.app.ScreenRunner.assertTextsApart(screen.getWindow().getDecorView());
        View point = points.findViewHolderForAdapterPosition(0).itemView;
        TextView name = point.findViewById(R.id.tv_node_name), count = point.findViewById(R.id.tv_count);
        assertEquals("会计的概念", name.getText().toString());
        assertEquals("5/5", count.getText().toString());
        int[] nameAt = new int[2], countAt = new int[2];
        name.getLocationOnScreen(nameAt);
        count.getLocationOnScreen(countAt);
        // The count's top must sit at or below the name's bottom edge. For example, a name at y
        // 100 with height 40 needs the count at y 140 or lower.
        assertTrue("the count stands under the point's name", countAt[1] >= nameAt[1] + name.getHeight());

        // a point with questions left starts its practice; a finished one opens its report
        click(points, 1);
        Intent practice = awaitStarted(ExamWorkActivity.class);
        assertEquals(710112, practice.getIntExtra("lastLevelNodeId", 0));
        assertEquals("CHAPTER_EXERCISE", practice.getStringExtra("questionStatus"));
        click(points, 0);
        assertEquals(710111, awaitStarted(ExamWorkResultActivity.class).getIntExtra("lastLevelNodeId", 0));

        // a chapter without questions is not opened
        click(chapters, 1);
        assertTrue(ShadowToast.showedToast("该章节下暂无题，请练习其他题目"));

        // the last point is finished: the bar goes on with the next one
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.chapter_study_progress_container));
        // The last point practised, 710111, is finished, so the bar starts the next point, 710112.
        assertEquals(710112, awaitStarted(ExamWorkActivity.class).getIntExtra("lastLevelNodeId", 0));
    }
    /**
     * A tap on rl_right and then on rl_third loads the real-exam and mock paper counts. Each count
     * is awaited as non-empty text, then compared with exam_exercise_count formatted for 3 papers.
     */
    @Test
    public void realExamAndMockTabsShowTheirPaperCounts() throws Exception {
        UserPrefs.setUserId(app, "7311");
        SharedPrefsHelper.getInstance(app).putBoolean("is_wx_login", true);
        AccountUtils.saveLoginStatus(app, true);
        UserPrefs.setChapterSubjectId(app, 7101);
        ARouter.getInstance().build("/course/ChapterAActivity").navigation();
        org.robolectric.android.controller.ActivityController<ChapterAActivity> controller =
                Robolectric.buildActivity(ChapterAActivity.class, awaitStarted(ChapterAActivity.class)).setup();
        ChapterAActivity screen = controller.get();
        TextView exams = screen.findViewById(R.id.tv_exam_count);
        TextView mocks = screen.findViewById(R.id.tv_third_count);

        screen.findViewById(R.id.rl_right).performClick();
        await(() -> exams.getText().length() > 0);
        assertEquals(screen.getString(R.string.exam_exercise_count, 3), exams.getText().toString());
        screen.findViewById(R.id.rl_third).performClick();
        await(() -> mocks.getText().length() > 0);
        assertEquals(screen.getString(R.string.exam_exercise_count, 3), mocks.getText().toString());
        controller.pause().stop().destroy();
    }

    /** The second chapter chosen, the page comes back (the list reloads): a tap on the first chapter opens its points. */
    @Test
    public void firstChapterCanBeChosenAgainAfterTheListReloads() throws Exception {
        UserPrefs.setUserId(app, "7311");
        SharedPrefsHelper.getInstance(app).putBoolean("is_wx_login", true);
        AccountUtils.saveLoginStatus(app, true);
        UserPrefs.setChapterSubjectId(app, 7101);
        // Overrides the first-level route so that both chapters report 10 questions each. That
        // makes the second chapter open its points on a click instead of only showing a toast.
        StubServer.route("tiku/chapterExerciseV3/getSubjectFirstLevelNodes", r -> server.Reply.rs(server.Json.obj("total", 10,
                "firstLevelNodeList", server.Json.arr(
                        server.Json.obj("firstLevelNodeId", 71011, "firstLevelNodeName", "总论", "questionCount", 10),
                        server.Json.obj("firstLevelNodeId", 71012, "firstLevelNodeName", "会计要素", "questionCount", 10)))));
        ARouter.getInstance().build("/course/ChapterAActivity").navigation();
        org.robolectric.android.controller.ActivityController<ChapterAActivity> controller =
                Robolectric.buildActivity(ChapterAActivity.class, awaitStarted(ChapterAActivity.class)).setup();
        RecyclerView chapters = controller.get().findViewById(R.id.rv_left);
        // Counts every request to the last-level route so far; each chapter load adds one.
        java.util.function.IntSupplier asked = () -> (int) StubServer.requests().stream()
                .filter(r -> r.path.endsWith("chapterExerciseV3/getSubjectLastLevelNodes")).count();
        // A count of 1 means the first chapter's points loaded along with the page.
        await(() -> chapters.getAdapter().getItemCount() == 2 && asked.getAsInt() == 1);
        click(chapters, 1);
        await(() -> asked.getAsInt() == 2);
        // Pausing and resuming reloads the list, which sends the third point request.
        controller.pause().resume();
        await(() -> asked.getAsInt() == 3);
        click(chapters, 0);
        // The fourth request, the one after the reload, must be for the first chapter, 71011,
        // which shows the earlier selection of chapter two did not block choosing it again.
        await(() -> asked.getAsInt() == 4);
        assertEquals("71011", last("chapterExerciseV3/getSubjectLastLevelNodes").str("firstLevelNodeId"));
        controller.pause().stop().destroy();
    }
}
