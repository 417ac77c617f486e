/*
 * Lists subjects in a RecyclerView, with one row per `SubjectListEntity`. Each row is styled by
 * its `subjectStatus`: 0 shows the not-started section and card style, 1 shows lesson progress and
 * absences, and 3 shows the passed section with an optional score. Label tags come from
 * `labelList`, and the tag colours follow the same status split. Row clicks go to the
 * `PackageListView` captured when holders are created. That reference is shared by all holders
 * through the inner class.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.CourseListTermItemNewBinding
import com.zenvetia.course.entity.SubjectListEntity
import course.packages.PackageListView
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds

class StudyPlanCourseAdapter(private var subjects: List<SubjectListEntity>?) : BaseRecyclerAdapter<StudyPlanCourseAdapter.CourseItemHolder>() {
    private var courseView: PackageListView? = null
    /**
     * Inflates without attaching to the parent. If the parent's context is not a
     * `PackageListView`, `courseView` stays null and row clicks do nothing.
     */
    override fun _onCreateViewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        val view = LayoutInflater.from(group?.context).inflate(LayoutIds.course_list_term_item_new, group, false)
        if (group?.context is PackageListView)
            courseView = group.context as PackageListView
        return CourseItemHolder(view)
    }

    override fun _getItemCount(): Int {
        // A null subject list counts as zero rows.
        return subjects?.size ?: 0
    }

    override fun _onBindViewHolder(holder: CourseItemHolder?, position: Int) {
        // Guards the `!!` below, so binding is skipped when the list is null or empty.
        if (CollectionUtils2.isEmptyCollection(this.subjects)) return
        holder?.bind(subjects!![position])
    }

    /**
     * Declared inner so the click handler can reach the adapter's `courseView`.
     */
    inner class CourseItemHolder(private var rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val binding = rootView.run { CourseListTermItemNewBinding.bind(rootView) }

        /**
         * Status 0 gets 20dp side margins, 5dp top and bottom margins and a fixed 100dp height.
         * Every other status gets 15dp side margins (5dp × 3) and no vertical margin, and leaves
         * the height untouched.
         */
        private fun updateItemLayout(subjectStatus: Int) {
            val normalMargin = DensityUtils.dpToPx(rootView.context, 20f).toInt()
            val itemMargin = DensityUtils.dpToPx(rootView.context, 5f).toInt()
            val params = binding.llItemCourse.layoutParams as RecyclerView.LayoutParams
            if (subjectStatus == 0) {
                params.setMargins(normalMargin, itemMargin, normalMargin, itemMargin)
                params.height = DensityUtils.dpToPx(rootView.context, 100f).toInt()
                binding.llItemCourse.background = rootView.resources.getDrawable(DrawableRes2.bg_un_start_cpurse)
            } else {
                params.setMargins(itemMargin * 3, 0, itemMargin * 3, 0)
                binding.llItemCourse.background = rootView.resources.getDrawable(DrawableRes2.study_plan_item_bg)
            }
            binding.llItemCourse.layoutParams = params
        }

        /**
         * A null entity returns at once, leaving the recycled views as they were.
         */
        fun bind(subjectEntity: SubjectListEntity?) {
            if (subjectEntity == null) return
            // 标
            subjectEntity.apply {
                // All tags are hidden first, then each recognised label turns its tag visible.
                // Unrecognised labels are ignored.
                binding.tvJiakao.visibility = View.GONE
                binding.tvBikao.visibility = View.GONE
                binding.tvTikao.visibility = View.GONE
                binding.tvXuankao.visibility = View.GONE
                if (!CollectionUtils2.isEmptyArray(labelList)) {
                    labelList!!.forEach {
                        when (it) {
                            "加考" -> binding.tvJiakao.visibility = View.VISIBLE
                            "必考" -> binding.tvBikao.visibility = View.VISIBLE
                            "替考" -> binding.tvTikao.visibility = View.VISIBLE
                            "选考" -> binding.tvXuankao.visibility = View.VISIBLE
                        }
                    }
                }
                binding.tvSubjectName.text = subjectName
                val subjectStatus = subjectEntity.subjectStatus
                // The drawable and text colour named cccccc are used for status 0, and the ff7767
                // ones for any other status. They apply to all four tags whether or not a tag is
                // visible.
                val drawable = if (subjectStatus == 0) {
                    rootView.resources.getDrawable(DrawableRes2.exam_change_tag_cccccc)
                } else {
                    rootView.resources.getDrawable(DrawableRes2.exam_change_tag_ff7767)
                }
                val color = if (subjectStatus == 0) {
                    ContextCompat.getColor(rootView.context, ColorRes2.color_value_cccccc)
                } else {
                    ContextCompat.getColor(rootView.context, ColorRes2.color_value_ff7767)
                }
                binding.apply {
                    tvTikao.setTextColor(color)
                    tvXuankao.setTextColor(color)
                    tvJiakao.setTextColor(color)
                    tvBikao.setTextColor(color)
                    tvTikao.background = drawable
                    tvXuankao.background = drawable
                    tvJiakao.background = drawable
                    tvBikao.background = drawable
                }
                // Statuses other than 0, 1 and 3 match no branch, so the sections keep the
                // visibility from this holder's previous binding.
                when (subjectStatus) {
                    0 -> {
                        binding.rlUnStartCourse.visibility = View.VISIBLE
                        binding.rlInStudy.visibility = View.GONE
                        binding.llPass.visibility = View.GONE
                        binding.tvAttendWarning.visibility = View.GONE
                    }
                    1 -> {
                        binding.rlInStudy.visibility = View.VISIBLE
                        binding.rlUnStartCourse.visibility = View.GONE
                        binding.llPass.visibility = View.GONE
                        binding.tvAttendWarning.visibility = View.VISIBLE
                        // Shows started lessons over all lessons, for example "4/12", and the
                        // circle bar animates the same pair.
                        binding.tvProgress.text = totalLessonCountOfStarted?.toString() + "/" + totalLessonCountOfAll?.toString()
                        binding.circleBar.animateProgress(totalLessonCountOfStarted, totalLessonCountOfAll)
                        // Zero absences show the all-attended text in the dcdcdc colour. Any other
                        // count shows it, for example "未出勤：2节", in ff7767.
                        if (absenceLessonCount == 0) {
                            binding.tvAttendWarning.text = "已全部出勤"
                            binding.tvAttendWarning.setTextColor(rootView.resources.getColor(ColorRes2.color_value_dcdcdc))
                        } else {
                            binding.tvAttendWarning.text = "未出勤：${absenceLessonCount}节"
                            binding.tvAttendWarning.setTextColor(rootView.resources.getColor(ColorRes2.color_value_ff7767))
                        }
                    }
                    3 -> {
                        binding.llPass.visibility = View.VISIBLE
                        binding.rlInStudy.visibility = View.GONE
                        binding.rlUnStartCourse.visibility = View.GONE
                        binding.tvAttendWarning.visibility = View.GONE
                        // A score of exactly 0.0 hides the score view. Any other value is
                        // formatted and suffixed with 分.
                        if (0.0 == score) {
                            binding.tvPassScore.visibility = View.GONE
                        } else {
                            binding.tvPassScore.visibility = View.VISIBLE
                            binding.tvPassScore.text = DensityUtils.formatScore(score) + "分"
                        }
                    }
                }
                updateItemLayout(subjectStatus)
                // The listener is replaced on every bind, so a click always reports the entity
                // currently shown.
                rootView.setOnClickListener {
                    courseView?.showSubjects(subjectEntity)
                }
            }
        }
    }
}
