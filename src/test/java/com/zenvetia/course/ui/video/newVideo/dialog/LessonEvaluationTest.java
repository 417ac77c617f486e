package com.zenvetia.course.ui.video.newVideo.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** L07: a lesson is rated with stars, labels that fit the score and a comment; the rating is kept and shown again. */
@RunWith(RobolectricTestRunner.class)
public class LessonEvaluationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void ratingIsStoredAndShownAgain() throws Exception {
        VideoEvaluationViewModel vm = new VideoEvaluationViewModel(app, 7101L);
        waitFor(() -> vm.getRequestStatus().get() == 1 && vm.getLabels().size() == 6);
        assertNull(vm.getRecord().get());

        vm.getScore2().set(5);
        assertEquals(3, vm.getFilteredLabels().size());
        vm.getSelectedLabels().add(vm.getFilteredLabels().get(0));
        vm.getFeedbackInput().set("讲得很清楚");
        vm.submit();
        waitFor(() -> vm.getSubmitted().get());

        VideoEvaluationViewModel again = new VideoEvaluationViewModel(app, 7101L);
        waitFor(() -> again.getRecord().get() != null);
        assertEquals(5, again.getRecord().get().getScore());
        assertEquals("讲得很清楚", again.getFeedbackInput().get());
        assertEquals("讲解清晰", again.getRecord().get().getLabels().get(0).label);
    }

    @Test
    public void commentOverFortyCharactersIsNotSent() throws Exception {
        VideoEvaluationViewModel vm = new VideoEvaluationViewModel(app, 7102L);
        waitFor(() -> vm.getRequestStatus().get() == 1);
        vm.getScore2().set(4);
        vm.getFeedbackInput().set("这节课".repeat(14));
        vm.submit();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertFalse(vm.getSubmitted().get());
        VideoEvaluationViewModel again = new VideoEvaluationViewModel(app, 7102L);
        waitFor(() -> again.getRequestStatus().get() == 1);
        assertNull(again.getRecord().get());
    }
}
