/*
 * Shows a list of CategoryEntity items in a RecyclerView and sizes each item so that spanCount of
 * them fill the screen width. Each holder gets the shared viewModel once, when it is created, and
 * gets category and position on every bind. setItems only swaps the list, so the caller must send
 * the refresh itself.
 */
package com.zenvetia.mall.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.mall.databinding.ItemHomeMallBinding
import com.zenvetia.mall.entity.CategoryEntity

class HomeMallAdapter(private val context: Context,
                      private val viewModel: HomeMallViewModel,
                      private val spanCount: Int = 4)
    : RecyclerView.Adapter<HomeMallAdapter.VH>() {

    private var inflater:LayoutInflater = LayoutInflater.from(context)
    private var items:ArrayList<CategoryEntity> = arrayListOf()

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The view is inflated without a parent, so its root can start with no layout params; bind
        // handles that case.
        val binding = ItemHomeMallBinding.inflate(inflater)
        return VH(binding, viewModel, spanCount)
    }

    /**
     * The list reference is stored as given, not copied, and no notify call is made, so the caller
     * must call notifyDataSetChanged afterwards.
     */
    fun setItems(items: ArrayList<CategoryEntity>) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class VH(private val binding: ItemHomeMallBinding,
             private val viewModel: HomeMallViewModel,
             spanCount:Int): RecyclerView.ViewHolder(binding.root) {

        /**
         * Integer division drops the remainder, for example 1080 px / 4 gives 270 px per item. A
         * spanCount of 0 throws ArithmeticException.
         */
        private val itemWidth = DensityUtils.getScreenWidth(binding.root.context) / spanCount

        init {
            binding.viewModel = viewModel
        }

        fun bind(entity: CategoryEntity?, position: Int) {
            binding.category = entity
            binding.position = position

            //resize
            var lp: ViewGroup.MarginLayoutParams
            // Existing params are reused with only the width changed; the cast assumes the
            // RecyclerView has already given the view RecyclerView.LayoutParams.
            if (binding.root.layoutParams != null) {
                lp = binding.root.layoutParams as RecyclerView.LayoutParams
                lp.width = itemWidth
            } else {
                lp = RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            // Assigning layoutParams again makes the view request a new layout, so the width
            // change takes effect even when the same params object was edited.
            binding.root.layoutParams = lp
        }
    }
}
