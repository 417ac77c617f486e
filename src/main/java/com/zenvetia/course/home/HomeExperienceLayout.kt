/*
 * Acts as the view side of a FreeCoursePresenter inside a header view, turning each presenter
 * callback into one child view appended to binding.container. reset is the only callback that
 * empties the container. bindHeader starts fetchCourses. Course views get onTimeEnd, which hands
 * the presenter's current courses back to dispatchCourses. onHeaderAttached unregisters the
 * presenter.
 */
package com.zenvetia.course.home

import android.content.Context
import android.view.LayoutInflater
import com.zenvetia.core.HeaderViewImpl
import com.zenvetia.course.databinding.LayoutHomeExperienceBinding
import com.zenvetia.course.entity.FreeCourseEntity
import course2.FreeCoursePresenter
import org.json.JSONException
import java.util.ArrayList

class HomeExperienceLayout
@Throws(JSONException::class)
constructor(context: Context) : HeaderViewImpl(context), FreeCoursePresenter.CourseView {
    var binding: LayoutHomeExperienceBinding
    var vModel: FreeCoursePresenter

    var onTimeEnd: OnTimeEndListener

    interface OnTimeEndListener {
        fun onTimeEnd()
    }

    init {
        // Inflated with attachToParent false and added on the next line; without addView the
        // layout would not appear.
        binding = LayoutHomeExperienceBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        // The presenter gets this layout as its CourseView, so its callbacks land in the overrides
        // below.
        vModel = FreeCoursePresenter(context, this).apply { register() }
        binding.vmodel = vModel
        // When a course view's time ends, the presenter dispatches its current courses again
        onTimeEnd = object : OnTimeEndListener {
            override fun onTimeEnd() {
                val courses = vModel.courses
                vModel.dispatchCourses(courses)
            }
        }
    }

    override fun showStatus(label: String) {
        binding.container.addView(ExpTitleView(context, label))
    }

    override fun showRepeat(course: FreeCourseEntity) {
        binding.container.addView(ExpPreCourseView(context, course, onTimeEnd))
    }

    override fun showCurrent(course: FreeCourseEntity) {
        binding.container.addView(ExpCourseView(context, course, onTimeEnd))
    }

    override fun showEmpty() {
        binding.container.addView(ExpCardView(context))
    }

    override fun reset() {
        // Every show callback only appends a view, so this is the one place the container is
        // emptied.
        binding.container.removeAllViews()
    }

    override fun playRecord(course: FreeCourseEntity) {
        binding.container.addView(ExpPostCourseView(context, course))
    }

    override fun showReplay(list: ArrayList<FreeCourseEntity>) {
        binding.container.addView(ExpReviewView(context, list))
    }

    override fun clearPlayer() {
        binding.container.addView(ExpMoreView(context))
    }

    override fun bindHeader() {
        // Fetching starts here, when the header is bound, not at construction.
        vModel.fetchCourses()
    }

    override fun onHeaderAttached() {
        vModel?.unregister()
    }
}
