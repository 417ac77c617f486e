/*
 * Binds free-course major entries into rows built by PrideTroMajorHolder. Taps on a row and on its
 * consult button are passed to the base adapter's item callback, together with the position that
 * was bound.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy
import com.zenvetia.course.exam.BaseNoHeadRecyclerAdapter

class PrideTroItemAdapter(mContext: Context) : BaseNoHeadRecyclerAdapter<HomeFreeCourseEntiy.CourseDetail, PrideTroMajorHolder>(mContext) {
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): PrideTroMajorHolder {
        return PrideTroMajorHolder(group)
    }
    override fun onBindViewHolder(holder: PrideTroMajorHolder, position: Int) {
        holder.bind(getItem(position), position)
        // Both listeners are reattached on every bind, so the captured position matches the row's
        // current item; if no callback is set, taps do nothing.
        holder.itemView.setOnClickListener {
            getItemCallback()?.onItemClick(it,position)
        }
        holder.itemView.findViewById<Button>(ViewIds.item_vt_i_consult).setOnClickListener {
            getItemCallback()?.onConsultClick(it,position)
        }
    }
}
