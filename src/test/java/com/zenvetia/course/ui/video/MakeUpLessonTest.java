/*
 * Opens ZalrerexMakeMissedLessonActivity for a make-up course and checks what it asks the backend
 * and how its feedback panel behaves. The shared open helper stores user id 101, sets teacher,
 * make-up webcast id and an empty courseware entity, then starts the screen. The screen then
 * requests getJoinRoomTokenForMakeUp and ends its start-up on a toast. The rating tests fill in
 * the star bar, a label and a text, then submit. They read both the addScoreRecord request that
 * StubServer recorded and what the panel shows afterwards. One test runs with a phone-size
 * qualifier so the feedback button gets laid out with a real size.
 */
package com.zenvetia.course.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.customView.CustomRatingBar;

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
 * Talk-fun make-up lesson: the screen asks for the make-up room token of its lesson and opens
 * the replay with it (the SDK stand-in has no Talk-fun service and says so); the lesson's
 * rating panel on that screen sends a rating and shows it back, and a rating without stars is
 * refused with the form kept.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeUpLessonTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    private ZalrerexMakeMissedLessonActivity open() throws InterruptedException {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(2001);
        course.setCourseName("会计基础");
        course.setCourseTeacherName("王老师");
        course.setPlayWebcastIdForMakeUp("w77");
        // An empty courseware entity is attached here, while the second test leaves it unset, so
        // both shapes of course are opened.
        course.setPdfUrlForMakeUp(new CoursewareMakeUpEntity());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        return Robolectric.buildActivity(ZalrerexMakeMissedLessonActivity.class,
                ZalrerexMakeMissedLessonActivity.newIntent(from, course, "会计", 4)).setup().get();
    }

    @Test
    public void makeUpLessonAsksForItsRoomTokenAndOpensTheReplay() throws InterruptedException {
        ZalrerexMakeMissedLessonActivity screen = open();
        // Waiting for this toast lets the screen's start-up run to its end before the recorded
        // requests are searched.
        waitFor(() -> "初始化失败请重进".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Req token = find("getJoinRoomTokenForMakeUp.action");
        // The course id goes out as teachUnitId and the make-up webcast id w77 as playWebcastId.
        assertEquals("2001", String.valueOf(token.params.get("teachUnitId")));
        assertEquals("w77", String.valueOf(token.params.get("playWebcastId")));
        assertEquals("王老师", ((TextView) screen.findViewById(R.id.activity_zalrerex_video_teacher_name)).getText().toString());
        // The floating title is the course name with a leading dot and a bracketed suffix that the
        // screen adds.
        assertEquals(".会计基础【精华版】", ((TextView) screen.findViewById(R.id.fragment_video_float_tv_name)).getText().toString());
    }

    /** A make-up lesson without courseware still opens and asks for its room token. */
    @Test
    public void makeUpLessonWithoutCoursewareAsksForItsRoomToken() throws InterruptedException {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(2002);
        course.setCourseName("经济法");
        course.setPlayWebcastIdForMakeUp("w78");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Robolectric.buildActivity(ZalrerexMakeMissedLessonActivity.class,
                ZalrerexMakeMissedLessonActivity.newIntent(from, course, "会计", 4)).setup();
        // No screen is kept; the check is only that a token request for course 2002 went out with
        // the courseware left unset.
        waitFor(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("getJoinRoomTokenForMakeUp.action")
                && "2002".equals(String.valueOf(r.params.get("teachUnitId")))));
    }

    @Test
    public void ratingIsSentAndShownBack() throws InterruptedException {
        ZalrerexMakeMissedLessonActivity screen = open();
        LineAdaptiveLayout labels = screen.findViewById(R.id.fragment_video_feedback_the_comments_section);
        // Six label chips show once the label list has loaded; clicking before then would find no
        // child at index 0.
        waitFor(() -> labels.getChildCount() == 6);
        ((CustomRatingBar) screen.findViewById(R.id.fragment_video_feedback_sumbit_ratingbar)).setStar(4f);
        // The first label, which the panel later shows back as the only chosen label.
        labels.getChildAt(0).performClick();
        ((TextView) screen.findViewById(R.id.fragment_video_feedback_sumbit_edit)).setText("讲得很清楚");
        screen.findViewById(R.id.fragment_video_feedback_sumbit_btn).performClick();
        TextView shown = screen.findViewById(R.id.fragment_video_feedback_my_content);
        // The panel's own content view showing the entered text marks the end of the submit round
        // trip.
        waitFor(() -> "讲得很清楚".equals(shown.getText().toString()));
        Req sent = find("addScoreRecord.action");
        // The star value 4f reaches the backend as score 4.
        assertEquals("4", String.valueOf(sent.params.get("score")));
        assertEquals("2001", String.valueOf(sent.params.get("teachUnitId")));
        LineAdaptiveLayout mine = screen.findViewById(R.id.fragment_video_feedback_after_mycontent_layout);
        // Only the one clicked label is shown back in the after-submit layout.
        assertEquals(1, mine.getChildCount());
        assertEquals("讲解清晰", ((TextView) mine.getChildAt(0)).getText().toString());
    }

    @Test
    public void ratingWithoutStarsIsRefusedAndTheFormStays() throws InterruptedException {
        ZalrerexMakeMissedLessonActivity screen = open();
        // Submits with no stars set and no label or text.
        screen.findViewById(R.id.fragment_video_feedback_sumbit_btn).performClick();
        waitFor(() -> ShadowToast.showedToast("请先选择评分"));
        // The not-yet-submitted layout stays visible, so the refused form keeps its place.
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.fragment_video_feedback_no_sumbit_layout).getVisibility());
    }

    /** On a phone's screen the lesson's feedback button (反馈) opens the rating form, and the form's close button closes it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theFeedbackButtonOpensTheRatingForm() throws InterruptedException {
        ZalrerexMakeMissedLessonActivity screen = open();
        android.view.View form = screen.findViewById(R.id.fragment_video_feedback_sumbit_btn);
        // The submit button starts hidden, meaning the rating form is closed when the screen
        // opens.
        assertTrue(!form.isShown());
        android.view.ViewGroup button = screen.findViewById(R.id.activity_zalrerex_video_course_feed_back_layout);
        // Idling lets pending layout work run, so the button has a measured width and height to
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        assertEquals("反馈", ((TextView) button.getChildAt(0)).getText().toString());
        button.performClick();
        // The form's showing may be posted, so the looper runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isShown());

        android.view.View close = screen.findViewById(R.id.activity_zalrerex_video_make_missed_lesson_feed_back_cancel);
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        // No idle is needed here; the form hides within the click itself.
        assertTrue(!form.isShown());
    }

    /**
     * Returns the first recorded request with the path suffix, or fails the test naming the path.
     */
    private static Req find(String path) {
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) return r;
        throw new AssertionError("no request " + path);
    }

    /**
     * Polls up to 2400 times, running the main looper's due tasks and sleeping 25 ms each turn,
     * about 60 s in all, then asserts the condition.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
