/*
 * Opens the make-up lesson activity through newIntent from a plain activity. One test waits for
 * the playback-token request and the room's launch-error toast. The other opens the screen without
 * courseware, user id or permissions, and checks only the teacher name. Each test runs against a
 * fresh StubServer, and stopBackend removes any user id that was set. waitFor advances the main
 * looper in 50 ms steps between short real sleeps.
 */
package com.zenvetia.course.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;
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

import server.Req;
import server.StubServer;

/**
 * BaiJia make-up lesson: once storage may be used, the screen asks for the playback token of
 * the lesson's make-up room and enters the room with it; the SDK stand-in has no playback service
 * and the screen shows the room's launch error.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiJiaMakeUpLessonTest {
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
    public void makeUpLessonAsksForItsPlaybackTokenAndEntersTheRoom() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        // Both storage permissions are granted before launch, so the screen can go on to ask for
        // the token.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CourseEntity course = new CourseEntity();
        course.setCourseId(2002);
        course.setCourseName("经济法");
        course.setCourseTeacherName("李老师");
        // This id is expected back as the token request's playWebcastId.
        course.setPlayWebcastIdForMakeUp("88123");
        // An empty courseware entity is set here, while the second test leaves it unset.
        course.setPdfUrlForMakeUp(new CoursewareMakeUpEntity());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BaiJiaMakeMissedLessonActivity screen = Robolectric.buildActivity(BaiJiaMakeMissedLessonActivity.class,
                BaiJiaMakeMissedLessonActivity.newIntent(from, course, "经济法", 4)).setup().get();

        // The playback launch error is only toasted after the token reply, so by then the token
        // request has been logged.
        waitFor(() -> ShadowToast.showedToast("playback service not available"));
        Req token = find("getBaijiaRepalyTokenForMakeUp.action");
        assertEquals("88123", String.valueOf(token.params.get("playWebcastId")));
        assertEquals("李老师", ((TextView) screen.findViewById(R.id.activity_baijia_video_teacher_name)).getText().toString());
    }

    @Test
    public void courseWithoutMakeUpCoursewareOpens() {
        CourseEntity course = new CourseEntity();
        course.setCourseId(2002);
        course.setCourseName("经济法");
        course.setCourseTeacherName("李老师");
        course.setPlayWebcastIdForMakeUp("88123");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BaiJiaMakeMissedLessonActivity screen = Robolectric.buildActivity(BaiJiaMakeMissedLessonActivity.class,
                BaiJiaMakeMissedLessonActivity.newIntent(from, course, "经济法", 4)).setup().get();
        assertEquals("李老师", ((TextView) screen.findViewById(R.id.activity_baijia_video_teacher_name)).getText().toString());
    }

    /**
     * Returns the first logged request ending with path, or fails with its name.
     */
    private static Req find(String path) {
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) return r;
        throw new AssertionError("no request " + path);
    }

    /**
     * Up to 2400 rounds of 50 ms looper time plus 25 ms real sleep, then a final assertion.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
