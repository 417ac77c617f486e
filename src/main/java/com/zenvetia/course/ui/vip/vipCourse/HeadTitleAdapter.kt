/*
 * One adapter class serves two lists of the same packages, told apart only by isHeader, which
 * enlarges the selected title in the header copy. Selection lives in each PackageListEntity's
 * isSelect flag, not in the adapter. A tap reports the position and the current list to the
 * context's onPackageSelected, and the screen answers with updateSelected or updateSelection
 * carrying the new list.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.course.R
import com.zenvetia.course.entity.PackageListEntity

/**
 * The user's packages by name in a row, the selected one in bold and red: in the list header
 * (isHeader) and in the title bar that fades in over it. A tap selects the package on the screen.
 */
class HeadTitleAdapter(
        private val context: Context,
        private val isHeader: Boolean,
        private var list: MutableList<PackageListEntity>
) : RecyclerView.Adapter<HeadTitleAdapter.TitleHolder>() {

    class TitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_package_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleHolder =
            TitleHolder(LayoutInflater.from(context).inflate(R.layout.item_course_list_head_title, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: TitleHolder, position: Int) {
        val item = list[position]
        holder.title.text = item.packageName
        // Each bind sets typeface, colour and size, so a recycled row does not keep the previous
        // item's style.
        holder.title.typeface = if (item.isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.title.setTextColor(ContextCompat.getColor(context,
                if (item.isSelect) R.color.color_value_ce0000 else R.color.color_value_999999))
        // Only the selected title of the header copy is 18sp; the title bar keeps every title at
        // 15sp.
        holder.title.textSize = if (isHeader && item.isSelect) 18f else 15f
        holder.itemView.setOnClickListener {
            (context as? CourseListContract.CourseListView)?.onPackageSelected(holder.adapterPosition, list)
        }
    }

    fun updateSelected(recyclerView: RecyclerView, position: Int, list: MutableList<PackageListEntity>) {
        this.list = list
        // The whole list is redrawn because two rows change style, and then the selected position
        // is scrolled into view.
        notifyDataSetChanged()
        recyclerView.scrollToPosition(position)
    }

    fun updateSelection(recyclerView: RecyclerView, position: Int, list: List<PackageListEntity>) {
        // Accepts a read-only list and copies it into a new mutable one before delegating.
        updateSelected(recyclerView, position, list.toMutableList())
    }
}
