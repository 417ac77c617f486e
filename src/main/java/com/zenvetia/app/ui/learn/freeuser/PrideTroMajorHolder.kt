/*
 * Fills one free-learning row with an icon chosen by position, the major name, its feature strings
 * joined together, and a learner count. The count comes from a fixed table keyed by major id. Ids
 * missing from the table use a random offset instead, drawn once per holder, so a recycled holder
 * keeps the same offset.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy

class PrideTroMajorHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_free_learn_vt, parent, false)) {
    // 随机的人数，可以在+-100之间浮动
    private val randomOffset = 100 - (Math.random()*200).toInt()
    fun bind(majorItem: HomeFreeCourseEntiy.CourseDetail?, position: Int) {
        if (majorItem != null) {
            // position % 5 keeps the index inside the five icons; for example, position 7 gives
            // index 2, the third drawable.
            itemView.findViewById<ImageView>(ViewIds.item_vt_i_img).setImageResource(iconResIds[position % 5])
            itemView.findViewById<TextView>(ViewIds.item_vt_i_title).text = majorItem.majorName
            // Feature strings are concatenated with no separator, and a null list leaves the text
            // null.
            itemView.findViewById<TextView>(ViewIds.item_vt_i_desc).text = majorItem.majorFeature?.fold(""){sum, item ->
                sum+item
            }
            // Known majors use a fixed count; unknown ones fall back to the random offset
            val studentCount = majorStudentCounts[majorItem.majorId] ?: 0 + randomOffset
            // An unknown id yields the offset alone, which ranges from -99 to 100; a negative
            // value such as -40 is displayed as 0.
            itemView.findViewById<TextView>(ViewIds.item_vt_i_num).text = "${if(studentCount>0) studentCount else 0}人正在学习"
        }
    }

    companion object {
        private val iconResIds = intArrayOf(R.drawable.mall_list_1, R.drawable.mall_list_2, R.drawable.mall_list_3, R.drawable.mall_list_4, R.drawable.mall_list_5)
        /**
         * Learner counts by major id; ids absent from this map, such as 27, fall back to the
         * random offset.
         */
        private val majorStudentCounts = mapOf(
                1 to 45000,
                2 to 15000,
                3 to 15300,
                4 to 9600,
                5 to 51748,
                6 to 46904,
                7 to 51818,
                8 to 52071,
                9 to 58963,
                10 to 50264,
                11 to 52941,
                12 to 50704,
                13 to 58743,
                14 to 53561,
                15 to 53566,
                16 to 57128,
                17 to 47210,
                18 to 42413,
                19 to 48297,
                20 to 45126,
                21 to 58032,
                22 to 49133,
                23 to 58587,
                24 to 43955,
                25 to 43553,
                26 to 40220,
                28 to 57832,
                30 to 53753,
                32 to 48620,
                34 to 48620,
                35 to 48620,
                36 to 48620,
                37 to 48620,
                38 to 48620,
                39 to 48620,
                40 to 48620,
                41 to 48620,
                42 to 48620
        )
    }
}
