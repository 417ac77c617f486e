/*
 * Displays TabBarBItem entries in a RecyclerView using the large row layout for every item. Each
 * icon is loaded through Glide from item.icon, and the badge is always hidden. Taps report the
 * row's current adapter position to the listener from setListener, and replaceData swaps the
 * contents of the constructor's list in place.
 */
package com.zenvetia.app.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvetia.app.R

class TabBarBAdapter(private val data: MutableList<TabBarBItem>) :
    RecyclerView.Adapter<TabBarBAdapter.ViewHolder>() {
    private var listener: OnPositionSelectedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.home_mine_big,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        // The listener is captured per row, so a listener set later reaches a row only after that
        // row is rebound.
        holder.bind(item, listener)
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView = itemView.findViewById<TextView>(R.id.textView)
        private val iconView = itemView.findViewById<ImageView>(R.id.imageView)
        private val hotView = itemView.findViewById<TextView>(R.id.hotView)

        fun bind(item: TabBarBItem, listener: OnPositionSelectedListener?) {
            titleView.text = item.name
            Glide.with(itemView.context)
                .load(item.icon)
                .into(iconView)
            // Set on every bind so that a recycled row never shows the badge.
            hotView.visibility = View.GONE
            itemView.setOnClickListener {
                val adapterPosition = adapterPosition
                listener?.onPositionSelected(adapterPosition)
            }
        }
    }

    fun replaceData(jsonList: List<TabBarBItem>) {
        // 先清空
        data.clear()
        // 然后添加新数据
        data.addAll(jsonList)
        // 最后更新数据
        notifyDataSetChanged()
    }

    fun setListener(listener: OnPositionSelectedListener) {
        this.listener = listener
    }
}
