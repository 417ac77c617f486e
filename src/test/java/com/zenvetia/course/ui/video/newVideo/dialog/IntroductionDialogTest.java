/*
 * Checks that asking a LiveEntryLauncher for lecture 701's introduction opens a dialog that fills
 * in the teacher and the learning goal. A StubServer is started before each test and stopped after
 * it. The dialog's fields are filled later, so the test polls until the teacher name appears and
 * only then reads the goal text.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.router.LiveEntryLauncher;
import server.StubServer;

/** A free lecture opened from a link (the home's freecourse link goes through LiveEntryLauncher) shows its introduction. */
@RunWith(RobolectricTestRunner.class)
public class IntroductionDialogTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Polls up to 2400 times, idling the main looper and sleeping 25 ms each round (about 60
     * seconds in all), so results posted back to the main thread can land. The final assertion
     * fails if the condition never became true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aFreeLectureShowsWhatItTeachesAndItsTeacher() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new LiveEntryLauncher(home, 701).requestIntroduction();
        // The dialog is read right after the call, so requestIntroduction must show it at once,
        // before any reply arrives.
        Dialog introduction = ShadowDialog.getLatestDialog();
        TextView teacher = introduction.findViewById(R.id.introduction_teacher_name);
        // Waiting only on the teacher name assumes the goal text is set in the same update.
        await(() -> "王老师".equals(teacher.getText().toString()));
        assertEquals("掌握六大会计要素和借贷记账法",
                ((TextView) introduction.findViewById(R.id.introduction_you_can_git_it_content)).getText().toString());
    }
}
