/*
 * Binds CategoryAEntity items into small tiles whose width is the screen width divided by
 * spanCount. Holders get the HomeMallAViewModel once, and category and position on each bind.
 */
package com.zenvetia.mall.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.mall.databinding.ItemHomeMallSmallBinding
import com.zenvetia.mall.entity.CategoryAEntity

class HomeMallSmallAdapter : RecyclerView.Adapter<HomeMallSmallAdapter.VH>() {
    /**
     * viewModel and inflater are lateinit, so onCreateViewHolder throws
     * UninitializedPropertyAccessException if they have not been assigned.
     */
    private lateinit var viewModel: HomeMallAViewModel
    private var spanCount = 0
    private lateinit var inflater: LayoutInflater
    private var items: ArrayList<CategoryAEntity> = ArrayList()
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemHomeMallSmallBinding.inflate(inflater)
        return VH(binding, viewModel, spanCount)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class VH(private val binding: ItemHomeMallSmallBinding,
             private val viewModel: HomeMallAViewModel,
             spanCount: Int) : RecyclerView.ViewHolder(binding.root) {
        /**
         * With spanCount still at its initial 0, this integer division throws ArithmeticException
         * when the holder is constructed.
         */
        private val itemWidth = DensityUtils.getScreenWidth(binding.root.context) / spanCount

        init {
            binding.setViewModel(viewModel);
        }

        fun bind(entity: CategoryAEntity?, position: Int) {
            binding.category = entity
            binding.position = position
        }

    }
}
