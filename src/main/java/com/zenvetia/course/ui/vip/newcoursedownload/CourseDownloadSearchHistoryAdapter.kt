/*
 * Renders each history entry as a tag showing its search name. The tag list is the activity's
 * historyList, and every getView call inflates a new item view from the activity's inflater.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.view.View
import com.zenvetia.core.greendao.entity.CourseSearchHistoryEntity
import com.zenvetia.course.databinding.AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class CourseDownloadSearchHistoryAdapter(
        private val activity: CourseDownloadSearchHistoryActivity,
        data: ArrayList<CourseSearchHistoryEntity>?) : TagAdapter<CourseSearchHistoryEntity>(data) {

    override fun getView(parent: FlowLayout?, position: Int, entity: CourseSearchHistoryEntity?): View {
        // No parent is passed, so the item root is inflated without layout params from the flow
        // layout.
        val binding = AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding.inflate(activity.layoutInflater)
        binding.searchHistoryNameTv.text = entity?.courseSearchName
        return binding.root
    }
}
