/*
 * Tests the report screen for a submitted smart practice against a stub server. Before each test
 * the stub starts and one canned record is added to the store's exam-records list, and after each
 * test that record is removed and the stub stops. Each test builds the report from the record's id
 * and polls until the score text appears. It then clicks balls and buttons and reads the intents
 * the application recorded. The second test also follows a ball into the analysis page and its ask
 * button, which opens the ask page through the router.
 */
package com.zenvetia.course.newquestionlibrary.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

import server.Json;
import server.Store;
import server.StubServer;

/**
 * The report of a submitted smart practice (as the practice records open it) shows the rate, the streak and one
 * ball an answer; a ball opens that question's analysis, "continue" starts a new practice.
 */
@RunWith(RobolectricTestRunner.class)
public class AIPracticeResultTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so the analysis text that the second test puts
     * into question two stays inside that test's copy of the map. Three of the four questions
     * carry correct 1 and the second carries 2, which matches the expected rate of 75 (3 of 4).
     */
    private final Map<String, Object> record = Json.obj("recordId", 990801, "recordName", "智能练习", "paperCode", "P990801",
            "submitted", true, "answerTime", 120, "questionList", Json.arr(
                    Json.obj("questionId", 9908011, "sequence", 1, "questionType", "SINGLE_CHOICE", "correct", 1, "score", 2.0, "studentAnswer", "A"),
                    Json.obj("questionId", 9908012, "sequence", 2, "questionType", "SINGLE_CHOICE", "correct", 2, "score", 2.0, "studentAnswer", "B"),
                    Json.obj("questionId", 9908013, "sequence", 3, "questionType", "SINGLE_CHOICE", "correct", 1, "score", 2.0, "studentAnswer", "C"),
                    Json.obj("questionId", 9908014, "sequence", 4, "questionType", "JUDGE_CHOICE", "correct", 1, "score", 2.0, "studentAnswer", "A")));

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // The record's id 990801 is the id both tests pass to createIntent.
        Store.list("exam-records").add(record);
    }

    @After
    public void tearDown() {
        // This removes the same map object that setUp added.
        Store.list("exam-records").remove(record);
        StubServer.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void reportShowsRateStreakAndBalls() throws Exception {
        AIPracticeResultActivity screen = Robolectric.buildActivity(AIPracticeResultActivity.class,
                AIPracticeResultActivity.createIntent(app, 990801)).setup().get();
        TextView score = screen.findViewById(R.id.ai_result_score);
        // The score text stays empty until the record has loaded. Each round sleeps in real time
        // so the stub can answer, then advances the main looper by the same 25 ms. The loop gives
        // up after 400 rounds, about 10 seconds.
        for (int i = 0; i < 400 && score.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertEquals("75", score.getText().toString());
        String tips = ((TextView) screen.findViewById(R.id.ai_result_tips)).getText().toString();
        // The tips text is the failure message, so a mismatch prints what was shown.
        assertTrue(tips, tips.contains("连续练习1天") && tips.contains("打败了60%的用户"));

        // the second ball (a wrong answer) opens that question in the record's analysis
        screen.findViewById(R.id.ai_result_ball2).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own start.
        Intent analysis = shadowOf(app).getNextStartedActivity();
        assertEquals(NewHomeworkActivity.class.getName(), analysis.getComponent().getClassName());
        assertEquals(990801, analysis.getIntExtra("recordId", 0));
        assertEquals("INTELLIGENT_EXERCISE", analysis.getStringExtra("questionStatus"));
        // 9908012 is the questionId of sequence 2, the ball that was clicked.
        assertEquals(9908012, analysis.getIntExtra("selectQuestionId", 0));
        // the fifth ball has no answer behind it
        assertTrue(!screen.findViewById(R.id.ai_result_ball5).hasOnClickListeners());

        // on a phone's screen 查看解析 opens the whole record's analysis and 继续练习 starts a new practice
        shadowOf(Looper.getMainLooper()).idle();
        // The qualifiers give a phone-sized screen, so after the idle both buttons have a real
        // width and height.
        android.view.View analysisButton = screen.findViewById(R.id.ai_result_analysis), continueButton = screen.findViewById(R.id.ai_result_continue);
        assertTrue(analysisButton.getHeight() > 0 && analysisButton.getWidth() > 0 && continueButton.getHeight() > 0 && continueButton.getWidth() > 0);
        assertEquals("查看解析", ((TextView) ((android.view.ViewGroup) analysisButton).getChildAt(0)).getText().toString());
        assertEquals("继续练习", ((TextView) ((android.view.ViewGroup) continueButton).getChildAt(0)).getText().toString());
        analysisButton.performClick();
        Intent whole = shadowOf(app).getNextStartedActivity();
        assertEquals(990801, whole.getIntExtra("recordId", 0));
        // -1 means no single question is picked, so the whole record's analysis opens.
        assertEquals(-1, whole.getIntExtra("selectQuestionId", 0));
        continueButton.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // -1 as recordId starts a new practice rather than reopening this record.
        assertEquals(-1, next.getIntExtra("recordId", 0));
        // Continuing also closes the report.
        assertTrue(screen.isFinishing());
    }

    /**
     * This is a depth-first search for the first view with this id that isShown reports as
     * visible, and it returns null if there is none. findViewById would return the first match
     * even when that view is hidden.
     */
    private static android.view.View shown(android.view.View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = shown(((android.view.ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** In a ball's analysis, "ask a classmate" hands the question with a picture of it to the ask page. */
    @Test
    @SuppressWarnings("unchecked")
    public void askingAClassmateFromTheAnalysisSendsAPictureOfTheQuestion() throws Exception {
        ((java.util.List<Map<String, Object>>) record.get("questionList")).get(1).put("analysis", "资产按流动性分为流动资产和非流动资产。");
        // The router keeps a static context. Pointing it at this test's application makes the
        // routed ask page's start show up in shadowOf(app).
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        org.robolectric.android.controller.ActivityController<AIPracticeResultActivity> reportController = Robolectric.buildActivity(
                AIPracticeResultActivity.class, AIPracticeResultActivity.createIntent(app, 990801)).setup();
        AIPracticeResultActivity report = reportController.get();
        TextView score = report.findViewById(R.id.ai_result_score);
        for (int i = 0; i < 400 && score.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        report.findViewById(R.id.ai_result_ball2).performClick();
        org.robolectric.android.controller.ActivityController<NewHomeworkActivity> controller =
                Robolectric.buildActivity(NewHomeworkActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        android.view.View[] ask = new android.view.View[1];
        // The ask button only appears once the analysis page has loaded the question, so the
        // search repeats until it is shown.
        for (int i = 0; i < 400 && (ask[0] = shown(controller.get().getWindow().getDecorView(), R.id.tv_ask_student)) == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        ask[0].performClick();
        // the ask page is opened through the router, whose interceptors run off the main thread
        Intent asked = null;
        // Each round sleeps so the router's background interceptors can finish, then runs whatever
        // they posted to the main looper.
        for (int i = 0; i < 400 && (asked = shadowOf(app).getNextStartedActivity()) == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("com.zenvetia.bbs.askv3.AskSendActivityV3", asked.getComponent().getClassName());
        java.util.ArrayList<cn.finalteam.galleryfinal.model.PhotoInfo> pics = asked.getParcelableArrayListExtra("pics");
        // A non-empty file at the first picture's path shows the question was drawn to an image.
        assertTrue(new java.io.File(pics.get(0).getPhotoPath()).length() > 0);
        // The image file is deleted so it does not outlive the test.
        new java.io.File(pics.get(0).getPhotoPath()).delete();
        // The analysis page is torn down before the report page that started it.
        controller.pause().stop().destroy();
        reportController.pause().stop().destroy();
    }
}
