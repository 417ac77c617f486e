/*
 * Lists the score points of one exam answer in a RecyclerView, one row per ExamScorePointEntity. A
 * null items list counts as zero rows. Each row shows the point text and a score line. For a
 * JUDGE_ESSAY question, the row's position decides how a zero score is shown.
 */
package com.zenvetia.course.newExamlibrary

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.ItemAnswerDetailBinding
import com.zenvetia.course.entity.ExamScorePointEntity
import app.resources.ColorRes2
import app.resources.LayoutIds
import app.resources.StringRes2

class AnswerDetailAdapter(private var context: Context, private var items: List<ExamScorePointEntity?>?, private var questionType: String?) : BaseRecyclerAdapter<AnswerDetailAdapter.MyHolder>() {

    /**
     * With a null items list the count is 0, so _onBindViewHolder is never asked to index into it.
     */
    override fun _getItemCount(): Int {
        return if (items != null) {
            items!!.size
        } else 0
    }

    override fun _onCreateViewHolder(viewGroup: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.item_answer_detail, viewGroup, false)
        return MyHolder(view)
    }

    override fun _onBindViewHolder(holder: MyHolder?, i: Int) {
        // A null entity, or a null list, makes bind return at once, leaving the row's texts as
        // they were.
        holder?.bind(if (items != null) items!![i] else null, i)
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds to the view inflated in _onCreateViewHolder rather than inflating a second copy.
         */
        private val binding: ItemAnswerDetailBinding = ItemAnswerDetailBinding.bind(itemView)

        fun bind(entity: ExamScorePointEntity?, i: Int) {
            if (entity == null) return
            binding.tvScoreNode.text = entity.pointContent
            // Zero-score essay points: only the first one shows its score, the others show "no score" in grey
            if (entity.gotScore == 0.0 && TextUtils.equals(questionType, "JUDGE_ESSAY")) {
                // Example: JUDGE_ESSAY with gotScore 0.0 at position 0 shows the formatted zero
                // score. At position 2, it shows analysis_no_score in grey. A gotScore of 1.5 at
                // any position takes the else branch and shows the score.
                if (i == 0) {
                    binding.tvScoreDetail.text = context.getString(StringRes2.analysis_get_score, DensityUtils.formatScore(entity.gotScore))
                } else {
                    binding.tvScoreDetail.text = context.getString(StringRes2.analysis_no_score)
                    binding.tvScoreDetail.setTextColor(context.resources.getColor(ColorRes2.color_value_bbbbbb))
                }
            } else {
                binding.tvScoreDetail.text = context.getString(StringRes2.analysis_get_score, DensityUtils.formatScore(entity.gotScore))
            }
        }
    }
}
