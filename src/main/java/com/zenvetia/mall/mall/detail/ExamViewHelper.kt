/*
 * Builds the individual views that ExamSubjectLayout stacks: a two-cell subject row, an expand
 * control with text and an icon, titles showing a label and a count, and a single subject label,
 * plus a helper that trims a year prefix. Each view factory on the companion object is stateless:
 * it makes a new view from the given Context and returns it with its layout parameters already
 * set. Sizes are given in dp and converted to pixels through DensityUtils.dpToPx, then truncated
 * with toInt, so fractional pixel results lose their fraction.
 */
package com.zenvetia.mall.mall.detail

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zenvetia.core.utils.DensityUtils
import res.ColorRes
import res.DrawableRes
import android.view.View

class ExamViewHelper {
    companion object SubjectViewFactory {
        /**
         * 一行展示两个科目
         */
        fun createSubjectRow(context: Context, left: String, right: String): View {
            val container = LinearLayout(context)
            val text1 = AppCompatTextView(context)
            text1.text = left
            text1.setTextColor(context.resources.getColor(ColorRes.color_value_646464))
            text1.textSize = 14f
            // Width 0 with weight 1 on both cells splits the row evenly, so names line up in two
            // columns whatever their length. The 10dp end margin on the left cell keeps the two
            // texts apart.
            val layoutParam = LinearLayout.LayoutParams(0 , ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParam.weight = 1f
            layoutParam.marginEnd = DensityUtils.dpToPx(context, 10f).toInt()
            container.addView(text1, layoutParam)

            val text2 = AppCompatTextView(context)
            text2.text = right
            text2.setTextColor(context.resources.getColor(ColorRes.color_value_646464))
            text2.textSize = 14f
            val layoutParam2 = LinearLayout.LayoutParams(0 , ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParam2.weight = 1f
            container.addView(text2, layoutParam2)

            // The params are stored on the row itself, so a caller's plain addView(row) gives full
            // width and a 10dp gap below each row. They are LinearLayout params because the row is
            // added to a LinearLayout.
            val layoutParam3 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParam3.bottomMargin = DensityUtils.dpToPx(context, 10f).toInt()
            container.layoutParams = layoutParam3

            return container
        }

        /**
         * “展开”按钮
         */
        fun createExpandView(context: Context): View {
            // Vertical centring keeps the 12sp text and the 13×11dp icon on one line.
            val container = LinearLayout(context)
            container.gravity = Gravity.CENTER_VERTICAL

            val text = AppCompatTextView(context)
            text.text = "展开"
            text.setTextColor(context.resources.getColor(ColorRes.color_value_ff7767))
            text.textSize = 12f
            text.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            container.addView(text)

            val marginStart = 8f
            val icon = AppCompatImageView(context).apply {
                setImageResource(DrawableRes.mall_detail_exam_subject_open)
            }

            val width = 13f
            val height = 11f
            val layoutParam2 = LinearLayout.LayoutParams(DensityUtils.dpToPx(context, width).toInt(),
                    DensityUtils.dpToPx(context, height).toInt()
            )
            layoutParam2.marginStart = DensityUtils.dpToPx(context, marginStart).toInt()
            container.addView(icon, layoutParam2)

            // The 10dp top and bottom padding enlarges the area of the container, which receives
            // the click listener as a whole.
            val layoutParam = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val padding = 10f
            val paddingDp = DensityUtils.dpToPx(context, padding).toInt()
            container.setPadding(0, paddingDp, 0, paddingDp)
            container.layoutParams = layoutParam

            return container
        }

        /**
         * 必考科目提示
         */
        fun createRequiredTitle(context: Context, count: Int): TextView{
            val tips = TextView(context)
            // The tab separates label and count, so a count of 5 gives "必考科目\t5".
            tips.text = "必考科目\t$count"
            tips.setTextColor(context.resources.getColor(ColorRes.color_value_ff7767))
            tips.textSize = 12f
            val marginBottom = 16.5f
            val layoutParam = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val marginBottomDp = DensityUtils.dpToPx(context, marginBottom).toInt()
            layoutParam.bottomMargin = marginBottomDp
            tips.layoutParams = layoutParam
            return tips
        }

        fun createOptionalTitle(context: Context, count: Int): TextView{
            val tips = TextView(context)
            tips.text = "选考科目\t$count"
            tips.setTextColor(context.resources.getColor(ColorRes.color_value_ff7767))
            tips.textSize = 12f
            // Unlike the required title, this one also gets a 17.5dp top margin, which separates
            // it from the required rows above it.
            val margin = 12f
            val layoutParam = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParam.bottomMargin = DensityUtils.dpToPx(context, margin).toInt()
            val marginTop = 17.5f
            layoutParam.topMargin = DensityUtils.dpToPx(context, marginTop).toInt()
            tips.layoutParams = layoutParam
            return tips
        }

        fun createSubjectText(context: Context, subject: String): TextView {
            val text = AppCompatTextView(context)
            text.text = subject
            text.setTextColor(context.resources.getColor(ColorRes.color_value_323232))
            text.textSize = 14f

            // MarginLayoutParams carry only size and margins, with no weight, so the label is
            // sized to its own text.
            val layoutParam = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParam.marginEnd = DensityUtils.dpToPx(context, 29f).toInt()
            layoutParam.bottomMargin = DensityUtils.dpToPx(context, 10.5f).toInt()
            text.layoutParams = layoutParam
            return text
        }

        /**
         * 去除“2018年高考科目”中的“2018年”
         */
        fun removeYearPrefix (origin: String): String {
            val keyYear = "年"
            // 包含“年”
            return if (origin.contains(keyYear)) {
                // limit = 2 splits at the first 年 only, so "2020年第一年" gives "第一年". When 年 is the
                // last character, the result is an empty string.
                val array = origin.split(keyYear, limit = 2)
                array[1]
            } else {
                origin
            }
        }
    }
}
