/*
 * Binds each LogOutEntity to a row showing its detail text and a selection marker, and flips the
 * entity's select flag when the row is tapped. Each tap reports the entity id to the listener and
 * redraws that row, so the selection state lives in the entities themselves.
 */
package com.zenvetia.app.ui.launching.account.logout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemReasonUnBinding
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class LogOutAdapter(
    private val reasons: List<LogOutEntity>,
    private val listener: OnReasonToggleListener?,
) : BaseRecyclerAdapter<LogOutAdapter.ReasonHolder>() {

    override fun _getItemCount(): Int = reasons.size

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_reason_un, parent, false)
        return ReasonHolder(itemView)
    }

    override fun _onBindViewHolder(holder: ReasonHolder?, position: Int) {
        holder?.bindReason(reasons[position], position)
    }

    inner class ReasonHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        private val binding = ItemReasonUnBinding.bind(mView)

        fun bindReason(entity: LogOutEntity, position: Int) {
            binding.tvReason.text = entity.detail
            // The marker's enabled state stands for the entity's selection.
            binding.btnCircle.isEnabled = entity.select
            itemView.setOnClickListener {
                entity.select = !entity.select
                listener?.onReasonToggled(entity.id)
                // Uses the position captured at bind time to redraw only this row with its flipped
                // flag.
                this@LogOutAdapter.notifyItemChanged(position)
            }
        }
    }

    interface OnReasonToggleListener {
        fun onReasonToggled(reasonId: Int)
    }
}
