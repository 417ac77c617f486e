/*
 * Shows a horizontal strip of dates, sized so that seven fit across the screen. Each day is marked
 * when it has a class. Tapping a date makes it the only highlighted one, redraws the strip, and
 * passes its year and month and then the date itself to the CourseListListener. The DateEntity
 * objects in dates carry the highlight and mark flags, and each bind and click changes them in
 * place. setClassDates supplies the class days that decide the mark.
 */
package com.zenvetia.mall.mall.classdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.mall.databinding.ItemClassDetailDateBinding
import com.zenvetia.mall.entity.ClassDateEntity
import com.zenvetia.mall.entity.DateEntity
import classdetail.CourseListListener
import app.res3.DrawableIds
import app.res3.LayoutIds
import java.util.Calendar

class ClassDetailDateAdapter(
    mContext: Context, dates: List<DateEntity>, callback: CourseListListener?
) : BaseRecyclerAdapter<ClassDetailDateAdapter.DateHolder>() {
    val context = mContext
    val dates = dates
    val callback = callback
    /**
     * Starts empty, so no day is marked until setClassDates runs. A null list leaves each entry's
     * existing mark as it is.
     */
    private var classDates: List<ClassDateEntity>? = ArrayList()

    // a week of seven items across the screen width minus 30dp
    private val itemWidth =
        (DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 30f).toInt()) / 7

    companion object {}

    override fun _getItemCount(): Int {
        return dates.size
    }

    override fun _onCreateViewHolder(group: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        val layoutId = LayoutIds.item_class_detail_date
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(layoutId, group, false)
        // Each inflated item gets a fixed width, so the strip's cells line up regardless of
        // content.
        view.layoutParams = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        return DateHolder(view)
    }

    override fun _onBindViewHolder(holder: DateHolder?, i: Int) {
        holder?.bindDate(dates[i], i)
    }

    fun setClassDates(classDates: List<ClassDateEntity>?) {
        this.classDates = classDates
        notifyDataSetChanged()
    }

    inner class DateHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val view = view
        private val binding = ItemClassDetailDateBinding.bind(view)

        fun bindDate(entity: DateEntity?, position: Int) {
            if (entity == null) return
            val calendar = Calendar.getInstance()
            calendar.time = entity.date
            // The first position always shows a fixed label instead of its day of month.
            if (position == 0) {
                binding.dateText.text = "今"
            } else {
                binding.dateText.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
            }
            binding.dateLayout.background =
                if (entity.hasBackGround) context.resources.getDrawable(DrawableIds.circle_reg_class_detail) else null
            // hasNode becomes true when any class day equals the date formatted by
            // DensityUtils.formatDate. The else branch never clears it, so a mark, once set, stays
            // even if later class dates no longer match.
            classDates?.let { e ->
                for (index in e.indices) {
                    if (DensityUtils.formatDate(entity.date.time) == e[index].attendDate) {
                        entity.hasNode = true
                    } else if (!entity.hasNode) {
                        entity.hasNode = false
                    }
                }
            }
            if (entity.hasNode) {
                binding.dateIcon.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the icon's space, so rows keep the same height with or without a
                // mark.
                binding.dateIcon.visibility = View.INVISIBLE
            }
            binding.root.setOnClickListener {
                for (e in dates) {
                    // Each entry is deselected except those equal to the tapped one, so exactly
                    // one highlight remains.
                    e.hasBackGround = e == entity
                }
                notifyDataSetChanged()
                // Calendar.MONTH counts from zero, so one is added. For example, a March date is
                // reported as 3.
                callback?.onSelect(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
                // This call comes after onSelect, so the listener receives the year and month
                // before the specific date.
                callback?.setCourseList(entity.date)
            }
        }
    }
}
