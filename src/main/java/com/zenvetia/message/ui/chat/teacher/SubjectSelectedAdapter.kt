/*
 * Lists subjects in a RecyclerView and marks the one the user taps. setSubjects replaces the list.
 * A tap clears every entity's isSelected flag, sets it on the tapped entity, rebinds all rows and
 * opens course downloading for that subject. Selection is stored on the entity objects themselves,
 * so anything else holding those same entities sees the flag change.
 */
package com.zenvetia.message.ui.chat.teacher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.message.R
import com.zenvetia.message.databinding.ItemSubjectListBinding
import com.zenvetia.message.entity.IMQuickLinksSubjectEntity
import message.ImQuickLinks

class SubjectSelectedAdapter(mContext: Context, private var categoryId: Int?, private var subjectId: Int?) :
    RecyclerView.Adapter<SubjectSelectedAdapter.VH>() {

    private var subjects: ArrayList<IMQuickLinksSubjectEntity> = arrayListOf()
    private var context: Context = mContext

    fun setSubjects(list: List<IMQuickLinksSubjectEntity>?) {
        // When CollectionUtils2.isEmptyCollection reports the list empty, the call returns and the
        // previous subjects stay shown.
        if (CollectionUtils2.isEmptyCollection(list)) {
            return
        }
        subjects.clear()
        subjects.addAll(list!!)
        notifyDataSetChanged()
    }

    /**
     * Only the flags change here. The caller must notify the adapter to redraw, as the click
     * handler does.
     */
    fun clearSelection() {
        for (s in subjects) {
            s.isSelected = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_subject_list, parent, false)
        return VH(itemView)
    }

    override fun getItemCount(): Int = subjects.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(subjects[position])

        // The listener keeps the position from this bind. Each click rebinds every row with
        // notifyDataSetChanged.
        holder.itemView.setOnClickListener {
            clearSelection()
            subjects[position].isSelected = true
            notifyDataSetChanged()
            // categoryId and subjectId come unchanged from the constructor and are passed along
            // with the tapped entity.
            ImQuickLinks.openCourseDownloading(categoryId, subjectId, subjects[position])
        }
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemSubjectListBinding.bind(itemView)
        fun bind(entity: IMQuickLinksSubjectEntity?) {
            binding.subjectName.text = entity?.name
            // A null entity, or one that is not selected, takes the plain branch: the icon is
            // gone, the background is white and the text is dark.
            if (entity?.isSelected == true) {
                binding.selectIcon.visibility = View.VISIBLE
                binding.subjectName.setBackgroundColor(itemView.resources.getColor(R.color.color_value_f6f6f6))
                binding.subjectName.setTextColor(itemView.resources.getColor(R.color.color_value_fe7867))
            } else {
                binding.selectIcon.visibility = View.GONE
                binding.subjectName.setBackgroundColor(itemView.resources.getColor(R.color.color_value_ffffff))
                binding.subjectName.setTextColor(itemView.resources.getColor(R.color.color_value_393939))
            }
        }
    }
}
