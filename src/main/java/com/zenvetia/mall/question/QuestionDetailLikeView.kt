/*
 * Inflates the like-view layout into this RelativeLayout, binds a QuestionEntity to it through
 * data binding, and plays an animation supplied by the caller on the like image.
 */
package com.zenvetia.mall.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.RelativeLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.mall.databinding.ViewQuestionDetailLikeBinding

/**
 * The two-argument constructor lets this view be declared in XML layouts with attributes.
 */
class QuestionDetailLikeView(context: Context?, attr: AttributeSet?)
    : RelativeLayout(context, attr) {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    val inflater: LayoutInflater
    val binding: ViewQuestionDetailLikeBinding

    init {
        inflater = LayoutInflater.from(context)
        binding = ViewQuestionDetailLikeBinding.inflate(inflater, this, true)
    }

    fun bindQuestion(question: QuestionEntity) {
        if (!PatchProxy.proxy(arrayOf(question), this, changeQuickRedirect, false, 33363, arrayOf(QuestionEntity::class.java), Void.TYPE).isSupported) {
            binding.question = question
        }
    }

    fun startLikeAnimation(anim: Animation) {
        if (!PatchProxy.proxy(arrayOf(anim), this, changeQuickRedirect, false, 33364, arrayOf(Animation::class.java), Void.TYPE).isSupported) {
            // Duration, repeat and interpolator all come from the caller's Animation; this method
            // only starts it on likeImage.
            binding.likeImage.startAnimation(anim)
        }
    }
}
