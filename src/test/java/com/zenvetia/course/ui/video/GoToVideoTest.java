/*
 * Starts GoToVideoActivity with only a course id extra and checks where it goes once the
 * getTeachUnitById answer arrives. One route in the before-hook serves every case by courseId.
 * 9301 is on air, 9302 is being recorded, and 9303 carries separate make-up webcast and provider
 * fields. 9304 returns rs 0 with an error code, and any other id gets the seed answer. Each test
 * waits until the screen finishes, then reads either the next started activity or the toast it
 * left.
 */
package com.zenvetia.course.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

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
import server.StubServer;

/**
 * Entry from a link or push (/course/gotovideoactivity with a course id): the helper screen
 * looks the lesson up for the user and opens the live room of a lesson on air; a lesson still
 * being recorded only gets a notice.
 */
@RunWith(RobolectricTestRunner.class)
public class GoToVideoTest {
    // the seed's answer for other callers of this endpoint (in-class quiz papers of a lesson)
    private static final String SEED = "{\"quizPapers\":[{\"paperId\":\"101\",\"paperName\":\"名称1\",\"quizzesPaperStatusCode\":\"101\",\"recordId\":\"101\"}]}";

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
        StubServer.route("mobile_uc/my_lesson/getTeachUnitById.action", r -> {
            String id = r.str("courseId", "");
            if (id.equals("9303")) return Reply.rs(Json.obj("id", 9303, "teachUnitName", "补录课", "liveProvider", "melsanor",
                    "courseLiveStatus", 4, "playWebcastId", "9303", "productionName", "课程",
                    "playWebCastIdForMakeUp", "8803", "liveProviderMakeUp", "gensee"));
            // Built without Reply.rs, so the body is rs 0 with errorCode 1 and holds no lesson.
            if (id.equals("9304")) return Json.obj("rs", 0, "rsdesp", "", "errorCode", "1");
            // Ids other than the four cases fall back to SEED, so other callers of this endpoint
            // still get their quiz-paper answer.
            if (!id.equals("9301") && !id.equals("9302")) return Reply.rs(Json.parse(SEED));
            // The two lesson ids share this answer; courseLiveStatus, 1 for 9301 and 3 for 9302,
            // is the only field that separates on air from being recorded.
            return Reply.rs(Json.obj("id", Integer.parseInt(id), "teachUnitName", "直播课", "liveProvider", "melsanor",
                    "courseLiveStatus", id.equals("9301") ? 1 : 3, "playWebcastId", id, "productionName", "课程",
                    "attendClassDate", "2026-12-15", "attendClassTime", "19:00", "courseOnShowId", id));
        });
    }

    @After
    public void stopBackend() {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    /**
     * Returns the result so the caller asserts it. idle() runs only tasks already due and does not
     * advance the looper's clock; the 25 ms sleep lets background answers arrive, up to 2400
     * turns.
     */
    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return done.getAsBoolean();
    }

    /**
     * Builds the intent a link or push entry would deliver, with the course id as an int extra.
     */
    private static GoToVideoActivity open(int courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoToVideoActivity.class)
                .putExtra("goto_video_course_id", courseId);
        return Robolectric.buildActivity(GoToVideoActivity.class, intent).setup().get();
    }

    @Test
    public void lessonOnAirOpensItsLiveRoom() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        GoToVideoActivity screen = open(9301);
        assertTrue(waitFor(screen::isFinishing));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NewVideoOnliveActivity.class.getName(), next.getComponent().getClassName());
        // ONLIVE in the status extra is what marks the live room; the make-up case below opens
        // with POINT instead.
        assertEquals("ONLIVE", next.getStringExtra("newVideoStatus"));
    }

    @Test
    public void lessonBeingRecordedOnlyGetsANotice() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        GoToVideoActivity screen = open(9302);
        assertTrue(waitFor(screen::isFinishing));
        assertTrue(ShadowToast.showedToast("课程正在录制中，请稍后观看"));
        // Null means the screen closed after its toast without starting anything.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void makeUpLessonOpensWithItsMakeUpProvider() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        GoToVideoActivity screen = open(9303);
        assertTrue(waitFor(screen::isFinishing));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("POINT", next.getStringExtra("newVideoStatus"));
        // getIntExtra falls back to -1 when the extra is missing, so 0 shows the extra was set,
        // taken from the make-up provider.
        assertEquals(0, next.getIntExtra("newVideoSupplier", -1));  // gensee, the make-up provider
    }

    @Test
    public void answerWithoutTheLessonGetsANoticeAndCloses() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        GoToVideoActivity screen = open(9304);
        assertTrue(waitFor(screen::isFinishing));
        // 9304's answer holds no lesson, so the screen leaves this toast and closes.
        assertTrue(ShadowToast.showedToast("好像不是你的课程，快去看看其他内容"));
    }
}
