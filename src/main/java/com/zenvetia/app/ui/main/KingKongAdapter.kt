/*
 * Shows a list of categories, each with a name, a Glide-loaded icon and an optional hot badge, and
 * reports taps by position to an OnPositionSelectedListener. The listener is handed to each holder
 * when it binds, so setListener must run before rows bind; rows bound earlier keep the listener
 * they were given.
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
import com.zenvetia.mall.entity.CategoryAEntity

class KingKongAdapter(data: List<CategoryAEntity>) : RecyclerView.Adapter<KingKongAdapter.ViewHolder>() {
    private val categories = data
    private var listener: OnPositionSelectedListener?=null
    override fun onBindViewHolder(holder: KingKongAdapter.ViewHolder, position: Int) {
        holder.bind(categories[position],listener)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): KingKongAdapter.ViewHolder {
        val view = LayoutInflater.from(group.context).inflate(R.layout.home_page_1st_tab_bar_item, group, false)
        return ViewHolder(view)
    }

    fun setListener(listener:OnPositionSelectedListener){
        this.listener = listener
    }

    override fun getItemCount(): Int = categories.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.textView)
        private val iconView: ImageView = itemView.findViewById(R.id.imageView)
        private val subscriptView:ImageView = itemView.findViewById(R.id.subscriptImageView)

        fun bind(entity: CategoryAEntity,listener: OnPositionSelectedListener?) {
            titleView.text = entity.categoryName
            Glide.with(itemView).load(entity.categoryIcon).into(iconView)
            // With no hot icon, any pending load is cleared and the drawable removed, so a
            // recycled row does not keep another category's badge.
            if(!entity.hotIcon.isNullOrBlank()){
                Glide.with(subscriptView).load(entity.hotIcon).into(subscriptView)
            } else {
                Glide.with(subscriptView).clear(subscriptView)
                subscriptView.setImageDrawable(null)
            }
            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens, so it follows later moves; it can
                // be NO_POSITION while the row is being removed.
                listener?.onPositionSelected(adapterPosition)
            }
        }
    }
}
