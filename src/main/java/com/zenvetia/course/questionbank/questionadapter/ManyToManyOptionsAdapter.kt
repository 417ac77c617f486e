/*
 * Renders the options of one exam question as RecyclerView rows and styles each row by the
 * question's answer state. The constructor reads the option list from the shared
 * ExamQuestionEntity and may clear its showAnswerAnimation flag. onBindViewHolder then takes one
 * of three paths: selection styling when isSelectable is true, result styling when the question's
 * correct value is neither 0 nor 4, and selection styling otherwise. The result path matches the
 * single questionAnswer value. It plays the result animations while the flag is set and clears the
 * flag after binding the last row. Clicks go to optionClickListener only while rows may still be
 * chosen.
 */
package com.zenvetia.course.questionbank.questionadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import com.airbnb.lottie.LottieAnimationView
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.course.databinding.ItemWorkPracticeOptionBinding
import com.zenvetia.course.exam.ExamOptionEntity
import course.exam.ExamOptionListener
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.baseview.ExamTitleView

/**
 * When isSelectable is true, every row gets selection styling and stays clickable, whatever the
 * question's correct value is.
 */
class ManyToManyOptionsAdapter(
    private val context: Context,
    private val entity: ExamQuestionEntity,
    private val optionClickListener: ExamOptionListener?,
    private val isSelectable: Boolean
) : RecyclerView.Adapter<ManyToManyOptionsAdapter.ViewHolder>() {
    /**
     * This may be null; getItemCount then reports 0, so onBindViewHolder is not reached for an
     * empty list.
     */
    private val options: List<ExamOptionEntity>? = entity.optionList

    /**
     * The entity is shared with the caller, so this write is seen outside the adapter. Building a
     * list for a question that already shows its answer therefore does not start with the result
     * animations enabled.
     */
    init {
        // 0 and 4 are the states in which the answer is not shown
        if (entity.correct != 0
            && entity.correct != 4)
            entity.showAnswerAnimation = false
    }

    private val optionStyle = ExamOptionResources.getInstance(context)

    override fun getItemCount() = options?.size ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(LayoutIds.item_work_practice_option, parent, false)
        )
    }

    /**
     * Holders are recycled, so onBindViewHolder sets the background, colours and result visibility
     * again on every bind instead of trusting earlier values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemWorkPracticeOptionBinding.bind(itemView)
        private val titleView = binding.optionTitle
        private val contentView = binding.optionContent
        private val resultView = binding.optionResult
        private val optionLayout = binding.optionLayout
        fun getTitleView(): TextView {
            return titleView
        }
        fun getContentView(): ExamTitleView {
            return contentView
        }
        fun getResultView(): LottieAnimationView {
            return resultView
        }
    }

    /**
     * Reads the option at this position and fills in its title and its content without the
     * wrapping tags. It then picks the styling from isSelectable, the question's correct value and
     * the student's answer.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options!![position]
        holder.getTitleView().text = option?.optionTitle
        // This writes back into the option entity, so later binds strip the tags from text that
        // has already been stripped.
        option.optionContent = AppUtils2.removeWrapTags(option?.optionContent, "<p>", "</p>")
        holder.getContentView().setContent(option?.optionContent.orEmpty())
        holder.getContentView().lockBlanks()
        holder.getContentView().setInterceptToChildView(true)
        // A null studentAnswer becomes an empty string, so the containment test below is false for
        // any non-empty option title.
        val selectedAnswer = entity.studentAnswer ?: ""
        val rightAnswer = entity.questionAnswer
        // Uses the same rule as the init block: the values 0 and 4 hide the answer, and any other
        // value shows the result styling.
        val showAnswer = entity.correct != 0
                && entity.correct != 4

        if (isSelectable) {
            if (option.isChecked) {
                holder.getTitleView().setTextColor(ContextCompat.getColor(context, optionStyle.optionTitleColorRes))
                holder.getContentView().setContentTextColor(context.resources.getColor(optionStyle.optionTitleColorRes))
                holder.itemView.setBackgroundResource(optionStyle.selectDrawableRes)
            } else {
                holder.itemView.setBackgroundResource(optionStyle.normalDrawableRes)
                holder.getTitleView().setTextColor(ContextCompat.getColor(context, optionStyle.optionTitleColorRes))
                holder.getContentView().setContentTextColor(context.resources.getColor(optionStyle.optionTitleColorRes))
            }
            // adapterPosition is read when the click happens, so the listener reports the row's
            // current position rather than the position at bind time.
            holder.itemView.setOnClickListener {
                optionClickListener?.onOptionClick(option, holder.adapterPosition)
            }
        } else {
            when {
                showAnswer -> {
                    when {
                        // Only one option can match, because the title is compared for equality
                        // with questionAnswer. For example, with questionAnswer "B", only row B
                        // gets the correct background and the right animation.
                        option.optionTitle == rightAnswer -> {
                            // 正确答案
                            holder.itemView.setBackgroundResource(optionStyle.correctDrawableRes)
                            holder.getTitleView().setTextColor(ContextCompat.getColor(context, optionStyle.selectOptionTitleColorRes))
                            holder.getContentView().setContentTextColor(context.resources.getColor(optionStyle.selectOptionTitleColorRes))
                            holder.getResultView().visibility = View.VISIBLE
                            optionStyle.applyLottieAnimation(
                                optionStyle.rightAnimationRes,
                                holder.getResultView(),
                                entity.showAnswerAnimation
                            )
                            optionStyle.playScaleAnimation(holder.itemView, entity.showAnswerAnimation)
                        }
                        // The test `in` is substring containment on studentAnswer. For example,
                        // with studentAnswer "A" and questionAnswer "B", row A is marked wrong and
                        // rows C and D stay plain. A checked row is also marked wrong even when
                        // studentAnswer lacks its title.
                        option.isChecked || option.optionTitle in selectedAnswer -> {
                            // 错误答案
                            holder.itemView.setBackgroundResource(optionStyle.errorDrawableRes)
                            holder.getTitleView().setTextColor(ContextCompat.getColor(context, optionStyle.selectOptionTitleColorRes))
                            holder.getContentView().setContentTextColor(context.resources.getColor(optionStyle.selectOptionTitleColorRes))
                            holder.getResultView().visibility = View.VISIBLE
                            optionStyle.applyLottieAnimation(
                                optionStyle.errorAnimationRes,
                                holder.getResultView(),
                                entity.showAnswerAnimation
                            )
                            optionStyle.playScaleAnimation(holder.itemView, entity.showAnswerAnimation)
                        }
                        else -> {
                            // 普通选项
                            holder.itemView.setBackgroundResource(optionStyle.normalDrawableRes)
                            holder.getTitleView().setTextColor(ContextCompat.getColor(context, optionStyle.optionTitleColorRes))
                            holder.getContentView().setContentTextColor(context.resources.getColor(optionStyle.optionTitleColorRes))
                            holder.getResultView().visibility = View.INVISIBLE
                        }
                    }
                    // Clearing the flag after the last row means the animations play in one pass
                    // over the list. For example, with 4 options the flag is cleared at position
                    // 3, and later rebinds, such as after scrolling, show static results.
                    if (position == itemCount - 1) {
                        entity.showAnswerAnimation = false
                    }
                }
                else -> {
                    holder.getResultView().visibility = View.INVISIBLE
                    if (option.isChecked) {
                        holder.getTitleView().setTextColor(ContextCompat.getColor(context, optionStyle.optionTitleColorRes))
                        holder.getContentView().setContentTextColor(context.resources.getColor(optionStyle.optionTitleColorRes))
                        holder.itemView.setBackgroundResource(optionStyle.selectDrawableRes)
                    } else {
                        holder.itemView.setBackgroundResource(optionStyle.normalDrawableRes)
                        holder.getTitleView().setTextColor(ContextCompat.getColor(context, optionStyle.optionTitleColorRes))
                        holder.getContentView().setContentTextColor(context.resources.getColor(optionStyle.optionTitleColorRes))
                    }
                }
            }
            // The listener is set to null while the answer is shown, because a recycled holder
            // would otherwise keep the click listener from an earlier bind.
            if (!showAnswer) {
                holder.itemView.setOnClickListener {
                    optionClickListener?.onOptionClick(option, holder.adapterPosition)
                }
            } else {
                holder.itemView.setOnClickListener(null)
            }
        }
    }
}
