/*
 * Shows a list of categories where at most one is selected, held as selectedPosition with -1 for
 * none. Taps toggle the selection and redraw only the rows that changed; setData and
 * clearSelection reset it to none and redraw everything. getSelectedId and getSelectedName read
 * the row at that position.
 */
package com.zenvetia.bbs.homecollege

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.databinding.ItemCategoryBinding

/**
 * School categories of the filter page; one can be selected, tapping it again clears it. The
 * adapter refills the list it was given.
 */
class CategoryAdapter(private val categories: MutableList<CategoryEntity>) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    private var selectedPosition: Int = -1

    /** 0 when nothing is selected. */
    fun getSelectedId(): Int = if (selectedPosition != -1) categories[selectedPosition].id else 0

    /** The placeholder label when nothing is selected. */
    fun getSelectedName(): String =
        if (selectedPosition != -1) categories[selectedPosition].name else "院校类别"

    fun setData(newCategories: List<CategoryEntity>?) {
        categories.clear()
        newCategories?.let { categories.addAll(it) }
        // Old positions mean nothing in the new list, so the selection is dropped along with it.
        selectedPosition = -1
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // A holder with no current adapter position cannot be matched to a row, so the tap
                // is ignored.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val previous = selectedPosition
                // Example: with row 2 selected, tapping row 2 sets -1 and redraws row 2 only;
                // tapping row 5 instead redraws rows 2 and 5.
                selectedPosition = if (selectedPosition == position) -1 else position
                if (previous != -1) notifyItemChanged(previous)
                if (selectedPosition != -1) notifyItemChanged(selectedPosition)
            }
        }

        fun bind(item: CategoryEntity, position: Int) {
            // Selection is compared by position, so it refers to whatever item is at that index.
            val selected = position == selectedPosition
            binding.textView.text = item.name
            binding.textView.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            binding.textView.setTextColor(Color.parseColor(if (selected) "#4D7AFF" else "#343434"))
            binding.textView.isSelected = selected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categories[position], position)
    }

    override fun getItemCount(): Int = categories.size
}
