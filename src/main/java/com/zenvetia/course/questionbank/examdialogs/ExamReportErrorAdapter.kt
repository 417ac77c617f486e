/*
 * Shows error options as rows that can be toggled and keeps each ExamErrorItemEntity's selected
 * flag in step with its row. Binding copies title and selected into the text view and applies a
 * night or day text color and selector background. A tap flips the entity's flag in place, mirrors
 * it on the view, then tells the listener. Because the list items themselves change, the caller
 * can read the selections straight from the list it passed in.
 */
package com.zenvetia.course.questionbank.examdialogs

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
import com.zenvetia.course.databinding.ItemExamReportErrorBinding

class ExamReportErrorAdapter(
    private val errorList : List<ExamErrorItemEntity>,
    private val listener: OnErrorItemListener
) : BaseRecyclerAdapter<ExamReportErrorAdapter.MyHolder>() {

    override fun _getItemCount(): Int {
        return errorList.size
    }

    /**
     * Inflates with the parent's context, whereas the other adapters here use a stored Context.
     */
    override fun _onCreateViewHolder(viewGroup: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        return MyHolder(
            LayoutInflater.from(viewGroup?.context).inflate(
                LayoutIds.item_exam_report_error,
                viewGroup, false
            )
        )
    }

    override fun _onBindViewHolder(holder: MyHolder?, position: Int) {
        holder?.bindEntity(errorList[position])
    }

    inner class MyHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        private val binding = ItemExamReportErrorBinding.bind(mView)

        fun bindEntity(entity: ExamErrorItemEntity) {

            val nightMode = UserPrefs.isNightMode(itemView.context)
            val color = ContextCompat.getColor(itemView.context, if (nightMode) ColorRes2.color_value_t50_ffffff else ColorRes2.color_value_323232)
            binding.tvExamErrorTitle.setTextColor(color)
            val bg = ContextCompat.getDrawable(itemView.context, if (nightMode) DrawableRes2.selector_question_item_title_bg_night else DrawableRes2.selector_question_item_title_bg)
            binding.tvExamErrorTitle.setBackground(bg)
            binding.tvExamErrorTitle.text = entity.title
            // isSelected drives the selector background, so this line returns a recycled row to
            // the bound entity's own state.
            binding.tvExamErrorTitle.isSelected = entity.selected

            itemView.setOnClickListener {
                // The model is flipped first so the listener receives an entity that already holds
                // its new state.
                entity.selected = !entity.selected
                binding.tvExamErrorTitle.isSelected = entity.selected
                listener.onItemSelected(entity)
            }
        }
    }

    interface OnErrorItemListener {
        fun onItemSelected(entity: ExamErrorItemEntity)
    }
}
