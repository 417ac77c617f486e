/*
 * Keeps teaching-unit entities in an internal list and binds each one to a row that shows its name
 * and two counts. Callers replace the contents with setItems or extend them with appendItems, and
 * either call redraws every row. A tap on a row passes that row's entity to the single registered
 * listener, if one is set.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import com.zenvetia.course.databinding.ItemImportantRecordsBinding
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsListEntity

class ImportantRecordsAdapter  :RecyclerView.Adapter<ImportantRecordsAdapter.VH>(){

    private val items = arrayListOf<ImportantRecordsListEntity>()

    private var listener: OnItemClickListener? = null
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position])
        // The click handler is set on every bind, using the position at that moment, and
        // onItemClicked looks the entity up again by that index.
        holder.itemView.setOnClickListener { onItemClicked(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    fun setItems(list: List<ImportantRecordsListEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun appendItems(list: List<ImportantRecordsListEntity>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        listener = itemClickListener
    }

    override fun getItemCount(): Int = items.size


    private fun onItemClicked(position: Int, v: View) {
        listener?.onItemClick(items[position])
    }

    /**
     * Inflates the row without attaching it to parent, because RecyclerView attaches it itself.
     */
    class VH(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(
        LayoutIds.item_important_records,parent,false)){

            private val binding = ItemImportantRecordsBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
            fun bind(entity: ImportantRecordsListEntity?){
                binding.tvName.text = entity?.teachUnitName
                // Counts of 999 or more show as 999, so 1200 becomes "999". A null entity or count
                // shows 0, and a null entity also leaves the name empty.
                val importantNum = (entity?.importantNum ?: 0)
                binding.tvImportNum.text = if (importantNum >= 999) "999" else importantNum.toString()
                val doubtNum = (entity?.doubtNum) ?: 0
                binding.tvQuestionNum.text = if (doubtNum >= 999) "999" else doubtNum.toString()
        }
    }

    interface OnItemClickListener {
        fun onItemClick(entity: ImportantRecordsListEntity?)
    }
}
