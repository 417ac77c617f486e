/*
 * Builds the replay section from a list of courses. Each course becomes an ExpReviewItemView,
 * labelled by its position, added in list order into the binding's container.
 */
package com.zenvetia.course.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvetia.course.databinding.ViewExpReviewBinding
import com.zenvetia.course.entity.FreeCourseEntity

@SuppressLint("ViewConstructor")
class ExpReviewView(context: Context, list: ArrayList<FreeCourseEntity>) : FrameLayout(context) {

    var binding: ViewExpReviewBinding = ViewExpReviewBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        val count = list.size
        addView(binding.root)

        for (index in 0 until count) {
            list[index]?.let {
                val title = chapterTitle(index)
                addItem(it, title)
            }
        }
    }

    /**
     * Positions 0 to 8 get separate labels, and position 9 and above all get the same else label.
     */
    private fun chapterTitle(i: Int): String {
        return when (i) {
            0 -> "第一节"
            1 -> "第二节"
            2 -> "第三节"
            3 -> "第四节"
            4 -> "第五节"
            5 -> "第六节"
            6 -> "第七节"
            7 -> "第八节"
            8 -> "第九节"
            else -> "第十节"
        }
    }

    private fun addItem(course: FreeCourseEntity, index: String) {
        ExpReviewItemView(context, course, index).apply {
            // The qualified this is needed: inside apply a plain binding would resolve to the item
            // view's own binding.
            this@ExpReviewView.binding.container.addView(this)
        }
    }
}
