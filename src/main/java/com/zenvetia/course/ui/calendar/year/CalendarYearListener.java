/*
 * Callbacks from the year calendar list, including the signal for pulling past the bottom.
 */
package com.zenvetia.course.ui.calendar.year;

/**
 * 课程表，年历
 *
 */

public interface CalendarYearListener {

    void onMonthRangeChanged(int start, int end);
    void onScrollToBottom();

}
