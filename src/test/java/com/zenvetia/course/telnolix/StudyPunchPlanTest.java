package com.zenvetia.course.telnolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvetia.app.R;
import com.zenvetia.course.telnolix.calendar.CalendarEntity;
import com.zenvetia.course.telnolix.timepicker.APMTimePickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** L13: the daily study target a student sets on the punch-plan screen is read back and today's calendar day carries it. */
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
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void savedPlanIsReadBackAndMarksToday() throws Exception {
        // opened as the learn tab's punch card opens it (TelnoLixHolder); the pickers start at the default plan
        TelnoLixActivity screen = Robolectric.buildActivity(TelnoLixActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int target = ((TelnoLixTimeRow) screen.findViewById(R.id.time_tow)).getTargetTime();
        String remind = ((APMTimePickerView) screen.findViewById(R.id.time_picker)).getRemindTime();
        screen.findViewById(R.id.tv_confirm).performClick();
        waitFor(screen::isFinishing);
        assertEquals(TelnoLixResultActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        TelnoLixVModel model = new TelnoLixVModel(RuntimeEnvironment.getApplication());
        model.loadStudyPlan();
        waitFor(() -> model.getRemindTime().getValue() != null);
        assertEquals(Integer.valueOf(target), model.getTargetTime().getValue());
        assertEquals(remind, model.getRemindTime().getValue());

        LocalDate today = LocalDate.now();
        model.loadCalendar(today.toString().substring(0, 7));
        waitFor(() -> model.getCalendarDays().getValue() != null);
        assertEquals(today.toString(), model.getFirstSetDay().getValue());
        assertEquals(today.lengthOfMonth(), model.getCalendarDays().getValue().size());
        CalendarEntity day = model.getCalendarDays().getValue().get(today.getDayOfMonth() - 1);
        assertEquals(today.toString(), day.getDate());
        assertEquals(0, day.getStatus()); // a plan day, target not reached yet
        assertEquals(target, day.getTargetTime());
    }
}
