/*
 * Adapts a list of download-type tags to a flow layout, building one text item for each tag. It
 * passes selection changes, with the tag position and its view, to two lambdas supplied by the
 * caller.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zenvetia.course.databinding.DownloadCourseFragmentFlowItemLayoutBinding
import com.zenvetia.course.entity.CourseDownloadTypeTagEntity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.util.ArrayList

class TagSelectAdapter(
    private val context: Context?,
    private var data: ArrayList<CourseDownloadTypeTagEntity>,
    private val onSelected: (Int, View?) -> Unit,
    private val unSelected: (Int, View?) -> Unit
) : TagAdapter<CourseDownloadTypeTagEntity>(data) {

    override fun getView(parent: FlowLayout?, position: Int, tag: CourseDownloadTypeTagEntity?): View {
        // Each call inflates a new binding with no parent. The root gets text only if it is a
        // TextView, and a null tag sets null text.
        val binding = DownloadCourseFragmentFlowItemLayoutBinding.inflate(LayoutInflater.from(context))
        (binding.root as? TextView)?.text = tag?.tagName
        return binding.root
    }

    override fun onSelected(position: Int, view: View?) {
        // The base class selection handling runs first, then the caller's lambda.
        super.onSelected(position, view)
        onSelected.invoke(position, view)
    }

    override fun unSelected(position: Int, view: View?) {
        unSelected.invoke(position, view)
    }

}
