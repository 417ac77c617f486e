package com.zenvetia.course.telnolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvetia.course.telnolix.calendar.CalendarEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** L13: the daily study target a student sets is read back and today's calendar day carries it. */
@RunWith(RobolectricTestRunner.class)
public class StudyPunchPlanTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void savedPlanIsReadBackAndMarksToday() throws Exception {
        TelnoLixVModel model = new TelnoLixVModel(RuntimeEnvironment.getApplication());
        model.saveStudyPlan(1800, "20:30");
        waitFor(() -> Boolean.TRUE.equals(model.getSaveSuccess().getValue()));

        model.loadStudyPlan();
        waitFor(() -> model.getRemindTime().getValue() != null);
        assertEquals(Integer.valueOf(1800), model.getTargetTime().getValue());
        assertEquals("20:30", model.getRemindTime().getValue());

        LocalDate today = LocalDate.now();
        model.loadCalendar(today.toString().substring(0, 7));
        waitFor(() -> model.getCalendarDays().getValue() != null);
        assertEquals(today.toString(), model.getFirstSetDay().getValue());
        assertEquals(today.lengthOfMonth(), model.getCalendarDays().getValue().size());
        CalendarEntity day = model.getCalendarDays().getValue().get(today.getDayOfMonth() - 1);
        assertEquals(today.toString(), day.getDate());
        assertEquals(0, day.getStatus()); // a plan day, target not reached yet
        assertEquals(1800, day.getTargetTime());
    }
}
