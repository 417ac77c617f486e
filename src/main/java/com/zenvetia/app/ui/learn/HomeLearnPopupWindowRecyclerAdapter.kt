/*
 * Binds each course filter entry to one popup list row, showing its name and marking the selected
 * entry with a highlight color and an indicator.
 */
package com.zenvetia.app.ui.learn

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvetia.app.R
import com.zenvetia.app.entity.HomeLearnCourseFilterEntity

class HomeLearnPopupWindowRecyclerAdapter (datas:ArrayList<HomeLearnCourseFilterEntity>): BaseQuickAdapter<HomeLearnCourseFilterEntity, BaseViewHolder>(R.layout.adapter_home_learn_popupwindow_item_layout, datas){
    override fun convert(holder: BaseViewHolder?, entity: HomeLearnCourseFilterEntity?) {
        holder?.run {
            getView<TextView>(R.id.course_name_tv).text = entity?.courseName
            // A null entity or a null courseSelect does not equal true, so such rows get the
            // unselected color, and the same check drives the indicator below.
            getView<TextView>(R.id.course_name_tv).setTextColor(mContext.resources.getColor(if(entity?.courseSelect==true) R.color.color_value_ff5147 else R.color.color_value_323232))
            // show the indicator only for the selected course
            setGone(R.id.course_indicator_iv,entity?.courseSelect == true)

        }
    }

}
