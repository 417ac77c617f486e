/*
 * Shows a list of round groups, each row holding a nested vertical list of its rounds built with
 * ExamCurrentItemAdapter. Rows whose isOptional equals 1 react to taps by passing their group to
 * the listener, and isSelect picks the icon and background. Any other isOptional value shows a
 * shadow and the conflictDetail text, and taps on that row do nothing. updateRoundGroups replaces
 * the whole list and redraws every row.
 */
package com.zenvetia.course.ui.vip.examplan

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.databinding.ItemTimeListBinding

class ExamTimeListAdapter(
    private val context: Context,
    private var roundGroups: List<RoundGroupEntity>?,
    private val listener: RoundGroupSelectListener?
) : BaseRecyclerAdapter<ExamTimeListAdapter.TimeHolder>() {

    /**
     * A null list counts as zero rows, so binding never runs against a missing list.
     */
    override fun _getItemCount(): Int {
        return if (roundGroups != null) roundGroups!!.size else 0
    }

    override fun _onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(LayoutIds.item_time_list, parent, false)
        return TimeHolder(itemView)
    }

    /**
     * The position stays in range because the row count comes from the same list; a null list or
     * holder skips binding.
     */
    override fun _onBindViewHolder(holder: TimeHolder?, position: Int) {
        holder?.bind(roundGroups?.get(position))
    }

    inner class TimeHolder(mView: View) : RecyclerView.ViewHolder(mView) {

        private val binding = ItemTimeListBinding.bind(mView)

        fun bind(entity: RoundGroupEntity?) {
            if (entity == null) {
                return
            }

            // A new layout manager and adapter are set on every bind, because a recycled holder
            // may still show the rounds of an earlier group.
            binding.rvList.layoutManager = LinearLayoutManager(context)
            binding.rvList.adapter = ExamCurrentItemAdapter(context, entity.roundGroup)
            // Forward touches on the nested list to the item so the whole row reacts
            binding.rvList.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    return itemView.onTouchEvent(event)
                }

            })

            // Only the value 1 makes a row selectable; 0, 2 or any other value takes the conflict
            // branch.
            if (entity.isOptional == 1) {
                // INVISIBLE keeps the warning's space in the layout, while GONE removes the shadow
                // entirely.
                binding.tvTimeWarning.setVisibility(View.INVISIBLE)
                binding.viewShadow.setVisibility(View.GONE)
                binding.root.setOnClickListener { onItemClick(entity, it) }
                if (entity.isSelect) {
                    binding.ivTimeOption.setImageResource(DrawableRes2.icon_can_select)
                    binding.root.background = ContextCompat.getDrawable(itemView.context, ColorRes2.color_value_f8f8f8)
                } else {
                    binding.ivTimeOption.setImageResource(DrawableRes2.icon_cant_select)
                    binding.root.background = ContextCompat.getDrawable(itemView.context, ColorRes2.white)
                }
            } else {
                // Each view changed in the selectable branch is reset here as well, so a recycled
                // row keeps no selectable look.
                binding.viewShadow.setVisibility(View.VISIBLE)
                binding.ivTimeOption.setImageResource(DrawableRes2.icon_cant_select)
                binding.root.background = ContextCompat.getDrawable(itemView.context, ColorRes2.white)
                binding.tvTimeWarning.setVisibility(View.VISIBLE)
                binding.root.setVisibility(View.VISIBLE)
                binding.tvTimeWarning.setText(entity.conflictDetail)
                // Replacing the listener drops any selection callback left on a recycled row.
                binding.root.setOnClickListener { onNoopClick(it) }
            }
        }

        private fun onItemClick(entity: RoundGroupEntity, view: View) {
            listener?.onRoundGroupSelected(entity)
        }

        private fun onNoopClick(view: View) {
        }
    }

    /**
     * Redraws every row, so each nested adapter is rebuilt on its next bind.
     */
    fun updateRoundGroups(roundGroups: List<RoundGroupEntity>?) {
        this.roundGroups = roundGroups
        notifyDataSetChanged()
    }

    interface RoundGroupSelectListener {
        fun onRoundGroupSelected(entity: RoundGroupEntity)
    }
}
