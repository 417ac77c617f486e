/*
 * Holds task entities under one tag; toString labels it CalendarEvent.
 */
package task.model

import com.zenvetia.mall.entity.TaskEntity

data class TaskGroup(
    val tag: String,
    val tasks: List<TaskEntity>
) {
    override fun toString(): String = "CalendarEvent(tag=$tag, list=$tasks)"
}
