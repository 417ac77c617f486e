/*
 * An adapter for a single-choice list of levels where at most one row is highlighted, tracked by
 * its index in selectedPosition. Row clicks toggle or move that index and refresh only the rows
 * affected. Bind restyles each row by comparing its position to the index, and the getters turn
 * the index back into the entry's id or name.
 */
package com.zenvetia.bbs.homecollege

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.DrawableRes2
import com.zenvetia.bbs.databinding.ItemLevelBinding

class LevelAdapter(private val levels: MutableList<LevelEntity>) :
    RecyclerView.Adapter<LevelAdapter.ViewHolder>() {
    /**
     * -1 means no selection, so getSelectedId returns 0 and getSelectedName returns the
     * placeholder label.
     */
    private var selectedPosition: Int = -1 // 选中的位置
    // 获取选中的 ID
    fun getSelectedId(): Int {
        var retId = 0
        if (selectedPosition != -1) {
            retId = levels[selectedPosition].id
        }
        return retId
    }

    // 获取选中的名称
    fun getSelectedName(): String {
        var retName = "院校层次"
        if (selectedPosition != -1) {
            retName = levels[selectedPosition].name
        }
        return retName
    }
    // 获取选中的位置
    fun getSelectedPosition(): Int = selectedPosition
    inner class ViewHolder(private val binding: ItemLevelBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener { view ->
                val position = adapterPosition
                // Holders that are being removed or are waiting for layout report NO_POSITION, so
                // their clicks are ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val previousSelectedPosition = selectedPosition
                // With row 2 selected, tapping row 2 clears the selection and redraws row 2, while
                // tapping row 4 redraws rows 2 and 4.
                if (selectedPosition == position) {
                    selectedPosition = -1
                    notifyItemChanged(previousSelectedPosition)
                } else {
                    selectedPosition = position
                    notifyItemChanged(previousSelectedPosition)
                    notifyItemChanged(selectedPosition)
                }
            }
        }

        // 绑定数据
        fun bind(item: LevelEntity, position: Int) {
            binding.textView.text = item.name

            // 设置选中状态
            if (position == selectedPosition) {
                binding.textView.setTypeface(null, Typeface.BOLD)
                binding.textView.background = ContextCompat.getDrawable(itemView.context, DrawableRes2.bg_province_selected) // 选中背景
                // 设置文字颜色为选中颜色
                binding.textView.setTextColor(Color.parseColor("#4D7AFF"))
            } else {
                binding.textView.setTypeface(null, Typeface.NORMAL)
                binding.textView.background = ContextCompat.getDrawable(itemView.context, DrawableRes2.bg_province_unselected) // 未选中背景
                // 设置文字颜色为未选中颜色
                binding.textView.setTextColor(Color.parseColor("#343434"))
            }

            binding.textView.isSelected = position == selectedPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLevelBinding.inflate(inflater, parent, false)
        return ViewHolder(binding) // 返回 ViewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(levels[position], position)
    }

    override fun getItemCount(): Int = levels.size // 返回数据项数量

    // 更新层次数据
    fun updateLevels(newLevels: List<LevelEntity>) {
        // This clears and refills the list given to the constructor, so any caller sharing that
        // list sees the change.
        levels.clear()
        levels.addAll(newLevels)
        notifyDataSetChanged()
    }

    // 清除选择
    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    // 设置选中位置
    fun setSelectedPosition(position: Int) {
        // This only stores the index without notifying, so rows keep their old styling until they
        // are rebound.
        selectedPosition = position // 更新选中的位置
    }
}
