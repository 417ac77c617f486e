package com.zenvetia.course.exam;

import static org.junit.Assert.assertEquals;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import app.resources.ViewIds;
import server.Json;
import server.Reply;
import server.Req;
import server.StubServer;

/** Q08: a timed paper opened by route is answered (option B) and handed in; its report shows the score and rank and opens the ranking. */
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
        StubServer.route("tExam/queryStudentAnswerInfo", r -> Reply.rs(Json.obj("recordId", 55, "leftTime", 5400,
                "studentExamStatus", "EXAMING", "studentAnswerInfo", Json.arr())));
        StubServer.route("tQuestion/queryQuestionContent", r -> Reply.rs(Json.arr(Json.obj("questionId", 301, "sequence", 1,
                "questionType", "SINGLE_CHOICE", "questionContent", "1+1=?", "score", 2.0, "subQuestion", Json.arr(),
                "optionList", Json.arr(Json.obj("sequence", 1, "optionTitle", "A", "optionContent", "1"),
                        Json.obj("sequence", 2, "optionTitle", "B", "optionContent", "2"))))));
        StubServer.route("tExam/queryStudentExamReport", r -> Reply.rs(Json.obj("studentExamStatus", "COMPLETE",
                "totalScore", 2.0, "paperScore", 2.0, "rank", 1, "totalStudentNum", 3, "scoreRate", "100%",
                "startTime", "2026-12-15 09:00:00", "studentAnswerInfo", Json.arr())));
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

    @Test
    @SuppressWarnings("unchecked")
    public void answerSubmitAndReadReport() throws Exception {
        ModuleIntent.intentExam("期中考试", 7, 8, 1);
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
        assertEquals(2, pager.getAdapter().getCount()); // the question and the answer sheet
        ChoiceQuestionFragment question = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChoiceQuestionFragment) question = (ChoiceQuestionFragment) f;
        }
        RecyclerView list = options(question.getView());
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder optionB = adapter.createViewHolder(new android.widget.FrameLayout(screen), adapter.getItemViewType(1));
        adapter.onBindViewHolder(optionB, 1);
        optionB.itemView.performClick();
        // opening the answer sheet hands in the page's answer
        screen.onAnswerSheetItemSelected(301);
        Req answer = null;
        for (int i = 0; i < 200 && (answer = last("tExam/submitAnswer")) == null; i++) idle();
        assertEquals(55, answer.integer("recordId", 0));
        assertTrue(answer.body, answer.body.contains("301") && answer.body.contains("\"B\""));

        screen.onSubmitExam();
        Req paper = null;
        for (int i = 0; i < 200 && (paper = last("tExam/submitPaper")) == null; i++) idle();
        assertEquals(55, paper.integer("recordId", 0));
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
        assertEquals("2", score.getText().toString());
        assertEquals("1/3", ((TextView) result.findViewById(com.zenvetia.app.R.id.activity_exam_result_header_tv_student_ranking)).getText().toString());
        // the ranking row opens the exam's ranking list, which asks for the exam's ranks
        result.findViewById(ViewIds.activity_exam_result_header_ll_ranking).performClick();
        Intent ranks = awaitStarted(ExamRankListActivity.class);
        assertNotNull("ranking not opened", ranks);
        Robolectric.buildActivity(ExamRankListActivity.class, ranks).setup();
        Req rank = null;
        for (int i = 0; i < 200 && (rank = last("tExam/queryExamRank")) == null; i++) idle();
        assertEquals(7, rank.integer("examId", 0));
        // the finished exam's share takes a picture of the score block and hands it to the post editor
        result.getSupportActionBar().getCustomView().findViewById(ViewIds.headerRightText).performClick();
        Intent post = awaitStarted(com.zenvetia.bbs.send.SectionSendPostActivity.class);
        assertNotNull("post editor not opened", post);
        assertTrue(new java.io.File(post.getStringExtra("image")).length() > 0);
    }
}
