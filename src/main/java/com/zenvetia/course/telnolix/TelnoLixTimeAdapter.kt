/*
 * Turns a list of integers into ruler ticks for a horizontal RecyclerView. Even values use the big
 * layout with a numeric label, and odd values use the small, unlabeled layout. The type is chosen
 * in _getItemViewType and chosen again inside MyHolder.bindData from the same data index, so both
 * places must agree on the parity rule. Big ticks at the first and last index show an edge shadow
 * on their outer side.
 */
package com.zenvetia.course.telnolix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.databinding.ItemStudyTimeBigBinding
import app.resources.LayoutIds

class TelnoLixTimeAdapter(
    private val dataList: List<Int>,

    ) : BaseRecyclerAdapter<TelnoLixTimeAdapter.MyHolder>() {

    private val smallViewType = 0
    private val bigViewType = 1

    override fun _getItemCount(): Int {
        return dataList.size
    }

    override fun _getItemViewType(position: Int): Int {
        // The parity of the value, not of the position, decides the type, so value 4 is big and
        // value 5 is small.
        return if (dataList[position] % 2 == 0) bigViewType else smallViewType
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == bigViewType) {
            val view = LayoutInflater.from(parent?.context)
                .inflate(LayoutIds.item_study_time_big, parent, false)
            MyHolder(view)
        } else {
            val view = LayoutInflater.from(parent?.context)
                .inflate(LayoutIds.item_study_time_small, parent, false)
            MyHolder(view)
        }
    }

    override fun _onBindViewHolder(myHolder: MyHolder?, position: Int) {
        myHolder?.bindData(dataList[position], position)
    }

    inner class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindData(data: Int, position: Int) {
            if (_getItemViewType(position) == bigViewType) {
                val binding = ItemStudyTimeBigBinding.bind(itemView)
                // Each unit stands for five, so value 4 is labelled 20.
                binding.tvRule.text = (data * 5).toString()
                // Visibility is set on every branch because recycled holders keep the state of
                // earlier binds.
                if (position == 0) {
                    binding.ivShadowStart.visibility = View.VISIBLE
                    binding.ivShadowEnd.visibility = View.GONE
                } else if (position == dataList.size - 1) {
                    binding.ivShadowEnd.visibility = View.VISIBLE
                    binding.ivShadowStart.visibility = View.GONE
                } else {
                    binding.ivShadowStart.visibility = View.GONE
                    binding.ivShadowEnd.visibility = View.GONE
                }
            }
        }
    }
}
