/*
 * Wraps one inflated question row in a RelativeLayout and gives the binding a new
 * CommonQuestionItemViewModel when the view is built. setQuestion only changes the question the
 * binding shows, so the view can be reused for any entity.
 */
package com.zenvetia.mall.question

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.mall.databinding.ItemCommonQuestionBinding

class CommonQuestionItemView(context: Context) : RelativeLayout(context) {

    val inflater = LayoutInflater.from(context)


    var binding: ItemCommonQuestionBinding = ItemCommonQuestionBinding.inflate(LayoutInflater.from(context), this, false)


    var vmodel: CommonQuestionItemViewModel = CommonQuestionItemViewModel(context)


    init {
        binding.setViewModel(vmodel)
        addView(binding.root)
    }

    fun setQuestion(question: QuestionEntity) {
        binding.setQuestion(question)
    }
}
