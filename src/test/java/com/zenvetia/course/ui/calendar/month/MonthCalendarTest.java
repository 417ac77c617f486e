/*
 * Builds a MonthCalendarView in a Robolectric activity, lays it out at a fixed 1080×900 and gives
 * it one class on the 10th of the current month. It then selects the 10th and the 11th. The test
 * checks that the listener first got a selected event carrying that entity, then an unselected
 * event with a null entity, and that selectedDay ends on 11.
 */
package com.zenvetia.course.ui.calendar.month;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

import com.zenvetia.course.entity.ScheduleForYearEntity;
import com.zenvetia.course.ui.calendar.DateSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Rule: in the timetable's month, a tapped day that has a class is reported with its schedule; a day without one is reported as no-class. */
@RunWith(RobolectricTestRunner.class)
public class MonthCalendarTest {

    @Test
    public void dayWithAClassCarriesItsScheduleAndAnEmptyDayDoesNot() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MonthCalendarView calendar = new MonthCalendarView(activity);
        activity.setContentView(calendar, new ViewGroup.LayoutParams(1080, 900));
        calendar.measure(1080, 900);
        calendar.layout(0, 0, 1080, 900);
        // Running the main looper's pending work after the layout lets anything the view posted
        // while attaching finish before the test changes its data.
        ShadowLooper.idleMainLooper();

        // Every month has a 10th, so withDayOfMonth(10) cannot throw whatever today is.
        LocalDate day = LocalDate.now().withDayOfMonth(10);
        // LocalDate.toString gives ISO yyyy-MM-dd. The check on getDate compares against that same
        // string, so the entity's date must round-trip unchanged.
        ScheduleForYearEntity lesson = ScheduleForYearEntity.parseFromJsonArray(
                new org.json.JSONArray("[{\"date\":\"" + day + "\",\"flag\":0}]")).get(0);
        calendar.setClassDateList(Collections.singletonList(lesson));
        calendar.getCurrentMonthView().draw(new Canvas(Bitmap.createBitmap(1080, 900, Bitmap.Config.ARGB_8888)));

        // Each callback is recorded as {kind, day, entity}. The listener is set only after
        // setClassDateList, so setting the data adds no entries.
        List<Object[]> events = new ArrayList<>();
        calendar.setOnCalendarClickListener(new DateSelectListener() {
            @Override public void onDateSelected(int y, int m, int d, ScheduleForYearEntity e) { events.add(new Object[]{"class", d, e}); }
            @Override public void onDateUnselected(int y, int m, int d, ScheduleForYearEntity e) { events.add(new Object[]{"none", d, e}); }
            @Override public void onDateChanged(int y, int m, int d) { }
        });
        // selectDate takes a zero-based month, hence getMonthValue() - 1. For example, March (3)
        // is passed as 2.
        calendar.selectDate(day.getYear(), day.getMonthValue() - 1, 10);
        calendar.selectDate(day.getYear(), day.getMonthValue() - 1, 11);

        // Exactly two entries means each selectDate fired one selected or unselected callback, and
        // onDateChanged records nothing.
        assertEquals(2, events.size());
        assertEquals("class", events.get(0)[0]);
        assertEquals(day.toString(), ((ScheduleForYearEntity) events.get(0)[2]).getDate());
        assertEquals("none", events.get(1)[0]);
        assertNull(events.get(1)[2]);
        assertEquals(11, calendar.selectedDay);
    }
}
