/*
 * Shows one subject's lessons as a page inside the course pager. onActivityCreated first reads the
 * order, package and subject values from the arguments, then starts the lesson request and its
 * observer, then builds the list. Each non-empty lesson list from the model goes to the adapter
 * together with those same values. The model here is scoped to the fragment, so it is a different
 * instance from the activity-scoped model that the adapter gives its holders.
 */
package com.zenvetia.app.ui.greatcourse

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.GreatCourseListFragmentBinding
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.DensityUtils

class GreatCourseListFragment : BaseFragment() {
    private var subject: SubjectEntityNew? = null
    private var orderDetailId: Long = 0L
    private var currentIsPaid: Int = 0
    private var currentPackageId: Int = 0
    private lateinit var binding: GreatCourseListFragmentBinding
    private lateinit var viewModel: GreatCourseModel
    private lateinit var adapter: GreatCourseListAdapter
    private var currentPackageName: String = ""
    private var subSerialNo: String = ""
    private var lessons: List<LessonEntity> = mutableListOf()
    /**
     * Nothing shown adds entries; the map is only cleared.
     */
    private val cachedViews = mutableMapOf<Int, View>()

    private fun readArguments() {
        arguments?.let { bundle ->
            orderDetailId = bundle.getLong("orderDetailId", 0)
            currentIsPaid = bundle.getInt("currentIsPaid", 0)
            currentPackageId = bundle.getInt("currentPackageId", 0)
            currentPackageName = bundle.getString("currentPackageName", "")
            subSerialNo = bundle.getString("subSerialNo", "")
            // A null subject makes the request use subjectId 0.
            subject = bundle.getParcelable("subjectEntity")
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(GreatCourseModel::class.java)
        // Binding to viewLifecycleOwner removes the observer when the view is destroyed, so stale
        // callbacks don't reach a dead view.
        viewModel.lessonLiveData.observe(viewLifecycleOwner) { lessonList ->
            onLessonsChanged(lessonList)
        }
        // onLessonsChanged uses the lateinit adapter, which initRecyclerView assigns right after
        // this call, within the same onActivityCreated call.
        viewModel.loadTeachUnits(orderDetailId, subject?.subjectId ?: 0)
    }

    private fun onLessonsChanged(lessons: List<LessonEntity>?) {
        // A null or empty response keeps the current rows on screen.
        if (lessons.isNullOrEmpty()) return
        this.lessons = lessons
        adapter.updateData(
            this.lessons,
            subject,
            currentPackageId,
            currentIsPaid,
            currentPackageName,
            orderDetailId,
            subSerialNo
        )
    }

    private fun initRecyclerView() {
        val lm = LinearLayoutManager(context)
        binding.courseList.layoutManager = lm
        // The initial list is empty; real rows arrive through updateData.
        adapter = GreatCourseListAdapter(context, this.lessons as MutableList<LessonEntity>)
        binding.courseList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                // Position 0 is the title row, so only the top of the list gets a 10dp gap; a
                // NO_POSITION (-1) child gets no offset.
                if (position == 0) {
                    outRect.top = DensityUtils.dpToPx(context, 10f).toInt()
                }
            }
        })
        binding.courseList.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments must be read first, because loadTeachUnits uses orderDetailId and subject.
        readArguments()
        initViewModel()
        initRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is created here and later used by initRecyclerView.
        binding = GreatCourseListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun clearCachedViews() {
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
