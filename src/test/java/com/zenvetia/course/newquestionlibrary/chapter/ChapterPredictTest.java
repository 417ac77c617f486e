/*
 * Opens the chapter practice activity with preferences set beforehand, then polls, advancing the
 * main looper, until its views reflect StubServer's replies. The first test reads the header
 * figures for subject 7101. The second starts on subject 0, switches the stored subject and
 * restarts the activity to see the chapters return. The third overrides the WeChat-status route so
 * that the consult button appears, then taps it. tearDown clears userId and chapter_subject_id, so
 * each test sets its own.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.Json;
import server.Reply;
import server.StubServer;

/** The chapter practice page (home's practice entry) heads its chapters with the subject's correct rate, questions done and done today. */
@RunWith(RobolectricTestRunner.class)
public class ChapterPredictTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("chapter_subject_id");
    }

    @Test
    public void theSubjectsFiguresMatchItsChapters() throws Exception {
        // Both values are stored before the activity is built, so they are in place when it loads.
        UserPrefs.setUserId(app, "7321");
        UserPrefs.setChapterSubjectId(app, 7101);
        ChapterNewActivity screen = Robolectric.buildActivity(ChapterNewActivity.class).setup().get();
        TextView done = screen.findViewById(R.id.done_count);
        // Each round sleeps 20 ms and advances the looper by 50 ms, for up to 200 rounds. The done
        // count is polled as the sign that the header is filled, and the other figures are then
        // read without waiting.
        for (int i = 0; i < 200 && !"7".contentEquals(done.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals("7", done.getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.today_count)).getText().toString());
        // The correct rate shows one decimal place and a percent sign, as in 71.4%.
        assertEquals("71.4%", ((TextView) screen.findViewById(R.id.correct_ration)).getText().toString());
    }

    /** A subject with no chapters shows the empty page; a subject picked after it shows its chapters on coming back. */
    @Test
    public void theChaptersOfASubjectPickedAfterAnEmptyOneShow() throws Exception {
        UserPrefs.setUserId(app, "7321");
        // Subject 0 is the subject with no chapters, so the list should end up hidden once loading
        // completes.
        UserPrefs.setChapterSubjectId(app, 0);
        org.robolectric.android.controller.ActivityController<ChapterNewActivity> controller =
                Robolectric.buildActivity(ChapterNewActivity.class).setup();
        androidx.recyclerview.widget.RecyclerView chapters = controller.get().findViewById(R.id.chapter);
        // Waits for the list to become GONE, because hiding the list is how the empty page shows.
        for (int i = 0; i < 200 && chapters.getVisibility() != android.view.View.GONE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(android.view.View.GONE, chapters.getVisibility());
        // the student picks another subject and comes back
        UserPrefs.setChapterSubjectId(app, 7101);
        // Taking the activity through stop and restart brings it back to the foreground after the
        // stored subject has changed to 7101.
        controller.pause().stop().restart().start().resume();
        for (int i = 0; i < 200 && chapters.getAdapter().getItemCount() != 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(2, chapters.getAdapter().getItemCount());
        // The list must be made visible again, not only refilled, because the empty subject left
        // it GONE.
        assertEquals(android.view.View.VISIBLE, chapters.getVisibility());
        controller.pause().stop().destroy();
    }

    /** A student who has not added the teacher's WeChat gets 立即咨询 on a phone's screen; a tap goes to WeChat (here: not installed). */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theConsultButtonShowsItsWordAndTakesATap() throws Exception {
        // A status of 0 stands for the teacher's WeChat not yet being added, which is the case
        // where the consult button shows.
        StubServer.route("assist/getAddWechatStatus", r -> Reply.flag(Json.obj("status", 0)));
        ChapterNewActivity screen = Robolectric.buildActivity(ChapterNewActivity.class).setup().get();
        android.view.ViewGroup consult = screen.findViewById(R.id.consult_now);
        // Waits for a button that is both shown and laid out with a nonzero height, not merely one
        // marked visible.
        for (int i = 0; i < 200 && !(consult.isShown() && consult.getHeight() > 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(true, consult.isShown() && consult.getWidth() > 0 && consult.getHeight() > 0);
        assertEquals("立即咨询", ((TextView) consult.getChildAt(0)).getText().toString());
        // WeChat is not installed in this environment, so the tap ends in the not-installed toast.
        consult.performClick();
        assertEquals(app.getString(R.string.core_not_install_wechat_tips), ShadowToast.getTextOfLatestToast());
    }
}
