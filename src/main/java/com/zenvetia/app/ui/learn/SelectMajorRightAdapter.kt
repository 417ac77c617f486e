/*
 * Renders a list of major child entries as text chips and highlights the one whose adapter
 * position equals the stored selection. The selection starts at -1 for a logged-in user, so
 * nothing is highlighted. Otherwise it starts at 0, so the first row is highlighted. Callers move
 * the highlight through setSelectedPosition, which redraws every row.
 */
package com.zenvetia.app.ui.learn

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.zenvetia.app.R
import com.zenvetia.core.bean.MajorChildEntity
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.DensityUtils

class SelectMajorRightAdapter(datas: MutableList<MajorChildEntity>) :
    BaseQuickAdapter<MajorChildEntity, BaseViewHolder>(R.layout.adapter_select_major_right_item_layout, datas) {
    private var selectPosition = 0

    init {
        selectPosition = if (UserPrefs.isLoggedIn(AppInfo.getInstance().application)) {
            -1
        } else {
            0
        }
    }

    override fun convert(helper: BaseViewHolder, item: MajorChildEntity) {
        val context = AppInfo.getInstance().application
        val courseNameTv = helper.getView<ShapeTextView>(R.id.course_name_tv)
        courseNameTv.text = item.name
        // Both branches rebuild the background and text colour, so a recycled view that was
        // highlighted is fully reset when it shows an unselected row.
        if (selectPosition == helper.getAdapterPosition()) {
            val builder = courseNameTv.shapeDrawableBuilder
            builder.setSolidColor(ContextCompat.getColor(context, R.color.color_value_fff1f1))
                    .setStrokeColor(ContextCompat.getColor(context, R.color.color_value_ff6863))
            builder.setStrokeWidth(DensityUtils.dpToPx(context, 0.5f).toInt())
                    .setRadius(DensityUtils.dpToPx(context, 4f))
                    .intoBackground()
            courseNameTv.setTextColor(ContextCompat.getColor(context, R.color.color_value_ff6863))
        } else {
            val builder = courseNameTv.shapeDrawableBuilder
            builder.setSolidColor(ContextCompat.getColor(context, R.color.white)).setStrokeWidth(0).intoBackground()
            val courseNameTvColor = courseNameTv.textColorBuilder
            courseNameTvColor.setTextColor(ContextCompat.getColor(context, R.color.color_value_555555)).intoTextColor()
        }
    }

    fun setSelectedPosition(position: Int) {
        selectPosition = position
        // The whole list is refreshed because the previously highlighted row must be redrawn too.
        // No bounds check is made, so an out-of-range position highlights nothing.
        notifyDataSetChanged()
    }


}
