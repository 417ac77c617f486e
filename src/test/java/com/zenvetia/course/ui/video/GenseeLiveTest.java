package com.zenvetia.course.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.course.R;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.Req;
import server.StubServer;

/**
 * Gensee live class, opened as the course list opens it: the screen loads the Gensee library
 * and asks it to resolve the lesson's room; the SDK stand-in has no live service, so the room
 * cannot be resolved and the screen closes. Its ranking tab asks for the lesson's ranking; the quiz
 * tab asks for nothing until the room announces a quiz.
 */
@RunWith(RobolectricTestRunner.class)
public class GenseeLiveTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        SharedPrefsHelper.getInstance(app).remove("userId");
        StubServer.stop();
    }

    @Test
    public void liveClassWithoutLiveServiceClosesAndAsksForTheLessonsRanking() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(5006);
        course.setCourseName("税法");
        course.setCourseOnShowId("55601");
        course.setQuizzesGroupId("78");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GenseeOnliveVideoActivity screen = Robolectric.buildActivity(GenseeOnliveVideoActivity.class,
                GenseeOnliveVideoActivity.newIntent(from, course, 1)).setup().get();

        assertTrue(ShadowToast.showedToast("加载成功"));
        assertTrue(screen.isFinishing());
        // the line guide shows until tapped away; the red envelope button waits for the room's offer
        assertEquals(View.VISIBLE, screen.rl_chooseLine.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.activity_gensee_red_envelope_image).getVisibility());
        waitFor(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("getAttendRankList.action")));
        assertEquals("5006", String.valueOf(find("getAttendRankList.action").params.get("teachUnitId")));
        assertTrue(StubServer.requests().stream().noneMatch(r -> r.path.endsWith("getQuizzesPaperList")));
    }

    private static Req find(String path) {
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) return r;
        throw new AssertionError("no request " + path);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
