/*
 * Tests VideoEvaluationViewModel both directly and through the feedback dialog of
 * NewVideoOnliveActivity, with a StubServer started before each test and stopped after. Each view
 * model loads on construction, and a test waits for getRequestStatus() to reach 1 before it acts.
 * Each test rates its own lesson or course id (7101, 7102, 7103, 9001, 9002), so a stored rating
 * for one never shows up in another. A second view model built for the same id is how the tests
 * check what was stored.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** A lesson is rated with stars, labels that fit the score and a comment; the rating is kept and shown again. */
@RunWith(RobolectricTestRunner.class)
public class LessonEvaluationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        // Removes the "userId" entry so the next test does not start with it set.
        SharedPrefsHelper.getInstance(app).remove("userId");
        StubServer.stop();
    }

    /**
     * Polls up to 2400 times with a 25 ms sleep each round (about 60 seconds), idling the main
     * looper so posted callbacks run, then asserts the condition.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void ratingIsStoredAndShownAgain() throws Exception {
        VideoEvaluationViewModel vm = new VideoEvaluationViewModel(app, 7101L);
        // Waits for both the finished load and all six labels, since the filtering below reads the
        // full label list.
        waitFor(() -> vm.getRequestStatus().get() == 1 && vm.getLabels().size() == 6);
        assertNull(vm.getRecord().get());

        vm.getScore2().set(5);
        // A score of 5 leaves 2 of the 6 labels.
        assertEquals(2, vm.getFilteredLabels().size());
        vm.getSelectedLabels().add(vm.getFilteredLabels().get(0));
        vm.getFeedbackInput().set("讲得很清楚");
        vm.submit();
        waitFor(() -> vm.getSubmitted().get());

        // A fresh view model for 7101 must load the saved rating: score 5, the comment, and
        // "讲解清晰", the first five-star label picked above.
        VideoEvaluationViewModel again = new VideoEvaluationViewModel(app, 7101L);
        waitFor(() -> again.getRecord().get() != null);
        assertEquals(5, again.getRecord().get().getScore());
        assertEquals("讲得很清楚", again.getFeedbackInput().get());
        assertEquals("讲解清晰", again.getRecord().get().getLabels().get(0).label);
    }

    /**
     * Builds and binds one holder per adapter position itself rather than reading the grid's child
     * views, so the labels can be read without a layout pass.
     */
    private static List<String> options(RecyclerView grid) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, grid.getAdapter().getItemViewType(i));
            grid.getAdapter().bindViewHolder(holder, i);
            texts.add(((CheckBox) holder.itemView.findViewById(R.id.cb_item)).getText().toString());
        }
        return texts;
    }

    /** The live room's rating dialog offers four and five stars the labels of their level. */
    @Test
    public void fourAndFiveStarsOfferTheirLabels() throws Exception {
        UserPrefs.setUserId(app, "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(9001);
        course.setCourseName("直播课");
        course.setLiveProvider("melsanor");
        course.setPlayWebcastId("9001");
        course.setCourseOnShowId("9001");
        NewVideoOnliveActivity room = Robolectric.buildActivity(NewVideoOnliveActivity.class,
                NewVideoOnliveActivity.createStartIntent(app, course, 1, "课程", "ONLIVE", false, "melsanor")).setup().get();
        room.findViewById(R.id.activity_new_video_right_bottom_feed_back_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup stars = dialog.findViewById(R.id.fragment_video_feedback_sumbit_ratingbar);
        RecyclerView grid = dialog.findViewById(R.id.fragment_video_feedback_the_comments_section);
        // a star tapped before the labels have come asks for them again
        waitFor(() -> {
            // Taps the fourth star (index 3) again on every round until the grid has an adapter.
            stars.getChildAt(3).performClick();
            return grid.getAdapter() != null;
        });
        // Four stars offer one label, and five stars offer the two five-star labels.
        assertEquals(List.of("互动有趣"), options(grid));
        stars.getChildAt(4).performClick();
        // Lets the adapter change posted by the fifth star run before the labels are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("讲解清晰", "重点突出"), options(grid));
    }

    /** With no rating stored yet, a star opens the labels and the comment box. */
    @Test
    public void aStarOpensLabelsAndComment() throws Exception {
        VideoEvaluationViewModel vm = new VideoEvaluationViewModel(app, 7103L);
        waitFor(() -> vm.getRequestStatus().get() == 1);
        vm.getScore2().set(4);
        assertTrue(vm.getLabelsVisible().get());
        assertTrue(vm.getCommentVisible().get());
    }

    /** A new star drops the label picked for the old one, so submitting asks for a label or text again. */
    @Test
    public void aNewStarAsksAgainForALabelOrText() throws Exception {
        UserPrefs.setUserId(app, "101");
        CourseEntity course = new CourseEntity();
        course.setCourseId(9002);
        course.setCourseName("直播课");
        course.setLiveProvider("melsanor");
        course.setPlayWebcastId("9002");
        course.setCourseOnShowId("9002");
        NewVideoOnliveActivity room = Robolectric.buildActivity(NewVideoOnliveActivity.class,
                NewVideoOnliveActivity.createStartIntent(app, course, 1, "课程", "ONLIVE", false, "melsanor")).setup().get();
        room.findViewById(R.id.activity_new_video_right_bottom_feed_back_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup stars = dialog.findViewById(R.id.fragment_video_feedback_sumbit_ratingbar);
        RecyclerView grid = dialog.findViewById(R.id.fragment_video_feedback_the_comments_section);
        waitFor(() -> {
            stars.getChildAt(3).performClick();
            return grid.getAdapter() != null;
        });
        // Binds position 0, the only four-star label, and checks it by clicking its CheckBox.
        RecyclerView.ViewHolder label = grid.getAdapter().createViewHolder(grid, grid.getAdapter().getItemViewType(0));
        grid.getAdapter().bindViewHolder(label, 0);
        label.itemView.findViewById(R.id.cb_item).performClick();
        stars.getChildAt(4).performClick();
        dialog.findViewById(R.id.fragment_video_feedback_sumbit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the four-star label dropped and no text entered, submitting shows this toast
        // instead of sending.
        assertEquals("请先评分和填写标签", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentOverFortyCharactersIsNotSent() throws Exception {
        VideoEvaluationViewModel vm = new VideoEvaluationViewModel(app, 7102L);
        waitFor(() -> vm.getRequestStatus().get() == 1);
        vm.getScore2().set(4);
        // "这节课" is 3 characters, so 14 repeats give 42, two over the limit of forty.
        vm.getFeedbackInput().set("这节课".repeat(14));
        vm.submit();
        // A fixed wait of 20 rounds (about 500 ms) is used because the test expects nothing to
        // happen, so there is no condition to poll for.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertFalse(vm.getSubmitted().get());
        // A new view model for 7102 that finds no record confirms nothing was stored on the
        // server.
        VideoEvaluationViewModel again = new VideoEvaluationViewModel(app, 7102L);
        waitFor(() -> again.getRequestStatus().get() == 1);
        assertNull(again.getRecord().get());
    }
}
