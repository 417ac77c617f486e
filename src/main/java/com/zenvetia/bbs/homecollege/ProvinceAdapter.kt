/*
 * Shows province groups in a RecyclerView as one flat list, where each group's category string is
 * followed by its provinces. String entries are drawn as full-width headers and ProvinceEntity
 * entries as tappable cells. The groups are flattened into that list on construction and again by
 * setData and clearSelection. View types, span sizes and bindings all index into the flat list.
 * Tapping a province toggles a single selection by id and rebinds every row, and getSelectedName
 * reports the chosen name or a fixed label.
 */
package com.zenvetia.bbs.homecollege

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.R
import com.zenvetia.bbs.databinding.ItemCategoryBlockBinding
import com.zenvetia.bbs.databinding.ItemProvinceBinding

class ProvinceAdapter(private val groups: MutableList<ProvinceGroup>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Flat mix of category Strings and ProvinceEntity objects; the runtime type of each entry
     * decides its view type, so only these two kinds may be added.
     */
    private val items = mutableListOf<Any>()

    /**
     * Id of the one selected province, or null when none; only the click handler and
     * clearSelection change it.
     */
    var selectedId: Int? = null
        private set

    /**
     * Kept in step with selectedId so getSelectedName needs no lookup.
     */
    private var selectedName: String? = null

    init {
        rebuildItems()
    }

    /**
     * Order matters: each header directly precedes its own provinces, which the grid decoration
     * relies on to count columns from the nearest header above.
     */
    private fun rebuildItems() {
        items.clear()
        for (group in groups) {
            items.add(group.category)
            items.addAll(group.data)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Strings are headers (type 0); anything else is a province cell (type 1).
        return if (items[position] is String) 0 else 1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // The span lookup is only installed if the RecyclerView already has a GridLayoutManager
        // when the adapter is attached.
        if (layoutManager is GridLayoutManager) {
            // Headers take 3 spans and cells take 1, so with a span count of 3 each category fills
            // its own row and its provinces start on a fresh row.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (getItemViewType(position) == 0) 3 else 1
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            CategoryViewHolder(ItemCategoryBlockBinding.inflate(inflater, parent, false))
        } else {
            ProvinceViewHolder(ItemProvinceBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            holder.bindCategory(items[position] as String)
        } else if (holder is ProvinceViewHolder) {
            holder.bindProvince(items[position] as ProvinceEntity)
        }
    }

    /**
     * Replaces the groups in place, so the list given to the constructor is changed too; a full
     * refresh follows because every position may shift.
     */
    fun setData(newList: List<ProvinceGroup>) {
        groups.clear()
        groups.addAll(newList)
        rebuildItems()
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(private val binding: ItemCategoryBlockBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindCategory(category: String) {
            binding.tvCategory.text = category
        }
    }

    inner class ProvinceViewHolder(private val binding: ItemProvinceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // The holder may be detached from the data while a relayout is pending
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = items[position] as ProvinceEntity
                val oldSelectedId = selectedId

                // Tapping the selected province clears the selection, while tapping another moves
                // it there: with 5 selected, tapping 5 gives null and tapping 7 gives 7.
                selectedId = if (item.id == oldSelectedId) null else item.id
                selectedName = if (item.id == oldSelectedId) null else item.name

                // A full refresh redraws the previously selected cell as unselected as well as the
                // new one.
                notifyDataSetChanged()
            }
        }

        fun bindProvince(item: ProvinceEntity) {
            binding.tvProvince.text = item.name
            // Both branches set typeface, color and background, so a recycled holder never keeps
            // styling from an earlier province.
            val isSelected = item.id == selectedId

            if (isSelected) {
                binding.tvProvince.setTypeface(null, android.graphics.Typeface.BOLD)
                binding.tvProvince.setTextColor(Color.parseColor("#4D7AFF"))
                binding.tvProvince.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_province_selected)
            } else {
                binding.tvProvince.setTypeface(null, android.graphics.Typeface.NORMAL)
                binding.tvProvince.setTextColor(Color.parseColor("#343434"))
                binding.tvProvince.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_province_unselected)
            }
        }
    }

    /**
     * Drops the selection and redraws every cell in the unselected style.
     */
    fun clearSelection() {
        selectedId = null
        selectedName = null
        rebuildItems()
        notifyDataSetChanged()
    }

    /**
     * Falls back to a fixed placeholder label when nothing is selected.
     */
    fun getSelectedName(): String = selectedName ?: "所在地区"
}
