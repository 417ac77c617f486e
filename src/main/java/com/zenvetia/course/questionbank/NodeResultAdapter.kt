/*
 * Lists knowledge nodes in a RecyclerView through BaseRecyclerAdapter's underscore hooks. Each row
 * is inflated from result_node_item, and its Holder binds the entity at that position. Taps go to
 * the ClickListener given at construction. The Holder styles the row for night or day mode on
 * every bind, then fills in the node name and exam frequency.
 */
package com.zenvetia.course.questionbank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ResultNodeItemBinding
import com.zenvetia.course.questionbank.examentity.ResultNodeEntity
import com.zenvetia.course.questionbank.examentity.ResultVideoEntity
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds

class NodeResultAdapter(private val videoList: List<ResultNodeEntity>, private val listener: ClickListener) :
    BaseRecyclerAdapter<NodeResultAdapter.Holder?>() {
    override fun _onCreateViewHolder(group: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(group?.context).inflate(LayoutIds.result_node_item, group, false)
        return Holder(inflate)
    }

    override fun _onBindViewHolder(holder: Holder?, i: Int) {
        // A null holder is skipped, and i indexes videoList directly, so it must be below
        // _getItemCount.
        holder?.bind32(videoList[i])
    }

    override fun _getItemCount(): Int {
        return videoList.size
    }

    inner class Holder(mView: View) : RecyclerView.ViewHolder(mView) {
        private val binding: ResultNodeItemBinding
        /**
         * Forwards only the node's name and its video entity, so a null entity sends two nulls.
         */
        private fun onItemClick(adapter: NodeResultAdapter, entity: ResultNodeEntity?, view: View) {
            adapter.listener.onNodeClick(
                entity?.knowledgeNodeName, entity?.knowledgeNodeFragment
            )
        }

        fun bind32(entity: ResultNodeEntity?) {
            val mView = itemView
            val adapter = this@NodeResultAdapter
            // Both branches set the text colors, arrow icon and background, so a recycled row
            // never keeps the previous theme.
            if (UserPrefs.isNightMode(mView.context)) {
                binding.tvNodeName.setTextColor(
                    ContextCompat.getColor(
                        mView.context,
                        ColorRes2.color_value_t50_ffffff
                    )
                )
                binding.tvNodeFrequency.setTextColor(
                    ContextCompat.getColor(
                        mView.context,
                        ColorRes2.color_value_t50_ffffff
                    )
                )
                binding.ivGo.setImageResource(DrawableRes2.icon_go_more_night)
                // Night rows use a plain color resource as background, and day rows use a bordered
                // drawable.
                binding.rlItem.setBackgroundResource(ColorRes2.color_value_222031)
            } else {
                binding.tvNodeName.setTextColor(
                    ContextCompat.getColor(
                        mView.context,
                        ColorRes2.color_value_323232
                    )
                )
                binding.tvNodeFrequency.setTextColor(
                    ContextCompat.getColor(
                        mView.context,
                        ColorRes2.color_value_888888
                    )
                )
                binding.ivGo.setImageResource(DrawableRes2.icon_go_more)
                binding.rlItem.setBackgroundResource(DrawableRes2.bg_fafafa_border_f2f2f2_1dp)
            }
            binding.tvNodeName.setText(entity?.knowledgeNodeName)
            // The label is prefixed to the frequency value; a frequency of 3 shows as 考察频次：3.
            binding.tvNodeFrequency.setText("考察频次：" + entity?.knowledgeNodeFrequency)
            // The listener is reattached on each bind, so a tap reports the entity the row
            // currently shows.
            mView.setOnClickListener(View.OnClickListener { view -> onItemClick(adapter, entity, view) })
        }

        init {
            // The binding is created once per holder from the row view passed to the constructor.
            binding = ResultNodeItemBinding.bind(mView)
        }
    }

    /**
     * Receives the node name and video entity of a tapped row.
     */
    interface ClickListener {
        fun onNodeClick(nodeName: String?, nodeFragment: ResultVideoEntity?)
    }
}
