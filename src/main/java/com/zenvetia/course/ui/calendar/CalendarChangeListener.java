package com.zenvetia.course.ui.calendar;

/**
 * The ScheduleLayout's calendar was swiped to another month or week page, or its course list
 * turned out empty.
 */
public interface CalendarChangeListener {
    /** month is 0-based; currentWeekOfViewedMonth is the week row of the page's selected day. */
    void onMonthSwitched(int newMonth, int newYear, int currentWeekOfViewedMonth);

    void onScheduleEmpty();
}
