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
 * Q04: the report of a submitted real-exam paper (as the practice records open it) shows the score, the paper's total
 * and one answer card a question, with no loading dialog left over it; "redo" starts the paper again.
 */
@RunWith(RobolectricTestRunner.class)
public class RealExamResultTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, Object> record = Json.obj("recordId", 990701, "recordName", "2026年10月真题", "paperCode", "P990701",
            "submitted", true, "answerTime", 300, "questionList", Json.arr(
                    Json.obj("questionId", 9907011, "sequence", 1, "questionType", "SINGLE_CHOICE", "correct", 1, "score", 2.0, "studentAnswer", "A"),
                    Json.obj("questionId", 9907012, "sequence", 2, "questionType", "SINGLE_CHOICE", "correct", 0, "score", 2.0, "studentAnswer", "B"),
                    Json.obj("questionId", 9907013, "sequence", 3, "questionType", "JUDGE_CHOICE", "correct", 1, "score", 2.0, "studentAnswer", "A")));

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        Store.list("exam-records").add(record);
    }

    @After
    public void tearDown() {
        Store.list("exam-records").remove(record);
        StubServer.stop();
    }

    @Test
    public void reportOfASubmittedPaperAndRedo() throws Exception {
        NewHomeWorkResultActivity screen = Robolectric.buildActivity(NewHomeWorkResultActivity.class,
                NewHomeWorkResultActivity.createIntent(app, 990701, -1, "REAL_EXAM", "")).setup().get();
        RecyclerView cards = screen.findViewById(R.id.item_homework_answer_card_list);
        for (int i = 0; i < 400 && cards.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertEquals(View.VISIBLE, cards.getVisibility());
        assertEquals(4, cards.getAdapter().getItemCount()); // the header and three cards
        assertEquals("4", ((TextView) screen.findViewById(R.id.tv_accurcy)).getText().toString());
        assertEquals("总分6分", ((TextView) screen.findViewById(R.id.old_exam_quest_count)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.question_bottom_bar_layout).getVisibility());
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) assertFalse("left showing: " + d, d.isShowing());

        // redo starts the same paper again and leaves the report
        screen.findViewById(R.id.question_refesh_into).performClick();
        Intent redo = shadowOf(app).getNextStartedActivity();
        assertEquals(NewHomeworkActivity.class.getName(), redo.getComponent().getClassName());
        assertEquals("P990701", redo.getStringExtra("paperCode"));
        assertEquals("REAL_EXAM", redo.getStringExtra("questionStatus"));
        assertTrue(screen.isFinishing());
    }
}
