/*
 * Shows a row of category entries, one item per CategoryAEntity in categories, each built from
 * ItemHomeTopHeaderBinding. Every VH holder shares the HomeBannerViewModel, and each bind passes
 * the entity and position to the binding, sets the title and loads categoryIcon into firstImage
 * with Glide. Only the first item can show the extra undone_bg image, chosen from the view model's
 * improveComplete value and a version flag read once when the adapter is built.
 */
package com.zenvetia.app.ui.homepage.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemHomeTopHeaderBinding
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.entity.CategoryAEntity

class HomeTopHeaderAdapter(private val context: Context, private val viewModel: HomeBannerViewModel) :
    RecyclerView.Adapter<HomeTopHeaderAdapter.VH>() {

    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Read once at construction, so a later change to the stored flag only reaches rows shown by a
     * newly created adapter.
     */
    private val isWideScreen = UserPrefs.getVersionFlag(context) == 1

    /**
     * 分类icon
     */
    var categories: List<CategoryAEntity> = mutableListOf()
        set(value) {
            field = value
        }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(categories[position], position, isWideScreen)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemHomeTopHeaderBinding.inflate(layoutInflater), viewModel)
    }

    override fun getItemCount(): Int {
        return categories.size
    }


    class VH(private val binding: ItemHomeTopHeaderBinding, private val viewModel: HomeBannerViewModel) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.setViewModel(viewModel)
        }

        fun bind(entity: CategoryAEntity, position: Int, isWideScreen: Boolean) {
            binding.setCategory(entity)
            binding.setPosition(position)
            binding.titleText.text = entity.categoryName

            if (position == 0) {
                // improveComplete must already hold a value when row 0 is bound, because !! throws
                // on null; the image shows only for false together with flag 1, so false with flag
                // 0 hides it.
                val isComplete = viewModel.improveComplete.value!!
                if (!isComplete && isWideScreen) {
                    binding.secondImage.setImageResource(R.drawable.undone_bg)
                    binding.secondImage.visibility = View.VISIBLE
                } else {
                    binding.secondImage.visibility = View.GONE
                }
            } else {
                // Holders are reused, so every other position must reset the visibility that a
                // recycled row 0 may have left visible.
                binding.secondImage.visibility = View.GONE
            }
            val requestOptions = RequestOptions()
            requestOptions
                    .placeholder(iconForPosition(position))
                    .error(iconForPosition(position))
                    .priority(Priority.HIGH)
            Glide.with(AppInfo.getInstance().application.applicationContext)
                    .load(entity.categoryIcon)
                    .apply(requestOptions)
                    .into(binding.firstImage)
        }

        // Placeholder/error icon for the item; falls back to the first icon
        private fun iconForPosition(position: Int): Int {
            var icon = R.drawable.ic_top_1
            // Positions 0 to 3 map to ic_top_1 to ic_top_4; any other, such as 5, keeps ic_top_1.
            when (position) {
                0 -> icon = R.drawable.ic_top_1
                1 -> icon = R.drawable.ic_top_2
                2 -> icon = R.drawable.ic_top_3
                3 -> icon = R.drawable.ic_top_4
            }
            return icon
        }

    }
}
