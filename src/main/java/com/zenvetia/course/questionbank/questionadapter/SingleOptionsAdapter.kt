/*
 * Binds each option of one exam question into a row with a title and a rich content view, in one
 * of two modes chosen at construction. When selectable, rows only show checked or unchecked
 * styling and forward clicks to the listener. Otherwise a question whose correct value is anything
 * but 0 or 4 is drawn as graded, with correct and error rows and animations, and its rows stop
 * taking clicks. The showAnswerAnimation flag on the shared entity makes the result animations
 * play for one bind pass only: the init clears it when the question is already graded, and binding
 * the last row clears it afterwards.
 */
package com.zenvetia.course.questionbank.questionadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.ItemWorkPracticeOptionBinding
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.baseview.ExamTitleView
import course.exam.ExamOptionListener
import app.resources.LayoutIds

/**
 * The entity is shared with the caller, and binding writes back into it (option content and
 * showAnswerAnimation), so those changes are visible outside the adapter.
 */
class SingleOptionsAdapter(
    private val context: Context,
    private val entity: ExamQuestionEntity,
    private val listener: ExamOptionListener?,
    private val selectable: Boolean
) : RecyclerView.Adapter<SingleOptionsAdapter.ViewHolder>() {
    /**
     * Assigned once in init from entity.optionList; later changes to that list show up only after
     * the caller notifies the adapter.
     */
    private val options: List<ExamOptionEntity>?
    private val theme = ExamOptionResources.getInstance(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.item_work_practice_option,
            parent,
            false
        )
        return ViewHolder(view)
    }

    /**
     * Writes the stripped content back into the option, so binding the same row again strips an
     * already stripped string.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options!![position]
        holder.titleView.text = option?.optionTitle
        option.optionContent = DensityUtils.stripTags(option.optionContent, "<p>", "</p>")
        holder.contentView.setInterceptToChildView(true)
        holder.contentView.setContent(option.optionContent)
        holder.contentView.lockBlanks()

        // A null student answer becomes an empty string, so the title comparison below can be made
        // without a null check.
        val studentAnswer = entity.studentAnswer.orEmpty()
        if (selectable) {
            if (option.isChecked) {
                holder.titleView.setTextColor(ContextCompat.getColor(context, theme.optionTitleColorRes))
                holder.contentView.setContentTextColor(context.resources.getColor(theme.optionTitleColorRes))
                holder.itemView.setBackgroundResource(theme.selectDrawableRes)
            } else {
                holder.itemView.setBackgroundResource(theme.normalDrawableRes)
                holder.titleView.setTextColor(ContextCompat.getColor(context, theme.optionTitleColorRes))
                holder.contentView.setContentTextColor(context.resources.getColor(theme.optionTitleColorRes))
            }

            // Reads adapterPosition when the click happens rather than capturing position, so the
            // reported index stays right if rows move after binding.
            holder.itemView.setOnClickListener { listener?.onOptionClick(option, holder.adapterPosition) }
        } else {
            // Any correct value other than 0 or 4 counts as graded, and this is the same test the
            // init uses for the animation flag.
            val completed = entity.correct != 0 && entity.correct != 4
            if (completed) {
                if (option.correct == 1) {
                    holder.itemView.setBackgroundResource(theme.correctDrawableRes)
                    holder.contentView.setContentTextColor(context.resources.getColor(theme.selectOptionTitleColorRes))
                    holder.titleView.setTextColor(ContextCompat.getColor(context, theme.selectOptionTitleColorRes))
                    holder.resultView.visibility = View.VISIBLE
                    theme.applyLottieAnimation(theme.rightAnimationRes, holder.resultView, entity.showAnswerAnimation)
                    theme.playScaleAnimation(holder.itemView, entity.showAnswerAnimation)
                } else if (!option.isChecked && studentAnswer != option.optionTitle) {
                    holder.itemView.setBackgroundResource(theme.normalDrawableRes)
                    holder.resultView.visibility = View.INVISIBLE
                    holder.contentView.setContentTextColor(context.resources.getColor(theme.optionTitleColorRes))
                    holder.titleView.setTextColor(ContextCompat.getColor(context, theme.optionTitleColorRes))
                } else {
                    holder.itemView.setBackgroundResource(theme.errorDrawableRes)
                    holder.contentView.setContentTextColor(context.resources.getColor(theme.selectOptionTitleColorRes))
                    holder.titleView.setTextColor(ContextCompat.getColor(context, theme.selectOptionTitleColorRes))
                    holder.resultView.visibility = View.VISIBLE
                    theme.applyLottieAnimation(theme.errorAnimationRes, holder.resultView, entity.showAnswerAnimation)
                    theme.playScaleAnimation(holder.itemView, entity.showAnswerAnimation)
                }

                // Clearing the flag once the last row is bound means later rebinds, such as
                // scrolling back, show the result styles without replaying the animations.
                if (position == itemCount - 1) {
                    entity.showAnswerAnimation = false
                }
            } else {
                holder.itemView.setBackgroundResource(theme.normalDrawableRes)
                holder.contentView.setContentTextColor(context.resources.getColor(theme.optionTitleColorRes))
                holder.titleView.setTextColor(ContextCompat.getColor(context, theme.optionTitleColorRes))
                holder.resultView.visibility = View.INVISIBLE
            }

            // Rows keep taking taps only while ungraded, and graded rows drop any listener left
            // over from a recycled holder.
            if (!completed)
                holder.itemView.setOnClickListener { menuView: View? ->
                    listener?.onOptionClick(option, holder.adapterPosition)
                }
            else
                holder.itemView.setOnClickListener(null)
        }
    }

    /**
     * Reports zero rows when the entity has no option list, so the list shows empty instead of
     * failing.
     */
    override fun getItemCount(): Int = options?.size ?: 0

    /**
     * Resolves the child views once per inflated row through view binding, so binding a row does
     * no view lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemWorkPracticeOptionBinding
        val titleView: TextView
        val contentView: ExamTitleView
        val resultView: LottieAnimationView
        private val layoutView: LinearLayout

        init {
            binding = ItemWorkPracticeOptionBinding.bind(itemView)
            titleView = binding.optionTitle
            contentView = binding.optionContent
            resultView = binding.optionResult
            layoutView = binding.optionLayout
        }
    }

    /**
     * A question that is already graded when the adapter is built shows its result without
     * animation, and only grading that happens later triggers them.
     */
    init {
        if (entity.correct != 0 && entity.correct != 4) {
            entity.showAnswerAnimation = false
        }
        options = entity.optionList
    }
}
