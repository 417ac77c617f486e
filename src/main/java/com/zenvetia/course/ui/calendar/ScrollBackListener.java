/*
 * Single hook that ScheduleAllDateLayout calls while a drag moves far enough downward.
 */
package com.zenvetia.course.ui.calendar;

public interface ScrollBackListener {
    void onScrollBack();
}
