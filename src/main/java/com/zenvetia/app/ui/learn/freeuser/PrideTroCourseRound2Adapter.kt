/*
 * Outer list of course rounds, where each row shows a round name and builds a nested vertical list
 * of its lessons through PrideTroCourseRound2SubAdapter. updateRounds sets the roundIndex shared
 * by all rows and swaps the items before a full redraw.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.ItemPrideTroRound2Binding
import com.zenvetia.app.entity.CourseRoundEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class PrideTroCourseRound2Adapter(
    private val context: Context,
    private val items: MutableList<CourseRoundEntity>
) : BaseRecyclerAdapter<PrideTroCourseRound2Adapter.MyViewHolder>() {

    /**
     * Passed unchanged to every row's sub adapter, where it picks the locked-lesson toast, and
     * starts at 0.
     */
    private var roundIndex = 0

    override fun _getItemCount(): Int = items.size

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPrideTroRound2Binding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return MyViewHolder(context, binding)
    }

    override fun _onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(items[position], roundIndex)
    }

    fun updateRounds(list: List<CourseRoundEntity>, round: Int) {
        roundIndex = round
        items.clear()
        items.addAll(list)
        // A full refresh is needed because roundIndex changes every row.
        notifyDataSetChanged()
    }

    class MyViewHolder(
        private val context: Context,
        private val binding: ItemPrideTroRound2Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(round: CourseRoundEntity, roundIndex: Int) {
            binding.teachUnitName.text = round.roundName
            // Each bind creates a new layout manager and sub adapter, so a recycled row never
            // keeps the previous round's lessons.
            binding.subItem.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.subItem.adapter = PrideTroCourseRound2SubAdapter(context, round, roundIndex)
        }
    }
}
