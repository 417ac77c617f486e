/*
 * Declares three view hooks: expand, a select-all status change and a visibility change.
 */
package com.zenvetia.course.ui.calendar;

public interface ScheduleViewCallback {
    void onExpand();

    void onSelectStatusChanged(boolean isSelectAll);

    void onVisibilityChanged(boolean visible);
}
