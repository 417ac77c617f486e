/*
 * Binds a list of PublicClassBean rows to ItemUndergraduateToolsBinding views. Each holder is
 * handed the MallViewModel once, as mallNavigator when it is created. Each bind then sets only
 * that row's publicClass, so the layout sees both the shared view model and the current class.
 */
package com.zenvetia.app.ui.mall.tools

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.ItemUndergraduateToolsBinding
import com.zenvetia.app.ui.homepage.publicclass.PublicClassBean
import com.zenvetia.app.ui.mall.MallViewModel

class UnderGraduateToolsAdapter(
    context: Context,
    private val vM: MallViewModel,
) : RecyclerView.Adapter<UnderGraduateToolsAdapter.VH>() {
    private val appContext: Context = context

    private var inflater: LayoutInflater
    private var items: ArrayList<PublicClassBean> = ArrayList()

    init {
        this.inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding: ItemUndergraduateToolsBinding = ItemUndergraduateToolsBinding.inflate(
            inflater,
        )
        return VH(binding, vM)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // position must stay below items.size, which getItemCount reads from the same list.
        holder.bind(items.get(position), position)
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to it are seen by
     * getItemCount and onBindViewHolder.
     */
    fun setItems(items: ArrayList<PublicClassBean>) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class VH(
        private var binding: ItemUndergraduateToolsBinding,
        private var vM: MallViewModel,
    ) : RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            binding.setMallNavigator(vM)
        }

        fun bind(bean: PublicClassBean, position: Int) {
            binding.setPublicClass(bean)
        }
    }
}
