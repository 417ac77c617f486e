/*
 * Shows a list of SkuItem rows in a RecyclerView and tracks one selected row by its skuId, not by
 * its position. The constructor gets the list and a starting id, where 0 means nothing has been
 * chosen. onBindViewHolder compares each item's skuId with selectedSkuId and passes the result to
 * ViewHolder.bind, which fills the data-binding row, loads the icon and switches the check mark
 * and background. setSelectedSkuId changes the shared selectedSkuId and redraws every row, and
 * getSelectedItem reads it back as an item. Each method shown here first offers the call to
 * Robust's PatchProxy and returns the patch's result when isSupported is true.
 */
package com.zenvetia.app.ui.main.collection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemUserInfoCollectionSkuBinding
import com.zenvetia.app.ui.main.collection.viewmodel.SkuItem
import com.zenvetia.app.ui.main.collection.viewmodel.UserInfoCollectionViewModel

/**
 * skuList is only read here; selectedSkuId is the one mutable state, written by init and
 * setSelectedSkuId and read during binding and lookup.
 */
class UserInfoCollectionSkuAdapter(
    private val viewModel: UserInfoCollectionViewModel,
    private val skuList: List<SkuItem>,
    private var selectedSkuId: Int
) : RecyclerView.Adapter<UserInfoCollectionSkuAdapter.ViewHolder>() {

    init {
        // With no starting selection the first row becomes selected, e.g. ids [12, 15] and 0 give
        // 12; an empty list keeps 0, so nothing is selected.
        if (selectedSkuId == 0 && skuList.isNotEmpty()) {
            selectedSkuId = skuList[0].skuId
        }
    }

    /**
     * 获取当前选中的 SKU 项
     */
    fun getSelectedItem(): SkuItem? {
        // Robust 拦截：getSelectedItem
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            5269,
            arrayOf(),
            SkuItem::class.java
        )
        // When a patch handles the call, its value replaces the lookup below.
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as SkuItem?
        }
        // Returns the first item whose skuId matches, or null if no item matches, such as a
        // starting id that is not in the list.
        return (skuList.find { it.skuId == selectedSkuId } as? SkuItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Robust 拦截：onCreateViewHolder
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(parent, Integer.valueOf(viewType)),
            this,
            changeQuickRedirect,
            false,
            5271,
            arrayOf(ViewGroup::class.java, Integer.TYPE),
            ViewHolder::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as ViewHolder
        }

        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemUserInfoCollectionSkuBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Robust 拦截：onBindViewHolder
        if (PatchProxy.proxy(
                arrayOf(holder, Integer.valueOf(position)),
                this,
                changeQuickRedirect,
                false,
                5272,
                arrayOf(ViewHolder::class.java, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val item = skuList[position]
        // Selection is worked out at each bind, so two items with the same skuId would both show
        // as selected.
        holder.bind(item, item.skuId == selectedSkuId)
    }

    override fun getItemCount(): Int {
        // Robust 拦截：getItemCount
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            5273,
            arrayOf(),
            Integer.TYPE
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // The count is always the full list size, since the adapter never filters the list.
        return skuList.size
    }

    /**
     * 设置选中的 SKU
     */
    fun setSelectedSkuId(skuId: Int) {
        // Robust 拦截：setSelectedSkuId
        if (PatchProxy.proxy(
                arrayOf(Integer.valueOf(skuId)),
                this,
                changeQuickRedirect,
                false,
                5270,
                arrayOf(Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A skuId of 0 is ignored and keeps the current selection; any other id redraws every row,
        // so the old and new rows both update. An id that is not in the list leaves no row
        // selected, and getSelectedItem then returns null.
        skuId.takeIf { it != 0 }?.let {
            selectedSkuId = it
            notifyDataSetChanged()
        }
    }

    class ViewHolder(
        private val binding: ItemUserInfoCollectionSkuBinding,
        private val viewModel: UserInfoCollectionViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rows are recycled, so every visual state below is set in both branches; skipping one
         * would leave the previous item's look on the row.
         */
        fun bind(item: SkuItem, isSelected: Boolean) {
            // Robust 拦截：ViewHolder.bind
            if (PatchProxy.proxy(
                    arrayOf<Any>(item, (if (isSelected) 1 else 0).toByte()),
                    this,
                    changeQuickRedirect,
                    false,
                    5274,
                    arrayOf(SkuItem::class.java, java.lang.Boolean.TYPE),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // These binding variables let layout expressions reach the view model and item; the
            // text fields are also set directly below.
            binding.setViewModel(viewModel)
            binding.setSku(item)

            // 加载图标
            if (item.iconUrl.isBlank()) {
                binding.avatarImage.setImageResource(R.drawable.icon_user_info_collection_consult)
            } else {
                Glide.with(itemView).load(item.iconUrl)
                    .placeholder(R.drawable.icon_user_info_collection_consult)
                    .into(binding.avatarImage)
            }

            binding.mainTitle.text = item.skuName
            binding.subtitle.text = item.brief
            // GONE removes the check mark from layout, not just from sight.
            binding.selectionImage.visibility =
                if (isSelected) View.VISIBLE else View.GONE
            // The background drawable marks the selected row; it is looked up again on every bind.
            binding.root.background = AppCompatResources.getDrawable(
                itemView.context,
                if (isSelected) R.drawable.item_user_info_collection_sku_selected_bg
                else R.drawable.item_user_info_collection_sku_bg
            )
        }

        // 快速重定向字段
        companion object {
            /**
             * The holder has its own patch field, separate from the adapter's, used only by bind.
             */
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    // 快速重定向字段
    companion object {
        /**
         * Null means no patch is installed, so PatchProxy lets each method body run.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
