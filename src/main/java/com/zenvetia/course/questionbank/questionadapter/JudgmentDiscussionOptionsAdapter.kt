package com.zenvetia.course.questionbank.questionadapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.course.exam.ExamQuestionEntity
import course.exam.ExamOptionListener

/**
 * The "right / wrong" options of a judgement question, alone (judge) or as the first part of a
 * judge-and-discuss question (optionEntity is then its judgement sub-question). The rows behave as
 * single-choice options of optionEntity.
 */
class JudgmentDiscussionOptionsAdapter(
    context: Context,
    val entity: ExamQuestionEntity,
    optionEntity: ExamQuestionEntity,
    listener: ExamOptionListener?,
    selectable: Boolean
) : RecyclerView.Adapter<SingleOptionsAdapter.ViewHolder>() {

    private val options = SingleOptionsAdapter(context, optionEntity, listener, selectable)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleOptionsAdapter.ViewHolder =
        options.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: SingleOptionsAdapter.ViewHolder, position: Int) =
        options.onBindViewHolder(holder, position)

    override fun getItemCount(): Int = options.itemCount
}
