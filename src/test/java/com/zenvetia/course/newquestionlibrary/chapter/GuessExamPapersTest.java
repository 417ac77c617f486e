/*
 * Robolectric tests drive GuessExamViewModel, GuessContactTeacherDialog and GuessExamActivity
 * against a StubServer that is started before each test and stopped after it. Each test starts an
 * asynchronous request and then polls with waitFor until a captured flag, a logged server request
 * or a started intent shows the outcome. The coupon test depends on order: the receiveCoupon
 * request sent by the dialog's button is what lets a second view model find the coupon that the
 * first one did not.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.zenvetia.course.entity.ExamEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The predicted-paper list pages through the papers of the chosen kind, each marked with that kind; a coupon asked for is the student's. */
@RunWith(RobolectricTestRunner.class)
public class GuessExamPapersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Polls up to 2400 times, about a minute at 25 ms per round. Each round idles the main looper
     * first, so callbacks that worker threads posted there get to run, and then sleeps so network
     * threads can progress. The final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void papersOfTheKindAskedForThenTheListEnds() throws Exception {
        GuessExamViewModel vm = new GuessExamViewModel(app);
        List<ExamEntity> papers = new ArrayList<>();
        // Holds -1 until the callback runs, because a reply's count is at least 0; the array lets
        // the lambda write a value the test can read.
        int[] total = {-1};
        vm.fetchExamPapers(1, "GUESS_SECRET_PAPER", (list, count) -> {
            papers.addAll(list);
            total[0] = count;
            return null;
        }, () -> null);
        waitFor(() -> total[0] >= 0);
        assertEquals(2, total[0]);
        assertEquals("2026年押题密卷（一）", papers.get(0).getPaperName());
        assertEquals("GUESS_SECRET_PAPER", papers.get(1).getExerciseType());
        // The second paper counts as fully done when its answered count equals its question count.
        assertEquals(papers.get(1).getQuestionAmount(), papers.get(1).getAnswerAmount());

        List<ExamEntity> page3 = new ArrayList<>();
        boolean[] answered = {false};
        // There are only two papers, so page 3 lies past the end; the flag records that the
        // callback ran at all, because the count is not checked here.
        vm.fetchExamPapers(3, "GUESS_SECRET_PAPER", (list, count) -> {
            page3.addAll(list);
            answered[0] = true;
            return null;
        }, () -> null);
        waitFor(() -> answered[0]);
        assertTrue(page3.isEmpty());
    }

    /** A member without a course asks the teacher for the question bank's coupon (the dialog after ten questions); the coupon check then finds it. */
    @Test
    public void aCouponAskedForIsTheStudents() throws Exception {
        GuessExamViewModel before = new GuessExamViewModel(app);
        before.fetchUserCoupons();
        // Seeing the request in the log does not mean its reply has landed, so the loop below
        // gives it about ten more rounds of 25 ms before checking that no coupon is set.
        waitFor(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("user/vip/userCoupon")));
        for (int i = 0; i < 10; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(before.getCoupon().getValue());

        androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        GuessContactTeacherDialog dialog = new GuessContactTeacherDialog(true, false, () -> kotlin.Unit.INSTANCE);
        dialog.show(host.getSupportFragmentManager(), "GuessContactTeacherDialog");
        // Idling lets the dialog fragment create its view, so the binding can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("联系老师领取", dialog.getMViewBinding().contact.getText().toString());
        dialog.getMViewBinding().contact.performClick();
        waitFor(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("user/vip/receiveCoupon")));

        // A new view model fetches the coupon again instead of reusing the first model's null
        // value.
        GuessExamViewModel after = new GuessExamViewModel(app);
        after.fetchUserCoupons();
        waitFor(() -> after.getCoupon().getValue() != null);
        // The coupon stays valid until seven days after the day the test runs, compared as an ISO
        // yyyy-MM-dd string.
        assertEquals(java.time.LocalDate.now().plusDays(7).toString(), after.getCoupon().getValue().getValidEnd());
    }

    /** On a phone's screen: a full page of predicted papers (the home banner's 押题密卷 opens the list by its route) leaves the back arrow and the subject above the list, each by touch; the subject opens the subject chooser. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aFullPageOfPapersKeepsTheSubjectAndBackArrowByTouch() throws Exception {
        List<Object> page = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            // Ten papers with codes 5201 to 5210, each with 50 questions and none answered, make
            // one full page.
            page.add(server.Json.obj("paperCode", 5200 + i, "paperName", "押题密卷" + i, "subjectName", "会计基础", "questionAmount", 50, "answerAmount", 0));
        }
        StubServer.route("tiku/exercise/getPaperListEncrypt", r -> server.Reply.rs(server.Json.obj("total", 10, "paperList", page)));
        // Gives ARouter's internal router the application as its context, so navigation() has
        // something to start the activity from.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/course/GuessExamActivity").withString("exerciseType", "GUESS_SECRET_PAPER").navigation();
        android.content.Intent[] started = new android.content.Intent[1];
        // Robolectric records started activities without launching them. The || keeps the first
        // intent found, and the assignment inside the lambda hands it out through the array.
        waitFor(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // Builds the real activity from the routed intent, so it receives the exerciseType extra.
        org.robolectric.android.controller.ActivityController<GuessExamActivity> controller = org.robolectric.Robolectric.buildActivity(GuessExamActivity.class, started[0]).setup();
        GuessExamActivity list = controller.get();
        androidx.recyclerview.widget.RecyclerView papers = list.findViewById(com.zenvetia.course.R.id.recycler_view);
        waitFor(() -> papers.getAdapter().getItemCount() == 10 && papers.isShown());
        // each paper reads its name, then how many of its questions are done
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.zenvetia.app.ScreenRunner.assertTextsApart(list.getWindow().getDecorView());
        android.view.View first = papers.findViewHolderForAdapterPosition(0).itemView;
        android.widget.TextView name = first.findViewById(com.zenvetia.course.R.id.tv_paper_name), done = first.findViewById(com.zenvetia.course.R.id.exam_done);
        assertEquals("押题密卷1", name.getText().toString());
        // The total reads "/50题" because each paper has questionAmount 50.
        assertEquals("/50题", ((android.widget.TextView) first.findViewById(com.zenvetia.course.R.id.exam_total)).getText().toString());
        assertTrue("the count stands under the paper's name", done.getTop() >= name.getBottom());
        com.zenvetia.app.ScreenRunner.touch(list.findViewById(com.zenvetia.course.R.id.select_subject));
        boolean[] chooser = {false};
        waitFor(() -> {
            android.content.Intent next = shadowOf(app).getNextStartedActivity();
            // getNextStartedActivity consumes each intent, so |= latches true once the chooser is
            // seen; otherwise a later poll could return null and fail waitFor's final check.
            return chooser[0] |= next != null && next.getComponent().getClassName().endsWith("ChooseSubjectActivity");
        });
        com.zenvetia.app.ScreenRunner.touch(list.findViewById(com.zenvetia.course.R.id.iv_back));
        assertTrue(list.isFinishing());
        // Runs the activity through the rest of its lifecycle so it is torn down before the server
        // stops.
        controller.pause().stop().destroy();
    }
}
