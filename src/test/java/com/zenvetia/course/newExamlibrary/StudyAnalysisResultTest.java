/*
 * Opens the study-analysis result screen for record 6401 against the local stub server and waits
 * until its answer list has filled. It then checks that no loading dialog is left showing, that
 * the predicted score and the title are shown, and that the link to the analysis is visible. Each
 * test gets a fresh stub server from setUp, which tearDown stops.
 */
package com.zenvetia.course.newExamlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** The result page of a study-analysis practice shows the predicted score and one answer card per question. */
@RunWith(RobolectricTestRunner.class)
public class StudyAnalysisResultTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Polls the condition and idles the main looper on each pass so that callbacks posted by
     * replies can run. 2400 passes of 25 ms give about 60 seconds of sleep before the final assert
     * fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void predictedScoreAndAnswerCardOfTheRecord() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionPushResultActivity.class)
                .putExtra("questionStatus", "QUESTION_STUDY_ANALYSIS")
                .putExtra("recordId", 6401);
        QuestionPushResultActivity screen = Robolectric.buildActivity(QuestionPushResultActivity.class, intent).setup().get();
        RecyclerView cards = screen.findViewById(R.id.rv_intelligent_result);
        // Five items means one answer card per question of the record as the stub server serves
        // it. The checks below only hold once that data has arrived.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 5);
        // the loading dialog shown while the result loads is gone once it is shown
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
        assertEquals("60", ((TextView) screen.findViewById(R.id.tv_intelligent_score)).getText().toString());
        assertEquals("考点练习", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_go_analysis).getVisibility());
    }
}
