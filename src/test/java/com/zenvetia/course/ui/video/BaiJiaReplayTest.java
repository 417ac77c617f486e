/*
 * Opens the replay activity through newIntent from a plain activity, with storage permissions
 * granted and a user id set. It checks the token request, the waiting label, the ranking list
 * filled from the backend, and that the float layer's small-screen button reaches the activity.
 * The server is started fresh for the test and stopped afterwards, and the user id is removed.
 * waitFor moves the main looper forward in 50 ms steps until the toast or the ranking adapter is
 * ready.
 */
package com.zenvetia.course.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.VideoRankEntity;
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
 * BaiJia replay, opened as the course list opens it: the screen asks for the lesson's playback
 * token and enters the room with it (the SDK stand-in has no playback service: its launch error is
 * shown), the ranking tab lists the lesson's students from the backend, and the float layer's
 * controls reach the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiJiaReplayTest {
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
    public void replayAsksForItsTokenEntersTheRoomAndListsTheRanking() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CourseEntity course = new CourseEntity();
        course.setCourseId(3003);
        course.setCourseName("税法");
        // A playWebcastId is given, but the token request is checked for teachUnitId, which
        // carries courseId 3003.
        course.setPlayWebcastId("99456");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BaiJiaPointVideoActivity screen = Robolectric.buildActivity(BaiJiaPointVideoActivity.class,
                BaiJiaPointVideoActivity.newIntent(from, course, "税法", 4)).setup().get();

        waitFor(() -> ShadowToast.showedToast("playback service not available"));
        assertEquals("3003", String.valueOf(find("getBaijiaRepalyToken.action").params.get("teachUnitId")));
        // The waiting label is read once the token exchange has ended in the launch error.
        assertEquals("录播视频正在准备", ((TextView) screen.findViewById(R.id.activity_baijia_immediately_text)).getText().toString());

        ListView ranking = screen.findViewById(R.id.fragment_video_ranking_data_listview);
        // The ranking loads on its own request, so the test polls until the adapter holds two
        // rows.
        waitFor(() -> ranking.getAdapter() != null && ranking.getAdapter().getCount() == 2);
        assertEquals("3003", String.valueOf(find("getAttendRankList.action").params.get("teachUnitId")));
        assertEquals("学员1", ((VideoRankEntity) ranking.getAdapter().getItem(0)).getUserName());

        // The float layer's controls reach the screen: its small-screen button turns the screen upright.
        screen.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        screen.findViewById(R.id.fragment_video_float_iv_smallscreen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    }

    /**
     * Returns the first logged request whose path ends with path, failing when none was sent.
     */
    private static Req find(String path) {
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) return r;
        throw new AssertionError("no request " + path);
    }

    /**
     * 2400 rounds allow up to 120 s of looper time and about 60 s of real sleep before the
     * assertion fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
