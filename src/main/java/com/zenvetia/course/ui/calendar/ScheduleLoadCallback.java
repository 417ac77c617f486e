/*
 * Declares two no-argument hooks, onRefresh and onLoadMore, for implementers.
 */
package com.zenvetia.course.ui.calendar;

public interface ScheduleLoadCallback {
    void onRefresh();

    void onLoadMore();
}
