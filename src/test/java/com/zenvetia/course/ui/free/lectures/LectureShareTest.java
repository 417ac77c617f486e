package com.zenvetia.course.ui.free.lectures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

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

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.Req;
import server.StubServer;

/**
 * Lecture share: the share poster of a free lecture, opened with the lecture's id as its route
 * hands it, asks the server for that lecture's poster and QR code for the student; its close
 * button leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class LectureShareTest {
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
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void sharePosterIsAskedForTheLecture() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        // the intent of the route AppRouter.openLecturesShare takes (/course/LecturesShareActivity, int courseId);
        // the screen's base injects the extra as ARouter's Autowired does
        Intent open = new Intent(app, LecturesShareActivity.class).putExtra("courseId", 77);
        LecturesShareActivity screen = Robolectric.buildActivity(LecturesShareActivity.class, open).setup().get();
        waitFor(() -> find("course/freeLectureShareInfo") != null);
        Req asked = find("course/freeLectureShareInfo");
        assertEquals("77", String.valueOf(asked.params.get("id")));
        assertEquals("101", String.valueOf(asked.params.get("userId")));
        assertEquals("1", String.valueOf(asked.params.get("type")));

        android.view.View shut = screen.findViewById(R.id.lectures_share_shut);
        assertTrue(shut.isShown() && shut.getWidth() > 0 && shut.getHeight() > 0);
        shut.performClick();
        // ButterKnife holds back every tap until the main looper runs: let it run before the test ends
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /** On a phone's screen the poster's two share buttons show 微信好友 and 朋友圈, and a tap shares the poster (here: WeChat is not installed). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theShareButtonsShareThePoster() throws InterruptedException {
        Intent open = new Intent(app, LecturesShareActivity.class).putExtra("courseId", 77);
        LecturesShareActivity screen = Robolectric.buildActivity(LecturesShareActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int[] buttons = {R.id.lectures_share_ll_wechat, R.id.lectures_share_ll_wxtimeline};
        String[] words = {"微信好友", "朋友圈"};
        for (int i = 0; i < 2; i++) {
            android.view.ViewGroup button = screen.findViewById(buttons[i]);
            assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
            assertEquals(words[i], ((android.widget.TextView) button.getChildAt(0)).getText().toString());
            org.robolectric.shadows.ShadowToast.reset();
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("请先安装微信", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    private static Req find(String path) {
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) return r;
        return null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
