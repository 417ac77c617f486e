/*
 * Tests chapter practice at two levels. QuestionBankPresenter is driven through a view that
 * records each loaded ExamRecord and the empty-view flag. ExamWorkActivity is driven by touches
 * and clicks for answering, favourites, the answer card, reloading, night mode and asking a
 * classmate. StubServer serves the chapters, and tearDown deletes from the Store every record
 * whose id was loaded, because a submitted wrong answer would otherwise be counted elsewhere.
 * waitFor is the shared poll: it runs the main looper, sleeps, and asserts that the condition was
 * reached. Private view bindings are read by reflection to reach the pager, fragments and tool
 * bar.
 */
package com.zenvetia.course.questionbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.ExamRecord;
import com.zenvetia.course.questionbank.examentity.SubmitAnswerEntityV3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.Store;
import server.StubServer;

/** A chapter's questions load without their answers; the answers given are scored once submitted. */
@RunWith(RobolectricTestRunner.class)
public class ChapterPracticeTest {
    /**
     * Every record the presenter delivers is appended in order, so a test waits on the count and
     * reads by index.
     */
    private final List<ExamRecord> loaded = new ArrayList<>();
    /**
     * Holds the last value passed to setEmptyViewVisible; it is false if that was never called.
     */
    private boolean empty;

    /**
     * Reports itself active and gives the application as its context. Loading, dialog and error
     * calls are ignored, so a failed load only shows up as a waitFor timeout.
     */
    private final QuestionBankView view = new QuestionBankView() {
        @Override public void onQuestionsLoaded(ExamRecord entity) { loaded.add(entity); }
        @Override public void setLoadingVisible(boolean visible) { }
        @Override public void dismissDialog() { }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public void setEmptyViewVisible(boolean visible) { empty = visible; }
        @Override public boolean isActive() { return true; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onError(String errorMessage) { }
    };

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        // the paper answered here keeps a wrong answer, which the question bank home counts as a mistake
        for (ExamRecord paper : loaded) Store.list("exam-records").removeIf(r -> ((Number) r.get("recordId")).intValue() == paper.getRecordId());
        StubServer.stop();
    }

