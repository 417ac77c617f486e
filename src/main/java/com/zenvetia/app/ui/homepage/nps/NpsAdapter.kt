/*
 * Shows a list of NPS entries, each as a row holding a first-level tag name above a nested
 * two-column grid of second-level tags. The outer adapter gives each row holder one NpsInfoEntity,
 * and the holder passes that entry's secondInfo to its own NpsTagAdapter. The one
 * TagSelectListener is handed from this adapter through every row holder into every tag adapter,
 * so a tap on any tag reaches the same listener.
 */
package com.zenvetia.app.ui.homepage.nps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemNpsBinding
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import app.nps.NpsInfoEntity
import app.nps.NpsSecondEntity
import app.nps.TagSelectListener

class NpsAdapter(private val context: Context,
                 private var items: List<NpsInfoEntity>?,
                 private val listener: TagSelectListener) : BaseRecyclerAdapter<NpsAdapter.MyViewHolder>() {

    override fun _getItemCount(): Int {
        // A null list counts as empty, so no rows show until updateItems supplies data.
        return items?.size ?: 0
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_nps, parent, false)
        return MyViewHolder(context, view, listener)
    }

    override fun _onBindViewHolder(holder: NpsAdapter.MyViewHolder?, position: Int) {
        // A null holder or a null list binds nothing.
        holder?.bind(items?.get(position))
    }

    fun updateItems(items: List<NpsInfoEntity>?) {
        this.items = items
        // Full refresh with no diffing, so every visible row is bound again.
        notifyDataSetChanged()
    }

    class MyViewHolder(private val context: Context, itemView: View,
                       private val listener: TagSelectListener) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = ItemNpsBinding.bind(itemView)
        private val tags = mutableListOf<NpsSecondEntity>()
        private var tagAdapter: NpsTagAdapter? = null

        init {
            initView(itemView)
        }

        private fun initView(itemView: View) {
            // Vertical scrolling is turned off so the grid does not scroll inside the outer list;
            // five tags, for example, lay out as three rows of up to two.
            binding.rvTags.layoutManager = object : GridLayoutManager(context, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // The tag adapter starts on an empty list and gets real data in bind, so a recycled
            // row keeps one adapter and only swaps its items.
            tagAdapter = NpsTagAdapter(context, tags, listener)
            binding.rvTags.adapter = tagAdapter
        }

        fun bind(info: NpsInfoEntity?) {
            info ?: return
            binding.tvFirstTag.text = info.firstInfo.getTagName()
            tagAdapter?.updateItems(info.secondInfo)
        }

    }
}
