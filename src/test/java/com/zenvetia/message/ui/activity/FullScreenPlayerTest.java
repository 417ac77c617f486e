/*
 * Opens the full-screen player through AppRouter with a video URL and a title. It then checks the
 * title text, the URL in the player's data source, and that the back image closes the screen. Only
 * the URL handed to the player is compared, not playback.
 */
package com.zenvetia.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.message.view.FullScreenPlayerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.AppRouter;

/** A video opened from a message or a course page plays full screen under its title; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenPlayerTest {

    @Before
    public void setUp() throws Exception {
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * Unlike idleMainLooper, idleFor moves the main looper's clock 50 ms ahead on each pass, so
     * tasks posted with a delay also run; polling stops after ten seconds of real time without
     * failing.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void videoOpensUnderItsTitle() throws Exception {
        AppRouter.openFullScreenPlayer("http://127.0.0.1:9/lesson.mp4", "第一章 导学");
        Intent[] opened = new Intent[1];
        // The route's start is recorded on this test's Application because setUp pointed ARouter
        // at it.
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(opened[0]);

        // Building from the recorded Intent hands the URL and title extras to the activity.
        FullScreenPlayerActivity screen = Robolectric.buildActivity(FullScreenPlayerActivity.class, opened[0]).setup().get();
        assertEquals("第一章 导学", ((TextView) screen.findViewById(R.id.player_title)).getText().toString());
        FullScreenPlayerView player = screen.findViewById(R.id.full_screen_player);
        assertEquals("http://127.0.0.1:9/lesson.mp4", player.jzDataSource.getCurrentUrl().toString());

        screen.findViewById(R.id.player_back_img).performClick();
        // Checked without waiting, so the back click must finish the activity synchronously.
        assertTrue(screen.isFinishing());
    }
}
