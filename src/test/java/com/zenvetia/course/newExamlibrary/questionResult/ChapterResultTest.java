/*
 * Opens the result activity for record 6501 under two question statuses, against a StubServer
 * started fresh for each test. Each test builds the intent, polls until the total-score text is
 * filled, then compares the rendered strings. Only the status extra and the views that are
 * asserted differ between the two tests.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** The result page of a chapter practice shows the score out of the paper's total and its answer card. */
@RunWith(RobolectricTestRunner.class)
public class ChapterResultTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Runs the queued main-looper work first, then sleeps so that background network threads can
     * post their results. The cap of 2400 rounds at 25 ms is about 60 seconds, after which the
     * final assert fails the test instead of letting it hang.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void scoreOutOfThePaperTotal() throws Exception {
        // The recordId extra picks which record the server answers with, and the CHAPTER_EXERCISE
        // status picks the kind of result page that is read below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewExamResultActivity.class)
                .putExtra("questionStatus", "CHAPTER_EXERCISE")
                .putExtra("recordId", 6501);
        NewExamResultActivity screen = Robolectric.buildActivity(NewExamResultActivity.class, intent).setup().get();
        waitFor(() -> {
            TextView total = screen.findViewById(R.id.new_exam_result_total_score);
            // The total is filled in only after the response arrives, so non-empty text is the
            // signal that the page has loaded.
            return total != null && total.getText().length() > 0;
        });
        assertEquals("总分10分", ((TextView) screen.findViewById(R.id.new_exam_result_total_score)).getText().toString());
        // tv_accurcy reads 0 while the total reads 10, so the two views carry separate figures
        // from the same response.
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_accurcy)).getText().toString());
    }

    /** A study-analysis paper's result page loads its score too. */
    @Test
    public void studyAnalysisResultLoads() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewExamResultActivity.class)
                .putExtra("questionStatus", "QUESTION_STUDY_ANALYSIS")
                .putExtra("recordId", 6501);
        NewExamResultActivity screen = Robolectric.buildActivity(NewExamResultActivity.class, intent).setup().get();
        waitFor(() -> {
            TextView total = screen.findViewById(R.id.new_exam_result_total_score);
            return total != null && total.getText().length() > 0;
        });
        assertEquals("总分10分", ((TextView) screen.findViewById(R.id.new_exam_result_total_score)).getText().toString());
    }
}
