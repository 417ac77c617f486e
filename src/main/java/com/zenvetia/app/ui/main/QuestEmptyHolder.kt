/*
 * Inflates item_question_empty and fills it from a QuestItemBean: image, title, two counts and a
 * coloured background with rounded bottom corners. A fresh drawable is built on every bind, so
 * recycled rows never keep another item's colour.
 */
package com.zenvetia.app.ui.main

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemQuestionEmptyBinding
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DensityUtils

class QuestEmptyHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(
        parent.context
    ).inflate(R.layout.item_question_empty, parent, false)
) {
    private val binding: ItemQuestionEmptyBinding = ItemQuestionEmptyBinding.bind(itemView)

    fun bindItem(bean: QuestItemBean) {
        binding.run {
            questEImg.setImageResource(bean.imgSrc)
            questETitle.text = bean.title
            // For example, realQuestionNum 120 and questionNum 500 give "120真题/500题目".
            questENum.text = "${bean.realQuestionNum}真题/${bean.questionNum}题目"
            questEPerson.text = "${bean.doneStuNum}人已练习"
            val radius = DensityUtils.dpToPx(itemView.context, 10F)
            // Only the bottom corners are rounded
            val radii = floatArrayOf(0F, 0F, 0F, 0F, radius, radius, radius, radius)
            // Null inset and inner radii give a solid filled shape with no hole.
            val roundRectShape = RoundRectShape(radii, null, null)
            val shapeDrawable = ShapeDrawable(roundRectShape).apply {
                paint.color = ColorUtils.getColor(itemView.context, bean.color)
            }
            questELlyt.background = shapeDrawable
        }
    }
}
