/*
 * Contract for reporting a chosen date and an x, y selection.
 */
package classdetail

import java.util.Date

interface CourseListListener {
    fun setCourseList(date: Date?)
    fun onSelect(x: Int, y: Int)
}
