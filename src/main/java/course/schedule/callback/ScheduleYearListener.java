/*
 * A callback pair that reports a selected or changed date as year, month and day, together with
 * its schedule entity.
 */
package course.schedule.callback;

import com.zenvetia.course.entity.ScheduleForYearEntity;

public interface ScheduleYearListener {
    void onScheduleSelected(int year, int month, int day, ScheduleForYearEntity scheduleForYearEntity);

    void onScheduleChanged(int year, int month, int day, ScheduleForYearEntity scheduleForYearEntity);

}
