/*
 * Robolectric tests of the chapter practice report screen, each run against a StubServer started
 * before the test and stopped after it. The main test first drives QuestionBankPresenter to load
 * node 21's questions and submit two answers, and only then builds ExamWorkResultActivity. It
 * reads the report's rate, counts and answer card, follows a card into the analysis and the redo
 * dialog into ExamWorkActivity, and answers that screen's first question. The other tests check
 * the next-knowledge-point button, the ad banner switched on through a shared preference, and the
 * card adapter bound directly. Every asynchronous step is awaited by a loop that sleeps and idles
 * the main looper.
 */
package com.zenvetia.course.questionbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.questionbank.examentity.SubmitAnswerEntityV3;

import com.zenvetia.core.utils.SharedPrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Json;
import server.Reply;
import server.Req;
import server.StubServer;

/** The chapter practice report shows the rate, the right/wrong counts and the answer card of the finished node. */
@RunWith(RobolectricTestRunner.class)
public class ExamWorkResultTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets its own StubServer, whose recorded requests are read through last().
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        // Removes the ad flag that reportShowsTheQuestionBankAdsAfterTheLaunchTurnedThemOn stores,
        // so it does not carry into tests that run after it.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("exam_work_operation_position_ad");
        StubServer.stop();
    }

    /**
     * Returns the most recent recorded request whose path ends with the suffix, or null when none
     * matched. Because found is overwritten on every match, the later of two matching requests
     * wins.
     */
    private static Req last(String path) {
        Req found = null;
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) found = r;
        return found;
    }

    /**
     * Gathers each ExamRecord the presenter hands to the view. The main test polls until this list
     * is no longer empty.
     */
    private final List<com.zenvetia.course.exam.ExamRecord> loaded = new ArrayList<>();

    /**
     * A minimal view for QuestionBankPresenter: only onQuestionsLoaded records anything, isActive
     * reports true, and getContext returns the Robolectric application.
     */
    private final QuestionBankView view = new QuestionBankView() {
        @Override public void onQuestionsLoaded(com.zenvetia.course.exam.ExamRecord entity) { loaded.add(entity); }
        @Override public void setLoadingVisible(boolean visible) { }
        @Override public void dismissDialog() { }
        @Override public android.content.Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public void setEmptyViewVisible(boolean visible) { }
        @Override public boolean isActive() { return true; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onError(String errorMessage) { }
    };

    /**
     * Builds a submitted answer by copying the id, sequence and type from the loaded question,
     * with the given option and a fixed answer time of 5.
     */
    private static SubmitAnswerEntityV3 answer(com.zenvetia.course.exam.ExamQuestionEntity q, String given) {
        SubmitAnswerEntityV3 a = new SubmitAnswerEntityV3();
        a.setQuestionId(q.questionId);
        a.setSequence(q.sequence);
        a.setQuestionType(q.questionType);
        a.setAnswer(given);
        a.setAnswerTime(5);
        return a;
    }

    /**
     * The qualifiers give a 411 by 914 dp configuration, which is the layout that
     * ScreenRunner.touch lands its touches on.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as on a phone
    public void chapterReportShowsRateCountsAndCard() throws Exception {
        // the node's practice: the first question answered right, the second wrong, the rest left
        QuestionBankPresenter presenter = new QuestionBankPresenter(view);
        // Loads node 21 as a chapter exercise. The paper arrives through onQuestionsLoaded, so the
        // loop below sleeps and idles the main looper up to 200 times, about 5 s of sleep, until
        // loaded has an entry.
        presenter.loadChapterQuestions(21, 0, "CHAPTER_EXERCISE", "");
        for (int i = 0; i < 200 && loaded.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If nothing was loaded in time, get(0) throws and the test fails here.
        com.zenvetia.course.exam.ExamRecord paper = loaded.get(0);
        List<SubmitAnswerEntityV3> answers = new ArrayList<>();
        // Both answers give A. By the comment above, A is right for the first question and wrong
        // for the second, and the asserts of 50%, 1 and 1 rely on that.
        answers.add(answer(paper.getQuestionList().get(0), "A"));
        answers.add(answer(paper.getQuestionList().get(1), "A"));
        // Submits with status COMPLETE for the same node 21; the trailing 0 and 10 are passed as
        // they stand.
        presenter.submitChapterAnswers(21, paper.getRecordId(), "COMPLETE", answers, "CHAPTER_EXERCISE", 0, 10);
        // Waits only for the submit request to appear among the recorded requests, without idling
        // the main looper. The extra 200 ms sleep follows before the report is built.
        for (int i = 0; i < 200 && last("chapterExerciseDeluxe/chapterExerciseSubmit") == null; i++) Thread.sleep(25);
        Thread.sleep(200);

        // Opens the report for the same node and question status that the submit used.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamWorkResultActivity.class)
                .putExtra("lastLevelNodeId", 21).putExtra("questionStatus", "CHAPTER_EXERCISE");
        ExamWorkResultActivity screen = Robolectric.buildActivity(ExamWorkResultActivity.class, intent).setup().get();
        TextView rate = screen.findViewById(com.zenvetia.app.R.id.tv_right_num);
        // The rate text stays empty until the result is shown, so its length serves as the load
        // signal. Each pass sleeps 50 ms and advances the looper by 100 ms.
        for (int i = 0; i < 200 && rate.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The result request must carry node 21; integer() returns the default 0 when the
        // parameter is absent.
        assertEquals(21, last("chapterExerciseV3/exerciseResult").integer("lastLevelNodeId", 0));
        // One right answer out of two answered gives 50%.
        assertEquals("50%", rate.getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(com.zenvetia.app.R.id.tv_result_correct_count)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(com.zenvetia.app.R.id.tv_result_wrong_count)).getText().toString());
        assertEquals("再接再厉", ((TextView) screen.findViewById(com.zenvetia.app.R.id.tv_short_tip)).getText().toString());
        RecyclerView card = screen.findViewById(com.zenvetia.app.R.id.rv_result_list);
        assertNotNull(card.getAdapter());
        assertEquals(3, card.getAdapter().getItemCount()); // the node's five questions in their three type groups
        // each group shows its cards: a finger on the last group's first card opens that question's analysis
        java.lang.reflect.Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // setAccessible is needed because the field is private. Passing null as the target in
        // set() works only because the field is static.
        router.setAccessible(true);
        // The application becomes the router's context before the first card is touched.
        router.set(null, RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 is the third type group, and its inner rv_items grid holds that group's
        // cards, with child 0 as the first card. findViewByPosition returns null if that row was
        // not laid out, and the test then fails here.
        RecyclerView cards = card.getLayoutManager().findViewByPosition(2).findViewById(com.zenvetia.app.R.id.rv_items);
        com.zenvetia.app.ScreenRunner.touch(cards.getChildAt(0));
        Intent analysis = null;
        for (int i = 0; i < 200 && analysis == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            // Drains every started intent and keeps the one whose fromAnalysis extra is true;
            // intents for other screens are dropped.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getBooleanExtra("fromAnalysis", false)) analysis = next;
            }
        }
        assertNotNull(analysis);
        // the report is not covered by a loading dialog once it has loaded
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes when there is no dialog or the latest one is not showing; otherwise the showing
        // dialog is reported in the failure.
        assertNull(latest == null || !latest.isShowing() ? null : latest);

        // 重新练习 asks first; a finger on 确定 opens the node's practice afresh (resetFlag 1): its first question unanswered, no analysis
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(com.zenvetia.app.R.id.tv_go_re_exercise));
        // The confirm dialog is expected to be the latest dialog shown after the touch.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(com.zenvetia.core.R.id.base_content)).getText().toString().contains("之前的作答记录将被清空"));
        TextView ok = ask.findViewById(com.zenvetia.core.R.id.base_right_btn);
        assertEquals("确定", ok.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(ok);
        Intent again = null;
        for (int i = 0; i < 200 && again == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                // Matches the practice screen by the suffix of its component's class name.
                if (next.getComponent().getClassName().endsWith(".ExamWorkActivity")) again = next;
            }
        }
        // A missing extra reads as 0 and fails the assert. If no intent arrived at all, again is
        // null and this line throws.
        assertEquals(1, again.getIntExtra("resetFlag", 0));
        org.robolectric.android.controller.ActivityController<ExamWorkActivity> practice = Robolectric.buildActivity(ExamWorkActivity.class, again).setup();
        // The ViewPager is reached through the activity's private binding field by reflection.
        androidx.viewpager.widget.ViewPager pages = org.robolectric.util.ReflectionHelpers.<com.zenvetia.course.databinding.ActivityExamWorkBinding>getField(practice.get(), "binding").vpExamWork;
        // Waits until the adapter exists and has built the first page's fragment.
        for (int i = 0; i < 200 && (pages.getAdapter() == null || ((ExamWorkAdapter) pages.getAdapter()).getFragment(0) == null); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reads the first page through a single-choice fragment binding, which assumes the first
        // question is single choice.
        com.zenvetia.course.databinding.FragmentPracticeSingleChoiceBinding first =
                org.robolectric.util.ReflectionHelpers.getField(((ExamWorkAdapter) pages.getAdapter()).getFragment(0), "binding");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.optionRecyclerView.getChildCount() > 0);
        assertEquals(View.GONE, first.analysisView.getVisibility());
        // a finger answers it wrong (B): the analysis and 下一题 show; the first touch on 下一题 turns to the second question
        com.zenvetia.app.ScreenRunner.touch(first.optionRecyclerView.getChildAt(1));
        assertEquals(View.VISIBLE, first.analysisView.getVisibility());
        assertEquals("下一题", first.next.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(first.next);
        // One second of looper time lets the page change finish before the current item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Index 1 is the second question.
        assertEquals(1, pages.getCurrentItem());
        View second = ((ExamWorkAdapter) pages.getAdapter()).getFragment(1).getView().findViewById(com.zenvetia.app.R.id.questionNumber);
        // The progress text 2/5 means the second of the node's five questions.
        assertEquals("2/5", org.robolectric.util.ReflectionHelpers.<com.zenvetia.course.databinding.QuestionTypeViewBinding>getField(second, "binding").tvQuestionProgress.getText().toString());
        // The not-installed tip string must not have been toasted at any point during this run.
        assertTrue(!org.robolectric.shadows.ShadowToast.showedToast(screen.getString(com.zenvetia.app.R.string.core_not_install_wechat_tips)));
        // Takes the practice activity through pause, stop and destroy, so its work ends with the
        // test.
        practice.pause().stop().destroy();
    }

    /**
     * Builds a report for the given node and waits, as the main test does, until the rate text is
     * filled. On timeout it still returns the screen, and the caller's asserts then fail.
     */
    private static ExamWorkResultActivity report(int node) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamWorkResultActivity.class)
                .putExtra("lastLevelNodeId", node).putExtra("questionStatus", "CHAPTER_EXERCISE");
        ExamWorkResultActivity screen = Robolectric.buildActivity(ExamWorkResultActivity.class, intent).setup().get();
        TextView rate = screen.findViewById(com.zenvetia.app.R.id.tv_right_num);
        for (int i = 0; i < 200 && rate.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return screen;
    }

    /** 下一知识点 after a section's first knowledge point opens the practice of the next one; after its last one there is none. */
    @Test
    public void nextKnowledgePointFollowsTheSection() throws Exception {
        // The router's static context is set by reflection here as well, because this test never
        // runs the main test's setup.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // Uses performClick rather than a touch, since this test runs without the phone
        // qualifiers.
        report(21).findViewById(com.zenvetia.app.R.id.tv_next_knowledge).performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent o; (o = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (o.getComponent().getClassName().endsWith(".ExamWorkActivity")) next = o;
            }
        }
        // Node 22 follows node 21. If no practice intent was started, next is null and this line
        // throws.
        assertEquals(22, next.getIntExtra("lastLevelNodeId", 0));

        ExamWorkResultActivity last = report(22);
        last.findViewById(com.zenvetia.app.R.id.tv_next_knowledge).performClick();
        // With node 22 as the section's last point, only a toast appears and the report stays
        // open.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("已无下一知识点"));
        assertTrue(!last.isFinishing());
    }

    /** The launch turns the report's ad banner on; the question-bank ads then show above the report (beside its close button). */
    @Test
    public void reportShowsTheQuestionBankAdsAfterTheLaunchTurnedThemOn() throws Exception {
        // Stored before the activity is built; tearDown removes it again.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean("exam_work_operation_position_ad", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamWorkResultActivity.class)
                .putExtra("lastLevelNodeId", 21).putExtra("questionStatus", "CHAPTER_EXERCISE");
        ExamWorkResultActivity screen = Robolectric.buildActivity(ExamWorkResultActivity.class, intent).setup().get();
        ViewGroup ads = screen.findViewById(com.zenvetia.app.R.id.operation_position_ll);
        // Polls until the ad container becomes visible, with the same 50 ms sleep and 100 ms idle
        // per pass as the rate wait.
        for (int i = 0; i < 200 && ads.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, ads.getVisibility());
        // The container's last child must be an OperationPositionView.
        assertTrue(ads.getChildAt(ads.getChildCount() - 1) instanceof com.zenvetia.core.ui.view.OperationPositionView);
    }

    /** The answer-card grid shows one numbered cell a card. */
    @Test
    public void answerCardGridShowsItsCells() {
        // Two single-choice cards; the adapter below is given null as its third argument.
        List<ExamCardEntity> cards = new ArrayList<>();
        cards.add(new ExamCardEntity(1, 1, 1, "SINGLE_CHOICE"));
        cards.add(new ExamCardEntity(2, 2, 2, "SINGLE_CHOICE"));
        ExamWorkResultAdapter adapter = new ExamWorkResultAdapter(RuntimeEnvironment.getApplication(), cards, null);
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(RuntimeEnvironment.getApplication(), 5));
        // Creates a holder with view type 0 and the grid as its parent. The grid's five-column
        // layout manager is never laid out.
        RecyclerView.ViewHolder cell = adapter.createViewHolder(grid, 0);
        // Binds position 1, the second card, so its sequence cell should read 2.
        adapter.onBindViewHolder(cell, 1);
        assertEquals(2, adapter.getItemCount());
        assertEquals("2", ((TextView) cell.itemView.findViewById(com.zenvetia.app.R.id.tv_exam_card_sequence)).getText().toString());
    }
}
