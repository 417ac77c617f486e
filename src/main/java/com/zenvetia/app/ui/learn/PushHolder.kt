/*
 * Fills an intelligent-push list row from a learning-task entity. The name and formatted predicted
 * score go into text views, and the status code picks the finished or unfinished button style.
 * Tapping the row logs a click and opens a question guide dialog for the entity's knowledge tree.
 */
package com.zenvetia.app.ui.learn

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemIntelligentPushBinding
import com.zenvetia.core.greendao.entity.LearnTaskEntity
import com.zenvetia.core.ui.QuestionGuideDialog
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserActionLogger

class PushHolder(itemView: View) : LearnTaskBaseHolder<LearnTaskEntity>(itemView) {
    private val binding: ItemIntelligentPushBinding = ItemIntelligentPushBinding.bind(itemView)

    override fun bind(data: LearnTaskEntity?) {
        binding.titleText.text = data?.taskName
        // A null entity or score is shown as the formatted value of 0.0.
        val score = DensityUtils.formatScore(data?.predictScore ?: 0.0)
        binding.scoreText.text = score

        // Only the exact status "COMPLETE" selects the finished style; null and any other value
        // get the unfinished one.
        if ("COMPLETE" == data?.statusCode) {
            binding.actionButton.background = ColorUtils.getDrawable(itemView.context, R.drawable.dialog_submit_btn_unenable_bg)
            binding.actionButton.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_ce0000))
            binding.actionButton.text = itemView.context?.getString(R.string.intelligent_continue)
            binding.statusText.text = itemView.context?.getString(R.string.intelligent_finish)
        } else {
            binding.actionButton.background = ColorUtils.getDrawable(itemView.context, R.drawable.dialog_submit_btn_enable_bg)
            binding.actionButton.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_t0_ffffff))
            binding.actionButton.text = itemView.context?.getString(R.string.intelligent_go)
            binding.statusText.text = itemView.context?.getString(R.string.intelligent_unfinish)
        }

        // The listener is replaced on each bind, so a recycled row opens the dialog for its
        // current entity; a null entity passes knowledge tree id 0.
        itemView.setOnClickListener { view ->
            UserActionLogger.logAction(itemView.context, "click_extract", "study_page")
            val activity = itemView.context as? FragmentActivity
            val dialog = QuestionGuideDialog(data?.knowledgeTreeId ?: 0, 1)
            dialog.show(activity?.supportFragmentManager!!, "PushHolder")
        }
    }
}
