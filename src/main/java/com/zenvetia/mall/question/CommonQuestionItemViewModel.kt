/*
 * Provides the behaviour of a question row: a click handler that asks for login before opening a
 * question's detail, and a binding adapter that draws a title behind a leading icon.
 */
package com.zenvetia.mall.question

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zenvetia.core.IViewModel
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import emoticon.EmoticonHelper
import app.ui2.EmojiSpanCache
import app.router.OrderRouter

class CommonQuestionItemViewModel(var context: Context) : IViewModel {

    /**
     * Logged-out users only see the login prompt. Otherwise navigation happens first, then the
     * click is logged with categoryId and id joined by a comma, such as 7,42.
     */
    fun intentQuestion(entity: QuestionEntity) {
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPrompt.showLoginDialog(context)
            return
        }
        OrderRouter.toQuestionDetail(context, entity)
        UserActionLogger.logActionInternal(context, "click_problem", "common_problem_page", entity.categoryId.toString() + "," + entity.id)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("questionTitle")
        fun setQuestionTitle(view: TextView, title: CharSequence) {
            val context = view.context
            val builder = SpannableStringBuilder()
            val tag = "问 "
            builder.append(tag)
            // replace the leading character with a span sized to the text
            val factory = EmojiSpanCache.factory
            // The span is 20 smaller than the measured text height. It covers only index 0, the
            // tag's first character, so the space before the title stays plain text.
            val size = factory.measureTextHeight(view) - 20
            builder.setSpan(factory.createEmojiSpan(context, size), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(EmoticonHelper.toSpannableForView(view, title))

            view.text = builder
        }
    }
}
