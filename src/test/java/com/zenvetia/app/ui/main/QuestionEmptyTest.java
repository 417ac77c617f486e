/*
 * Starts the stub server around each test and opens the free question bank screen the way the mine
 * tab does. It then checks that the title bar sits on top and that two module labels appear. The
 * helpers poll the main looper until a condition holds, and search the view tree for a visible
 * text.
 */
package com.zenvetia.app.ui.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** The free question bank page (the mine tab's question bank for a student without a course package) lists its modules. */
@RunWith(RobolectricTestRunner.class)
public class QuestionEmptyTest {

    @Before
    public void start() throws Exception {
        // Each test gets its own running stub server, and stop() shuts it down so no state carries
        // into the next test.
        StubServer.start(0);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    /**
     * Polls at most 1200 rounds, 50 ms apart (about 60 s). After each sleep it runs pending
     * main-looper work so that posted callbacks reach the views. It fails through the final assert
     * if the condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search for a TextView that is shown and whose text equals the given string;
     * hidden views never match.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void modulesShowAsRows() throws Exception {
        // opened as the mine tab opens it
        QuestionEmptyActivity screen = Robolectric.buildActivity(QuestionEmptyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionEmptyActivity.class)).setup().get();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(screen);
        // The first label only appears once the module list has loaded, so it is awaited. The
        // second is then checked without waiting, which relies on it being in place by the time
        // the first one is.
        await(() -> shows(screen.getWindow().getDecorView(), "自考本科"));
        assertTrue(shows(screen.getWindow().getDecorView(), "资格证考试"));
    }
}
