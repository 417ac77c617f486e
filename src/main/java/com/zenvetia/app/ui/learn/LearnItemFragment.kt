/*
 * Shows one subject's lessons as a list inside a pager page. When the activity is created, the
 * fragment reads its arguments, has a fragment-scoped view model load the subject's teaching
 * units, and builds the list adapter. Lessons arriving from the view model go to the adapter along
 * with the order and package values. A lesson the view model marks as playing goes to the parent
 * HomeLearnFragment for floating playback.
 */
package com.zenvetia.app.ui.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.ui.base.BaseFragment
import kotlinx.android.synthetic.main.layout_learn_item_fragment.*

class LearnItemFragment : BaseFragment() {

    // 订单详情id
    private var orderDetailId: Int = 0
    // 当前科目数据
    private var subjectEntity: SubjectEntityNew? = null

    private lateinit var vModel: HomeLearnViewModel
    private lateinit var adapter: LearnLessonAdapter

    private var isPaid: Int = 0
    private var packageId: Int = 0
    private var canRenewal: Boolean = false
    // 单元、课时数据
    private var lessons: List<LessonEntity> = ArrayList()
    private var packageName: String = ""

    // Keys match those HomeLearnAdapter writes; missing values fall back to zero, empty text,
    // false or null.
    private fun loadArguments() {
        arguments?.run {
            orderDetailId = getInt("orderDetailId", 0)
            isPaid = getInt("currentIsPaid", 0)
            packageId = getInt("currentPackageId", 0)
            packageName = getString("currentPackageName", "")
            subjectEntity = getParcelable("subjectEntity")
            canRenewal = getBoolean("currentPackageCanRenewal")
            val position = getInt("position", -1)
            val isNeedJumpDownLoad = getBoolean("isNeedJumpDownLoad", false)
        }
    }

    private fun bindViewModel() {
        // Scoped to this fragment, so each pager page loads and holds its own lessons.
        vModel = ViewModelProvider(this).get(HomeLearnViewModel::class.java)
        vModel.lessons.observe(viewLifecycleOwner, androidx.lifecycle.Observer<List<LessonEntity>> {
            // A null or empty result leaves the list unchanged, so previously shown lessons stay.
            if (it != null && it.isNotEmpty()) {
                lessons = it
                adapter.updateLessons(lessons, subjectEntity, packageId, isPaid, packageName, orderDetailId.toLong())
            }
        })
        // Without a subject, subject id 0 is sent.
        vModel.loadTeachUnits(orderDetailId, subjectEntity?.subjectId ?: 0)
        vModel.currentPlayLesson.observe(viewLifecycleOwner, androidx.lifecycle.Observer<LessonEntity?> {
            if (it != null) {
                (parentFragment as? HomeLearnFragment)?.playFloatVideo(it)
            }
        })
    }

    private fun initLessonList() {
        rv_course_home_learn_lesson.layoutManager = LinearLayoutManager(activity)
        adapter = LearnLessonAdapter(requireActivity(), subjectEntity?.activityList, lessons as MutableList<LessonEntity>, canRenewal)
        rv_course_home_learn_lesson.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Arguments load first because the view model request and the adapter both use the values read
    // from them.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadArguments()
        bindViewModel()
        initLessonList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.layout_learn_item_fragment, container, false)
}
