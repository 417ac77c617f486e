/*
 * Binds the flattened list of category headers and subjects to a two-column grid and highlights
 * one subject row. Headers show a title. A subject row is drawn as an outlined, tinted tag when
 * its adapter position equals the selected position, and as a plain white tag otherwise. The
 * activity moves the highlight through setSelectedPosition, which rebinds every row.
 */
package com.zenvetia.app.ui.learn

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.zenvetia.app.R
import com.zenvetia.core.bean.SelectSubjectCategoryBean
import com.zenvetia.core.bean.SelectSubjectContentBean
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.UserPrefs
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvetia.core.utils.DensityUtils

class HomeLearnSelectSubjectAdapter
constructor(list: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {

    // Starts at -1, with nothing highlighted, for logged-in users and at 1 for guests; index 1 is
    // the first subject when a category header sits at index 0.
    private var selectedPosition =
        if (UserPrefs.isLoggedIn(AppInfo.getInstance().application)) -1 else 1
    private var dataList: List<MultiItemEntity>? = list

    init {
        addItemType(1, R.layout.adapter_select_subject_indicator_item_layout)
        addItemType(2, R.layout.adapter_select_subject_content_item_layout)
    }

    // Rebinds the whole list, so both the previously highlighted row and the new one are redrawn.
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val application = AppInfo.getInstance().application
        when (item.itemType) {
            1 -> {
                val category = item as? SelectSubjectCategoryBean
                helper.setText(R.id.title, category?.title)
            }
            2 -> {
                val contentBean = item as? SelectSubjectContentBean
                val subjectNameView: ShapeTextView =
                    helper.getView<ShapeTextView>(R.id.subject_name_tv) as ShapeTextView
                subjectNameView.text = contentBean?.name
                // The highlight follows an index rather than a subject id, so after the list is
                // rebuilt the same index stays highlighted until a new position is set.
                if (selectedPosition == helper.adapterPosition) {
                    subjectNameView.shapeDrawableBuilder
                        .setSolidColor(
                            ContextCompat.getColor(application, R.color.color_value_fff1f1)
                        )
                        .setStrokeColor(
                            ContextCompat.getColor(application, R.color.color_value_ff6863)
                        )
                        .setStrokeWidth(DensityUtils.dpToPx(application, 0.5f).toInt())
                        .setRadius(DensityUtils.dpToPx(application, 4f))
                        .intoBackground()
                    subjectNameView.setTextColor(
                        ContextCompat.getColor(application, R.color.color_value_ff6863)
                    )
                } else {
                    // Stroke width and radius are reset because a recycled view may still carry
                    // the highlighted background.
                    subjectNameView.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(application, R.color.white))
                        .setStrokeWidth(0)
                        .setRadius(0f)
                        .intoBackground()
                    subjectNameView.setTextColor(
                        ContextCompat.getColor(application, R.color.color_value_555555)
                    )
                }
            }
        }
    }

    // Runs when the activity sets this adapter on its grid, replacing the span lookup set there.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            val gridManager = manager
            gridManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Positions past the data, such as the footer, take the full width; with 5
                        // data rows, position 5 returns 2.
                        if (data.isEmpty() || position >= data.size) {
                            return 2
                        }
                        return if (data[position].itemType == 1)
                            2
                        else
                            1
                    }
                }
        }
    }
}
