/*
 * Renders category titles as a single-choice row: the item at selectedPosition gets the selected
 * background and white text, every other item the bordered background and grey text. A selection
 * change, from a tap or from setSelectedPosition, stores the new index, redraws only the old and
 * new rows with notifyItemChanged and then tells the listener the category name and index.
 */
package com.zenvetia.mall.mall

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.mall.R
import com.zenvetia.mall.entity.CategoryEntity

/**
 * desc   :商城页专业分类的标题选项
 */
class MallMajorTitleAdapter(private val context: Context, private val categoryEntities: List<CategoryEntity>, private var selectedPosition: Int, private var listener: OnCategorySelectedListener?) :
        RecyclerView.Adapter<MallMajorTitleAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_mall_major_single_text, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return categoryEntities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoryName = categoryEntities[position].categoryName
        holder.majorName.text = categoryName
        val isCurrentSelectedPosition = position == selectedPosition
        holder.majorName.setBackgroundResource(if (isCurrentSelectedPosition) R.drawable.mall_major_text_selected else R.drawable.shape_3_corner_f1f1f1_with_stoke)
        holder.majorName.setTextColor(if (isCurrentSelectedPosition) Color.WHITE else context.resources.getColor(R.color.color_value_c5c5c5))
        // Longer names get a smaller font: a five-letter name is set at 14sp, a four-letter one at
        // 15sp, and a null name counts as length 0, so 15sp.
        holder.majorName.textSize = if((categoryName?.length ?: 0) >= 5) 14f else 15f
        holder.majorName.setOnClickListener { onItemClicked(holder, categoryName, it) }
    }

    /**
     * Programmatic selection; position must lie within the list, since the name is read by index
     * after the rows are notified, and a null name reaches the listener as an empty string.
     */
    fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) {
            return
        }
        val previousSelectedPosition = selectedPosition
        selectedPosition = position

        notifyItemChanged(previousSelectedPosition)
        notifyItemChanged(selectedPosition)

        listener?.onCategorySelected(categoryEntities[selectedPosition].categoryName ?: "", selectedPosition)
    }

    private fun onItemClicked(tag: ViewHolder, categoryName: String?, view: View) {
        val previousSelectedPosition = selectedPosition
        // Reads the holder's current position rather than the one captured at bind time, while the
        // name passed on is the one captured at bind and may be null; tapping the already selected
        // row changes nothing.
        val currentPosition = tag.adapterPosition
        if (currentPosition == selectedPosition) return
        selectedPosition = currentPosition

        notifyItemChanged(previousSelectedPosition)
        notifyItemChanged(selectedPosition)

        listener?.onCategorySelected(categoryName, selectedPosition)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val majorName: TextView = itemView.findViewById(R.id.majorName)
    }

    interface OnCategorySelectedListener {
        fun onCategorySelected(majorName: String?, position: Int)
    }
}
