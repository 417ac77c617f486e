package com.zenvetia.course.ui.calendar;

import com.zenvetia.course.entity.ScheduleForYearEntity;

/**
 * A tap on a day of the ScheduleLayout's month or week calendar (month 0-based): a day that has
 * a schedule entry is selected with it, a day without one is reported as deselected.
 */
public interface CalendarClickListener {
    void onDateSelected(int year, int month, int day, ScheduleForYearEntity scheduleForYearEntity);

    void onDateDeselected(int year, int month, int day, ScheduleForYearEntity scheduleForYearEntity);
}
