package app.course

import android.content.Context
import com.zenvetia.core.greendao.dao.CourseEntity
import app.router.ZenvetiaRouter

/**
 * Opens a course through ZenvetiaRouter, passing the live status (0 when null), the production
 * name, "POINT" when the status is 4 or else "ONLIVE", false, and the live provider.
 */
object LiveCourseAction : CourseAction {
    override fun perform(context: Context, entity: CourseEntity) {
        ZenvetiaRouter.openNewVideoOnliveSimple(
            entity,
            entity.courseLiveStatus ?: 0, entity.productionName,
            if(entity.courseLiveStatus == 4) "POINT" else "ONLIVE", false,
            entity.liveProvider
        )
    }
}
