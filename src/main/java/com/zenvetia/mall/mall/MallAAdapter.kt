/*
 * Shows a list of suggested commodities in a RecyclerView, one row per entry in the given list.
 * Each row shows a name, an image from a resource id and up to four description tags, plus a
 * divider on every row except the last. A row click passes the entry's contentUrl and name to the
 * listener set through setListener.
 */
package com.zenvetia.mall.mall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res3.LayoutIds
import app.res3.ViewIds
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.mall.entity.SuggestDataEntity

class MallAAdapter(
        private val commodities: ArrayList<SuggestDataEntity>,
        private val context: Context
) : BaseRecyclerAdapter<MallAAdapter.ViewHolder>() {
    private var listener: OnItemClickListener? = null

    override fun _getItemCount(): Int {
        return commodities.size
    }

    override fun _onBindViewHolder(holder: ViewHolder, position: Int) {
        val commodity = commodities[position]
        holder.nameView.text = commodity.name
        holder.imageView.setActualImageResource(commodity.picId)

        // Holders are recycled, so all four tags are hidden first; otherwise tags from an earlier
        // row with more entries would stay visible.
        holder.tabTexts.forEach {
            it.visibility = View.GONE
        }
        // at most four tags are shown
        repeat(commodity.desc.size) {
            if (it < 4) {
                holder.tabTexts[it].text = commodity.desc[it]
                holder.tabTexts[it].visibility = View.VISIBLE
            }
        }

        // The listener is read at click time, so a later setListener call takes effect on rows
        // already bound; a null listener makes the click do nothing.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(commodity.contentUrl, commodity.name)
        }

        // With five commodities, only position 4 hides its divider.
        if (position != commodities.size - 1) {
            holder.lineView.visibility = View.VISIBLE
        } else {
            holder.lineView.visibility = View.GONE
        }
    }

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(LayoutIds.item_mall_a, parent, false)
        return ViewHolder(itemView)
    }

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(ViewIds.name)
        val imageView: SimpleDraweeView = itemView.findViewById(ViewIds.image)
        private val tabTextOne: TextView = itemView.findViewById(ViewIds.tab_text_o)
        private val tabTextTwo: TextView = itemView.findViewById(ViewIds.tab_text_tw)
        private val tabTextThree: TextView = itemView.findViewById(ViewIds.tab_text_th)
        private val tabTextFour: TextView = itemView.findViewById(ViewIds.tab_text_fo)
        var lineView: View = itemView.findViewById(ViewIds.line)
            private set

        /**
         * The list order is the index order used when binding desc entries.
         */
        val tabTexts = arrayListOf(tabTextOne, tabTextTwo, tabTextThree, tabTextFour)
    }

    interface OnItemClickListener {
        fun onItemClick(url: String, name: String)
    }
}
