/*
 * Displays TabBarItem entries in a RecyclerView and chooses a small or large row layout from each
 * item's little flag. Each row shows the name, a drawable-resource icon and a badge that appears
 * only when hot is non-empty. A tap passes the row's current position to the listener given
 * through setListener. The adapter works on the very list passed to its constructor, so
 * replaceData also changes the caller's list.
 */
package com.zenvetia.app.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R

class TabBarAdapter(private val data: MutableList<TabBarItem>) :
    RecyclerView.Adapter<TabBarAdapter.ViewHolder>() {
    private var listener: OnPositionSelectedListener? = null
    private val littleViewType = 1
    private val bigViewType = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == littleViewType) {
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.home_mine_little,
                    parent, false
                )
            )
        } else {
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.home_mine_big,
                    parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        // The listener is captured at bind time, so rows bound before setListener keep the earlier
        // one until they are rebound.
        holder.bind(item, listener)
    }

    override fun getItemViewType(position: Int): Int = if (data[position].little) {
        littleViewType
    } else {
        bigViewType
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView = itemView.findViewById<TextView>(R.id.textView)
        private val iconView = itemView.findViewById<ImageView>(R.id.imageView)
        private val hotView = itemView.findViewById<TextView>(R.id.hotView)

        fun bind(item: TabBarItem, listener: OnPositionSelectedListener?) {
            titleView.text = item.name
            // item.icon is a drawable resource id.
            iconView.setImageResource(item.icon)
            if (item.hot.isNotEmpty()) {
                hotView.visibility = View.VISIBLE
                hotView.text = item.hot
            } else {
                hotView.visibility = View.GONE
            }
            itemView.setOnClickListener {
                // Read at click time, so it reflects any moves since binding. During removal it
                // can be RecyclerView.NO_POSITION, and that value is passed on unchanged.
                val adapterPosition = adapterPosition
                listener?.onPositionSelected(adapterPosition)
            }
        }
    }

    /**
     * Clears before adding so the list holds only the new items, then redraws every row, since no
     * finer-grained change notification is sent.
     */
    fun replaceData(jsonList: List<TabBarItem>) {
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
