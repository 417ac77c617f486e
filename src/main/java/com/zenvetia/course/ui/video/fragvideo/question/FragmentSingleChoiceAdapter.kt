/*
 * Shows one single-choice question's options in a RecyclerView, in one of two modes fixed at
 * construction. In answering mode every option is listed with dark text, and tapping a row plays a
 * short shrink-and-restore animation whose end reports the option and its question to the
 * OptionSelectListener. In answer mode the list is cut to the student's pick plus the correct
 * options, each marked with a right or error icon and background. Rows in answer mode take no
 * clicks.
 */
package com.zenvetia.course.ui.video.fragvideo.question

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.course.R
import com.zenvetia.course.databinding.ItemFragmentQuestionOptionBinding
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity

class FragmentSingleChoiceAdapter(
    private val context: Context,
    private val entity: ExamQuestionEntity,
    private val studentAnswer: String,
    private val showAnswer: Boolean,
    private var listener: OptionSelectListener?
) : BaseRecyclerAdapter<FragmentSingleChoiceAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    // 显示答案时只保留学生所选项和正确项
    private var options: List<ExamOptionEntity>? = if (showAnswer) {
        ArrayList<ExamOptionEntity>().apply {
            for (option in entity.optionList) {
                // An option is kept if its title equals the student's answer or it is flagged
                // correct. With options A to D, answer "B" and C correct, only B (error) and C
                // (right) remain. If the student chose C, only C remains, and an answer matching
                // no title leaves just the correct options.
                if (option.optionTitle == studentAnswer || option.correct == 1) {
                    add(option)
                }
            }
        }
    } else {
        entity.optionList
    }

    interface OptionSelectListener {
        fun onOptionSelected(option: ExamOptionEntity, question: ExamQuestionEntity?)
    }

    override fun _getItemCount(): Int {
        // A null option list gives zero rows.
        return options?.size ?: 0
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_fragment_question_option, parent, false)
        return ViewHolder(view)
    }

    override fun _onBindViewHolder(holder: ViewHolder?, position: Int) {
        options?.get(position)?.let { holder?.bind(it) }
    }

    // 点击动画效果
    private fun playClickAnimation(view: View, option: ExamOptionEntity) {
        // Keyframes 1.0, 0.95, 0.95, 1.0 are spread over the 200 ms duration, so the row shrinks
        // to 95%, holds, then returns to full size, each step taking about a third of the time.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.95f, 0.95f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.95f, 0.95f, 1.0f)
        
        val animatorSet = AnimatorSet().apply {
            play(scaleX).with(scaleY)
            duration = 200
        }
        animatorSet.start()
        
        animatorSet.addListener(object: Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {

            }

            // The selection is reported only when the animation ends, about 200 ms after the tap.
            override fun onAnimationEnd(animation: Animator) {
                // 动画结束后通知监听器
                listener?.onOptionSelected(
                    option, entity
                )
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemFragmentQuestionOptionBinding = ItemFragmentQuestionOptionBinding.bind(itemView)

        fun bind(optionEntity: ExamOptionEntity) {
            binding.optionTitle.text = optionEntity.optionTitle
            // The <p> and </p> tags are removed from the option content before it is shown.
            val optionContent = AppUtils2.removeTags(optionEntity.optionContent, "<p>", "</p>")
            // Blank width is given as 180 dp converted to device pixels before the content is set,
            // and blanks are locked after it.
            binding.optionContent.selectBlank(AppUtils2.dpToPx(context, 180f).toInt())
            binding.optionContent.setContent(optionContent)
            binding.optionContent.lockBlanks()
            binding.optionContent.setInterceptToChildView(true)
            if (showAnswer) {
                binding.optionTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.optionContent.setTextSize(15f)
                binding.optionContent.setContentTextColor(ContextCompat.getColor(context, R.color.white))
                binding.optionContent.setLineSpacing(0f, 1.0f)

                binding.optionResult.visibility = View.VISIBLE
                // Correct options get the right icon and background; the only other row that can
                // appear here is the student's wrong pick, which gets the error style.
                if (optionEntity.correct == 1) {
                    binding.optionResult.setImageResource(R.drawable.fragment_question_single_option_right_icon)
                    itemView.setBackgroundResource(R.drawable.fragment_question_single_option_right_bg)
                } else {
                    binding.optionResult.setImageResource(R.drawable.fragment_question_single_option_error_icon)
                    itemView.setBackgroundResource(R.drawable.fragment_question_single_option_error_bg)
                }
            } else {
                binding.optionTitle.setTextColor(ContextCompat.getColor(context, R.color.color_value_333333))
                binding.optionContent.setTextSize(15f)
                binding.optionContent.setContentTextColor(ContextCompat.getColor(context, R.color.color_value_333333))
                binding.optionContent.setLineSpacing(0f, 1.0f)

                // INVISIBLE keeps the icon's space in the row layout.
                binding.optionResult.visibility = View.INVISIBLE
                itemView.setBackgroundResource(R.drawable.fragment_question_option)
                // Only answering mode attaches a click listener.
                itemView.setOnClickListener{
                    playClickAnimation(itemView, optionEntity)
                }
            }
        }
    }
}
