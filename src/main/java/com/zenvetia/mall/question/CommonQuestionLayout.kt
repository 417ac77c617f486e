/*
 * Shows a short preview of a category's questions in a RelativeLayout that hides itself when there
 * are none. Init inflates the layout, binds a CommonQuestionVmodel and starts observing its qList.
 * Any insert, removal or full change rebuilds the rows from scratch, while range changes and moves
 * are ignored. Callers pass data in through showQuestions or setCategoryId, which write into the
 * view model.
 */
package com.zenvetia.mall.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ObservableList
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.mall.databinding.LayoutCommonQuestionBinding
import com.zenvetia.mall.databinding.LayoutCommonQuestionMoreBinding

class CommonQuestionLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val binding: LayoutCommonQuestionBinding
    val vmodel: CommonQuestionVmodel

    init {
        binding = LayoutCommonQuestionBinding.inflate(inflater, this, false)
        vmodel = CommonQuestionVmodel(context)
        binding.setViewModel(vmodel)

        addView(binding.root)

        // The observer is registered before any caller can push data, so the first insert already
        // triggers a render.
        observeQuestions()
    }

    private fun createItemView(context: Context, entity: QuestionEntity): View {
        val itemView = CommonQuestionItemView(context)
        itemView.setQuestion(entity)
        return itemView
    }

    private fun observeQuestions() {
        vmodel.qList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<QuestionEntity>>() {
            override fun onChanged(questionEntities: ObservableList<QuestionEntity>) {
                renderQuestions()
            }

            override fun onItemRangeChanged(questionEntities: ObservableList<QuestionEntity>, i: Int, i1: Int) {

            }

            override fun onItemRangeInserted(questionEntities: ObservableList<QuestionEntity>, i: Int, i1: Int) {
                renderQuestions()
            }

            override fun onItemRangeMoved(questionEntities: ObservableList<QuestionEntity>, i: Int, i1: Int, i2: Int) {

            }

            override fun onItemRangeRemoved(questionEntities: ObservableList<QuestionEntity>, i: Int, i1: Int) {
                renderQuestions()
            }
        })
    }

    private fun renderQuestions() {
        // Old rows are cleared first so each render shows only the current list. An empty list
        // hides the whole layout.
        binding.contentLayout.removeAllViews()
        if (CollectionUtils2.isEmptyCollection(vmodel.qList)) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        // show at most four questions
        val size = vmodel.qList.size
        // Indices 0 to 3 are tried, and only those below size are added. A list of 2 gives two
        // rows, and a list of 10 gives four.
        for (i in 0..3)
            if (size > i) {
                binding.contentLayout.addView(createItemView(context, vmodel.qList[i]))
            }

        // The more row appears from three items on, so a list of 3 shows three questions plus the
        // more row.
        if (size >= 3) {
            binding.contentLayout.addView(moreView)
        }
    }

    /**
     * Each read inflates a new row bound to the same view model. It uses contentLayout's layout
     * parameters but is not attached to it.
     */
    private val moreView: View
        get() {
            val binding = LayoutCommonQuestionMoreBinding.inflate(inflater, this.binding.contentLayout, false)
            binding.setViewModel(vmodel)
            return binding.root
        }


    fun showQuestions(qList: List<QuestionEntity>, tId: Int, categoryId1: Int) {
        vmodel.showQuestions(qList, tId)
        vmodel.categoryId.set(categoryId1)
    }

    fun setCategoryId(categoryId: Int) {
        vmodel.categoryId.set(categoryId)
    }
}
