/*
 * Opens the confirm screen for order NO1, waits for the first notice's title, pages with next to
 * the second notice and then to the completion view. It then opens the screen for the same order
 * again and expects it to finish at once, since both notices were signed. The stub server is
 * started inside the test and stopped after it.
 */
package com.zenvetia.app.ui.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** The student signs each notice of an order in turn; signed notices are not asked again. */
@RunWith(RobolectricTestRunner.class)
public class StudentsToConfirmTest {

    @After
    public void stop() {
        StubServer.stop();
    }

    /**
     * Up to 3000 rounds of 20 ms, each running queued main-thread work, then a final assertion so
     * a timeout fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void noticesAreSignedOneByOne() throws Exception {
        StubServer.start(0);
        StudentsToConfirmActivity screen = Robolectric.buildActivity(StudentsToConfirmActivity.class,
                StudentsToConfirmActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "NO1")).setup().get();
        TextView title = screen.findViewById(R.id.info_title);
        await(() -> "学员须知".contentEquals(title.getText()));
        // Two notices in total, so two next taps reach the end.
        assertEquals("2", ((TextView) screen.findViewById(R.id.total_page)).getText().toString());
        screen.findViewById(R.id.next).performClick();
        await(() -> "退费说明".contentEquals(title.getText()));
        assertEquals("2", ((TextView) screen.findViewById(R.id.cur_page)).getText().toString());
        // A next tap on the last notice leads to the completion view instead of a third page.
        screen.findViewById(R.id.next).performClick();
        View done = screen.findViewById(R.id.confirm_completed);
        await(() -> done.getVisibility() == View.VISIBLE);

        StudentsToConfirmActivity again = Robolectric.buildActivity(StudentsToConfirmActivity.class,
                StudentsToConfirmActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "NO1")).setup().get();
        await(again::isFinishing);
    }
}
