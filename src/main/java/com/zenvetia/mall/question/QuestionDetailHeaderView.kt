/*
 * Wraps the question-detail header layout in a RelativeLayout and lets callers set the question
 * and an observable comment count through data binding. The answer area is exposed in two ways:
 * postToAnswerLayout queues work on that view, and getLayoutHeight reads its current height.
 */
package com.zenvetia.mall.question

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.ObservableInt
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.mall.databinding.MallHeaderviewQuestionDetailBinding

class QuestionDetailHeaderView(context: Context?) : RelativeLayout(context) {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    val binding: MallHeaderviewQuestionDetailBinding
    val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
        // Inflated with attachToParent set to true, so the header layout becomes a child of this
        // view.
        binding = MallHeaderviewQuestionDetailBinding.inflate(inflater, this, true)
    }

    fun postToAnswerLayout(action: Runnable) {
        if (!PatchProxy.proxy(arrayOf(action), this, changeQuickRedirect, false, 33359, arrayOf(Runnable::class.java), Void.TYPE).isSupported) {
            // The action runs later on the UI thread via View.post; getLayoutHeight returns 0
            // before answerLayout is first laid out, so height reads belong in a posted action
            // rather than directly after binding.
            binding.answerLayout.post(action)
        }
    }

    fun setCommentCount(count: ObservableInt) {
        if (!PatchProxy.proxy(arrayOf(count), this, changeQuickRedirect, false, 33358, arrayOf(ObservableInt::class.java), Void.TYPE).isSupported) {
            // The ObservableInt itself is bound, so later changes to it update the header without
            // calling this again.
            binding.commentCount = count
        }
    }

    fun setQuestion(question: QuestionEntity?) {
        if (!PatchProxy.proxy(arrayOf<Any?>(question), this, changeQuickRedirect, false, 33357, arrayOf(QuestionEntity::class.java), Void.TYPE).isSupported) {
            binding.question = question
        }
    }

    fun getLayoutHeight(): Int {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33360, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return binding.answerLayout.height
    }
}
