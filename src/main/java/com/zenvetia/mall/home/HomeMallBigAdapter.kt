/*
 * Binds CategoryAEntity items into large tiles, with the HomeMallAViewModel set once per holder
 * and category and position set on every bind. Two images are loaded with Glide on the application
 * context: an animated icon for one specific category, and a hot badge controlled by hotFlag.
 * setItems replaces the list reference without notifying, and getItems returns that same list.
 */
package com.zenvetia.mall.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.mall.databinding.ItemHomeMallBigBinding
import com.zenvetia.mall.entity.CategoryAEntity
import view.setVisible

class HomeMallBigAdapter(private val context: Context,
                         private val viewModel: HomeMallAViewModel)
    : RecyclerView.Adapter<HomeMallBigAdapter.VH>() {

    private var inflater:LayoutInflater = LayoutInflater.from(context)
    private var items:List<CategoryAEntity> = ArrayList()

    fun getItems() = items

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemHomeMallBigBinding.inflate(inflater)
        return VH(binding, viewModel)
    }

    fun setItems(items: List<CategoryAEntity>) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class VH(private val binding: ItemHomeMallBigBinding,
             viewModel: HomeMallAViewModel): RecyclerView.ViewHolder(binding.root) {

        init {
            binding.setViewModel(viewModel)
        }

        fun bind(entity: CategoryAEntity?, position: Int) {
            binding.setCategory(entity)
            binding.setPosition(position)

            // Only a category whose name equals this exact literal has its icon loaded as a GIF
            // into photoView. A null entity skips both branches, and its badge ends up hidden.
            if (entity?.categoryName == "新手专享") {
                Glide.with(AppInfo.getInstance().application).asGif().load(entity.categoryIcon).into(binding.photoView)
            }

            // The badge is hidden outright for any hotFlag other than 1, because a recycled holder
            // would otherwise keep the visibility from its previous item.
            if (entity?.hotFlag == 1) {
                binding.imageView.setVisible(true)
                // Using the application context ties the Glide request to the application's
                // lifecycle rather than to any screen's lifecycle.
                Glide.with(AppInfo.getInstance().application).load(entity.hotIcon).into(binding.imageView)
            } else {
                binding.imageView.setVisible(false)
            }
        }
    }
}
