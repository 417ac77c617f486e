/*
 * Drives the exercise screens under Robolectric against StubServer and checks the requests
 * StubServer records. A subject page opens the knowledge tree, the tree lists chapters from the
 * server's replies, and a chapter tap starts the question screen. setUp routes a one-chapter tree
 * with one single-choice question. Tests whose counts (three chapters, node 703, 共9题) rest on the
 * server's other replies stop and restart it first, so setUp's routes no longer answer. Replies
 * come on another thread, so every wait loops over idle() up to a fixed bound and then asserts.
 * Robolectric only records an activity start, so each started screen is rebuilt from the intent
 * that awaitStarted finds.
 */
package com.zenvetia.course.ui.vip.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.greendao.entity.SubjectEntity;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.resources.ViewIds;
import server.Json;
import server.Reply;
import server.Req;
import server.StubServer;

/** A subject's chapter practice lists its knowledge tree, opens the chapter's first open question and sends the chosen option; a chapter without sections opens its questions. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTreePracticeTest {

    /**
     * Each test gets a fresh instance, so this is read once per test; it supplies the
     * started-activity queue and the preferences that tearDown clears.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // Node 11 is the only chapter and is flagged as a last node. The chapter test expects a
        // tap on it to start the question screen directly, and the count of 0 done out of 1 keeps
        // the chapter unfinished.
        StubServer.route("mobile_uc/my_tiku/retrieveKnowledgeTree", r -> Reply.rs(Json.obj("trees",
                Json.arr(Json.obj("nodeName", "第一章 总论", "nodeId", 11, "isLastNode", 1)))));
        StubServer.route("mobile_uc/my_tiku/retrieveKnowledgeTreeQuestionCount", r -> Reply.rs(Json.obj("treeQuestionCount",
                Json.arr(Json.obj("nodeId", 11, "totalNum", 1, "completeNum", 0)))));
        // The options are listed in order, so child 1 of the selection layout stands for id 72.
        // The expected questionResult "72," is that id followed by a comma.
        StubServer.route("mobile_uc/my_tiku/retrieveQuestionDetailList", r -> Reply.rs(Json.obj("totalNum", 1,
                "questionCards", Json.arr(Json.obj("userQuestionId", 501, "questionId", 301, "isAnswered", -1, "questionType", "SINGLE_CHOICE")),
                "questionList", Json.arr(Json.obj("userQuestionId", 501, "questionId", 301, "userPaperId", 401, "isAnswered", -1,
                        "questionType", "SINGLE_CHOICE", "title", "会计主体是指?", "resultContent", "71,",
                        "optionList", Json.arr(Json.obj("id", 71, "optioncolContent", "企业"), Json.obj("id", 72, "optioncolContent", "个人")))))));
    }

    @After
    public void tearDown() {
        // the subject page keeps its subject and favourite count for the exercise screens
        SharedPrefsHelper.getInstance(app).remove(PrefKeys.subjectNameKey);
        SharedPrefsHelper.getInstance(app).remove(PrefKeys.subjectIdKey);
        SharedPrefsHelper.getInstance(app).remove(PrefKeys.favoriteNumKey);
        SharedPrefsHelper.getInstance(app).remove(PrefKeys.typecodeKey);
        // The server is stopped last, after the preference keys are cleared, so a later test
        // starts with no saved subject or type code.
        StubServer.stop();
    }

    /**
     * Each call costs about 50 ms of real time. The sleep lets the server thread answer; idleFor
     * then advances the main looper's clock by 100 ms and runs the tasks posted or due in that
     * span.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50); // the stand-in answers on its own thread
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Returns the first started intent for screen, or null after 200 rounds (about 10 s of
     * sleeping).
     */
    private Intent awaitStarted(Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            // Intents for other screens are taken off the queue and dropped, so an earlier start
            // of another activity never hides the wanted one.
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) return next;
            idle();
        }
        return null;
    }

    /**
     * Keeps the newest request whose path ends with path, or null if none arrived. Because the
     * match is on the suffix, "retrieveKnowledgeTree" does not match
     * "retrieveKnowledgeTreeQuestionCount".
     */
    private static Req last(String path) {
        Req found = null;
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) found = r;
        return found;
    }

    @Test
    public void chapterPracticeSendsTheChosenOption() throws Exception {
        // Subject 7 is the id the tree request is expected to carry as the string "7".
        SubjectEntity subject = new SubjectEntity();
        subject.setSubjectId(7);
        subject.setSubjectName("会计基础");
        ExerciseSubjectDetailActivity home = Robolectric.buildActivity(ExerciseSubjectDetailActivity.class,
                ExerciseSubjectDetailActivity.createIntent(app, subject)).setup().get();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(home);
        home.findViewById(ViewIds.subject_chapter_exercise_rl).performClick();
        Intent treeIntent = awaitStarted(ExerciseKnowledgeTreeActivity.class);
        assertNotNull("knowledge tree not opened", treeIntent);

        // setup() runs create, start and resume, so the tree's requests go out here.
        ExerciseKnowledgeTreeActivity tree = Robolectric.buildActivity(ExerciseKnowledgeTreeActivity.class, treeIntent).setup().get();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(tree);
        ListView chapters = tree.findViewById(ViewIds.listView_knowledge_tree);
        // The count request marks that the tree reply was handled. The extra idle gives the count
        // reply time to reach the adapter before it is read.
        for (int i = 0; i < 200 && last("retrieveKnowledgeTreeQuestionCount") == null; i++) idle();
        idle();
        assertEquals("7", last("retrieveKnowledgeTree").str("subjectId"));
        assertEquals(1, chapters.getAdapter().getCount());
        // A freshly inflated row is enough for performItemClick, which only needs a view to pass
        // to the list's click listener.
        chapters.performItemClick(chapters.getAdapter().getView(0, null, chapters), 0, 0);

        Intent detailIntent = awaitStarted(ExerciseDetailActivity.class);
        assertNotNull("question not opened", detailIntent);
        // The question list is asked for by the node id 11 of the tapped chapter.
        assertEquals("11", last("retrieveQuestionDetailList").str("knowledgeTreeId"));
        ExerciseDetailActivity detail = Robolectric.buildActivity(ExerciseDetailActivity.class, detailIntent).setup().get();
        ViewGroup options = null;
        // The wait ends once both options from setUp's reply have been added, or after 200 rounds.
        for (int i = 0; i < 200 && (options == null || options.getChildCount() < 2); i++) {
            idle();
            options = detail.findViewById(ViewIds.ll_single_selection);
        }
        View submit = detail.findViewById(ViewIds.btn_submit_answer);
        assertFalse("submit takes a tap before an option is chosen", submit.isEnabled());
        // Child 1 is the second option, id 72.
        options.getChildAt(1).performClick();
        assertTrue(submit.isEnabled());
        submit.performClick();
        Req answer = null;
        for (int i = 0; i < 200 && (answer = last("mobile_uc/my_tiku/confirmMyAnswer")) == null; i++) idle();
        assertEquals("301", answer.str("questionId"));
        assertEquals("72,", answer.str("questionResult"));
        // Practice started from the chapter list sends KNOWLEDGE as its type code.
        assertEquals("KNOWLEDGE", answer.str("typeCode"));
        for (int i = 0; i < 10; i++) idle(); // the verdict shows the answer detail
    }

    @Test
    public void aChapterWithoutSectionsOpensItsQuestions() throws Exception {
        // the stand-in's own tree instead of this class's
        StubServer.stop();
        // From here on the tree, its counts and its questions come from the server without setUp's
        // routes, hence three chapters below.
        StubServer.start(0);
        SubjectEntity subject = new SubjectEntity();
        subject.setSubjectId(7);
        subject.setSubjectName("会计基础");
        ExerciseSubjectDetailActivity home = Robolectric.buildActivity(ExerciseSubjectDetailActivity.class,
                ExerciseSubjectDetailActivity.createIntent(app, subject)).setup().get();
        home.findViewById(ViewIds.subject_chapter_exercise_rl).performClick();
        ExerciseKnowledgeTreeActivity tree = Robolectric.buildActivity(ExerciseKnowledgeTreeActivity.class,
                awaitStarted(ExerciseKnowledgeTreeActivity.class)).setup().get();
        ListView chapters = tree.findViewById(ViewIds.listView_knowledge_tree);
        for (int i = 0; i < 200 && last("retrieveKnowledgeTreeQuestionCount") == null; i++) idle();
        idle();
        assertEquals(3, chapters.getAdapter().getCount());
        // the first chapter holds its sections' questions: 2 points and a section of 3 each
        String count = "";
        // idle() sits in the loop's update step, so the row is rebuilt and read again after each
        // round until the total shows or 200 rounds pass.
        for (int i = 0; i < 200 && !count.equals("共9题"); i++, idle()) {
            count = ((TextView) chapters.getAdapter().getView(0, null, chapters).findViewById(ViewIds.tv_knowledge_chapter_tree_count)).getText().toString();
        }
        assertEquals("共9题", count);
        // The third chapter (index 2) has no sections, so the test expects a tap to open its
        // questions, asked for by node 703.
        chapters.performItemClick(chapters.getAdapter().getView(2, null, chapters), 2, 0);

        assertNotNull("questions not opened", awaitStarted(ExerciseDetailActivity.class));
        assertEquals("703", last("retrieveQuestionDetailList").str("knowledgeTreeId"));
    }

    /** A chapter done to its last question asks first; 清除 clears its answers before its questions open again. */
    @Test
    public void aFinishedChapterIsClearedBeforeItOpensAgain() throws Exception {
        // This route replaces setUp's count for this test only: 1 done out of 1 marks chapter 11
        // as finished.
        StubServer.route("mobile_uc/my_tiku/retrieveKnowledgeTreeQuestionCount", r -> Reply.rs(Json.obj("treeQuestionCount",
                Json.arr(Json.obj("nodeId", 11, "totalNum", 1, "completeNum", 1)))));
        // Built straight from newIntent with false, the same flag openChapter passes for practice
        // that is not on wrong questions.
        ExerciseKnowledgeTreeActivity tree = Robolectric.buildActivity(ExerciseKnowledgeTreeActivity.class,
                ExerciseKnowledgeTreeActivity.newIntent(app, false, 7, "会计基础")).setup().get();
        ListView chapters = tree.findViewById(ViewIds.listView_knowledge_tree);
        for (int i = 0; i < 200 && last("retrieveKnowledgeTreeQuestionCount") == null; i++) idle();
        idle();
        chapters.performItemClick(chapters.getAdapter().getView(0, null, chapters), 0, 0);
        // base_right_btn confirms the latest dialog, which the tap on the finished chapter raised.
        ShadowDialog.getLatestDialog().findViewById(com.zenvetia.app.R.id.base_right_btn).performClick();

        assertNotNull("questions not opened", awaitStarted(ExerciseDetailActivity.class));
        // The clear request must carry the chapter's node id, 11.
        Req cleared = last("clearUserPaper.action");
        assertNotNull("the chapter's answers were not cleared", cleared);
        assertEquals("11", cleared.str("knowledgeTreeId"));
    }

    private Intent openWrongChapter() throws InterruptedException {
        return openChapter(true);
    }

    /**
     * Builds a new tree for subject 7 on each call, so every call reads the server's current
     * state. It waits for at least three rows, taps the third and returns the started question
     * intent, or null if none starts.
     */
    private Intent openChapter(boolean wrong) throws InterruptedException {
        ExerciseKnowledgeTreeActivity tree = Robolectric.buildActivity(ExerciseKnowledgeTreeActivity.class,
                ExerciseKnowledgeTreeActivity.newIntent(app, wrong, 7, "会计基础")).setup().get();
        ListView chapters = tree.findViewById(ViewIds.listView_knowledge_tree);
        // The wait is on the row count rather than on the count request, because this helper does
        // not depend on the count reply.
        for (int i = 0; i < 200 && (chapters.getAdapter() == null || chapters.getAdapter().getCount() < 3); i++) idle();
        chapters.performItemClick(chapters.getAdapter().getView(2, null, chapters), 2, 0);
        return awaitStarted(ExerciseDetailActivity.class);
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aWrongQuestionRemovedStaysOff() throws Exception {
        // the stand-in's own tree and wrong questions instead of this class's
        StubServer.stop();
        StubServer.start(0);
        // The type code is stored before any screen is built; tearDown removes it so later tests
        // run without it.
        SharedPrefsHelper.getInstance(app).putString(PrefKeys.typecodeKey, PrefKeys.WRONGQUESTION);
        Intent detailIntent = openWrongChapter();
        // The chapter's wrong questions travel in the intent's intent_key extra: 3 before any
        // removal.
        assertEquals(3, ((QuestionDetailEntity) detailIntent.getSerializableExtra("intent_key")).getQuestionList().size());
        ExerciseDetailActivity detail = Robolectric.buildActivity(ExerciseDetailActivity.class, detailIntent).setup().get();
        View remove = null;
        for (int i = 0; i < 200 && (remove = detail.findViewById(ViewIds.ll_remove_close)) == null; i++) idle();
        // on a phone's screen the title bar stands on top, and a finger reaches the bar's 答题卡 (the card of the chapter's questions opens) and 移除
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(detail);
        // The remove button's parent is the bottom bar, which also holds the answer-card entry and
        // the card grid.
        View bar = (View) remove.getParent();
        com.zenvetia.app.ScreenRunner.touch(tappable(bar.findViewById(ViewIds.rl_bottom_middle), "答题卡"));
        android.widget.GridView card = bar.findViewById(ViewIds.gridView_answer_card);
        // The card lists one entry for each of the chapter's 3 questions.
        assertTrue(card.isShown() && card.getAdapter() != null && card.getAdapter().getCount() == 3);
        com.zenvetia.app.ScreenRunner.touch(tappable(remove, "移除"));
        Req removed = null;
        // The loop keeps the delete request, so its questionId can be checked against the reopened
        // chapter.
        for (int i = 0; i < 200 && (removed = last("deleteQuestionsFromIncorrect")) == null; i++) idle();
        // the title bar's back arrow leaves the page
        com.zenvetia.app.ScreenRunner.touch(detail.findViewById(ViewIds.actionbarButtonBack));
        assertTrue(detail.isFinishing());

        // Opening the chapter again reads the list afresh: 3 minus the removed one leaves 2.
        QuestionDetailEntity again = (QuestionDetailEntity) openWrongChapter().getSerializableExtra("intent_key");
        assertEquals(2, again.getQuestionList().size());
        for (QuestionDetailEntity.QuestionListEntity q : again.getQuestionList()) {
            // Request fields come back as strings, so the question id is compared in its string
            // form.
            assertFalse(removed.str("questionId").equals(String.valueOf(q.getQuestionId())));
        }
    }

    @Test
    public void aWrongQuestionRemovedLeavesTheChapterCount() throws Exception {
        // the stand-in's own tree and wrong questions instead of this class's
        StubServer.stop();
        StubServer.start(0);
        SharedPrefsHelper.getInstance(app).putString(PrefKeys.typecodeKey, PrefKeys.WRONGQUESTION);
        ExerciseDetailActivity detail = Robolectric.buildActivity(ExerciseDetailActivity.class, openWrongChapter()).setup().get();
        View remove = null;
        for (int i = 0; i < 200 && (remove = detail.findViewById(ViewIds.ll_remove_close)) == null; i++) idle();
        // performClick skips layout, so this test needs no screen size.
        remove.performClick();
        for (int i = 0; i < 200 && last("deleteQuestionsFromIncorrect") == null; i++) idle();

        ExerciseKnowledgeTreeActivity tree = Robolectric.buildActivity(ExerciseKnowledgeTreeActivity.class,
                ExerciseKnowledgeTreeActivity.newIntent(app, true, 7, "会计基础")).setup().get();
        ListView chapters = tree.findViewById(ViewIds.listView_knowledge_tree);
        String count = "";
        // Re-reads the third row's wrong-question count after each idle until it shows 2 (3 before
        // the removal, less the removed one), or 200 rounds pass.
        for (int i = 0; i < 200 && !count.equals("共2题"); i++) {
            idle();
            if (chapters.getAdapter() != null && chapters.getAdapter().getCount() == 3) {
                count = ((TextView) chapters.getAdapter().getView(2, null, chapters).findViewById(ViewIds.tv_knowledge_wrong_tree_count)).getText().toString();
            }
        }
        assertEquals("共2题", count);
    }

    /**
     * Depth-first search of the view tree. A match is a TextView whose text contains text as a
     * substring, so longer labels also count.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void anAnswerIsCheckedAndItsChapterOfferedAgain() throws Exception {
        // the stand-in's own tree and questions instead of this class's
        StubServer.stop();
        StubServer.start(0);
        SubjectEntity subject = new SubjectEntity();
        subject.setSubjectId(7);
        subject.setSubjectName("会计基础");
        Robolectric.buildActivity(ExerciseSubjectDetailActivity.class, ExerciseSubjectDetailActivity.createIntent(app, subject)).setup().get()
                .findViewById(ViewIds.subject_chapter_exercise_rl).performClick();
        ExerciseKnowledgeTreeActivity tree = Robolectric.buildActivity(ExerciseKnowledgeTreeActivity.class,
                awaitStarted(ExerciseKnowledgeTreeActivity.class)).setup().get();
        ListView chapters = tree.findViewById(ViewIds.listView_knowledge_tree);
        for (int i = 0; i < 200 && last("retrieveKnowledgeTreeQuestionCount") == null; i++) idle();
        idle();
        chapters.performItemClick(chapters.getAdapter().getView(2, null, chapters), 2, 0);

        ExerciseDetailActivity detail = Robolectric.buildActivity(ExerciseDetailActivity.class, awaitStarted(ExerciseDetailActivity.class)).setup().get();
        ViewGroup options = null;
        for (int i = 0; i < 200 && (options == null || options.getChildCount() < 4); i++) {
            idle();
            options = detail.findViewById(ViewIds.ll_single_selection);
        }
        View page = options;
        while (page.findViewById(ViewIds.ll_answer_result_right) == null || page.findViewById(ViewIds.btn_submit_answer) == null) page = (View) page.getParent();
        assertTrue("the question's own text", shows(page, "下列各项中，属于企业流动资产的是"));
        // A real touch goes through the window's dispatch, so a view drawn over the option would
        // take it; performClick would bypass that.
        touch(detail, options.getChildAt(0)); // 预付账款, the right one: a finger on the option, not on the bar over it
        assertTrue("the option is chosen", page.findViewById(ViewIds.btn_submit_answer).isEnabled());
        page.findViewById(ViewIds.btn_submit_answer).performClick();
        View right = page.findViewById(ViewIds.ll_answer_result_right);
        // Waits for the correct-answer result view to become visible.
        for (int i = 0; i < 200 && right.getVisibility() != View.VISIBLE; i++) idle();
        assertEquals(View.VISIBLE, right.getVisibility());

        // This tree is only set up, not kept. Opening it with the chapter now started should raise
        // the dialog offering to resume at question 1 of 3 of the third chapter.
        Robolectric.buildActivity(ExerciseKnowledgeTreeActivity.class, ExerciseKnowledgeTreeActivity.newIntent(app, false, 7, "会计基础")).setup();
        String offer = "上次做到第三章 会计科目与账户 1/3题";
        // The dialog's decor view is searched, so the offer may sit in any TextView of the dialog.
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), offer)); i++) idle();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), offer));
    }

    @Test
    public void aWrongFastAnswerCountsOnTheSubjectPage() throws Exception {
        // the stand-in's own questions instead of this class's
        StubServer.stop();
        StubServer.start(0);
        SubjectEntity subject = new SubjectEntity();
        subject.setSubjectId(7);
        subject.setSubjectName("会计基础");
        ExerciseSubjectDetailActivity home = Robolectric.buildActivity(ExerciseSubjectDetailActivity.class,
                ExerciseSubjectDetailActivity.createIntent(app, subject)).setup().get();
        TextView fast = home.findViewById(ViewIds.subject_tv_order_exercise_progress);
        // Waits for the first progress text so the page has loaded before its entry is tapped.
        for (int i = 0; i < 200 && fast.getText().length() == 0; i++) idle();
        home.findViewById(ViewIds.subject_order_exercise_rl).performClick();
        ExerciseDetailActivity detail = Robolectric.buildActivity(ExerciseDetailActivity.class, awaitStarted(ExerciseDetailActivity.class)).setup().get();
        ViewGroup options = null;
        for (int i = 0; i < 200 && (options == null || options.getChildCount() < 4); i++) {
            idle();
            options = detail.findViewById(ViewIds.ll_single_selection);
        }
        View page = options;
        while (page.findViewById(ViewIds.ll_answer_result_error) == null || page.findViewById(ViewIds.btn_submit_answer) == null) page = (View) page.getParent();
        // Child 1 is the second option.
        options.getChildAt(1).performClick(); // 长期股权投资, a wrong one
        page.findViewById(ViewIds.btn_submit_answer).performClick();
        View wrong = page.findViewById(ViewIds.ll_answer_result_error);
        for (int i = 0; i < 200 && wrong.getVisibility() != View.VISIBLE; i++) idle();
        assertEquals(View.VISIBLE, wrong.getVisibility());
        // the verdict shows before the answer has reached the server
        for (int i = 0; i < 200 && StubServer.requests().stream().noneMatch(r -> r.path.endsWith("confirmMyAnswer")); i++) idle();

        // A new subject page reads the counts again. Expected: progress 1 of 3 and an error count
        // of 4.
        home = Robolectric.buildActivity(ExerciseSubjectDetailActivity.class, ExerciseSubjectDetailActivity.createIntent(app, subject)).setup().get();
        TextView fastAgain = home.findViewById(ViewIds.subject_tv_order_exercise_progress);
        for (int i = 0; i < 200 && fastAgain.getText().length() == 0; i++) idle();
        assertEquals("1/3", fastAgain.getText().toString());
        assertEquals("4", ((TextView) home.findViewById(ViewIds.subject_tv_error_exercise_count)).getText().toString());
    }

    /** A finger's tap at the middle of view, as the screen's window gets it. */
    private static void touch(ExerciseDetailActivity screen, View view) throws InterruptedException {
        // Location in the window is the top-left corner. For a view at (0, 200) sized 411 by 48,
        // the tap lands at (205.5, 224).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // Down at time 0 and up at 10 ms on the same point make a single tap, routed from the
        // decor view as real input is.
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Lets any work the tap posted run before the caller checks the result.
        idle();
    }

    /** The page of the first question (a single choice) once its options show. */
    private static View firstQuestionPage(ExerciseDetailActivity detail) throws InterruptedException {
        ViewGroup options = null;
        for (int i = 0; i < 200 && (options == null || options.getChildCount() < 4); i++) {
            idle();
            options = detail.findViewById(ViewIds.ll_single_selection);
        }
        View page = options;
        while (page.findViewById(ViewIds.ll_no_favorited) == null) page = (View) page.getParent();
        return page;
    }

    /** view, once laid out on the screen: it measures more than 0 px and shows word. */
    private static View tappable(View view, String word) throws InterruptedException {
        // Waits up to 50 rounds for layout to give the view a height.
        for (int i = 0; i < 50 && view.getHeight() == 0; i++) idle();
        assertTrue(word, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // The view must be a ViewGroup whose first child is a TextView reading word.
        assertEquals(word, ((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString());
        return view;
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aQuestionCollectedInPracticeStaysCollected() throws Exception {
        // the stand-in's own tree and questions instead of this class's
        StubServer.stop();
        StubServer.start(0);
        // Sets chapter practice as the type code before the question screen is built.
        SharedPrefsHelper.getInstance(app).putString(PrefKeys.typecodeKey, PrefKeys.KNOWLEDGE);
        View page = firstQuestionPage(Robolectric.buildActivity(ExerciseDetailActivity.class, openChapter(false)).setup().get());
        // the bar's 答题卡 opens the answer card and 纠错 the report dialog; 已收藏 waits until the question is collected
        assertEquals(View.GONE, page.findViewById(ViewIds.ll_favorited).getVisibility());
        tappable(page.findViewById(ViewIds.rl_bottom_middle), "答题卡").performClick();
        assertEquals(View.VISIBLE, page.findViewById(ViewIds.ll_answer_card_selected).getVisibility());
        tappable(page.findViewById(ViewIds.ll_correct_mistak_normal), "纠错").performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QuestionCorrectMistakDialog);
        ShadowDialog.getLatestDialog().dismiss();
        tappable(page.findViewById(ViewIds.ll_no_favorited), "收藏").performClick();
        // Collecting is only checked again after a new screen reads the server, so the test waits
        // for the request first.
        for (int i = 0; i < 200 && last("addToFavoriteQuestion") == null; i++) idle();
        idle();

        // A second question screen for the same chapter should show the question as collected.
        View again = firstQuestionPage(Robolectric.buildActivity(ExerciseDetailActivity.class, openChapter(false)).setup().get());
        assertEquals("the collect button gives way to the collected one", View.GONE, again.findViewById(ViewIds.ll_no_favorited).getVisibility());
        // 已收藏 takes the question out of the collection again
        tappable(again.findViewById(ViewIds.ll_favorited), "已收藏").performClick();
        // Waits until removal from the collection has been sent before the third screen opens.
        for (int i = 0; i < 200 && last("deleteQuestionsFromFavoriteList.action") == null; i++) idle();
        idle();
        View third = firstQuestionPage(Robolectric.buildActivity(ExerciseDetailActivity.class, openChapter(false)).setup().get());
        assertEquals(View.VISIBLE, third.findViewById(ViewIds.ll_no_favorited).getVisibility());
        assertEquals(View.GONE, third.findViewById(ViewIds.ll_favorited).getVisibility());
    }
}
