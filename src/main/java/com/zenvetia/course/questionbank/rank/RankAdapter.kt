/*
 * Adapts a list of rank entries to RecyclerView rows inflated from item_rank_exam, each filled
 * through the view binding kept by MyHolder. The item count and each bound row read the list given
 * at construction, so the adapter shows whatever that list holds when it is queried.
 */
package com.zenvetia.course.questionbank.rank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.DrawableRes2
import app.resources.LayoutIds
import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.ItemRankExamBinding
import com.zenvetia.course.questionbank.examentity.RankItemEntity

class RankAdapter(private val rankItems: List<RankItemEntity>) : BaseRecyclerAdapter<RankAdapter.MyHolder>() {
    override fun _getItemCount(): Int {
        return rankItems.size
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(LayoutIds.item_rank_exam, parent, false)
        return MyHolder(view)

    }

    /**
     * A null holder is skipped, and position indexes rankItems directly.
     */
    override fun _onBindViewHolder(holder: MyHolder?, position: Int) {
        holder?.bind(rankItems[position], position)
    }

    class MyHolder(mView: View) : RecyclerView.ViewHolder(mView) {

        private val binding = ItemRankExamBinding.bind(mView)

        /**
         * A null entity returns early, leaving a recycled row showing the previous item's values.
         */
        fun bind(entity: RankItemEntity?, position: Int) {
            if (entity == null) {
                return
            }
            // The first two rows get the highlighted badge
            binding.tvRank.setBackgroundResource(if (position < 2) DrawableRes2.icon_rank_red else DrawableRes2.icon_rank_grey)
            // The badge colour follows adapter position, not stuRank, so the highlighted rows are
            // whichever entries sit first in the list.
            binding.tvRank.text = entity.stuRank.toString()
            binding.tvName.text = entity.stuName ?: ""
            binding.tvScore.text = DensityUtils.formatDecimal(entity.stuScore)
            // The answer time is multiplied by 1000 as a Long before formatting, so 90 becomes
            // 90000.
            val time = entity.stuAnswerTime.times(1000L)
            binding.tvTime.text = DateTimeUtils.formatDurationWithDays(time)
        }

        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


}
