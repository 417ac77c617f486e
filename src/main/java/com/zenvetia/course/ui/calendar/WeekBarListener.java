package com.zenvetia.course.ui.calendar;

/**
 * What the ScheduleLayout asks of its host: redraw it (on the UI thread or at once), load the
 * courses of the selected day, and show or hide the loading indicators.
 */
public interface WeekBarListener {
    void refreshOnUi();

    void loadScheduleData();

    void refreshCalendar();

    void setLoading(boolean loading);

    void setProgressVisible(boolean visible);
}
