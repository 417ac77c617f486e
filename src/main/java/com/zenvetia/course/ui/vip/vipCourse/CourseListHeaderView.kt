/*
 * Header for a course list screen: it inflates a layout with a horizontal strip of package titles,
 * a progress line and bar, a term note, an exam-plan block and an empty-state panel. If the
 * hosting Context implements CourseListView, it also receives help-icon clicks. Callers push data
 * in through bindEntity, selectPackage and showEmptyState/hideEmptyState. The empty-state panel is
 * looked up through findCachedView.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.course.R
import com.zenvetia.course.entity.CourseListEntity
import com.zenvetia.course.entity.PackageListEntity
import java.util.HashMap

class CourseListHeaderView : RelativeLayout{
    constructor(context: Context):super(context){
        // Null when the context is not a CourseListView, for example a wrapped context; help
        // clicks then do nothing.
        listener = context as? CourseListContract.CourseListView
        initViews()
        initListeners()
    }

    /**
     * Created on first use by findCachedView; maps a resource id to the view found for it.
     */
    private  var viewCache : HashMap<Int, View>?=null
    private var listener : CourseListContract.CourseListView?=null
    private val packageList : MutableList<PackageListEntity> = mutableListOf()
    private lateinit var contentView : View
    private var adapter: HeadTitleAdapter?=null

    private fun initViews() {
        // With attachToRoot true, inflate returns this layout itself, so contentView searches the
        // whole header.
        contentView = LayoutInflater.from(context).inflate(R.layout.course_list_head_view, this, true)
        val titleRecyclerView = contentView.findViewById<RecyclerView>(R.id.rv_head_title)
        titleRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        // The adapter gets packageList, which this view never adds to itself.
        adapter = HeadTitleAdapter(context, true, packageList)
        titleRecyclerView.adapter = adapter

    }



    private fun initListeners() {
        contentView.findViewById<ImageView>(R.id.iv_help).setOnClickListener {
            listener?.showStudyHelp()
        }
    }
    fun bindEntity(entity: CourseListEntity?){
        //学习进度
        val passCount = entity?.passSubjectCount?:0
        val totalCount = entity?.totalSubjectCount?:0
        // Example: pass 3, total 10 shows "已通过3科/共10科" with the 3 in large red text; a null entity
        // shows 0 of 0.
        val progressText  = "已通过<font color='#CE0000'><big>${passCount}</big>科</font><font color='#999999'>/共${totalCount}科</font>"
        contentView.findViewById<TextView>(R.id.tv_course_progress).text = Html.fromHtml(progressText)
        contentView.findViewById<UpBarView>(R.id.up_bar_view).setProgress(passCount, totalCount)
        contentView.findViewById<TextView>(R.id.tv_term_tips).text = entity?.termDesp
    }


    fun selectPackage(position : Int, list: List<PackageListEntity>){
        val examTipView = contentView.findViewById<LinearLayout>(R.id.ll_exam_plan)
        // The position must be a valid index into list, or this throws; the exam block shows only
        // when hasExamPlan is exactly 1.
        examTipView.visibility = if(list[position].hasExamPlan == 1)View.VISIBLE else View.GONE
        //切换要修改的ui的状态
        adapter?.let {
            val titleRecyclerView  = contentView.findViewById<RecyclerView>(R.id.rv_head_title)
            it.updateSelection(titleRecyclerView, position, list)
        }
    }

    fun showEmptyState(icon : Int, tips : String){
        // Hides the exam block so it does not show next to the empty panel.
        contentView.findViewById<LinearLayout>(R.id.ll_exam_plan).visibility = View.GONE
        (findCachedView(R.id.course_empty_view) as ZenvetiaNoNetworkLayout).visibility = View.VISIBLE
        (findCachedView(R.id.course_empty_view) as ZenvetiaNoNetworkLayout).setBackground(ContextCompat.getColor(context, R.color.white))
        (findCachedView(R.id.course_empty_view) as ZenvetiaNoNetworkLayout).setNoNetworkPicture(icon)
        (findCachedView(R.id.course_empty_view) as ZenvetiaNoNetworkLayout).setNoNetworkTips(tips)
        (findCachedView(R.id.course_empty_view) as ZenvetiaNoNetworkLayout).setButtonVisible(false)
    }

    fun hideEmptyState(){
        (findCachedView(R.id.course_empty_view) as ZenvetiaNoNetworkLayout).visibility = View.GONE
    }

    fun findCachedView(resId: Int): View? {
        if (viewCache == null)
            viewCache = HashMap()
        // A cached view is returned directly; a null lookup is stored but still searched again on
        // the next call.
        var v : View?= viewCache!![resId]
        if (v!=null)
            return v
        v = findViewById(resId)
        viewCache!![resId] = v
        return v
    }
}
