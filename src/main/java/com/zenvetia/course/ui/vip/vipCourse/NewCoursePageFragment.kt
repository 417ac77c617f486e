/*
 * Shows one term's study plan: a progress bar, lesson counts and the course list. onViewCreated
 * first reads the arguments and the subject entity from MemoryCache, then fills the course list or
 * an empty state. lazyLoad fills the progress bar and the text fields from the counts read
 * earlier. It also hides the bar when the term has no lessons.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.MemoryCache
import com.zenvetia.core.ui.base.BaseLazyLoadFragment
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.LayoutStudyCoursePlanBinding
import com.zenvetia.course.entity.TermSubjectEntity
import app.resources.DrawableRes2
import app.resources.LayoutIds
import app.resources.ViewIds

/**
 * 学期学习计划页
 */
class NewCoursePageFragment : BaseLazyLoadFragment() {

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: LayoutStudyCoursePlanBinding


    private var subjectEntity: TermSubjectEntity? = null
    /**
     * The fields below keep these defaults, "" and 0, when there are no arguments.
     */
    private var studySchedule: String = ""
    private var termTotalLessonCount = 0
    private var termStartedLessonCount = 0
    private var termAttendLessonCount = 0
    private var hasExamPlan = 0
    private var currentTermCode = 0

    companion object


    private fun readArguments() {
        val cache = MemoryCache.getDefault()
        val bundle = arguments
        if (bundle != null) {
            studySchedule = bundle.getString("studySchedule") ?: ""
            termTotalLessonCount = bundle.getInt("termTotalLessonCount")
            termStartedLessonCount = bundle.getInt("termStartedLessonCount")
            termAttendLessonCount = bundle.getInt("termAttendLessonCount")
            hasExamPlan = bundle.getInt("hasExamPlan")
            currentTermCode = bundle.getInt("currentTermCode")
            // The key must match the one CoursePagerAdapter used for this position. The nullable
            // cast keeps a missing entry as null.
            subjectEntity = cache.get("NewCoursePageFragment" + bundle.getInt("position")) as TermSubjectEntity?
        }

        // A missing entity is only logged; showCourseList then treats it like an empty list.
        if(subjectEntity==null){
            Log.e("NewCoursePageFragment", "TermSubjectEntity实体没取到")
        }
    }


    private fun showCourseList() {
        // A null entity or a null or empty subject list shows the empty state, hides the header
        // and the list, and returns early.
        if (CollectionUtils2.isEmptyCollection(subjectEntity?.subjectDTOList)) {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.layoutEmpty.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic)
            binding.layoutEmpty.setNoNetworkTips("当前学期暂无课程，敬请期待")
            binding.layoutEmpty.setButtonVisible(false)
            binding.llHead.visibility = View.GONE
            binding.rvCourseList.visibility = View.GONE
            return
        }

        // The not-started label shows only when hasExamPlan is 1 and the subject term is after the
        // current term. A missing term counts as 0; for example, term 3, current 2 and flag 1
        // shows the label.
        if (hasExamPlan == 1 && (subjectEntity?.term ?: 0) > currentTermCode) {
            binding.tvUnStart.visibility = View.VISIBLE
        } else {
            binding.tvUnStart.visibility = View.GONE
        }

        binding.layoutEmpty.visibility = View.GONE
        binding.llHead.visibility = View.VISIBLE
        binding.rvCourseList.visibility = View.VISIBLE
        binding.rvCourseList.layoutManager = LinearLayoutManager(context)
        binding.rvCourseList.adapter = StudyPlanCourseAdapter(subjectEntity?.subjectDTOList)
        // Nested scrolling is turned off so the list scrolls with its parent container.
        binding.rvCourseList.isNestedScrollingEnabled = false
    }

    override fun lazyLoad() {
        binding.studyPlanBar.findViewById<TextView>(ViewIds.tv_attend_course).visibility = View.GONE


        // 本学期没有课时，隐藏进度条和数据区域
        if (termTotalLessonCount == 0) {
            binding.studyPlanBar.visibility = View.GONE
            binding.llHasData.visibility = View.GONE
        }

        val uid = UserPrefs.getCurrentUserId(context)
        val avatarUrl: String = UserPrefs.buildUserUrl(uid)

        binding.studyPlanBar.setTotalCount(termTotalLessonCount)
            .setOpenCount(termStartedLessonCount)
            .setAttendCount(termAttendLessonCount)
            .setAvatarUrl(avatarUrl)
            .scheduleRefresh()

        binding.tvCourseProgress.text = "本学期进度$studySchedule"
        val openCourseText =
            "已开课$termStartedLessonCount" + "节" + "/" + "共" + termTotalLessonCount + "节课"
        binding.tvCourseCount.text = openCourseText
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.layout_study_course_plan, container, false)
        binding = LayoutStudyCoursePlanBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments must run first, because showCourseList reads subjectEntity and
        // hasExamPlan.
        readArguments()
        showCourseList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
