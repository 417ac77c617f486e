package com.zenvetia.course.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.ModuleIntent;
import com.zenvetia.course.exam.question.ChoiceQuestionFragment;
import com.zenvetia.course.exam.question.ChoiceQuestionRecycleAdapter;
import com.zenvetia.course.exam.question.QuestionTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

import app.resources.ViewIds;
import server.Json;
import server.Reply;
import server.Req;
import server.StubServer;

/** A timed paper started from its guide is answered (option A, by a finger on a phone's screen) and handed in; its report shows the score and rank and opens the ranking. */
@RunWith(RobolectricTestRunner.class)
public class ExamPaperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50); // the stand-in answers on its own thread
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private Intent awaitStarted(Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) return next;
            idle();
        }
        return null;
    }

    private static Req last(String path) {
        Req found = null;
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) found = r;
        return found;
    }

    private static RecyclerView options(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof ChoiceQuestionRecycleAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = options(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** A finger's tap at the middle of target, given to root (which holds it) as the screen gets it. */
    private static void tap(View root, View target) {
        float x = target.getWidth() / 2f, y = target.getHeight() / 2f;
        for (View v = target; v != root; v = (View) v.getParent()) {
            x += v.getLeft() - ((View) v.getParent()).getScrollX();
            y += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void answerSubmitAndReadReport() throws Exception {
        // the exam guide, as a package's mock exam opens it, tells the paper's time (minutes) and starts the exam
        ModuleIntent.intentRalsaRia(502, 101);
        Intent guideRoute = awaitStarted(com.zenvetia.course.exam.guide.RalsaRiaActivity.class);
        assertNotNull("guide not routed", guideRoute);
        android.app.Activity guide = Robolectric.buildActivity(com.zenvetia.course.exam.guide.RalsaRiaActivity.class, guideRoute).setup().get();
        TextView minutes = guide.findViewById(com.zenvetia.app.R.id.exam_paper_time);
        // the layout's own text shows until the paper's answer comes
        String ninety = app.getString(com.zenvetia.app.R.string.exam_guide_time, "90");
        for (int i = 0; i < 200 && !minutes.getText().toString().equals(ninety); i++) idle();
        assertEquals(ninety, minutes.getText().toString());
        ((android.widget.CheckBox) guide.findViewById(com.zenvetia.app.R.id.exam_paper_agree)).setChecked(true);
        guide.findViewById(com.zenvetia.app.R.id.exam_paper_start).performClick();
        Intent route = awaitStarted(ExamActivity.class);
        assertNotNull("exam not routed", route);
        // the answers go through the exam service the screen binds
        ExamService service = Robolectric.buildService(ExamService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ExamService.class), service.onBind(route));
        ExamActivity screen = Robolectric.buildActivity(ExamActivity.class, route).setup().get();
        ViewPager pager = null;
        for (int i = 0; i < 200 && (pager == null || pager.getAdapter() == null || pager.getChildCount() == 0); i++) {
            idle();
            pager = screen.findViewById(ViewIds.viewPager);
        }
        assertEquals(8, pager.getAdapter().getCount()); // seven questions and the answer sheet
        // the exam has its time left: it is not handed in as it opens
        assertTrue(last("tExam/submitPaper") == null);
        ChoiceQuestionFragment question = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChoiceQuestionFragment && ((ChoiceQuestionFragment) f).getQuestion2().sequence == 1) question = (ChoiceQuestionFragment) f;
        }
        int questionId = question.getQuestion2().questionId;
        RecyclerView list = options(question.getView());
        // a finger on option A as the phone's screen shows it, not on a view drawn over it
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) idle();
        View optionA = list.getChildAt(0);
        assertTrue("option A shows", optionA.getHeight() > 0 && optionA.isShown());
        // the question reads on the phone with no two texts over each other: the answer sheet waits until asked for
        com.zenvetia.app.ScreenRunner.assertTextsApart(screen.getWindow().getDecorView());
        tap(screen.getWindow().getDecorView(), optionA);
        // opening the answer sheet hands in the page's answer
        screen.onAnswerSheetItemSelected(questionId);
        Req answer = null;
        for (int i = 0; i < 200 && (answer = last("tExam/submitAnswer")) == null; i++) idle();
        int recordId = answer.integer("recordId", 0);
        assertTrue(recordId > 0);
        assertTrue(answer.body, answer.body.contains(String.valueOf(questionId)) && answer.body.contains("\"A\""));
        // the fill-in question, the paper's last, reads under its title, whose button opens the answer sheet to a finger
        screen.onItemSelected(-1); // the sheet closed
        pager.setCurrentItem(pager.getAdapter().getCount() - 2, false);
        idle();
        ExamFillBlankFragment fill = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof ExamFillBlankFragment) fill = (ExamFillBlankFragment) f;
        View title = find(fill.getView(), QuestionTitleView.class);
        int[] top = new int[2], body = new int[2];
        title.getLocationInWindow(top);
        find(fill.getView(), com.zenvetia.course.newExamlibrary.NewExamQuestionView.class).getLocationInWindow(body);
        assertTrue("the question reads under its title", body[1] >= top[1] + title.getHeight());
        tap(screen.getWindow().getDecorView(), title.findViewById(com.zenvetia.app.R.id.question_title_answer_sheets));
        assertEquals(View.VISIBLE, screen.findViewById(com.zenvetia.app.R.id.activity_exam_fragment_layout).getVisibility());
        idle();
        // the opened sheet reads on its own, not over the question's texts
        com.zenvetia.app.ScreenRunner.assertTextsApart(screen.getWindow().getDecorView());
        TextView sheetName = screen.findViewById(com.zenvetia.app.R.id.item_exam_answer_sheet_after_title_exam_name);
        int[] sheetAt = new int[2], barAt = new int[2];
        sheetName.getLocationInWindow(sheetAt);
        screen.findViewById(ViewIds.toolbar).getLocationInWindow(barAt);
        assertTrue("the sheet's name shows under the title bar", sheetName.isShown() && sheetName.length() > 0
                && sheetAt[1] >= barAt[1] + screen.findViewById(ViewIds.toolbar).getHeight());
        assertFalse("the question gives way to the sheet", title.getGlobalVisibleRect(new android.graphics.Rect()));

        screen.onSubmitExam();
        // six questions are left unanswered: the screen asks before it hands the paper in
        for (int i = 0; i < 200 && !(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); i++) idle();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        Req paper = null;
        for (int i = 0; i < 200 && (paper = last("tExam/submitPaper")) == null; i++) idle();
        assertEquals(recordId, paper.integer("recordId", 0));
        // the report opens three seconds after the paper is in
        Intent report = awaitStarted(ExamResultActivity.class);
        assertNotNull("report not opened", report);
        // the loading dialog shown while the paper is handed in is gone when the report opens
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
        ExamResultActivity result = Robolectric.buildActivity(ExamResultActivity.class, report).setup().get();
        TextView score = null;
        for (int i = 0; i < 200 && (score == null || score.getText().length() == 0); i++) {
            idle();
            score = result.findViewById(com.zenvetia.app.R.id.activity_exam_result_header_tv_score);
        }
        // one right answer of seven (2 points); a classmate did better
        assertEquals("2", score.getText().toString());
        // a finger on the card's first question, answered right, opens its analysis, which gives the question's score
        com.zenvetia.app.ScreenRunner.touch(find(result.findViewById(com.zenvetia.app.R.id.activity_exam_result_rv_result),
                com.zenvetia.course.exam.answerSheet.ExamAnswerOptionsView.class));
        ExamActivity analysis = Robolectric.buildActivity(ExamActivity.class, awaitStarted(ExamActivity.class)).setup().get();
        TextView right = null;
        for (int i = 0; i < 200 && (right == null || right.getText().length() == 0); i++) {
            idle();
            for (Fragment f : analysis.getSupportFragmentManager().getFragments())
                if (f instanceof ChoiceQuestionFragment && f.getView() != null && ((ChoiceQuestionFragment) f).getQuestion2().sequence == 1)
                    right = f.getView().findViewById(com.zenvetia.app.R.id.tvResult);
        }
        assertTrue(right.getText().toString(), right.getText().toString().startsWith("回答正确") && right.getText().toString().endsWith("得2分"));
        // a loaded report offers no 刷新: it stands in the empty block shown when the report fails, and asks for the report again
        assertFalse(result.findViewById(com.zenvetia.app.R.id.activity_exam_result_btn_refresh).isShown());
        result.onFailed();
        idle();
        java.util.function.LongSupplier asked = () -> StubServer.requests().stream().filter(r -> r.path.endsWith("tExam/queryStudentExamReport")).count();
        long before = asked.getAsLong();
        com.zenvetia.app.ScreenRunner.touch(result.findViewById(com.zenvetia.app.R.id.activity_exam_result_btn_refresh));
        for (int i = 0; i < 200 && asked.getAsLong() == before; i++) idle();
        assertTrue(asked.getAsLong() > before);
        // the report answers on the stand-in's thread: the empty block gives way to the report again
        for (int i = 0; i < 200 && result.findViewById(com.zenvetia.app.R.id.activity_exam_result_ll_empty).isShown(); i++) idle();
        assertEquals("2/3", ((TextView) result.findViewById(com.zenvetia.app.R.id.activity_exam_result_header_tv_student_ranking)).getText().toString());
        // a tap on the ranking opens the exam's ranking list, which asks for the exam's ranks
        tap(result.getWindow().getDecorView(), result.findViewById(com.zenvetia.app.R.id.activity_exam_result_header_tv_student_ranking));
        Intent ranks = awaitStarted(ExamRankListActivity.class);
        assertNotNull("ranking not opened", ranks);
        Robolectric.buildActivity(ExamRankListActivity.class, ranks).setup();
        Req rank = null;
        for (int i = 0; i < 200 && (rank = last("tExam/queryExamRank")) == null; i++) idle();
        assertEquals(502, rank.integer("examId", 0));
        // the finished exam's share takes a picture of the score block and hands it to the post editor
        TextView share = result.getSupportActionBar().getCustomView().findViewById(ViewIds.headerRightText);
        assertEquals("晒到社区", share.getText().toString());
        tap(result.getWindow().getDecorView(), share);
        Intent post = awaitStarted(com.zenvetia.bbs.send.SectionSendPostActivity.class);
        assertNotNull("post editor not opened", post);
        assertTrue(new java.io.File(post.getStringExtra("image")).length() > 0);
        // the handed-in exam's guide offers its analysis under its title bar, whose back arrow a finger closes it with
        ModuleIntent.intentRalsaRia(502, 101);
        com.zenvetia.course.exam.guide.RalsaRiaActivity again = Robolectric.buildActivity(com.zenvetia.course.exam.guide.RalsaRiaActivity.class,
                awaitStarted(com.zenvetia.course.exam.guide.RalsaRiaActivity.class)).setup().get();
        TextView start = again.findViewById(com.zenvetia.app.R.id.exam_paper_start);
        for (int i = 0; i < 200 && !start.getText().toString().equals(app.getString(com.zenvetia.app.R.string.exam_watch_analysis)); i++) idle();
        assertEquals(app.getString(com.zenvetia.app.R.string.exam_watch_analysis), start.getText().toString());
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(again);
        com.zenvetia.app.ScreenRunner.touch(again.getSupportActionBar().getCustomView().findViewById(ViewIds.actionbarButtonBack));
        assertTrue(again.isFinishing());
    }

    /** A paper's composite question on a phone's screen: its material reads on top, its sub-questions below it, both on the screen. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aCompositeQuestionShowsItsMaterialAboveItsQuestions() throws Exception {
        ExamQuestionEntity sub = new ExamQuestionEntity();
        sub.questionId = 12;
        sub.questionType = "ESSAY";
        sub.questionContent = "<p>简述会计的基本职能。</p>";
        ExamQuestionEntity composite = new ExamQuestionEntity();
        composite.questionId = 11;
        composite.questionType = "COMPREHENSIVE";
        composite.score = 10;
        composite.questionContent = "<p>甲公司本月发生下列经济业务。</p>";
        composite.subQuestion = new java.util.ArrayList<>(java.util.List.of(sub));
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ExamSynthesiseQuestionFragment page = ExamSynthesiseQuestionFragment.newInstance(composite, 1, -1, false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        View title = page.getView().findViewById(com.zenvetia.app.R.id.fragment_exam_synthesise_question_title);
        View material = page.getView().findViewById(com.zenvetia.app.R.id.fragment_exam_synthesise_question_topic_of_dry);
        ViewPager questions = page.getView().findViewById(com.zenvetia.app.R.id.fragment_exam_synthesise_question_view_page);
        android.graphics.Rect[] at = {new android.graphics.Rect(), new android.graphics.Rect(), new android.graphics.Rect()};
        View[] parts = {title, material, questions};
        for (int i = 0; i < 3; i++) assertTrue(i + " not on the screen", parts[i].isShown() && parts[i].getHeight() > 0 && parts[i].getGlobalVisibleRect(at[i]));
        assertTrue("the material reads above the questions", at[0].bottom <= at[1].top && at[1].top < at[2].top);
        assertEquals(1, questions.getAdapter().getCount());
    }

    /** The newer practice's composite question on a phone's screen: its score title, its material and its sub-questions, in that order. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aNewCompositeQuestionShowsItsMaterialAboveItsQuestions() throws Exception {
        ExamQuestionEntity sub = new ExamQuestionEntity();
        sub.questionId = 22;
        sub.questionType = "ESSAY";
        sub.questionContent = "<p>简述会计的基本职能。</p>";
        ExamQuestionEntity composite = new ExamQuestionEntity();
        composite.questionId = 21;
        composite.questionType = "COMPREHENSIVE";
        composite.score = 10;
        composite.questionContent = "<p>甲公司本月发生下列经济业务。</p>";
        composite.subQuestion = new java.util.ArrayList<>(java.util.List.of(sub));
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.zenvetia.course.newExamlibrary.NewExamSynthesiseQuestionFragment page =
                com.zenvetia.course.newExamlibrary.NewExamSynthesiseQuestionFragment.newInstance(composite, 1, -1, false, "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        TextView title = page.getView().findViewById(com.zenvetia.app.R.id.fragment_exam_synthesise_question_title);
        View material = page.getView().findViewById(com.zenvetia.app.R.id.fragment_exam_synthesise_question_topic_of_dry);
        ViewPager questions = page.getView().findViewById(com.zenvetia.app.R.id.fragment_exam_synthesise_question_view_page);
        android.graphics.Rect[] at = {new android.graphics.Rect(), new android.graphics.Rect(), new android.graphics.Rect()};
        View[] parts = {title, material, questions};
        for (int i = 0; i < 3; i++) assertTrue(i + " not on the screen", parts[i].isShown() && parts[i].getHeight() > 0 && parts[i].getGlobalVisibleRect(at[i]));
        assertTrue("the material reads above the questions", at[0].bottom <= at[1].top && at[1].top < at[2].top);
        assertTrue(title.getText().toString().startsWith("综合题（10"));
        assertEquals(1, questions.getAdapter().getCount());
    }
}
