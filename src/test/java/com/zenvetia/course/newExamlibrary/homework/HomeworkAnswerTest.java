/*
 * Drives the exercise loader directly against the stub server, with a stub view that records what
 * the loader reports back. One test saves an answer through the local answer store, reads it back
 * and submits it, then inspects the record on the server side. The other test submits one wrong
 * answer and checks that the mistakes exercise then serves just that question, cleared. Both tests
 * wait on the view's recorded callbacks, so each load or submit finishes before the next step is
 * issued.
 */
package com.zenvetia.course.newExamlibrary.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.ExamPointLabelEntity;
import com.zenvetia.course.entity.IntelliPushResultEntity;
import com.zenvetia.course.entity.WrongQuestionLableEntity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamAnswerHelper;
import com.zenvetia.course.exam.ExamAnswerRequest;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.ExamRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.sheet.ExamView;
import app.sheet.ExerciseLoader;
import server.StubServer;
import server.Store;

/**
 * A homework paper loads without its answers; the answer the student gives is kept in the local
 * answer store, sent on submit and scored, and the screen is told to open the result.
 * (NewHomeworkActivity drives the same calls; its question pages need the course data-binding mapper.)
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkAnswerTest {
    /**
     * Every paper passed to showQuestionDetail is appended here, so the list's size tells a test
     * how many loads have finished. JUnit builds a new test instance for each test, so the list
     * starts empty every time.
     */
    private final List<ExamRecord> loaded = new ArrayList<>();
    /**
     * Set only by the showLoadError callback. The tests wait on it after submitExamAnswers.
     */
    private boolean submitted;

    /**
     * Only the two callbacks above record anything. Every other one is a no-op, and isActive
     * always reports true.
     */
    private final ExamView view = new ExamView() {
        @Override public void showQuestionDetail(ExamRecord detail) { loaded.add(detail); }
        @Override public void showLoadError() { submitted = true; }
        @Override public void showExamSheet(ExamRecord detail) { }
        @Override public void setSubmitEnabled(boolean enabled) { }
        @Override public void showQuestionList(ExamRecord detail) { }
        @Override public void showEmptyState() { }
        @Override public void showIntelliPushResult(IntelliPushResultEntity entity) { }
        @Override public void showExamPointLabel(ExamPointLabelEntity entity) { }
        @Override public void showWrongQuestionLabel(WrongQuestionLableEntity entity) { }
        @Override public void onDataEmpty() { }
        @Override public void setRefreshing(boolean refreshing) { }
        @Override public void showProgress(int progress) { }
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
        StubServer.stop();
    }

    /**
     * Idles the main looper between 25 ms sleeps so that posted callbacks run. It gives up with a
     * failed assert after 2400 passes, about 60 seconds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The mistakes practice (the screen's MISTAKE_EXERCISE) asks the questions answered wrong in a handed-in paper, unanswered again. */
    @Test
    public void theMistakesPracticeAsksTheQuestionsAnsweredWrong() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserPrefs.setUserId(context, "4702");
        ExerciseLoader loader = new ExerciseLoader(context, view);
        loader.loadHomeworkPaper("HW-102", 88);
        waitFor(() -> loaded.size() == 1);
        ExamRecord paper = loaded.get(0);
        ExamQuestionEntity second = paper.getQuestionList().get(1);
        ExamAnswerEntity wrong = new ExamAnswerEntity();
        wrong.setQuestionId(second.questionId);
        wrong.setSequence(second.sequence);
        wrong.setQuestionType(second.questionType);
        // Only the second question is answered, and with A. The mistakes exercise below is
        // expected to hold exactly this one question.
        wrong.setAnswer("A");
        loader.submitExamAnswers(Collections.singletonList(wrong), paper.getRecordId(), "QUESTION_EXAM_HOMEWORK");
        waitFor(() -> submitted);

        // Loaded for the same paper id 88 used above. Its result becomes the second entry of
        // loaded.
        loader.loadQuestionCollectionExercise(0, 88, "WRONG_QUESTION_EXERCISE", 0, 101, 0);
        waitFor(() -> loaded.size() == 2);
        ExamRecord mistakes = loaded.get(1);
        assertEquals(1, mistakes.getQuestionList().size());
        ExamQuestionEntity again = mistakes.getQuestionList().get(0);
        assertEquals(second.questionContent, again.questionContent);
        // The repeated question comes back with an empty student answer and a correct flag of
        // zero, so the earlier answer is not carried over.
        assertEquals("", again.studentAnswer);
        assertEquals(0, again.correct);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void homeworkIsAnsweredAndScored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserPrefs.setUserId(context, "4701");
        ExerciseLoader loader = new ExerciseLoader(context, view);
        loader.loadHomeworkPaper("HW-101", 88);
        waitFor(() -> loaded.size() == 1);
        ExamRecord paper = loaded.get(0);
        assertEquals(5, paper.getQuestionList().size());
        ExamQuestionEntity first = paper.getQuestionList().get(0);
        // The answer field is empty on load, so the paper reaches the screen without its right
        // answers.
        assertEquals("", first.questionAnswer);

        // the question page hands its answer to the screen, which keeps it in the local store
        ExamAnswerEntity given = new ExamAnswerEntity();
        given.setQuestionId(first.questionId);
        given.setSequence(first.sequence);
        given.setQuestionType(first.questionType);
        given.setAnswer("A");
        given.setAnswerTime(5);
        ExamAnswerRequest request = new ExamAnswerRequest();
        request.setRecordId(paper.getRecordId());
        request.setStudentId(UserPrefs.getCurrentUserId(context));
        request.setAnswerList(Collections.singletonList(given));
        // The request is split into store entries, and each entry is saved with its sequence under
        // this record.
        for (ExamAnswerStoreEntity store : ExamAnswerHelper.buildAnswerStores(request)) {
            ExamAnswerHelper.saveAnswerWithSequence(context, store);
        }

        // on submit the stored answers are read back and sent
        List<ExamAnswerEntity> answers = new ArrayList<>();
        // Reading back copies id, sequence, type and answer. The answer time of 5 is not copied,
        // so it is not sent.
        for (ExamAnswerStoreEntity store : ExamAnswerHelper.listAnswers(context, paper.getRecordId())) {
            ExamAnswerEntity a = new ExamAnswerEntity();
            a.setQuestionId(store.getQuestionId());
            a.setSequence(store.getSequence());
            a.setQuestionType(store.getQuestionType());
            a.setAnswer(store.getAnswer());
            answers.add(a);
        }
        // One stored entry confirms that the single saved answer was neither lost nor duplicated.
        assertEquals(1, answers.size());
        loader.submitExamAnswers(answers, paper.getRecordId(), "QUESTION_EXAM_HOMEWORK");
        waitFor(() -> submitted);

        // After the submit, the stub server's store holds the record. Its first question should
        // now carry A and a correct flag of 1.
        Map<String, Object> record = Store.find(Store.list("exam-records"), "recordId", paper.getRecordId());
        Map<String, Object> scored = ((List<Map<String, Object>>) record.get("questionList")).get(0);
        assertEquals("A", scored.get("studentAnswer"));
        assertEquals(1, scored.get("correct"));
    }
}
