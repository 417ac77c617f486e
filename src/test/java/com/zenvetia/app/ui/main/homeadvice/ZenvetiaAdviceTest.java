/*
 * Opens the feedback screen against the stub server and waits for three problem options to appear.
 * It checks that the loading dialog is gone, then types a description, picks the first option and
 * submits. The submit button must stay disabled with only text typed and become enabled once an
 * option is picked. After submitting, the test waits for the activity to finish and then reads the
 * last recorded feedback request to check the option id and the text.
 */
package com.zenvetia.app.ui.main.homeadvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.Req;
import server.StubServer;

/** On the feedback screen the user picks a problem of the first category and describes it; both are sent. */
@RunWith(RobolectricTestRunner.class)
public class ZenvetiaAdviceTest {

    @Before
    public void start() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void chosenProblemAndTextAreSent() throws Exception {
        ZenvetiaAdviceActivity activity = Robolectric.buildActivity(ZenvetiaAdviceActivity.class).setup().get();
        // The view is looked up again on each poll, so the condition tolerates the list not
        // existing yet; three laid-out children are required.
        await(() -> {
            RecyclerView options = activity.findViewById(R.id.rv_question_option);
            return options != null && options.getChildCount() == 3;
        });
        // the loading dialog shown while the options load is gone once they are shown
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
        View submit = activity.findViewById(R.id.tv_advice_submit);
        ((EditText) activity.findViewById(R.id.et_advice_content)).setText("第三节视频一直卡顿");
        // Text alone must not enable submit; a picked option is also required.
        assertFalse(submit.isEnabled());
        ((RecyclerView) activity.findViewById(R.id.rv_question_option)).getChildAt(0).performClick();
        assertTrue(submit.isEnabled());
        submit.performClick();
        await(activity::isFinishing);
        Req sent = null;
        // If several submit requests were recorded, the last one is the one checked.
        for (Req r : StubServer.requests()) if (r.path.endsWith("userFeedback/submit")) sent = r;
        // The first option row must go out with option id "201", and the typed text must go out
        // unchanged as comments.
        assertEquals("201", sent.str("optionId"));
        assertEquals("第三节视频一直卡顿", sent.str("comments"));
    }
}
