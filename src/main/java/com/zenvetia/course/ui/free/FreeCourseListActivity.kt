/*
 * Shows the list of free courses and switches between that list and a no-data layout, keeping
 * exactly one of them visible. onCreate inflates the binding, attaches a FreeCourseListAdapter to
 * the RecyclerView and then starts a fetch through FreeCourseListPresenter. The presenter answers
 * through the CourseListView callbacks showCourses, showEmpty or onError. The error state shows a
 * refresh button that asks the current presenter to fetch again. enterRoom opens a live-course
 * detail screen, but only for two course status values.
 */
package com.zenvetia.course.ui.free

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.ui.FreeCourseListPresenter
import app.resources.DrawableRes2
import router.AppRouter
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.databinding.ActivityFreeCourseListBinding
import com.zenvetia.course.entity.FreeCourseEntity
import com.zenvetia.course.entity.FreeCourseInfoEntity

class FreeCourseListActivity : BaseActivity(), FreeCourseListPresenter.CourseListView {
    private lateinit var binding: ActivityFreeCourseListBinding;

    private var presenter: FreeCourseListPresenter? = null;

    private var adapter: FreeCourseListAdapter? = null

    /**
     * This list is handed to the adapter once. The activity never adds to it itself; fetched
     * courses go in through adapter.setItems.
     */
    private var courseList: ArrayList<FreeCourseEntity> = ArrayList();

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityFreeCourseListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // The recycler view and adapter must be set up before loadCourses. Otherwise,
        // adapter?.setItems in showCourses would find no adapter and drop the result without an
        // error.
        initTitle()
        initRecyclerView()
        loadCourses()
    }

    private fun loadCourses() {
        // A new FreeCourseListPresenter is created each time this runs. The retry listener in onError reuses
        // whichever presenter is current.
        presenter = FreeCourseListPresenter(this)
        presenter?.fetchCourses()
    }

    private fun initTitle() {
        setActionBarTitle("所有课程")
    }

    private fun initRecyclerView() {
        binding.rvFreeCourse.layoutManager = LinearLayoutManager(this)
        adapter = FreeCourseListAdapter(courseList, this)
        binding.rvFreeCourse.adapter = adapter
    }

    override fun onError() {
        binding.layoutNoData.visibility = View.VISIBLE
        binding.rvFreeCourse.visibility = View.GONE
        // The tip text and picture are set only while isActive holds, but the visibility switch,
        // the button and the retry listener are set either way.
        if (isActive) {
            binding.layoutNoData.setNoNetworkTips("出了点问题，请稍后再试")
            binding.layoutNoData.setNoNetworkPicture(DrawableRes2.zenvetia_has_problem_pic)
        }
        binding.layoutNoData.setButtonVisible(true)
        // Retry refetches with the existing presenter instead of creating a new one.
        binding.layoutNoData.setOnRefreshListener { presenter?.fetchCourses() }
    }

    /**
     * The button visibility is left unchanged here, so a button shown by an earlier onError stays
     * visible.
     */
    override fun showEmpty() {
        binding.layoutNoData.visibility = View.VISIBLE
        binding.rvFreeCourse.visibility = View.GONE
        binding.layoutNoData.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic)
        binding.layoutNoData.setNoNetworkTips("暂无内容")
    }

    override fun showCourses(resultEntity: FreeCourseInfoEntity?) {
        val courseEntity = resultEntity?.freeSeriesCourse
        // A null result, a null freeSeriesCourse or an empty freeCourses list all fall through to
        // showEmpty.
        if (courseEntity != null && !CollectionUtils2.isEmptyCollection(courseEntity.freeCourses)) {
            binding.rvFreeCourse.visibility = View.VISIBLE
            binding.layoutNoData.visibility = View.GONE
            adapter?.setItems(courseEntity.freeCourses)
        } else {
            showEmpty()
        }
    }

    fun enterRoom(entity: FreeCourseEntity) {
        // Status 2 opens the room by roomId in "ONLIVE" mode, and status 4 opens it by liveId in
        // "POINT" mode. Any other status does nothing.
        if (entity.status == 2) {
            AppRouter.openLiveCourseDetail(entity.roomId, entity.name, entity.teachUnitId.toLong(), "",
                true, 0, 1, 0, "16bit", entity.startTime, "ONLIVE", false,
                "talk-fun", false)
        } else if (entity.status == 4) {
            AppRouter.openLiveCourseDetail(entity.liveId, entity.name, entity.teachUnitId.toLong(), "",
                true, 0, 4, 0, "16bit", entity.startTime, "POINT", false,
                "talk-fun", false)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back click is logged after super.onBackPressed has started finishing the activity.
        UserActionLogger.logAction(this, "Click_back", "alllesson_page")
    }
}
