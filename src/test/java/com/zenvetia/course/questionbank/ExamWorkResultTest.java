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

import server.Json;
import server.Reply;
import server.Req;
import server.StubServer;

/** Q02: the chapter practice report shows the rate, the right/wrong counts and the answer card of the finished node. */
@RunWith(RobolectricTestRunner.class)
public class ExamWorkResultTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        StubServer.route("chapterExerciseV3/exerciseResult", r -> Reply.rs(Json.obj("recordId", 9, "modeType", 1,
                "currentKnowledgeNodeId", 21, "nextKnowledgeNodeId", 22, "hasFinish", 1, "rightRate", 50,
                "rightQuestionNumber", 1, "wrongQuestionNumber", 1, "mastery", "MASTERY_UNMASTERED",
                "studentAnswerInfo", Json.arr(Json.obj("questionId", 301, "sequence", 1, "correct", 1, "questionType", "SINGLE_CHOICE"),
                        Json.obj("questionId", 302, "sequence", 2, "correct", 0, "questionType", "SINGLE_CHOICE")))));
    }

    @After
    public void tearDown() {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("exam_work_operation_position_ad");
        StubServer.stop();
    }

    private static Req last(String path) {
        Req found = null;
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) found = r;
        return found;
    }

    @Test
    public void chapterReportShowsRateCountsAndCard() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamWorkResultActivity.class)
                .putExtra("lastLevelNodeId", 21).putExtra("questionStatus", "CHAPTER_EXERCISE");
        ExamWorkResultActivity screen = Robolectric.buildActivity(ExamWorkResultActivity.class, intent).setup().get();
        TextView rate = screen.findViewById(com.zenvetia.app.R.id.tv_right_num);
        for (int i = 0; i < 200 && rate.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(21, last("chapterExerciseV3/exerciseResult").integer("lastLevelNodeId", 0));
        assertEquals("50%", rate.getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(com.zenvetia.app.R.id.tv_result_correct_count)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(com.zenvetia.app.R.id.tv_result_wrong_count)).getText().toString());
        assertEquals("再接再厉", ((TextView) screen.findViewById(com.zenvetia.app.R.id.tv_short_tip)).getText().toString());
        RecyclerView card = screen.findViewById(com.zenvetia.app.R.id.rv_result_list);
        assertNotNull(card.getAdapter());
        assertEquals(1, card.getAdapter().getItemCount()); // one question type group holding both answers
        // the report is not covered by a loading dialog once it has loaded
        Dialog latest = ShadowDialog.getLatestDialog();
        assertNull(latest == null || !latest.isShowing() ? null : latest);
    }

    /** The launch turns the report's ad banner on; the question-bank ads then show above the report (beside its close button). */
    @Test
    public void reportShowsTheQuestionBankAdsAfterTheLaunchTurnedThemOn() throws Exception {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean("exam_work_operation_position_ad", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamWorkResultActivity.class)
                .putExtra("lastLevelNodeId", 21).putExtra("questionStatus", "CHAPTER_EXERCISE");
        ExamWorkResultActivity screen = Robolectric.buildActivity(ExamWorkResultActivity.class, intent).setup().get();
        ViewGroup ads = screen.findViewById(com.zenvetia.app.R.id.operation_position_ll);
        for (int i = 0; i < 200 && ads.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertTrue(ads.getChildAt(ads.getChildCount() - 1) instanceof com.zenvetia.core.ui.view.OperationPositionView);
    }
}
