/*
 * Binds a fixed list of score points to rows, each inflated through its view binding. The list and
 * the showScore choice are set once in the constructor and nothing here changes them, so other
 * data needs a new adapter.
 */
package com.zenvetia.course.questionbank.questionadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.ItemExamAnalysisScorePointBinding
import com.zenvetia.course.entity.ExamScorePointEntity

/**
 * Score points of a question's analysis: each row shows its number and content; with showScore
 * (the fill-blank types) also the score got out of the point's score.
 */
class ExamAnalysisScorePointAdapter(
    private val points: List<ExamScorePointEntity>,
    private val showScore: Boolean
) : RecyclerView.Adapter<ExamAnalysisScorePointAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemExamAnalysisScorePointBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemExamAnalysisScorePointBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = points.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val point = points[position]
        // Titles count from 1, so position 0 shows 得分点1.
        holder.binding.pointTitle.text = "得分点${position + 1}"
        holder.binding.pointContent.setContent(point.pointContent ?: "")
        holder.binding.pointResult.visibility = if (showScore) View.VISIBLE else View.GONE
        // The score text is written whether or not the row shows it, so a recycled row never keeps
        // an older point's score.
        holder.binding.pointResult.text =
            "${DensityUtils.formatScore(point.gotScore)}/${DensityUtils.formatScore(point.pointScore)}分"
    }
}
