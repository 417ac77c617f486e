/*
 * Shows second-level NPS tags as checkable items and reports each tap to a TagSelectListener. Each
 * holder binds a tag name, resets it to unchecked grey, and sets a click handler. The handler
 * flips the check state, switches the colour and sends the tag id to the listener. The check state
 * lives only in the views, so rebinding or calling updateItems shows every tag unchecked again.
 */
package com.zenvetia.app.ui.homepage.nps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemNpsTagBinding
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import app.nps.NpsSecondEntity
import app.nps.TagSelectListener

class NpsTagAdapter(private val context: Context,
                    private var items: List<NpsSecondEntity>?,
                    private val listener: TagSelectListener) : BaseRecyclerAdapter<NpsTagAdapter.MyViewHolder>() {

    override fun _getItemCount(): Int {
        // A null list counts as empty.
        return items?.size ?: 0
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_nps_tag, parent, false)
        return MyViewHolder(context, view, listener)
    }

    override fun _onBindViewHolder(holder: NpsTagAdapter.MyViewHolder?, position: Int) {
        holder?.bind(items?.get(position))
    }

    fun updateItems(items: List<NpsSecondEntity>?) {
        this.items = items
        // Full refresh, which also clears every checked look.
        notifyDataSetChanged()
    }

    class MyViewHolder(private val context: Context, private val mView: View,
                       private val listener: TagSelectListener) :
        RecyclerView.ViewHolder(mView) {
        private val binding = ItemNpsTagBinding.bind(mView)

        fun bind(tag: NpsSecondEntity?) {
            tag ?: return
            binding.tagText.text = tag.tagName
            // Holders are recycled, so without this reset a reused view would keep the checked
            // look of the tag it showed before.
            binding.tagText.isChecked = false
            binding.tagText.setTextColor(context.resources.getColor(R.color.color_value_cccccc))
            // The listener is replaced on each bind, so a click uses the tag bound now, not an
            // earlier one.
            mView.setOnClickListener {
                onTagClick(tag, this)
            }
        }

        private fun onTagClick(tag: NpsSecondEntity, holder: MyViewHolder) {
            // 切换选中态
            holder.binding.tagText.isChecked = !holder.binding.tagText.isChecked
            if (holder.binding.tagText.isChecked) {
                // Checked shows orange; unchecked goes back to the grey used in bind.
                holder.binding.tagText.setTextColor(context.resources.getColor(R.color.color_value_ff9800))
            } else {
                holder.binding.tagText.setTextColor(context.resources.getColor(R.color.color_value_cccccc))
            }
            // Only the id is sent, and it is the same call for checking and unchecking.
            listener.onTagSelected(tag.id)
        }

    }
}
