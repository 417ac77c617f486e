/*
 * Types feedback with spaces around it into the feedback activity and sends it with the action
 * bar's right text. It then polls for up to about ten seconds until the form is hidden and checks
 * that the action bar title has become the thanks string. The server is started inside the test
 * and stopped in tearDown.
 */
package com.zenvetia.app.ui.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** Feedback typed on the feedback screen is sent, and the screen thanks the user. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    /**
     * Stops the server after every test, including one that fails after starting it.
     */
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void sentFeedbackShowsTheThanks() throws Exception {
        StubServer.start(0);
        ActivityController<FeedBackActivity> controller = Robolectric.buildActivity(FeedBackActivity.class).setup();
        FeedBackActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_feed_back)).setText("  the player stops  ");
        activity.getCustomActionBar().findViewById(R.id.headerRightText).performClick();
        View form = activity.findViewById(R.id.rl_feed_back);
        // 200 rounds of a 50 ms sleep plus looper idling give about ten seconds for the server's
        // reply to hide the form.
        for (int i = 0; i < 200 && form.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, form.getVisibility());
        assertEquals(activity.getString(R.string.feed_back_thanks),
                ((TextView) activity.getCustomActionBar().findViewById(R.id.actionbarTitle)).getText().toString());
    }
}
