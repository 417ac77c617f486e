/*
 * A RecyclerView adapter that shows a nullable list of AdviceEntity items, one tv_item_advice row
 * each, and reports taps to an optional listener. _onBindViewHolder hands the entity at each
 * position to AdviceHolder.bindEntity. That method sets the row's selected state and text, then
 * wires a click to the companion's onAdviceClicked, which forwards the entity to the listener when
 * one is set. setAdvices replaces the whole list and redraws every row.
 */
package com.zenvetia.app.ui.main.homeadvice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R
import com.zenvetia.app.databinding.TvItemAdviceBinding
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class AdviceAdapter(
    private var advices: List<AdviceEntity>?,
    private var listener: OnAdviceClickListener?
) : BaseRecyclerAdapter<AdviceAdapter.AdviceHolder>() {

    interface OnAdviceClickListener {
        fun onAdviceClick(advice: AdviceEntity?)
    }

    override fun _onCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(
            parent?.context
        ).inflate(R.layout.tv_item_advice, parent, false)
        return AdviceHolder(itemView)
    }

    inner class AdviceHolder(mView: View) :
        RecyclerView.ViewHolder(mView) {
        private val binding = TvItemAdviceBinding.bind(mView)
        fun bindEntity(entity: AdviceEntity?) {
            val itemView = itemView
            val adapter = this@AdviceAdapter
            // A null entity or a null isChoose shows the row as not selected.
            binding.adviceText.isSelected = entity?.isChoose ?: false
            binding.adviceText.text = entity?.name
            // The listener is read at click time, not at bind time.
            itemView.setOnClickListener { view: View? -> onAdviceClicked(adapter, entity, view) }
        }
    }

    override fun _onBindViewHolder(holder: AdviceHolder?, position: Int) {
        holder?.bindEntity(advices?.get(position))
    }

    override fun _getItemCount(): Int {
        // A null list counts as zero rows, so nothing gets bound.
        return advices?.size ?: 0
    }

    fun setAdvices(advices: List<AdviceEntity>?) {
        this.advices = advices
        // The adapter holds only the passed reference and has no per-item diff, so every row is
        // refreshed.
        notifyDataSetChanged()
    }

    companion object {
        private fun onAdviceClicked(
            adapter: AdviceAdapter,
            entity: AdviceEntity?,
            view: View?
        ) {
            val listener = adapter.listener
            if (listener != null) {
                listener.onAdviceClick(entity)
            }
        }
    }
}
