package com.zenvetia.course.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.zenvetia.core.greendao.dao.CourseEntity;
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
 * L04 ZalreRex (Talk-fun) live class, opened as the course list opens it: the screen's presenter
 * asks the backend for the room's join token and starts the SDK with it; the SDK stand-in has no
 * live service and the screen says the room could not be opened.
 */
@RunWith(RobolectricTestRunner.class)
public class ZalreRexLiveTest {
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
    public void liveClassAsksForItsRoomTokenAndStartsTheRoom() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(5006);
        course.setCourseName("税法");
        course.setCourseOnShowId("55601");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Robolectric.buildActivity(ZalreRexOnliveVideoActivity.class,
                ZalreRexOnliveVideoActivity.newIntent(from, course, 1)).setup();

        waitFor(() -> ShadowToast.showedToast("初始化失败请重进"));
        Req token = find("getJoinRoomToken.action");
        assertEquals("5006", String.valueOf(token.params.get("teachUnitId")));
        assertEquals("0", String.valueOf(token.params.get("joinType")));
    }

    private static Req find(String path) {
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) return r;
        throw new AssertionError("no request " + path);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
