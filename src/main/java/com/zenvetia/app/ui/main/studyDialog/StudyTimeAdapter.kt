/*
 * Shows a list of StudyTimeEntity rows in a RecyclerView. The base adapter's hooks report the
 * count, inflate item_study_time and pass each entry with its position to ViewHolder.bind. bind
 * then fills the title and two duration texts and shows or hides the divider.
 */
package com.zenvetia.app.ui.main.studyDialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemStudyTimeBinding
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DensityUtils

class StudyTimeAdapter(
    private val context: Context?,
    val items: List<StudyTimeEntity>?
) : BaseRecyclerAdapter<StudyTimeAdapter.ViewHolder>() {

    /**
     * A null list counts as empty, so no rows are created or bound.
     */
    override fun _getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context!!).inflate(R.layout.item_study_time, parent, false)
        return ViewHolder(context, view)
    }

    override fun _onBindViewHolder(holder: ViewHolder?, position: Int) {
        holder?.bind(items?.get(position), position)
    }

    inner class ViewHolder(private var context: Context?, itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemStudyTimeBinding = ItemStudyTimeBinding.bind(itemView)

        fun bind(entity: StudyTimeEntity?, i: Int) {
            val items = items
            // A single entry needs no divider line.
            if (items != null && items.size == 1 && entity != null) {
                // The flag is written onto the entity itself, so it stays true in the shared list
                // after this bind.
                entity.hideDivider = true
            }
            binding.tvStudyTitle.text = entity?.name
            val lessonType0 = entity?.lessonType0 ?: 0L
            // A null duration counts as 0, and each value is divided by 3600 before formatting, so
            // 5400 becomes 1.5.
            binding.tvReVideoTime.text = DensityUtils.formatHours((entity?.lessonType1 ?: 0L).toDouble() / 3600)
            binding.tvLiveVideoTime.text = DensityUtils.formatHours(lessonType0.toDouble() / 3600)
            // 8 and 0 are the values of View.GONE and View.VISIBLE.
            binding.ivDividerLine.visibility = if (entity?.hideDivider == true) 8 else 0
        }
    }
}
