/*
 * Drives the report of a submitted real-exam paper under Robolectric. setUp starts StubServer and
 * adds one record to the server's exam-records store. tearDown removes that record and the
 * examQuizzes preference, so no state carries between tests. The first test reads the report and
 * follows redo into the paper, answering through PaperPages. The second opens an essay from its
 * answer card and follows the router to the ask page. The third binds an analysis view directly
 * from hand-built question entities, with no network involved.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import server.Json;
import server.Store;
import server.StubServer;

/**
 * The report of a submitted real-exam paper (as the practice records open it) shows the score, the paper's total
 * and one answer card a question, with no loading dialog left over it; "redo" starts the paper again.
 */
@RunWith(RobolectricTestRunner.class)
public class RealExamResultTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Three questions at 2.0 points each give the report's total of 总分6分, and answerTime 300
     * seconds shows as 5 minutes. Only the first question carries an option list.
     */
    private final Map<String, Object> record = Json.obj("recordId", 990701, "recordName", "2026年10月真题", "paperCode", "P990701",
            "submitted", true, "answerTime", 300, "questionList", Json.arr(
                    Json.obj("questionId", 9907011, "sequence", 1, "questionType", "SINGLE_CHOICE", "correct", 1, "score", 2.0, "studentAnswer", "A",
                            "optionList", Json.arr(Json.obj("sequence", 1, "optionTitle", "A", "optionContent", "库存现金", "correct", 1),
                                    Json.obj("sequence", 2, "optionTitle", "B", "optionContent", "固定资产", "correct", 0))),
                    Json.obj("questionId", 9907012, "sequence", 2, "questionType", "SINGLE_CHOICE", "correct", 2, "score", 2.0, "studentAnswer", "B"),
                    Json.obj("questionId", 9907013, "sequence", 3, "questionType", "JUDGE_CHOICE", "correct", 1, "score", 2.0, "studentAnswer", "A")));

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // The record is added before any activity opens, so the report's request finds it.
        // tearDown removes this same instance.
        Store.list("exam-records").add(record);
    }

    @After
    public void tearDown() {
        // Clears examQuizzes, so nothing the redone paper stored under that key reaches the next
        // test.
        com.zenvetia.core.utils.SharedPrefsHelper.getInstance(app).remove("examQuizzes");
        Store.list("exam-records").remove(record);
        StubServer.stop();
    }

    /** ... on a phone's screen the paper started again reads under its title, and a finger answers its first question. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void reportOfASubmittedPaperAndRedo() throws Exception {
        // Record id 990701 matches the record added in setUp. The -1 and the empty string fill the
        // intent's other parameters.
        NewHomeWorkResultActivity screen = Robolectric.buildActivity(NewHomeWorkResultActivity.class,
                NewHomeWorkResultActivity.createIntent(app, 990701, -1, "REAL_EXAM", "")).setup().get();
        RecyclerView cards = screen.findViewById(R.id.item_homework_answer_card_list);
        // The card list turns visible only once the report has loaded. 400 rounds of 25 ms cap the
        // sleeping at about 10 seconds.
        for (int i = 0; i < 400 && cards.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertEquals(View.VISIBLE, cards.getVisibility());
        assertEquals(4, cards.getAdapter().getItemCount()); // the header and three cards
        // The header's width must equal the list's inner width (its width minus the left and right
        // padding), so the header takes a whole row rather than one card's share.
        assertEquals(cards.getWidth() - cards.getPaddingLeft() - cards.getPaddingRight(), cards.getChildAt(0).getWidth()); // the header spans the row
        // The score reads 4 against a total of 6, which is three questions at 2.0 each.
        assertEquals("4", ((TextView) screen.findViewById(R.id.tv_accurcy)).getText().toString());
        assertEquals("总分6分", ((TextView) screen.findViewById(R.id.old_exam_quest_count)).getText().toString());
        // the time spent in minutes (300 s) and the paper's difficulty as stars (level 3)
        assertEquals("5", ((TextView) screen.findViewById(R.id.used_time)).getText().toString());
        int stars = 0;
        android.view.ViewGroup row = screen.findViewById(R.id.real_exam_quest_stars);
        // Counts only the star slots whose inner star view is visible; hidden slots in the row are
        // not counted.
        for (int i = 0; i < row.getChildCount(); i++) if (row.getChildAt(i).findViewById(R.id.star).getVisibility() == View.VISIBLE) stars++;
        assertEquals(3, stars);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.question_bottom_bar_layout).getVisibility());
        // Every dialog that Robolectric recorded as shown must be closed by now, so no loading
        // dialog remains over the report.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) assertFalse("left showing: " + d, d.isShowing());

        // redo starts the same paper again and leaves the report
        screen.findViewById(R.id.question_refesh_into).performClick();
        // The redo intent is taken from the application's queue of started activities. Its
        // paperCode P990701 comes from the record's paperCode.
        Intent redo = shadowOf(app).getNextStartedActivity();
        assertEquals(NewHomeworkActivity.class.getName(), redo.getComponent().getClassName());
        assertEquals("P990701", redo.getStringExtra("paperCode"));
        assertEquals("REAL_EXAM", redo.getStringExtra("questionStatus"));
        assertTrue(screen.isFinishing());
        // The paper is built from the redo intent itself, so it opens with the same paperCode and
        // status. The first-time guide is touched away before a finger answers option A on the
        // pager.
        org.robolectric.android.controller.ActivityController<NewHomeworkActivity> paper = Robolectric.buildActivity(NewHomeworkActivity.class, redo).setup();
        com.zenvetia.course.newExamlibrary.homework.PaperPages.touchAwayTheGuide(paper.get());
        com.zenvetia.course.newExamlibrary.homework.PaperPages.answerWithOptionA(paper.get().findViewById(R.id.activity_new_homework_viewpager));
        // Takes the paper through the rest of its lifecycle so that it does not stay alive into
        // the next test.
        paper.pause().stop().destroy();
    }

    /**
     * Depth-first search for the first view with the given id that isShown, which needs the view
     * and all its ancestors to be visible. Matching views on hidden pages are therefore skipped.
     * Returns null when no view matches.
     */
    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = shown(((android.view.ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A real-exam paper's essay, opened from its card on the report: "ask a classmate" hands a picture of the question on. */
    @Test
    public void askingAClassmateAboutAnEssayOfThePaperSendsAPictureOfIt() throws Exception {
        // Puts the application into the router's static context, so that navigation through the
        // router can start activities in this test.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        org.robolectric.android.controller.ActivityController<NewHomeWorkResultActivity> reportController = Robolectric.buildActivity(
                NewHomeWorkResultActivity.class, NewHomeWorkResultActivity.createIntent(app, 990702, -1, "REAL_EXAM", "")).setup();
        RecyclerView cards = reportController.get().findViewById(R.id.item_homework_answer_card_list);
        for (int i = 0; i < 200 && cards.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        // the stand-in's paper: five objective questions, then the essay and the fill-in question
        assertEquals(8, cards.getAdapter().getItemCount());
        // Position 6 is the essay: the header is at 0, the five objective cards at 1 to 5, the
        // essay at 6 and the fill-in question at 7, eight items in all. The holder is created and
        // bound by hand, so the card exists whatever the list has laid out.
        RecyclerView.ViewHolder card = cards.getAdapter().createViewHolder(cards, cards.getAdapter().getItemViewType(6));
        cards.getAdapter().onBindViewHolder(card, 6);
        card.itemView.findViewById(R.id.item_new_answer_layout).performClick();
        // The card's click only queues an intent, and the question activity is built from that
        // intent.
        org.robolectric.android.controller.ActivityController<NewHomeworkActivity> controller =
                Robolectric.buildActivity(NewHomeworkActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        View ask = null;
        // Each round searches the fragments afresh, because the discussion fragment and its view
        // appear only after the paper has loaded. Only an ask button that is actually shown
        // counts.
        for (int i = 0; i < 200 && ask == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            for (androidx.fragment.app.Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof com.zenvetia.course.newExamlibrary.question.NewDiscussQuestionFragment && f.getView() != null) {
                    ask = shown(f.getView(), R.id.tv_ask_student);
                }
            }
        }
        ask.performClick();
        // the ask page is opened through the router, whose interceptors run off the main thread
        Intent asked = null;
        // Polls the started-activity queue while the main looper runs, because the intent appears
        // only after the router's interceptors have finished.
        for (int i = 0; i < 200 && (asked = shadowOf(app).getNextStartedActivity()) == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("com.zenvetia.bbs.askv3.AskSendActivityV3", asked.getComponent().getClassName());
        java.util.ArrayList<cn.finalteam.galleryfinal.model.PhotoInfo> pics = asked.getParcelableArrayListExtra("pics");
        // The picture handed on must be a non-empty file on disk. It is deleted afterwards so that
        // it does not pile up between runs.
        assertTrue(new java.io.File(pics.get(0).getPhotoPath()).length() > 0);
        new java.io.File(pics.get(0).getPhotoPath()).delete();
        controller.pause().stop().destroy();
        reportController.pause().stop().destroy();
    }

    /** A judged essay's analysis: the judgement row shows its score, an essay point without score reads "未得分". */
    @Test
    public void judgedEssayPointWithoutScore() {
        // Builds a JUDGE_ESSAY question by hand from two sub-questions. The judge part is answered
        // wrongly (A expected, B given), and the essay part has one score point with no score set.
        com.zenvetia.course.exam.ExamQuestionEntity judge = new com.zenvetia.course.exam.ExamQuestionEntity();
        judge.questionAnswer = "A";
        judge.studentAnswer = "B";
        com.zenvetia.course.exam.ExamQuestionEntity essay = new com.zenvetia.course.exam.ExamQuestionEntity();
        com.zenvetia.course.entity.ExamScorePointEntity point = new com.zenvetia.course.entity.ExamScorePointEntity();
        point.pointContent = "要点一";
        essay.scorePointList = new java.util.ArrayList<>(java.util.List.of(point));
        com.zenvetia.course.exam.ExamQuestionEntity question = new com.zenvetia.course.exam.ExamQuestionEntity();
        question.questionType = "JUDGE_ESSAY";
        question.subQuestion = java.util.List.of(judge, essay);
        com.zenvetia.course.newExamlibrary.NewExamAnalysisView analysis = new com.zenvetia.course.newExamlibrary.NewExamAnalysisView(app);
        analysis.setQuestion(question);
        RecyclerView rows = analysis.findViewById(R.id.rvAnswerDetail);
        // Row 0 is the judgement row, so binding position 1 shows the essay's point. A point that
        // carries no score reads 未得分.
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().onBindViewHolder(row, 1);
        assertEquals("未得分", ((TextView) row.itemView.findViewById(R.id.tv_score_detail)).getText().toString());
    }
}
