/*
 * Renders a grid of numbered exam answer cards, one cell per ExamCardEntity, styled from each
 * entity's sequence and its correct code. The cell whose sequence equals currentSequence gets the
 * up icon and its own background whatever its correct code is. Every other cell hides the icon and
 * takes its background and text color from correct, and highlightUnanswered changes how codes 0
 * and 4 look. Night mode is read from UserPrefs on every bind, so each cell picks its palette when
 * it is bound, not when the adapter is built. Taps go to the optional listener with the tapped
 * entity.
 */
package com.zenvetia.course.questionbank.examdialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ExamAnswerCardItemBinding
import com.zenvetia.course.questionbank.ExamCardEntity

/**
 * The list and currentSequence stay fixed for the adapter's lifetime, and there is no update
 * method. Showing a different current card or new codes means building a new adapter, which is
 * what ExamTypeAdapter does on each of its binds.
 */
class ExamAnswerCardAdapter(
    private val context: Context,
    private val cardList: List<ExamCardEntity>,
    private val currentSequence: Int,
    private val listener : OnCardClickListener?,
    private val highlightUnanswered: Boolean
) :
    BaseRecyclerAdapter<ExamAnswerCardAdapter.MyHolder>() {

    override fun _getItemCount(): Int {
        return cardList.size
    }

    override fun _onCreateViewHolder(viewGroup: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        return MyHolder(
            LayoutInflater.from(context).inflate(
                LayoutIds.exam_answer_card_item,
                viewGroup, false
            )
        )
    }

    override fun _onBindViewHolder(holder: MyHolder?, position: Int) {
        holder?.bindEntity(cardList[position])
    }

    /**
     * It is inner so that bindEntity can read context, currentSequence, highlightUnanswered and
     * listener straight from the adapter.
     */
    inner class MyHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        private val binding = ExamAnswerCardItemBinding.bind(mView)

        fun bindEntity(entity: ExamCardEntity) {

            binding.tvExamCardSequence.text = entity.sequence.toString()
            val nightMode = UserPrefs.isNightMode(context)

            // A match with currentSequence takes priority and correct is ignored, so an answered
            // current question still shows the current-cell style.
            if (entity.sequence == currentSequence) {
                val upIcon : Int
                val backRes : Int
                val textRes : Int
                if (nightMode) {
                    upIcon = DrawableRes2.exam_card_up_icon_night
                    backRes = DrawableRes2.exam_card_answering_night
                    textRes = ColorRes2.color_value_9D483E
                } else {
                    upIcon = DrawableRes2.exam_card_up_icon
                    backRes = DrawableRes2.exam_answer_current_circle
                    textRes = ColorRes2.color_value_ff7767
                }
                binding.ivExamCardUpIcon.visibility = View.VISIBLE
                binding.ivExamCardUpIcon.setImageResource(upIcon)
                binding.rlExamCard.setBackgroundResource(backRes)
                binding.tvExamCardSequence.setTextColor(ContextCompat.getColor(context, textRes))
            } else {
                // INVISIBLE rather than GONE keeps the space the icon takes, so current and other
                // cells lay out the same way.
                binding.ivExamCardUpIcon.visibility = View.INVISIBLE
                // Sets the default text color for non-current cells. The highlighted 0 and 4
                // branches and the 5 branch overwrite it, so this line must run before the when.
                val textRes : Int = if (nightMode) ColorRes2.color_value_99ffffff else ColorRes2.white
                binding.tvExamCardSequence.setTextColor(ContextCompat.getColor(context, textRes))
                // Codes 0 and 4 are handled the same way. For example, correct = 4 with
                // highlightUnanswered = true in day mode gives color_value_666666 text on
                // exam_card_no_answer.
                when (entity.correct) {
                    0 -> {
                        val backRes : Int
                        // With highlightUnanswered false, the text keeps the default color set
                        // above and only the background changes.
                        if (highlightUnanswered) {
                            val textColor : Int = if (nightMode) ColorRes2.color_value_t50_ffffff else ColorRes2.color_value_666666
                            binding.tvExamCardSequence.setTextColor(ContextCompat.getColor(context, textColor))
                            backRes = if (nightMode) DrawableRes2.exam_card_no_answer_night else DrawableRes2.exam_card_no_answer
                        } else {
                            backRes = if (nightMode) DrawableRes2.exam_card_un_answer_night else DrawableRes2.exam_card_un_answer
                        }
                        binding.rlExamCard.setBackgroundResource(backRes)
                    }
                    1 -> {
                        val backRes : Int = if (nightMode) DrawableRes2.exam_card_right_answer_night else DrawableRes2.exam_card_right_answer
                        binding.rlExamCard.setBackgroundResource(backRes)
                    }
                    2 -> {
                        val backRes : Int = if (nightMode) DrawableRes2.exam_card_right_error_night else DrawableRes2.exam_card_right_error
                        binding.rlExamCard.setBackgroundResource(backRes)
                    }
                    3 -> {
                        val backRes : Int = if (nightMode) DrawableRes2.exam_half_right_icon_night else DrawableRes2.exam_half_right_icon
                        binding.rlExamCard.setBackgroundResource(backRes)
                    }
                    4 -> {
                        val backRes : Int
                        if (highlightUnanswered) {
                            val textColor : Int = if (nightMode) ColorRes2.color_value_t50_ffffff else ColorRes2.color_value_666666
                            binding.tvExamCardSequence.setTextColor(ContextCompat.getColor(context, textColor))
                            backRes = if (nightMode) DrawableRes2.exam_card_no_answer_night else DrawableRes2.exam_card_no_answer
                        } else {
                            backRes = if (nightMode) DrawableRes2.exam_card_un_answer_night else DrawableRes2.exam_card_un_answer
                        }
                        binding.rlExamCard.setBackgroundResource(backRes)
                    }
                    // Code 5 is the only code, apart from highlighted 0 and 4, that replaces the
                    // default text color, pairing its own background with its own text color.
                    5 -> {
                        val backRes : Int
                        val textColor : Int
                        if (nightMode) {
                            backRes = DrawableRes2.exam_card_has_answer_night
                            textColor = ColorRes2.color_value_317e57
                        } else {
                            backRes = DrawableRes2.exam_card_has_answer
                            textColor = ColorRes2.color_value_61b308
                        }
                        binding.rlExamCard.setBackgroundResource(backRes)
                        binding.tvExamCardSequence.setTextColor(ContextCompat.getColor(context, textColor))
                    }
                }
            }

            // The click listener is set again on every bind, so a recycled row reports the entity
            // now bound to it. A null listener makes taps do nothing.
            itemView.setOnClickListener {
                listener?.onCardClick(entity)
            }

        }
    }

    /**
     * The caller implements this. ExamTypeAdapter passes one instance down to every nested grid.
     */
    interface OnCardClickListener {
        fun onCardClick(entity: ExamCardEntity)
    }
}
