/*
 * Shows a list of course goods in a RecyclerView, where each row has a picture, a name, a price
 * and, when there is one, a struck-through original price. The base adapter's underscore hooks
 * give the row count, inflate the row layout and hand binding to the inner ViewHolder. The
 * ViewHolder reads the adapter's current list by position. setGoodsList swaps the list and redraws
 * every row, and tapping a row passes its entity to the listener.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.course.databinding.LayoutCourseGoodsItemBinding
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity

/**
 * The list may start as null, and then the adapter shows no rows until setGoodsList is called.
 */
class CourseGoodsListAdapter(
    private val context: Context,
    private var goodsList: List<CourseGoodsEntity>?,
    private var listener: GoodsCouponListener?
) : BaseRecyclerAdapter<CourseGoodsListAdapter.ViewHolder>() {

    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun _getItemCount(): Int {
        return goodsList?.size ?: 0
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(LayoutIds.layout_course_goods_item, parent, false)
        return ViewHolder(view)
    }

    override fun _onBindViewHolder(holder: CourseGoodsListAdapter.ViewHolder?, position: Int) {
        holder?.bindItem(position)
    }

    fun setGoodsList(list: List<CourseGoodsEntity>) {
        goodsList = list
        // Every row is rebound, so the "no more" hint moves to the new last row; for example, when
        // the list grows from 3 to 5 items, row 2 hides its hint and row 4 shows it.
        notifyDataSetChanged()
    }


    /**
     * It is inner so it can read the adapter's goodsList and listener without copying them.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = LayoutCourseGoodsItemBinding.bind(view)

        @SuppressLint("SetTextI18n")
        fun bindItem(position: Int) {
            // The last item shows the "no more" hint instead of the divider
            if (position == _getItemCount() - 1) {
                binding.splitLine.visibility = View.GONE
                binding.tvNoMore.visibility = View.VISIBLE
            } else {
                binding.splitLine.visibility = View.VISIBLE
                binding.tvNoMore.visibility = View.GONE
            }
            // The footer state is already set, so an out-of-data return leaves only the image and
            // texts as they were.
            val entity = goodsList?.get(position) ?: return
            binding.ivCourse.setImageURI(entity.mobilePicUrl ?: "")
            binding.tvCourseName.text = entity.itemName
            binding.tvPrice.text = "¥${NumberFormats.formatter.toPlainAmount(entity.price)}"
            // Only an exact 0.0 hides the old price; a value such as 0.01 still shows it.
            if (entity.linePrice == 0.0) {
                binding.tvOldPrice.visibility = View.GONE
            } else {
                binding.tvOldPrice.visibility = View.VISIBLE
                binding.tvOldPrice.text = "¥${NumberFormats.formatter.toPlainAmount(entity.linePrice)}"
                // Assigning replaces any existing paint flags rather than adding to them.
                binding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
            // The listener is set again on each bind, so a recycled row always reports the entity
            // it shows now.
            itemView.setOnClickListener {
                onItemClick(entity)
            }
        }


        private fun onItemClick(entity: CourseGoodsEntity) {
            listener?.onGoodsSelected(entity)
        }

    }
}
