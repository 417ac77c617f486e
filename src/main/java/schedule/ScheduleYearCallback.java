/*
 * Listener told when a year schedule entry is added or updated, with indicator coordinates, a
 * position and the entity.
 */
package schedule;

import com.zenvetia.course.entity.ScheduleForYearEntity;

public abstract interface ScheduleYearCallback {
	public abstract void onYearScheduleAdded(int indicatorX, int indicatorY, int position, ScheduleForYearEntity entity);

	public abstract void onYearScheduleUpdated(int indicatorX, int indicatorY, int position, ScheduleForYearEntity entity);

}
