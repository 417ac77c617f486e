/*
 * Inflates its own row layout from the parent and shows the entity's image. Tapping the image logs
 * a click, then either opens the bank URL in the in-app web page or goes to the router's other
 * question-bank screen.
 */
package com.zenvetia.app.ui.learn

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemQuestionBankBinding
import com.zenvetia.app.ui.web.ZenvetiaWebActivity
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.utils.UserActionLogger
import app.router.ZenvetiaRouter

class QuestionBankHolder(private val parent: ViewGroup) : LearnTaskBaseHolder<MockOrTikuEntity>(
    LayoutInflater.from(parent.context).inflate(R.layout.item_question_bank, parent, false)
) {
    private val binding: ItemQuestionBankBinding = ItemQuestionBankBinding.bind(itemView)

    override fun bind(data: MockOrTikuEntity?) {
        // A null entity leaves the row as it was last bound, with its old image and listener.
        if (data == null) return
        binding.bgImg.setImageURI(data.imgUrl)
        binding.bgImg.setOnClickListener { view ->
            UserActionLogger.logAction(itemView.context, "click_itembank_flex", "study_page")
            // Only enter type "H5" opens the web page; null params or any other type use the
            // router.
            if (data.params?.enterType == "H5") {
                itemView.context.startActivity(
                    ZenvetiaWebActivity.createIntentWithTitle(
                        itemView.context,
                        data.params?.tikuUrl,
                        ""
                    )
                )
            } else {
                ZenvetiaRouter.openQuestionBankOther()
            }
        }
    }
}
