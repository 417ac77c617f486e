/*
 * Adapter that shows a location picker as a grid of letter headers, province cells, a
 * located-position cell, a relocate row and a tip row. The base adapter picks each row's layout
 * from the item's type code, and convert then binds data based on the item's class. A single
 * selectedProvince string drives highlighting for both province and located-position cells.
 * setProvinceName updates it and rebinds every row. onAttachedToRecyclerView installs a span
 * lookup so that headers and the tip fill a whole row while every other item takes one span.
 */
package com.zenvetia.app.ui.launching

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.zenvetia.app.R
import com.zenvetia.core.bean.LocationInfoEntity
import com.zenvetia.core.bean.LocationTipEntity
import com.zenvetia.core.bean.ProvinceInfoEntity
import com.zenvetia.core.bean.ProvinceLetterEntity
import com.zenvetia.core.bean.RelocateEntity
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.DensityUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 选择省份列表适配器
 */
class LocationAdapter(data: MutableList<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Type codes 1 to 5 must match the itemType values the entity classes report. Codes 2 and 3
     * share one layout, which is why province and located-position cells use the same view ids.
     */
    init {
        addItemType(1, R.layout.adapter_select_province_letter_item_layout)
        addItemType(2, R.layout.adapter_select_province_item_layout)
        addItemType(3, R.layout.adapter_select_province_item_layout)
        addItemType(4, R.layout.adapter_relocate_item_layout)
        addItemType(5, R.layout.adapter_locate_tip_item_layout)
    }

    private val application: Application = AppInfo.getInstance().application

    /**
     * Written only by setProvinceName. Rows compare it to item names by exact string equality, so
     * every row whose name matches is highlighted.
     */
    private var selectedProvince : String = ""
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // LocationTipEntity and RelocateEntity rows bind no data here, so they show their inflated
        // layouts as they are.
        when (item) {
            is LocationTipEntity -> {
            }

            is LocationInfoEntity -> {
                // The safe cast gives null if the row root is not a ShapeRelativeLayout. In that
                // case the background is skipped, but the text colour is still set.
                val shapeRelativeLayout: ShapeRelativeLayout? = holder.itemView as? ShapeRelativeLayout
                // The locate icon is hidden only when the name equals this exact literal; any
                // other name keeps it visible.
                holder.setGone(R.id.province_locate_iv, item.name == "定位失败")
                holder.setText(R.id.province_name_tv, item.name)
                if (selectedProvince == item.name) {
                    shapeRelativeLayout?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(application, R.color.color_value_fee200))?.intoBackground()
                    holder.setTextColor(R.id.province_name_tv, ContextCompat.getColor(application, R.color.color_value_2d2c2e))
                } else {
                    shapeRelativeLayout?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(application, R.color.color_value_f1f1f6))?.intoBackground()
                    holder.setTextColor(R.id.province_name_tv, ContextCompat.getColor(application, R.color.color_value_555555))
                }
            }

            is RelocateEntity -> {
            }

            is ProvinceLetterEntity -> {
                holder.setText(R.id.letter_tv, item.letter)
            }

            is ProvinceInfoEntity -> {
                val shapeRelativeLayout: ShapeRelativeLayout? = holder.itemView as? ShapeRelativeLayout
                // Province cells never show the locate icon, unlike the located-position cell
                // above.
                holder.setGone(R.id.province_locate_iv, true)
                holder.setText(R.id.province_name_tv, item.name)
                if (selectedProvince == item.name) {
                    shapeRelativeLayout?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(application, R.color.color_value_fee200))?.intoBackground()
                    holder.setTextColor(R.id.province_name_tv, ContextCompat.getColor(application, R.color.color_value_2d2c2e))
                } else {
                    shapeRelativeLayout?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(application, R.color.color_value_f1f1f6))?.intoBackground()
                    holder.setTextColor(R.id.province_name_tv, ContextCompat.getColor(application, R.color.color_value_555555))
                }
                val view: ShapeRelativeLayout? = holder.itemView as? ShapeRelativeLayout
                val layoutParams = view?.layoutParams
                val layoutManagerLayoutParams = if (layoutParams is GridLayoutManager.LayoutParams) {
                    layoutParams
                } else {
                    null
                }
                // The last item gets extra bottom spacing
                if (holder.adapterPosition == data.size - 1) {
                    layoutManagerLayoutParams?.setMargins(0, DensityUtils.dp2px(application, 10f).toInt(), 0, DensityUtils.dp2px(application, 50f).toInt())
                } else {
                    layoutManagerLayoutParams?.setMargins(0, DensityUtils.dp2px(application, 10f).toInt(), 0, 0)
                }
                view?.layoutParams = layoutManagerLayoutParams
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        val layoutManager = recyclerView.layoutManager
        // The lookup is installed only for a GridLayoutManager; other layout managers keep their
        // default spans.
        if(layoutManager is GridLayoutManager) {
            // Letter headers and the tip take a full row of three spans
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Here position indexes data directly, so it must stay within the data list.
                    val item = data[position]
                    return if (item is ProvinceLetterEntity || item is LocationTipEntity) {
                        3
                    } else {
                        1
                    }
                }
            }
        }
    }

    fun setProvinceName(provinceName: String) {
        this.selectedProvince = provinceName
        // A full rebind repaints both the previously highlighted row and the newly selected row.
        notifyDataSetChanged()
    }
}
