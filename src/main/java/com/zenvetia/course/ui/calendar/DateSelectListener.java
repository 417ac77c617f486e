/*
 * Declares callbacks for selecting, unselecting and changing a calendar day; the first two also
 * pass that day's ScheduleForYearEntity.
 */
package com.zenvetia.course.ui.calendar;

import com.zenvetia.course.entity.ScheduleForYearEntity;

public interface DateSelectListener {
    void onDateSelected(int year, int month, int day, ScheduleForYearEntity clazz);

    void onDateUnselected(int year, int month, int day, ScheduleForYearEntity clazz);

    void onDateChanged(int year, int month, int day);
}
