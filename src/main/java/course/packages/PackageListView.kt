/*
 * Callbacks through which CoursePackagePresenter gets a context and reports loading, course data,
 * packages and failures to the screen.
 */
package course.packages

import android.content.Context
import app.course2.CourseItem
import com.zenvetia.core.ui.base.MvpView
import com.zenvetia.course.entity.CourseListEntity
import com.zenvetia.course.entity.SubjectListEntity

interface PackageListView : MvpView {

    fun getContext(): Context?

    fun showSubjects(subjects: SubjectListEntity)

    fun showCourseList(courseList: CourseListEntity)

    /**
     * isNullResponse is true when the reply was null or unparsable, and false on request errors or
     * a non-success rs.
     */
    fun onSubjectsLoadFailed(isNullResponse: Boolean)

    fun showPackages(packages: List<CourseItem>?)

    fun onPackagesLoadFailed(isNullResponse: Boolean)
}
