/*
 * Shows download search results for a DTO passed in the launching Intent. It puts the search word
 * in the header, adds one of two list fragments and starts loading through the matching ViewModel.
 * dto.isFrom picks the branch each time: 0 uses CourseDownloadingViewModel with
 * DownloadCourseFragment, and any other value, a null dto included, uses MyDownloadingViewModel
 * with MyDownloadingFragment. initViewModel must run before refreshData, because refreshData calls
 * through nullable fields that stay null until then.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import app.resources.ViewIds
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.course.databinding.ActivityCourseDownloadSearchResultBinding
import com.zenvetia.course.entity.dto.CourseDownloadDto
import com.zenvetia.course.ui.vip.newcoursedownload.mydownloading.MyDownloadingFragment
import com.zenvetia.course.ui.vip.newcoursedownload.mydownloading.MyDownloadingViewModel

/**
 * des:搜索结果页面
 */

class CourseDownloadSearchResultActivity : BaseActivity() {
    private var binding: ActivityCourseDownloadSearchResultBinding? = null

    /**
     * Read lazily because intent is only usable once the activity exists; a missing extra or one
     * of another type gives null.
     */
    private val dtoLazy = lazy { intent?.getSerializableExtra("intent_data_key") as? CourseDownloadDto }
    private val dto get() = dtoLazy.value

    private var downloadingViewModel: CourseDownloadingViewModel? = null
    private var myDownloadingViewModel: MyDownloadingViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseDownloadSearchResultBinding.inflate(layoutInflater)
        setContentView(binding?.root)


        initViewModel()

        showFragment()

        bindClickListeners()

        refreshData()
    }

    private fun initViewModel() {
        if (dto?.isFrom == 0) {
            // ViewModelProviders.of(this) scopes the ViewModel to this activity, so anything that
            // asks this activity for the same class gets the same instance.
            downloadingViewModel = ViewModelProviders.of(this).get(CourseDownloadingViewModel::class.java)
        } else {
            myDownloadingViewModel = ViewModelProviders.of(this).get(MyDownloadingViewModel::class.java)
        }
    }

    fun showFragment() {
        binding?.includeCourseSearchHeader?.searchTv?.text = dto?.searchWord

        val transaction = supportFragmentManager.beginTransaction()

        if (dto?.isFrom == 0) {
            transaction.add(ViewIds.course_frame_root, DownloadCourseFragment.newInstance(true, dto)).commitAllowingStateLoss()
        }else{
            transaction.add(ViewIds.course_frame_root, MyDownloadingFragment.create(true, dto)).commitAllowingStateLoss()
        }
    }

    fun bindClickListeners() {
        binding?.includeCourseSearchHeader?.searchTv?.setOnClickListener { finish() }
        binding?.includeCourseSearchHeader?.backIv?.setOnClickListener { finish() }
    }

    //刷新数据
    fun refreshData() {
        // The subjectName check only matters when isFrom is 0: a non-empty name is passed on,
        // otherwise an empty string. The other branch calls loadByMode(subjectId) either way.
        // orderDetailId goes in as the first argument of loadSubjectCoursewares, and missing ids
        // become 0.
        if (dto?.subjectName?.isNotEmpty() == true) {
            if (dto?.isFrom == 0) {
                downloadingViewModel?.loadSubjectCoursewares(dto?.orderDetailId ?: 0, dto?.subjectId ?: 0, dto?.subjectName
                        ?: "", dto?.packageId ?: 0)
            } else {
                myDownloadingViewModel?.loadByMode(dto?.subjectId ?: 0)
            }
        } else if (dto?.isFrom == 0) {
            downloadingViewModel?.loadSubjectCoursewares(dto?.orderDetailId ?: 0, dto?.subjectId ?: 0, "", dto?.packageId ?: 0)
        } else {
            myDownloadingViewModel?.loadByMode(dto?.subjectId ?: 0)
        }
    }
}