    /**
     * Each round runs the main looper first, so work posted by replies from other threads is
     * handled, then sleeps 25 ms. After at most 2400 rounds, about a minute of sleeping, the final
     * assert fails if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A finger's tap at the middle of view, as the screen's window gets it. */
    private static void touch(android.app.Activity screen, android.view.View view) {
        int[] at = new int[2];
        // getLocationInWindow gives the top-left corner in window coordinates, and half the size
        // is added to reach the centre. For example, a 48×48 view at (40, 300) is tapped at (64,
        // 324).
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // The events go to the decor view, so whichever view is topmost at that point receives
        // them, exactly as a finger would.
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Copies the question's id, sequence and type into a submit entity, with the given answer and
     * a fixed answer time of 5.
     */
    private static SubmitAnswerEntityV3 answer(ExamQuestionEntity q, String given) {
        SubmitAnswerEntityV3 a = new SubmitAnswerEntityV3();
        a.setQuestionId(q.questionId);
        a.setSequence(q.sequence);
        a.setQuestionType(q.questionType);
        a.setAnswer(given);
        a.setAnswerTime(5);
        return a;
    }

    @Test
    public void chapterQuestionsAreAnsweredAndScored() throws Exception {
        QuestionBankPresenter presenter = new QuestionBankPresenter(view);
        // Loads chapter 301 as a CHAPTER_EXERCISE; the presenter hands the result to view, which
        // appends it to loaded.
        presenter.loadChapterQuestions(301, 0, "CHAPTER_EXERCISE", "");
        waitFor(() -> loaded.size() == 1);
        ExamRecord paper = loaded.get(0);
        assertEquals(5, paper.getQuestionList().size());
        ExamQuestionEntity first = paper.getQuestionList().get(0);
        ExamQuestionEntity second = paper.getQuestionList().get(1);
        assertEquals("SINGLE_CHOICE", first.questionType);
        assertEquals("", first.questionAnswer); // not shown before the paper is done

        List<SubmitAnswerEntityV3> answers = new ArrayList<>();
        answers.add(answer(first, "A"));
        answers.add(answer(second, "A"));
        // Only the first two questions are answered, both with "A", and the paper is sent as
        // COMPLETE.
        presenter.submitChapterAnswers(301, paper.getRecordId(), "COMPLETE", answers, "CHAPTER_EXERCISE", 0, 10);
        // No view callback signals that the submit finished, so a fixed pause gives it time to
        // reach StubServer before the reload.
        Thread.sleep(300);

        // Loading the same chapter again should return the same record, now scored.
        presenter.loadChapterQuestions(301, 0, "CHAPTER_EXERCISE", "");
        waitFor(() -> loaded.size() == 2);
        ExamRecord done = loaded.get(1);
        assertEquals(paper.getRecordId(), done.getRecordId());
        // correct 1 marks a right answer and 2 a wrong one. The second question's right answer is
        // C while A was given, which yields one wrong question.
        assertEquals(1, done.getQuestionList().get(0).correct);
        assertEquals(2, done.getQuestionList().get(1).correct); // wrong
        assertEquals("C", done.getQuestionList().get(1).questionAnswer);
        assertEquals("A", done.getQuestionList().get(1).studentAnswer);
        assertEquals(1, done.getWrongQuestionCount());
        // The empty view must not have been left visible by either load.
        assertTrue(!empty);
    }

    /** A chapter's question opens unanswered (no analysis yet); a tap on an option is taken and the analysis shows. */
    @Test
    public void aChapterQuestionOpensUnansweredAndTakesAnAnswer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamWorkActivity.class)
                .putExtra("lastLevelNodeId", 302).putExtra("resetFlag", 0).putExtra("questionStatus", "CHAPTER_EXERCISE");
        ActivityController<ExamWorkActivity> controller = Robolectric.buildActivity(ExamWorkActivity.class, intent).setup();
        // binding is a private field of the activity, so it is read by reflection to reach the
        // ViewPager.
        ViewPager pages = org.robolectric.util.ReflectionHelpers.<com.zenvetia.course.databinding.ActivityExamWorkBinding>getField(controller.get(), "binding").vpExamWork;
        // The pager's adapter and its first fragment appear only after the chapter loads.
        waitFor(() -> pages.getAdapter() != null && ((ExamWorkAdapter) pages.getAdapter()).getFragment(0) != null);
        com.zenvetia.course.databinding.FragmentPracticeSingleChoiceBinding binding =
                org.robolectric.util.ReflectionHelpers.getField(((ExamWorkAdapter) pages.getAdapter()).getFragment(0), "binding");
        // The option rows are bound asynchronously, so they are awaited before being clicked.
        waitFor(() -> binding.optionRecyclerView.getChildCount() > 0);
        assertEquals(android.view.View.GONE, binding.analysisView.getVisibility());
        // Clicking the second option row answers the question, and after idling the analysis must
        // become visible.
        binding.optionRecyclerView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, binding.analysisView.getVisibility());
        controller.pause().stop().destroy();
    }

    /** The practice screen shows its loaded chapter, keeps a favourite, and loads again (the no-data refresh, the send-on after signing in): the pages are set again. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void thePracticeScreenPagesAChapterLoadedAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamWorkActivity.class)
                .putExtra("lastLevelNodeId", 301).putExtra("resetFlag", 0).putExtra("questionStatus", "CHAPTER_EXERCISE");
        ActivityController<ExamWorkActivity> controller = Robolectric.buildActivity(ExamWorkActivity.class, intent).setup();
        ViewPager pages = org.robolectric.util.ReflectionHelpers.<com.zenvetia.course.databinding.ActivityExamWorkBinding>getField(controller.get(), "binding").vpExamWork;
        // Waiting for the adapter means the chapter's load has finished.
        waitFor(() -> pages.getAdapter() != null);
        // the loaded pages show; the no-data page stays for a failed or empty load
        assertEquals(android.view.View.VISIBLE, pages.getVisibility());
        assertEquals(android.view.View.GONE, controller.get().findViewById(com.zenvetia.app.R.id.no_data).getVisibility());
        // the star shows a question kept as a favourite once the server has it
        android.view.View star = org.robolectric.util.ReflectionHelpers.<com.zenvetia.course.databinding.ExamToolBarViewBinding>getField(
                controller.get().findViewById(com.zenvetia.app.R.id.exam_tool_bar), "binding").ivExamCollection;
        // the answer card, opened by touch, closes by its ✕ above the cards
        com.zenvetia.app.ScreenRunner.touch(org.robolectric.util.ReflectionHelpers.<com.zenvetia.course.databinding.ExamToolBarViewBinding>getField(
                controller.get().findViewById(com.zenvetia.app.R.id.exam_tool_bar), "binding").ivExamCard);
        // The latest dialog is the answer card just opened by the touch.
        android.app.Dialog answerCard = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(answerCard.isShowing());
        com.zenvetia.app.ScreenRunner.touch(answerCard.findViewById(com.zenvetia.app.R.id.iv_exam_card_close));
        assertTrue(!answerCard.isShowing());
        touch(controller.get(), star); // a finger on the star, not on a view drawn over it
        // The star turns selected only after the favourite request is answered, so it is polled.
        waitFor(star::isSelected);
        // The current adapter is kept so that a new adapter set by the reload can be detected by
        // identity.
        Object first = pages.getAdapter();
        // performClick runs the button's listener even though the no-data page is hidden, which
        // triggers a fresh load.
        controller.get().<com.zenvetia.core.ui.ZenvetiaNoNetworkLayout>findViewById(com.zenvetia.app.R.id.no_data).getButton().performClick();
        waitFor(() -> pages.getAdapter() != first);
        // The new adapter must hold at least one page.
        assertTrue(pages.getAdapter().getCount() > 0);
        controller.pause().stop().destroy();
    }

    /** Night mode, chosen by a finger in the practice's settings, turns the practice's title bar to its night look. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void nightModeChosenInTheSettingsTurnsTheTitleBarDark() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamWorkActivity.class)
                .putExtra("lastLevelNodeId", 301).putExtra("resetFlag", 0).putExtra("questionStatus", "CHAPTER_EXERCISE");
        ActivityController<ExamWorkActivity> controller = Robolectric.buildActivity(ExamWorkActivity.class, intent).setup();
        ViewPager pages = org.robolectric.util.ReflectionHelpers.<com.zenvetia.course.databinding.ActivityExamWorkBinding>getField(controller.get(), "binding").vpExamWork;
        waitFor(() -> pages.getAdapter() != null);
        com.zenvetia.course.databinding.ExamToolBarViewBinding bar = org.robolectric.util.ReflectionHelpers.getField(
                controller.get().findViewById(com.zenvetia.app.R.id.exam_tool_bar), "binding");
        // The night colour resource is the reference. The title bar's background must be a
        // ColorDrawable, and it must start out in another colour.
        int night = RuntimeEnvironment.getApplication().getColor(com.zenvetia.app.R.color.color_value_2e303b);
        assertTrue(((android.graphics.drawable.ColorDrawable) bar.rlExamToolbar.getBackground()).getColor() != night);
        com.zenvetia.app.ScreenRunner.touch(bar.ivExamSetting);
        android.app.Dialog settings = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        com.zenvetia.app.ScreenRunner.touch(settings.findViewById(com.zenvetia.app.R.id.ll_night_mode));
        // Runs the work the settings touch posted, so the new colour is applied before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(night, ((android.graphics.drawable.ColorDrawable) bar.rlExamToolbar.getBackground()).getColor());
        controller.pause().stop().destroy();
    }

    /** A multiple-choice page of the practice, answered: "ask a classmate" in its analysis hands a picture of the question to the ask page. */
    @Test
    public void askingAClassmateAboutAMultipleChoiceQuestionSendsAPictureOfIt() throws Exception {
        // The router's private static context is set to the application, so that the ask page it
        // opens can start.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamWorkActivity.class)
                .putExtra("lastLevelNodeId", 301).putExtra("resetFlag", 0).putExtra("questionStatus", "CHAPTER_EXERCISE");
        ActivityController<ExamWorkActivity> controller = Robolectric.buildActivity(ExamWorkActivity.class, intent).setup();
        ViewPager pages = org.robolectric.util.ReflectionHelpers.<com.zenvetia.course.databinding.ActivityExamWorkBinding>getField(controller.get(), "binding").vpExamWork;
        waitFor(() -> pages.getAdapter() != null);
        pages.setCurrentItem(2); // the seed's third question asks for several options
        // setCurrentItem makes the pager create the third page's fragment, which is awaited before
        // its binding is read.
        waitFor(() -> ((ExamWorkAdapter) pages.getAdapter()).getFragment(2) != null);
        BaseWorkFragment page = ((ExamWorkAdapter) pages.getAdapter()).getFragment(2);
        com.zenvetia.course.databinding.FragmentPracticeMultiChoiceBinding binding = org.robolectric.util.ReflectionHelpers.getField(page, "binding");
        waitFor(() -> binding.optionRecyclerView.getChildCount() > 0);
        // Picking the first option of a multiple-choice page does not answer it yet; the bottom
        // button must then read 确定.
        binding.optionRecyclerView.getChildAt(0).performClick();
        assertEquals("确定", binding.bottomButton.getText().toString());
        assertEquals("查看结果", org.robolectric.util.ReflectionHelpers.<com.zenvetia.course.databinding.ActivityExamWorkBinding>getField(controller.get(), "binding").tvGoResult.getText().toString());
        // Confirming submits the page's answer, after which the analysis with its ask link
        // appears.
        binding.bottomButton.performClick();
        android.view.View ask = binding.analysisView.findViewById(com.zenvetia.app.R.id.tv_ask_student);
        waitFor(ask::isShown);
        ask.performClick();
        // the ask page is opened through the router, whose interceptors run off the main thread
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // peekNextStartedActivity only looks, so getNextStartedActivity is what takes the intent
        // off the queue.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zenvetia.bbs.askv3.AskSendActivityV3", asked.getComponent().getClassName());
        java.util.ArrayList<cn.finalteam.galleryfinal.model.PhotoInfo> pics = asked.getParcelableArrayListExtra("pics");
        // The picture handed over must be a file that was actually written with content.
        assertTrue(new java.io.File(pics.get(0).getPhotoPath()).length() > 0);
        // The picture file is deleted so it does not remain after the test.
        new java.io.File(pics.get(0).getPhotoPath()).delete();
        controller.pause().stop().destroy();
    }
}
