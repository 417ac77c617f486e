/*
 * Robolectric tests that open the replay screen for a course built in code, then check what it
 * shows and which requests StubServer logged. startBackend starts the server fresh for each test.
 * stopBackend stops it and also removes the userId preference that open sets. open marks the size
 * of the request log in before, and since, count and find read only the requests logged after that
 * mark. waitFor advances the main looper in 50 ms steps between short real sleeps, so work off the
 * main thread and the callbacks it posts both get to run.
 */
package com.zenvetia.course.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalrerex.sdk.module.system.HtSystemBroadcastEntity;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.Json;
import server.Reply;
import server.Req;
import server.StubServer;

/**
 * Talk-fun replay, opened as the course list opens it: the screen asks the room token of its
 * lesson and opens the playback with it; the SDK stand-in has no Talk-fun service and says so.
 * An expired replay asks nothing and says it has expired. The room's quiz broadcast loads the
 * lesson's quizzes again while none has been listed.
 */
@RunWith(RobolectricTestRunner.class)
public class ZalreRexReplayTest {
    /**
     * The one application context that the preferences, the stub setup and LocalBroadcastManager
     * all share.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        // Removing the id set in open keeps it from leaking into the next test that reads user
        // preferences.
        SharedPrefsHelper.getInstance(app).remove("userId");
        StubServer.stop();
    }

    /** Requests served before this test's screen opened (other tests ask the same token endpoint). */
    private int before;

    private ZalreRexPointVideoActivity open(int replayState) {
        // The mark is taken before the activity is built, because setup() can already send the
        // token request.
        before = StubServer.requests().size();
        UserPrefs.setUserId(app, "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(4005);
        course.setCourseName("税法");
        course.setPlayWebcastId("55667788");
        course.setQuizzesGroupId("301");
        // State 0 leads to the token request, while state 1 leads to the expired text and no token
        // request, as expiredReplayAsksNoToken checks.
        course.setReplayState(replayState);
        // A plain started activity only serves as the context that newIntent needs.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        return Robolectric.buildActivity(ZalreRexPointVideoActivity.class,
                ZalreRexPointVideoActivity.newIntent(from, course, "税法", 4)).setup().get();
    }

    @Test
    public void replayAsksItsRoomTokenAndOpensThePlayback() throws InterruptedException {
        ZalreRexPointVideoActivity screen = open(0);
        // The toast marks the end of the playback attempt, so the token request is in the log by
        // the time it shows.
        waitFor(() -> ShadowToast.showedToast("初始化失败请重进"));
        Req token = find("getJoinRoomToken.action");
        // String.valueOf lets the check hold whether the param was logged as a number or as text.
        assertEquals("4005", String.valueOf(token.params.get("teachUnitId")));
        assertEquals("1", String.valueOf(token.params.get("joinType")));
        assertEquals("录播视频正在准备", ((TextView) screen.findViewById(R.id.activity_gensee_immediately_text)).getText().toString());
        assertEquals("税法", ((TextView) screen.findViewById(R.id.fragment_video_float_tv_name)).getText().toString());
        // the line guide shows until the student taps it away
        assertEquals(View.VISIBLE, screen.rl_chooseLine.getVisibility());
    }

    @Test
    public void replayOpensWithItsChatTabHighlighted() throws InterruptedException {
        ZalreRexPointVideoActivity screen = open(0);
        waitFor(() -> ShadowToast.showedToast("初始化失败请重进"));
        TextView chat = screen.findViewById(R.id.activity_zalrerex_video_tab_chat);
        assertEquals(android.graphics.Color.parseColor("#ce0000"), chat.getCurrentTextColor());
    }

    @Test
    public void roomQuizBroadcastLoadsTheQuizzesAgain() throws InterruptedException {
        // the lesson has no quiz yet when the replay opens
        StubServer.route("mobile_uc/my_tiku/getQuizzesPaperList", r -> Reply.rs(Json.obj("quizzesPaperList", Json.arr())));
        open(0);
        // Waiting for exactly one quiz list request confirms that the first load happened after
        // the mark.
        waitFor(() -> ShadowToast.showedToast("初始化失败请重进") && count("getQuizzesPaperList") == 1);
        // The extra 500 ms of looper time lets any delayed reload land before asked is taken as
        // the baseline.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        int asked = count("getQuizzesPaperList");

        // The action and the "type"/"msg" extras are what the room's receiver must see for it to
        // react.
        Intent quiz = new Intent("COM.ZALREREX.BROADCAST.broadcast");
        quiz.putExtra("type", "broadcast");
        quiz.putExtra("msg", new HtSystemBroadcastEntity("s"));
        // The local broadcast is handled on the main looper, which waitFor keeps idling.
        LocalBroadcastManager.getInstance(app).sendBroadcast(quiz);
        // rooms that earlier tests left open hear the broadcast too: some request after it is this lesson's
        waitFor(() -> since().stream().filter(r -> r.path.endsWith("getQuizzesPaperList")).skip(asked)
                .anyMatch(r -> "301".equals(r.str("quizzesGroupId"))));
    }

    /**
     * Matches by path suffix, so a path such as "getQuizzesPaperList" matches the full endpoint
     * URL.
     */
    private int count(String path) {
        int n = 0;
        for (Req r : since()) if (r.path.endsWith(path)) n++;
        return n;
    }

    @Test
    public void expiredReplayAsksNoToken() throws InterruptedException {
        ZalreRexPointVideoActivity screen = open(1);
        // No token request is expected here, so one idle of the main looper is all the test waits
        // before it reads the text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("课程已过期，如有问题请联系班主任", ((TextView) screen.findViewById(R.id.activity_gensee_immediately_text)).getText().toString());
        for (Req r : since()) assertTrue(r.path, !r.path.endsWith("getJoinRoomToken.action"));
    }

    /**
     * The sublist runs from the mark to the log's end at the time of the call, so each call sees
     * the latest requests.
     */
    private java.util.List<Req> since() {
        java.util.List<Req> all = StubServer.requests();
        return all.subList(before, all.size());
    }

    /**
     * Returns the earliest matching request after the mark, and fails the test when there is none.
     */
    private Req find(String path) {
        for (Req r : since()) if (r.path.endsWith(path)) return r;
        throw new AssertionError("no request " + path);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 2400 rounds of 50 ms looper time and 25 ms real sleep, which is about 60 s of
        // real waiting.
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        // Checked once more, so a condition that never held fails the test here.
        assertTrue(done.getAsBoolean());
    }
}
