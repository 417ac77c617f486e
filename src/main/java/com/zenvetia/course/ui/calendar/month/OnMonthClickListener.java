package com.zenvetia.course.ui.calendar.month;

import com.zenvetia.course.entity.ScheduleForYearEntity;

/**
 * Callbacks for taps on the month calendar: a day with data reports its date and schedule, an
 * empty day reports no date.
 */
public interface OnMonthClickListener {

    /**
     * 点击日期并且只有一天课程
     *
     * @param year
     * @param month
     * @param day
     */
    void onClickThisMonth(int year, int month, int day, ScheduleForYearEntity scheduleEntity);

    /**
     * 点击的是无数据日期
     */
    void onClickNoDataSelect();
}
