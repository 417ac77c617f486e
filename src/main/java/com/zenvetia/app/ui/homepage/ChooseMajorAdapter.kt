/*
 * Binds a two-type list of category headers and majors for a RecyclerView, and highlights the
 * major whose adapter position equals selectedPosition. Type 1 rows show a header title. Type 2
 * rows are drawn on a ShapeRelativeLayout whose stroke, fill and text colors switch between a
 * selected and an unselected style. setSelectedPosition stores a new position and redraws every
 * row. When the adapter is attached under a GridLayoutManager, headers span a whole row and majors
 * take one cell.
 */
package com.zenvetia.app.ui.homepage

import android.app.Application
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.hjq.shape.layout.ShapeRelativeLayout
import com.zenvetia.app.R
import com.zenvetia.core.bean.MajorChildEntity
import com.zenvetia.core.bean.SelectMajorCategoryBean
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.DensityUtils

class ChooseMajorAdapter(list: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {


    //未登录时默认选中第 1 项，否则不选中
    private var selectedPosition =
        if (UserPrefs.isLoggedIn(AppContextHolder.getInstance().getApplication())) -1 else 1

    private val appContext: Application = AppContextHolder.getInstance().getApplication()


    /**
     * Registers one layout per item type, and convert and the span lookup switch on the same
     * values, 1 and 2.
     */
    init {
        addItemType(1, R.layout.adapter_choose_major_indicator_item_layout)
        addItemType(2, R.layout.adapter_item_major_layout_vertical)
    }


    public override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.getItemType()) {
            1 -> {
                // The safe cast yields null instead of throwing when a type 1 item is not a
                // SelectMajorCategoryBean.
                val entity = item as? SelectMajorCategoryBean
                helper.setText(R.id.title, entity?.title)
            }

            2 -> {
                val entity = item as? MajorChildEntity
                // This cast is unchecked, so the type 2 layout's root must be a
                // ShapeRelativeLayout, or binding throws ClassCastException.
                val shapeRelativeLayout = helper.itemView as ShapeRelativeLayout
                entity?.let {
                    val title = helper.getView<TextView>(R.id.title)
                    title.text = it.name
                    // Both branches set the stroke, fill, bold flag, background and text color,
                    // because recycled holders otherwise keep the previous row's styling.
                    if (selectedPosition == helper.adapterPosition) {
                        shapeRelativeLayout.getShapeDrawableBuilder().setStrokeColor(
                            ContextCompat.getColor(
                                appContext, R.color.color_value_ffcecd
                            )
                        )//线颜色
                            .setStrokeWidth(DensityUtils.dpToPx(appContext, 1f).toInt())//线大小
                            .setSolidColor(
                                ContextCompat.getColor(
                                    appContext, R.color.color_value_fff1f1
                                )
                            )//背景色
                            .intoBackground()
                        title.paint.isFakeBoldText = true
                        title.setBackgroundColor(
                            ContextCompat.getColor(
                                appContext, R.color.color_value_fff1f1
                            )
                        )
                        title.setTextColor(
                            ContextCompat.getColor(
                                appContext, R.color.color_value_ff5a54
                            )
                        )
                    } else {
                        title.paint.isFakeBoldText = false
                        shapeRelativeLayout.getShapeDrawableBuilder().setStrokeColor(
                            ContextCompat.getColor(
                                appContext, R.color.color_value_f1f1f6
                            )
                        )//线颜色
                            .setStrokeWidth(
                                DensityUtils.dpToPx(appContext, 1f).toInt()
                            ).setSolidColor(
                                ContextCompat.getColor(
                                    appContext, R.color.color_value_f1f1f6
                                )
                            )//背景色
                            .intoBackground()
                        title.setBackgroundColor(
                            ContextCompat.getColor(
                                appContext, R.color.color_value_f1f1f6
                            )
                        )
                        title.setTextColor(
                            ContextCompat.getColor(
                                appContext, R.color.color_value_555555
                            )
                        )
                    }
                }
            }
        }

    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // Redraws every row, because the previously selected position is not kept and so cannot be
        // redrawn on its own.
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // Span sizes apply only under a GridLayoutManager. Headers take the manager's span count,
        // a full row, and every other type takes 1.
        if (layoutManager is GridLayoutManager) {
            // The lookup reads getData() each time it is asked, so it follows later list changes.
            // For example, with spanCount 3, a header at position 0 returns 3 and a major at
            // position 1 returns 1.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (getData().get(position).getItemType() == 1) {
                        return layoutManager.spanCount
                    } else {
                        // This when has only an else branch, so every non-header type, including
                        // 2, takes a single span.
                        when (getData().get(position).getItemType()) {
                            else -> {
                                return 1
                            }

                        }
                    }

                }
            }

        }
    }


}
