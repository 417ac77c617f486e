/*
 * Opens the live-class activity the way the course list does, from a plain activity through
 * newIntent. It then checks the room-sign request, the launch-error toast and the toast shown when
 * the network drops. Each test sets a user id against a fresh StubServer, and stopBackend removes
 * the id and stops the server. waitFor advances the main looper's clock in 50 ms steps between
 * short real sleeps until the expected toast appears.
 */
package com.zenvetia.course.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.Req;
import server.StubServer;

/**
 * BaiJia live class, opened as the course list opens it: the screen asks the backend to sign
 * the student into the lesson's room and enters the room with that sign; the SDK stand-in has no
 * live service and the screen shows the room's launch error. The room tells the student when the
 * network is lost.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiJiaLiveTest {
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
    public void liveClassAsksForItsRoomSignAndEntersTheRoom() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(5005);
        course.setCourseName("会计");
        // courseOnShowId is expected back as the sign request's room_id.
        course.setCourseOnShowId("55501");
        // A plain activity serves as the context passed to newIntent.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BaiJiaOnliveVideoActivity screen = Robolectric.buildActivity(BaiJiaOnliveVideoActivity.class,
                BaiJiaOnliveVideoActivity.newIntent(from, course, 1)).setup().get();

        // The launch error is only toasted after the room is entered with the sign, so once it has
        // shown, the sign request is already in the log.
        waitFor(() -> ShadowToast.showedToast("live service not available"));
        Req sign = find("getBaijiaSign.action");
        assertEquals("55501", String.valueOf(sign.params.get("room_id")));
        assertEquals("0", String.valueOf(sign.params.get("user_role")));
        // no red envelope is offered before the room announces one
        assertEquals(View.GONE, screen.findViewById(R.id.activity_baijia_red_envelope_image).getVisibility());
    }

    @Test
    public void lostNetworkIsToldInTheRoom() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(5006);
        course.setCourseOnShowId("55502");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<BaiJiaOnliveVideoActivity> room = Robolectric.buildActivity(BaiJiaOnliveVideoActivity.class,
                BaiJiaOnliveVideoActivity.newIntent(from, course, 1)).setup();
        waitFor(() -> ShadowToast.showedToast("live service not available"));

        // Clearing the active network and then broadcasting CONNECTIVITY_ACTION imitates a lost
        // connection while the room is open.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> ShadowToast.showedToast(app.getString(R.string.network_unavailable)));
        room.destroy();
    }

    /**
     * Returns the first recorded request whose path ends with the given suffix, and fails the test
     * when there is none.
     */
    private static Req find(String path) {
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) return r;
        throw new AssertionError("no request " + path);
    }

    /**
     * idleFor moves the looper clock forward 50 ms each round, so delayed posts also fire. 2400
     * rounds allow up to 120 s of looper time and about 60 s of real sleep before the final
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
