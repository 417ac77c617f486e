/*
 * Binds the province grid: header rows show their letter, and province rows show a name styled by
 * whether their position equals selectedPosition. The selection lives only here, as an adapter
 * position. setSelectedPosition stores it and rebinds every row, so the previously highlighted row
 * reverts. When attached to a RecyclerView with a GridLayoutManager, the adapter installs a span
 * lookup that gives headers the full three-column width.
 */
package com.zenvetia.app.ui.learn

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.zenvetia.app.R
import com.zenvetia.core.bean.ProvinceInfoEntity
import com.zenvetia.core.bean.ProvinceLetterEntity
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.DensityUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

class SelectCityAdapter(items: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(items) {

    /**
     * -1 means no row is highlighted. The value is compared with holder.adapterPosition, so it
     * names a position, not a data item.
     */
    private var selectedPosition: Int = -1

    init {
        // 1：字母标题，2：省份
        addItemType(1, R.layout.adapter_select_province_letter_item_layout)
        addItemType(2, R.layout.adapter_select_province_item_layout)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is ProvinceLetterEntity -> holder.setText(R.id.letter_tv, item.letter)
            is ProvinceInfoEntity -> {
                // The application context supplies colours regardless of the hosting activity.
                val context = AppInfo.getInstance().application
                // If the row root isn't a ShapeRelativeLayout, the cast yields null and background
                // tinting is skipped while text colour still changes.
                val layout = holder.itemView as? ShapeRelativeLayout
                holder.setText(R.id.province_name_tv, item.name)
                holder.setVisible(
                    R.id.province_locate_iv,
                    selectedPosition == holder.adapterPosition
                )
                // A selected row gets the fff1f1 background, ff6863 text and a visible locate
                // icon. Other rows get f1f1f6 and 555555, so a rebind after a selection change
                // restyles both rows.
                if (selectedPosition == holder.adapterPosition) {
                    layout?.run {
                        shapeDrawableBuilder?.setSolidColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_value_fff1f1
                            )
                        )?.intoBackground()
                    }
                    holder.setTextColor(
                        R.id.province_name_tv,
                        ContextCompat.getColor(context, R.color.color_value_ff6863)
                    )
                } else {
                    layout?.run {
                        shapeDrawableBuilder?.setSolidColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_value_f1f1f6
                            )
                        )?.intoBackground()
                    }
                    holder.setTextColor(
                        R.id.province_name_tv,
                        ContextCompat.getColor(context, R.color.color_value_555555)
                    )
                }
                val shapeLayout = holder.itemView as? ShapeRelativeLayout
                // 获取RecyclerView的LayoutParams
                val rvLayoutParams = shapeLayout?.layoutParams
                // Margins apply only when the row's params are GridLayoutManager.LayoutParams;
                // otherwise layoutParams stays null.
                var layoutParams: GridLayoutManager.LayoutParams? = null
                if (rvLayoutParams is GridLayoutManager.LayoutParams) {
                    layoutParams = rvLayoutParams
                }
                // Every province row gets a 10dp top margin, and the last data item also gets a
                // 90dp bottom margin. For example, at density 3 this gives 30px and 270px.
                if (holder.adapterPosition == data.size - 1) {
                    // 设置margin（单位是像素）
                    layoutParams?.setMargins(
                        0,
                        DensityUtils.dpToPx(context, 10f).toInt(),
                        0,
                        DensityUtils.dpToPx(context, 90f).toInt()
                    ) // left, top, right, bottom
                } else {
                    // 设置margin（单位是像素）
                    layoutParams?.setMargins(
                        0,
                        DensityUtils.dpToPx(context, 10f).toInt(),
                        0,
                        0
                    ) // left, top, right, bottom
                }
                // 应用新的LayoutParams
                shapeLayout?.layoutParams = layoutParams
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row so the old highlight clears, at a cost that grows
     * with list size.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // 确保RecyclerView的LayoutManager是GridLayoutManager
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Assigned after super, this lookup is the one in effect and replaces any set earlier
            // on the same layout manager, such as the activity's.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With no data there is no index to read, because the only row is the empty
                    // view, so it gets the full width instead of indexing data.
                    return if (data.size == 0) {
                        3
                    } else when (data[position]) {
                        is ProvinceLetterEntity -> 3
                        else -> 1
                    }
                }
            }
        }
    }
}
