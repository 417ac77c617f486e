/*
 * Opens a free course by putting the entity into the default MemoryCache under a fixed key, then
 * navigating through ARouter to the free course video route.
 */
package app.course

import android.content.Context
import app.cache.MemoryCache
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.greendao.dao.CourseEntity

/**
 * @desc   免费课
 */
object FreeCourseAction : CourseAction {
    override fun perform(context: Context, entity: CourseEntity) {
        MemoryCache.getDefault()
            .put("BFFragmentVideoLandActivity.courseEntity", entity)
        ARouter.getInstance().build("/course/FreeCourseVideoActivity").navigation(context)
     }
}
