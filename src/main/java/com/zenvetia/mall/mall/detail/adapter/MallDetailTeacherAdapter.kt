/*
 * Shows one banner image per teacher, loading each URL into a SimpleDraweeView. A null teacher
 * list counts as zero items.
 */
package com.zenvetia.mall.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.mall.databinding.ItemMallDetailTeacherBinding
import com.zenvetia.mall.entity.TeacherEntity
import app.res3.LayoutIds

class MallDetailTeacherAdapter(
    private val context: Context,
    private var teachers: List<TeacherEntity>?
) : RecyclerView.Adapter<MallDetailTeacherAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return teachers?.size ?: 0
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.item_mall_detail_teacher,
            group,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The non-null assertion holds because a null list makes getItemCount return 0, so no row
        // is ever bound.
        val entity = teachers!![position]
        holder.banner.setImageURI(entity.banner)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per inflated row and reused whenever the holder is rebound.
         */
        private val binding: ItemMallDetailTeacherBinding = ItemMallDetailTeacherBinding.bind(itemView)
        val banner: SimpleDraweeView = binding.banner
    }
}
