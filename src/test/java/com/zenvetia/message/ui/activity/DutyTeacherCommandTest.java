/*
 * Walks DutyTeacherCommandAty through a rating. A submit with no rating chosen must only show a
 * prompt toast. Then a rating choice and a written opinion are submitted. They must arrive at the
 * local server as one stored rating, checked by messageId, satisfaction and opinion, while the
 * screen finishes with RESULT_OK. The intent extras identify message 77 and the teacher.
 */
package com.zenvetia.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zenvetia.app.R;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import server.StubServer;

/** The student rates the duty teacher's chat; the rating reaches the backend and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class DutyTeacherCommandTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void ratingIsRequiredThenSent() throws Exception {
        // Started inside the test; tearDown stops it.
        StubServer.start(0);
        Intent intent = new Intent().putExtra("mMessageId", 77).putExtra("mTeacherName", "王老师")
                .putExtra("mTeacherAccount", "teacher01").putExtra("mSessionId", "s-77");
        ActivityController<DutyTeacherCommandAty> controller = Robolectric.buildActivity(DutyTeacherCommandAty.class, intent).setup();
        DutyTeacherCommandAty screen = controller.get();

        // No rating chosen yet, so submit must stop at the toast.
        screen.findViewById(R.id.m_submit_btn).performClick();
        assertEquals("提交之前要先评价哦~", ShadowToast.getTextOfLatestToast());

        // The third rating button; its choice must reach the server as the satisfaction value
        // checked at the end.
        screen.findViewById(R.id.m_rb_3).performClick();
        ((EditText) screen.findViewById(R.id.m_edit_text)).setText("回答很及时");
        ShadowLooper.idleMainLooper(); // the clicks are debounced until the main looper runs
        screen.findViewById(R.id.m_submit_btn).performClick();
        List<Map<String, Object>> ratings = Store.list("duty-ratings");
        // Finishing marks the submit's response as handled; the stored rating is checked only
        // after it.
        await(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(screen).getResultCode());
        // Exactly one rating: the earlier unrated submit must not have sent anything.
        assertEquals(1, ratings.size());
        assertEquals(77, ratings.get(0).get("messageId"));
        assertEquals("满意", ratings.get(0).get("satisfaction"));
        assertEquals("回答很及时", ratings.get(0).get("evaluationOpinion"));
    }
}
