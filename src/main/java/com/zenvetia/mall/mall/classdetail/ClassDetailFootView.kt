/*
 * Builds a footer with a horizontal two-week date strip, a course list for the chosen date and an
 * expandable subject list. Construction inflates the layout and sets up the three adapters. It
 * then asks CourseArrangeLoader for the arrangement of itemNo, classType and provinceId, with this
 * view as the callback. onSuccess stores the result in footEntity, passes the arranged dates to
 * the strip and shows today's courses, while onEmpty and onError hide the whole container. The
 * date adapter also gets this view as its listener, so setCourseList and onSelect work from the
 * same footEntity and dateList.
 */
package com.zenvetia.mall.mall.classdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import classdetail.ClassDetailAdapter
import classdetail.CourseArrangeLoader
import classdetail.CourseListListener
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.mall.databinding.FooterClassDetailBinding
import com.zenvetia.mall.entity.ClassDetailFootEntity
import com.zenvetia.mall.entity.CourseEntity
import com.zenvetia.mall.entity.DateEntity
import app.res3.StringIds
import java.util.Calendar
import java.util.Date

class ClassDetailFootView(
    mContext: Context,
    private val itemNo: String,
    private val classType: Int,
    private val provinceId: String
) : FrameLayout(mContext), CourseListListener, CourseArrangeLoader.ArrangeCallback {

    private val binding: FooterClassDetailBinding
    private var dateAdapter: ClassDetailDateAdapter? = null
    private var courseAdapter: ClassCourseAdapter? = null
    private var subjectAdapter: ClassDetailAdapter? = null
    private var presenter: CourseArrangeLoader? = null
    /**
     * Filled once in initAdapters, before any loader callback reads dateList[0].
     */
    private lateinit var dateList: List<DateEntity>
    private var footEntity: ClassDetailFootEntity? = null

    init {
        binding = FooterClassDetailBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        // initAdapters must run before loadFootData, because the loader callbacks use the adapters
        // and dateList.
        initAdapters()
        loadFootData()
    }

    private fun initAdapters() {
        dateList = twoWeekDate
        binding.rvDateList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        dateAdapter = ClassDetailDateAdapter(context, dateList, this)
        binding.rvDateList.adapter = dateAdapter

        binding.rvClassList.layoutManager = LinearLayoutManager(context)
        val emptyList = ArrayList<CourseEntity>()
        courseAdapter = ClassCourseAdapter(context, emptyList)
        binding.rvClassList.adapter = courseAdapter

        // footEntity is still null here, so the subject adapter starts with a null list and gets
        // its data later through setSubjectList.
        val subjectList = footEntity?.subjectVoList
        subjectAdapter = ClassDetailAdapter(context, subjectList)
        binding.classGroupList.setAdapter(subjectAdapter)

        val date = Date(System.currentTimeMillis())
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH counts from zero, so March yields 2 and is shown as 3.
        binding.tvClassDetailDate.text = context.getString(StringIds.course_year_month, calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1)
    }

    private fun loadFootData() {
        presenter = CourseArrangeLoader(this)
        presenter?.loadCourseArrange(itemNo, classType, provinceId)
    }

    // Today and the following 13 days
    private val twoWeekDate: List<DateEntity>
        get() {
            val entityList = ArrayList<DateEntity>()
            val date = Date(System.currentTimeMillis())
            for (i in 0 until 14) {
                val newDate = addDays(date, i)
                // The second argument is true only for index 0, which is today.
                entityList.add(DateEntity(newDate, i == 0, false))
            }
            return entityList
        }

    private fun addDays(date: Date, days: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar rolls over month and year, so adding 3 days to January 30 gives February 2.
        cal[Calendar.DATE] += days
        return cal.time
    }

    override fun onEmpty() {
        binding.containerLayout.visibility = View.GONE
    }

    override fun onSuccess(foot: ClassDetailFootEntity?) {
        if (foot == null) {
            onEmpty()
            return
        }
        footEntity = foot
        dateAdapter?.setClassDates(foot.arrangeVoList)
        // dateList[0] is today, so today's courses are shown first.
        setCourseList(dateList[0].date)

        if (CollectionUtils2.isEmptyCollection(foot.subjectVoList)) {
            binding.classGroupList.visibility = View.GONE
            binding.tvNoCategory.visibility = View.VISIBLE
        } else {
            binding.classGroupList.visibility = View.VISIBLE
            subjectAdapter?.setSubjectList(foot.subjectVoList)
        }

        // Opens the first subject group by default when any group exists.
        if (binding.classGroupList.count > 0) {
            binding.classGroupList.expandGroup(0)
        }
    }

    override fun onError() {
        binding.containerLayout.visibility = View.GONE
    }

    override fun onSelect(year: Int, month: Int) {
        // The month is shown as passed in, without the +1 used at start-up.
        binding.tvClassDetailDate.text = context.getString(StringIds.course_year_month, year, month)
    }

    override fun setCourseList(date: Date?) {
        // A null date leaves the current list and visibility unchanged.
        if (date == null) return
        if (footEntity != null && !CollectionUtils2.isEmptyCollection(footEntity?.arrangeVoList)) {
            // The return inside the inline forEach leaves setCourseList itself. The first entry
            // whose attendDate equals the formatted date and has courses is shown, and later
            // entries are not checked.
            footEntity!!.arrangeVoList.forEach { entity ->
                if (DensityUtils.formatDate(date.time) == entity.attendDate && !CollectionUtils2.isEmptyCollection(entity.courseList)) {
                    binding.rvClassList.visibility = View.VISIBLE
                    binding.tvCourseTips.visibility = View.VISIBLE
                    binding.tvNoCourse.visibility = View.GONE
                    courseAdapter?.setCourses(entity.courseList)
                    return
                }
            }
            // Reached when no entry matched the date or every match had an empty course list.
            binding.rvClassList.visibility = View.GONE
            binding.tvCourseTips.visibility = View.GONE
            binding.tvNoCourse.visibility = View.VISIBLE
        } else {
            binding.rvClassList.visibility = View.GONE
            binding.tvCourseTips.visibility = View.GONE
            binding.tvNoCourse.visibility = View.VISIBLE
        }
    }
}
