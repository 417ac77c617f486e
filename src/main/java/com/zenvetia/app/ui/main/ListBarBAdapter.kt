/*
 * RecyclerView adapter for a list of tab items. Each row shows a name, an icon loaded with Glide
 * and a divider line. The adapter owns and mutates the list passed to it: updateItems replaces the
 * contents in place and redraws every row. Clicks report only the row position to the listener set
 * through setItemClickListener, so the caller maps positions back to its own items.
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

class ListBarBAdapter(
    private var data: MutableList<TabBarBItem>
) : RecyclerView.Adapter<ListBarBAdapter.ViewHolder>() {

    private var listener: OnPositionSelectedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.home_mine_b_list_bar,
                    parent,
                    false
                )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            data[position],
            listener,
            position,
            itemCount
        )
    }

    /**
     * Clears and refills the same list instance, so the constructor's list must be mutable and is
     * changed for anyone else holding it. No diff is computed, so every row is rebound.
     */
    fun updateItems(jsonList: List<TabBarBItem>) {
        this.data.clear()
        this.data.addAll(jsonList)
        notifyDataSetChanged()
    }

    /**
     * Rows already bound keep the listener they captured, possibly null, until they are bound
     * again.
     */
    fun setItemClickListener(listener: OnPositionSelectedListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return data.size
    }

    //实例化控件
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        //名称
        private val titleView: TextView = itemView.findViewById(R.id.textView) as TextView
        //图标
        private val iconView: ImageView = itemView.findViewById(R.id.imageView) as ImageView

        private val dividerView: View = itemView.findViewById<View>(R.id.lineView)


        fun bind(
            item: TabBarBItem,
            listener: OnPositionSelectedListener?,
            position: Int,
            itemCount: Int
        ) {
            //内容
            titleView.text = item.name
            //图片
            Glide.with(itemView.context)
                .load(item.icon)
                .into(iconView)
            //分割线
            if (position == itemCount - 1) {
                // The last row hides its divider: with 4 items only position 3 does. Both branches
                // are needed because recycled holders keep their old visibility.
                dividerView.visibility = View.GONE
            } else {
                dividerView.visibility = View.VISIBLE
            }
            //点击事件
            itemView.setOnClickListener { view -> dispatchClick(listener, position, view) }
        }

        companion object {

            /**
             * Passes the position captured at bind time. With a null listener the click is
             * ignored.
             */
            private fun dispatchClick(
                clickListener: OnPositionSelectedListener?,
                position: Int,
                view: View
            ) {
                clickListener?.onPositionSelected(position)
            }
        }
    }
}
