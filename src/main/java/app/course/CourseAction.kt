/*
 * Contract for acting on a course entity with a Context.
 */
package app.course

import android.content.Context
import com.zenvetia.core.greendao.dao.CourseEntity

interface CourseAction {
    fun perform(context: Context, entity: CourseEntity)
}
