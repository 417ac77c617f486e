/*
 * Shows a full-width drop-down PopupWindow that lists a fixed set of course filters with single
 * selection. The constructor inflates the layout and builds the window once through initPopup, and
 * showPopup and dismissPopup then only toggle it. Tapping a row marks only that entry selected in
 * the shared defaultFilters list, gives the adapter a fresh list and reports the position and
 * entity to onItemClick. Tapping the mask dismisses the window and then calls onMaskClick.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvetia.app.R
import com.zenvetia.app.entity.HomeLearnCourseFilterEntity
import com.zenvetia.core.ui.HomeLearnPayUserViewModel

/**
 * onItemClick receives the tapped position and its entity after the selection flags have already
 * been updated.
 */
class CourseFilterPopup(private var context: Context, viewModel: HomeLearnPayUserViewModel?, private val onItemClick: (position: Int, filter: HomeLearnCourseFilterEntity) -> Boolean, private val onMaskClick: () -> Unit) {

    /**
     * Kept for the popup's lifetime; selection flags are changed in place, and the first entry,
     * with empty filter code, starts selected.
     */
    private val defaultFilters by lazy {
        arrayListOf(
                    HomeLearnCourseFilterEntity(courseName = "全部课程", courseSelect = true, courseFilterCode = ""),
                    HomeLearnCourseFilterEntity(courseName = "精讲课程", courseSelect = false, courseFilterCode = "MD_NORMAL"),
                    HomeLearnCourseFilterEntity(courseName = "串讲课程", courseSelect = false, courseFilterCode = "MD_CONSTRUE")
                )
    }


    /**
     * Set by initPopup during init; showPopup and dismissPopup rely on it being non-null.
     */
    private var popupWindow: PopupWindow? = null
    init {
        initPopup()
    }

    /**
     * Builds the views, the adapter and the window in one pass; init runs it before any show or
     * dismiss call.
     */
    fun initPopup() {
        val popView: View = LayoutInflater.from(context).inflate(R.layout.popupwindow_home_learn_layout, null)
        val recyclerView = popView.findViewById<RecyclerView>(R.id.pop_recyclerview)
        // 点击 mask 关闭弹窗
        popView.findViewById<View>(R.id.pop_mask_view).setOnClickListener {
            popupWindow?.dismiss()
            onMaskClick()
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        //这里先写死数据
        val adapter = HomeLearnPopupWindowRecyclerAdapter(defaultFilters)
        recyclerView.adapter = adapter
        // The width fills the parent and the height wraps the inflated content, which includes the
        // list and the mask view.
        popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow!!.contentView = popView

        // Keeps a single selection: tapping position 1 sets courseSelect true on index 1 and false
        // on indexes 0 and 2.
        adapter.setOnItemClickListener { adapter, _, position ->
            val entities = ArrayList<HomeLearnCourseFilterEntity>()
            defaultFilters.forEachIndexed { index, entitie ->
                entitie.courseSelect = position == index
                entities.add(entitie)
            }
            (adapter as BaseQuickAdapter<HomeLearnCourseFilterEntity, *>).setNewData(entities)
            // adapter.data is the list just set, so this is the same entity as
            // defaultFilters[position].
            onItemClick(position, adapter.data[position] as HomeLearnCourseFilterEntity)
        }
    }

    fun showPopup(view: View) {
        // Shows only when the window is not already showing, so repeated taps on the anchor do not
        // show it again.
        if (!popupWindow?.isShowing!!) {
            popupWindow?.showAsDropDown(view)
        }
    }

    fun dismissPopup() {
        // Dismisses only a showing window.
        if (popupWindow?.isShowing!!) {
            popupWindow?.dismiss()
        }
    }


}
