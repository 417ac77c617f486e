/*
 * Binds a list of PublicClassBean rows to ItemMicroPediaBinding views. Each holder receives the
 * MallViewModel once, through setGoods when it is created, and the row's bean on every bind. A
 * recycled holder therefore keeps the same view model and swaps only its class.
 */
package com.zenvetia.app.ui.mall.tools

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.ItemMicroPediaBinding
import com.zenvetia.app.ui.homepage.publicclass.PublicClassBean
import com.zenvetia.app.ui.mall.MallViewModel

class MicroPediaAdapter(
    context: Context,
    private val vM: MallViewModel,
) : RecyclerView.Adapter<MicroPediaAdapter.VH>() {
    private val appContext: Context = context

    private var inflater: LayoutInflater
    private var items: ArrayList<PublicClassBean> = ArrayList()

    init {
        this.inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding: ItemMicroPediaBinding = ItemMicroPediaBinding.inflate(inflater)
        return VH(binding, vM)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // position must stay below items.size, which getItemCount reads from the same list.
        holder.bind(items.get(position), position)
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the count and the binding read
     * whatever it holds at that moment.
     */
    fun setItems(items: ArrayList<PublicClassBean>) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class VH(private var binding: ItemMicroPediaBinding, private var vM: MallViewModel) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            binding.setGoods(vM)
        }

        fun bind(bean: PublicClassBean, position: Int) {
            binding.setPublicClassBean(bean)
        }
    }
}
