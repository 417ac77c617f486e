package com.zenvetia.course.newExamlibrary.examQuizzes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamAnswerHelper;
import com.zenvetia.course.exam.ExamAnswerRequest;
import com.zenvetia.course.newExamlibrary.homework.PaperPages;
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.resources.ViewIds;
import server.Req;
import server.StubServer;
import server.Store;

/**
 * In-class quiz: the quiz screen opened from a lesson's quiz list (paper, lesson, record)
 * loads the quiz paper of that lesson, builds the answer card, and the answers given on its
 * pages are sent with the answer card's submit and scored; the result dialog follows.
 */
@RunWith(RobolectricTestRunner.class)
public class InClassQuizTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "4811");
    }

    @After
    public void tearDown() {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("examQuizzes");
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Req last(String path) {
        List<Req> all = StubServer.requests();
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).path.contains(path)) return all.get(i);
        return null;
    }

    /** On a phone's screen: the guide over the quiz is touched away, a finger answers B on the first question and D on the second, its error report is opened from the title by a finger and two kinds of error ticked by a finger are sent, and both answers are handed in by a finger on 提交, whose confirm reads top-down (取消 keeps the quiz). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void quizIsLoadedAnsweredAndSubmitted() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, NewVideoQuizzesDialog.class)
                .putExtra("teachUnitId", 3301).putExtra("from", 1).putExtra("orientation", 0)
                .putExtra("paperCode", "5501").putExtra("courseName", "随堂测验")
                .putExtra("relId", "77").putExtra("isNewQuizzes", true);
        org.robolectric.android.controller.ActivityController<NewVideoQuizzesDialog> screen = Robolectric.buildActivity(NewVideoQuizzesDialog.class, open).setup();
        NewVideoQuizzesDialog quiz = screen.get();
        waitFor(() -> !quiz.getAnswerCards().isEmpty());
        // the loading dialog shown while the paper loads is gone once its questions are shown
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
        Req asked = last("queryNewQuizContentByCondition");
        assertTrue(asked.body, asked.body.contains("5501") && asked.body.contains("3301"));

        // option B of the first question, under the quiz's title, answers it: the quiz moves on and keeps the answer
        PaperPages.touchAwayTheGuide(quiz);
        androidx.viewpager.widget.ViewPager pager = quiz.findViewById(ViewIds.dialog_new_quizzes_viewpager);
        com.zenvetia.app.ScreenRunner.touch(option(pager, 0, 1));
        waitFor(() -> pager.getCurrentItem() == 1);
        int first = quiz.getAnswerCards().get(0).getQuestionId(), second = quiz.getAnswerCards().get(1).getQuestionId();
        assertTrue(ExamAnswerHelper.listAnswers(app(), quiz.getRecordId()).stream()
                .anyMatch(a -> a.getQuestionId() == first && "B".equals(a.getAnswer())));
        // the pager slides to the second question as frames are drawn (computeScroll); a finger on D answers that one
        waitFor(() -> { pager.computeScroll(); return pager.getScrollX() == pager.getWidth() + pager.getPageMargin(); });
        com.zenvetia.app.ScreenRunner.touch(option(pager, 1, 3));
        waitFor(() -> pager.getCurrentItem() == 2);

        // a question's error report lists the kinds of error, readable; a finger ticks 题干有误 and 答案有误, and 提交 sends their codes with the question
        com.zenvetia.app.ScreenRunner.touch(quiz.findViewById(ViewIds.iv_report_error));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.zenvetia.course.newExamlibrary.NewExamErrorDialog);
        android.app.Dialog errors = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView types = errors.findViewById(ViewIds.mistak_type_list);
        StringBuilder kinds = new StringBuilder();
        for (int i = 0; i < types.getChildCount(); i++) kinds.append(((android.widget.CheckBox) types.getChildAt(i)).getText()).append(' ');
        assertEquals("题干有误 选项有误 答案有误 解析有误 考点有误 其他 ", kinds.toString());
        com.zenvetia.app.ScreenRunner.assertTextsApart(errors.getWindow().getDecorView());
        com.zenvetia.app.ScreenRunner.touch(types.getChildAt(0));
        com.zenvetia.app.ScreenRunner.touch(types.getChildAt(2));
        com.zenvetia.app.ScreenRunner.touch(errors.findViewById(ViewIds.btn_mistak_submit));
        waitFor(() -> last("common/reportQuestionError") != null);
        assertEquals("QUESTION_CONTENT_WRONG,RESULT_CONTENT_WRONG,", last("common/reportQuestionError").str("errorLabels"));

        // the answer card's submit: questions left unanswered, so its 提交 is confirmed by a finger; both answers go out
        Map<String, Object> record = Store.find(Store.list("exam-records"), "recordId", quiz.getRecordId());
        quiz.onSubmit2();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.sheet.SubmitAnswerDialog);
        shadowOf(Looper.getMainLooper()).idle();
        // it reads top-down: 确认提交, the message, then 取消 | 确定 side by side, 48dp; 取消 keeps the quiz open, unsubmitted
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        android.widget.TextView title = confirm.findViewById(ViewIds.item_quizzes_submit_title), message = confirm.findViewById(ViewIds.item_quizzes_submit_content),
                cancel = confirm.findViewById(ViewIds.item_quizzes_submit_cancel), ok = confirm.findViewById(ViewIds.item_quizzes_submit_btn);
        int[] t = new int[2], m = new int[2], c = new int[2], b = new int[2];
        title.getLocationInWindow(t);
        message.getLocationInWindow(m);
        cancel.getLocationInWindow(c);
        ok.getLocationInWindow(b);
        assertEquals("确认提交 / 你还有题目未作答，确定交卷吗？ / 取消 | 确定", title.getText() + " / " + message.getText() + " / " + cancel.getText() + " | " + ok.getText());
        assertTrue(t[1] + title.getHeight() <= m[1] && m[1] + message.getHeight() <= c[1] && c[1] == b[1] && c[0] + cancel.getWidth() <= b[0]
                && ok.getHeight() == Math.round(48 * app.getResources().getDisplayMetrics().density));
        com.zenvetia.app.ScreenRunner.touch(cancel);
        assertTrue(!confirm.isShowing() && !quiz.isFinishing() && !Boolean.TRUE.equals(record.get("submitted")));
        quiz.onSubmit2();
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm);
        shadowOf(Looper.getMainLooper()).idle();
        com.zenvetia.app.ScreenRunner.touch(ShadowDialog.getLatestDialog().findViewById(ViewIds.item_quizzes_submit_btn));
        waitFor(() -> Boolean.TRUE.equals(record.get("submitted")));
        Map<String, String> sent = new java.util.HashMap<>();
        for (Object o : (List<Object>) server.Json.parse(last("homework/submitHomework").str("answerList")))
            sent.put(String.valueOf(((Map<String, Object>) o).get("questionId")).replace(".0", ""), String.valueOf(((Map<String, Object>) o).get("answer")));
        assertEquals("B", sent.get(String.valueOf(first)));
        assertEquals("D", sent.get(String.valueOf(second)));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExamResultDialog);
        // closed, the result and the quiz no longer hold back a live room's next quiz
        ShadowDialog.getLatestDialog().dismiss();
        screen.pause().stop().destroy();
    }

    /** On a phone's screen: in the landscape live room, a quiz handed in opens its result beside the video; 查看解析 opens the analysis panel, whose bottom bar keeps 收藏, 上一题 and 下一题 apart, each by touch. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @SuppressWarnings("unchecked")
    public void theLandscapeQuizsAnalysisIsTurnedByTouch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, HidenTitleNewVideoQuizzesDialog.class)
                .putExtra("teachUnitId", 3301).putExtra("from", 1).putExtra("orientation", 1)
                .putExtra("paperCode", "5501").putExtra("courseName", "随堂测验")
                .putExtra("relId", "77").putExtra("isNewQuizzes", true);
        org.robolectric.android.controller.ActivityController<HidenTitleNewVideoQuizzesDialog> screen = Robolectric.buildActivity(HidenTitleNewVideoQuizzesDialog.class, open).setup();
        HidenTitleNewVideoQuizzesDialog quiz = screen.get();
        waitFor(() -> !quiz.getAnswerCards().isEmpty());
        Map<String, Object> record = Store.find(Store.list("exam-records"), "recordId", quiz.getRecordId());
        saveEveryAnswer(app, quiz, record);
        quiz.onSubmit2();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.exam.ExamResultLandDialog);
        android.app.Dialog result = ShadowDialog.getLatestDialog();
        android.view.View analysis = result.findViewById(ViewIds.question_analysis_into);
        com.zenvetia.app.ScreenRunner.touch(analysis.isShown() ? analysis : result.findViewById(ViewIds.exam_find_result));
        Intent opened = shadowOf(quiz).getNextStartedActivity();
        assertEquals(com.zenvetia.course.newExamlibrary.homework.NewHomeworkLandDialogActivity.class.getName(), opened.getComponent().getClassName());
        result.dismiss();

        org.robolectric.android.controller.ActivityController<com.zenvetia.course.newExamlibrary.homework.NewHomeworkLandDialogActivity> panel =
                Robolectric.buildActivity(com.zenvetia.course.newExamlibrary.homework.NewHomeworkLandDialogActivity.class, opened).setup();
        androidx.viewpager.widget.ViewPager pager = panel.get().findViewById(ViewIds.activity_new_homework_viewpager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        android.view.View fav = panel.get().findViewById(ViewIds.btn_fav);
        com.zenvetia.app.ScreenRunner.touch(fav);
        waitFor(() -> "已收藏".contentEquals(((android.widget.TextView) fav.findViewById(com.zenvetia.course.R.id.bottom_title_button_text)).getText()));
        com.zenvetia.app.ScreenRunner.touch(panel.get().findViewById(ViewIds.btn_next_question));
        waitFor(() -> pager.getCurrentItem() == 1);
        com.zenvetia.app.ScreenRunner.touch(panel.get().findViewById(ViewIds.btn_pre_question));
        waitFor(() -> pager.getCurrentItem() == 0);
        panel.pause().stop().destroy();
        screen.pause().stop().destroy();
    }

    /** Option {@code index} of the question on page {@code at}, once that page is built. */
    private static android.view.View option(androidx.viewpager.widget.ViewPager pager, int at, int index) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView[] options = new androidx.recyclerview.widget.RecyclerView[1];
        waitFor(() -> {
            android.view.View page = pager.getAdapter() == null || pager.getAdapter().getCount() <= at ? null
                    : ((com.zenvetia.course.newExamlibrary.homework.ExamPagerAdapter) pager.getAdapter()).getFragmentAt(at).getView();
            options[0] = page == null ? null : page.findViewById(com.zenvetia.course.R.id.choice_question_options);
            return options[0] != null && options[0].getChildCount() > index;
        });
        return options[0].getChildAt(index);
    }

    /** Keeps the right answer of each question of the quiz's record in the local answer store, as its pages do. */
    @SuppressWarnings("unchecked")
    private static void saveEveryAnswer(Context app, NewVideoQuizzesDialog quiz, Map<String, Object> record) {
        List<ExamAnswerEntity> given = new ArrayList<>();
        for (Map<String, Object> q : (List<Map<String, Object>>) record.get("questionList")) {
            ExamAnswerEntity a = new ExamAnswerEntity();
            a.setQuestionId((Integer) q.get("questionId"));
            a.setSequence((Integer) q.get("sequence"));
            a.setQuestionType((String) q.get("questionType"));
            a.setAnswer(String.valueOf(q.get("answer")));
            a.setAnswerTime(3);
            given.add(a);
        }
        ExamAnswerRequest request = new ExamAnswerRequest();
        request.setRecordId(quiz.getRecordId());
        request.setStudentId(UserPrefs.getCurrentUserId(app));
        request.setAnswerList(given);
        for (ExamAnswerStoreEntity store : ExamAnswerHelper.buildAnswerStores(request)) {
            ExamAnswerHelper.saveAnswerWithSequence(app, store);
        }
    }
}
