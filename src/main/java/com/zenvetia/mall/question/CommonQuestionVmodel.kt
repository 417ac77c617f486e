/*
 * Holds the question data shown for a category. showQuestions replaces qList wholesale and records
 * a total count, while intentMoreQuestion opens CommonQuestionListActivity for the current
 * categoryId when the user is logged in and shows a login dialog otherwise.
 */
package com.zenvetia.mall.question

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IViewModel
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs

class CommonQuestionVmodel(var context: Context) : IViewModel {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var categoryId = ObservableInt()
    val qList: ObservableArrayList<QuestionEntity> = ObservableArrayList()
    val count = ObservableInt()

    fun intentMoreQuestion() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33314, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        // Logged-in users get a click_more_problem action logged, with the category id as text,
        // before the list opens; other users only see the login prompt.
        if (UserPrefs.isLoggedIn(context)) {
            val categoryId = this.categoryId.get()
            UserActionLogger.logActionInternal(context.applicationContext, "click_more_problem", "major_detail_page", categoryId.toString())
            CommonQuestionListActivity.start(context, categoryId)
        } else {
            LoginPrompt.showLoginDialog(context)
        }
    }

    fun showQuestions(questions: List<QuestionEntity>, count: Int) {
        if (!PatchProxy.proxy(arrayOf(questions, count), this, changeQuickRedirect, false, 33313, arrayOf(List::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            // Clearing first leaves the list equal to questions, while count is set separately and
            // may differ from questions.size.
            this.qList.clear()
            this.qList.addAll(questions)
            this.count.set(count)
        }
    }

}
