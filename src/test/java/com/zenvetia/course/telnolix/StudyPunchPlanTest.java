package com.zenvetia.course.telnolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.course.telnolix.calendar.CalendarEntity;
import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView;
import com.zenvetia.course.telnolix.timepicker.APMTimePickerView;
import com.zenvetia.course.telnolix.timepicker.PickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The daily study target and reminder a student sets on the punch-plan screen are read back and today's calendar day carries the target. */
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
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** On a phone's screen the reminder's wheels, 确认设置 and the result page's calendar and back take a finger's touch. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void savedPlanIsReadBackAndMarksToday() throws Exception {
        // opened as the learn tab's punch card opens it (TelnoLixHolder); the pickers start at the default plan
        TelnoLixActivity screen = Robolectric.buildActivity(TelnoLixActivity.class).setup().get();
        // the ruler turns to the plan's row once the saved plan (none yet) has come; until then it reads 0, which the save refuses
        TelnoLixVModel plan = ReflectionHelpers.getField(screen, "vModel");
        waitFor(() -> plan.getTargetTime().getValue() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int target = ((TelnoLixTimeRow) screen.findViewById(R.id.time_tow)).getTargetTime();
        // the student turns the reminder wheels to 下午 09:15
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.picker_2));
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.picker_3));
        ((WheelView) screen.findViewById(R.id.apm_wheel)).setCurrentItem(1);
        ((PickerView) screen.findViewById(R.id.picker_2)).setSelected("09");
        ((PickerView) screen.findViewById(R.id.picker_3)).setSelected("15");
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.tv_confirm));
        waitFor(screen::isFinishing);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(TelnoLixResultActivity.class.getName(), result.getComponent().getClassName());

        // the result page shows the daily target in minutes
        TelnoLixResultActivity page = Robolectric.buildActivity(TelnoLixResultActivity.class, result).setup().get();
        TextView minutes = page.findViewById(R.id.tv_minute);
        waitFor(() -> minutes.getText().toString().matches("\\d+分钟"));
        assertEquals(target + "分钟", minutes.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.ll_go_calendar));
        assertEquals(com.zenvetia.course.telnolix.calendar.StudyCalendarActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.study_punch_back));
        assertTrue(page.isFinishing());

        // the plan page opened again shows the saved reminder on its wheels
        TelnoLixActivity again = Robolectric.buildActivity(TelnoLixActivity.class).setup().get();
        APMTimePickerView picker = again.findViewById(R.id.time_picker);
        waitFor(() -> "21:15".equals(picker.getRemindTime()));
        assertEquals("21:15", picker.getRemindTime());
        com.zenvetia.app.ScreenRunner.touch(again.findViewById(R.id.study_punch_back));
        assertTrue(again.isFinishing());

        TelnoLixVModel model = new TelnoLixVModel(RuntimeEnvironment.getApplication());
        LocalDate today = LocalDate.now();
        model.loadCalendar(today.toString().substring(0, 7));
        waitFor(() -> model.getCalendarDays().getValue() != null);
        assertEquals(today.toString(), model.getFirstSetDay().getValue());
        assertEquals(today.lengthOfMonth(), model.getCalendarDays().getValue().size());
        CalendarEntity day = model.getCalendarDays().getValue().get(today.getDayOfMonth() - 1);
        assertEquals(today.toString(), day.getDate());
        assertEquals(0, day.getStatus()); // a plan day, target not reached yet
        assertEquals(target * 60, day.getTargetTime()); // in seconds, as the calendar reads it
    }
}
