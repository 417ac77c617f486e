package com.zenvetia.app.ui.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.MemoryCache
import com.zenvetia.app.R
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.ui.base.BaseFragment

/**
 * One subject page of the course table (HomeLearnPageFragment): the subject's mock/activity rows
 * and its lessons (LearnLessonAdapter). The subject, and for the page shown first its lessons and
 * mocks, come from MemoryCache under the keys the course table writes; later subjects' lessons
 * come through updateLessons.
 */
class HomeLearnItemFragment : BaseFragment() {

    private var subject: SubjectEntityNew? = null
    private var mocks: List<MockOrTikuEntity>? = null
    private var lessons: ArrayList<LessonEntity> = ArrayList()
    private var isPaid = 0
    private var packageId = 0
    private var packageName: String? = null
    private var orderDetailId = 0L
    private var list: RecyclerView? = null
    private var adapter: LearnLessonAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_learn_item_fragment, container, false)
        // ViewPagerForScrollView measures the page whose tag is its current page + 1
        view.tag = arguments?.getString("tag")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tag = arguments?.getString("tag") ?: ""
        isPaid = arguments?.getInt("isPaid") ?: 0
        packageId = arguments?.getInt("packageId") ?: 0
        packageName = arguments?.getString("name")
        orderDetailId = arguments?.getLong("orderDetailId") ?: 0L
        val cache = MemoryCache.getDefault()
        subject = cache.get<SubjectEntityNew>("home_learn_item_cache_key_prefix$tag")
        mocks = subject?.activityList
        // the page shown first gets the lessons and mocks the course table loaded with the subjects
        if (tag == "${(arguments?.getInt("currentTabPostion") ?: 0) + 1}") {
            cache.get<ArrayList<LessonEntity>>("home_learn_item_cache_key_prefixlessonList")?.let { lessons = it }
            mocks = cache.get<ArrayList<MockOrTikuEntity>>("home_learn_item_cache_key_prefixmockList") ?: mocks
        }
        list = view.findViewById(R.id.rv_course_home_learn_lesson)
        list?.layoutManager = LinearLayoutManager(activity)
        showRows()
    }

    private fun showRows() {
        // the page's arguments carry no renewal flag, so the rows offer no check-in renewal
        adapter = LearnLessonAdapter(requireActivity(), mocks, lessons, false)
        list?.adapter = adapter
        adapter?.updateLessons(lessons, subject, packageId, isPaid, packageName, orderDetailId)
    }

    /** The subject's lessons (loaded when its tab is picked); the mock rows show when mockVisible is 1. */
    fun updateLessons(lessons: ArrayList<LessonEntity>?, mockVisible: Int?, beginDate: String?, endDate: String?, classLiveId: String?) {
        this.lessons = lessons ?: ArrayList()
        mocks = if (mockVisible == 1) subject?.activityList else null
        subject?.beginDate = beginDate
        subject?.endDate = endDate
        showRows()
        // scroll to the lesson that is live today
        val index = this.lessons.indexOfFirst { it.courseOnShowId == classLiveId }
        if (classLiveId != null && index >= 0) {
            list?.scrollToPosition((mocks?.size ?: 0) + index)
        }
    }

    /** The subject picked in the tabs, with its activity rows. */
    fun updateSubject(activityList: ArrayList<MockOrTikuEntity>?, subject: SubjectEntityNew) {
        this.subject = subject
        mocks = activityList
        showRows()
    }
}
