/*
 * Shows a list of strings as text items. setItems replaces the list and sets whether the first
 * item is highlighted, then refreshes every row. onBindViewHolder styles each row and picks its
 * click behaviour from that flag, and clicks go through a companion helper to the listener set
 * with setOnItemClickListener.
 */
package com.zenvetia.message.ui.chat.sunconsult

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res2.ColorRes2
import app.res2.DrawableRes2
import app.res2.IdRes2
import app.res2.LayoutRes2

class ShowListViewAdapter(mContext: Context):RecyclerView.Adapter<ShowListViewAdapter.VH>() {

    private val context = mContext

    private val items = ArrayList<String>()

    private var itemClickListener: OnItemClickListener? = null

    /**
     * Controls both the highlight of position 0 and whether any click reaches the listener.
     */
    private var highlightFirst = false

    override fun onBindViewHolder(holder: VH, position: Int) {
        val itemString = if(items.isEmpty()) "" else items[position]
        holder.textView?.text = itemString
        // Every row sets both its background and its text colour, so a recycled row loses any
        // earlier highlight.
        if(position == 0 && highlightFirst){
            holder.textView?.background = context.resources.getDrawable(DrawableRes2.bg_show_list_view_item_selected)
            holder.textView?.setTextColor(context.resources.getColor(ColorRes2.color_value_ff7767))
        } else {
            holder.textView?.background = context.resources.getDrawable(DrawableRes2.bg_show_list_view_item_normal)
            holder.textView?.setTextColor(context.resources.getColor(ColorRes2.color_value_666))
        }
        // When the flag is false, every row gets a no-op listener, so taps are never reported.
        if(highlightFirst) {
            // The bound position is captured in the lambda, and the listener receives
            // items[position] at click time.
            holder.textView?.setOnClickListener { handleItemClick(this, position, it) }
        } else {
            holder.textView?.setOnClickListener { ignoreClick(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes2.item_show_list_view, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class VH(itemView: View):RecyclerView.ViewHolder(itemView){

        val textView: TextView? = itemView.findViewById<TextView>(IdRes2.tv_college)

    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list do
     * not show. Null or empty input leaves the adapter empty.
     */
    fun setItems(list: List<String>?, highlightFirst: Boolean){
        this.highlightFirst = highlightFirst
        if(items.isNotEmpty()){
            items.clear()
        }
        if(!list.isNullOrEmpty()){
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?){
        itemClickListener = listener
    }

    interface OnItemClickListener{
        fun onItemClick(item: String)
    }

    companion object {
        private fun ignoreClick(view: View){

        }

        private fun handleItemClick(adapter: ShowListViewAdapter, position: Int, view: View) {
            adapter.itemClickListener?.onItemClick(adapter.items[position])
        }
    }
}
