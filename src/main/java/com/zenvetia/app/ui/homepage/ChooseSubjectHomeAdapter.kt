/*
 * Binds a mixed list of category headers (item type 1) and subject cards (type 2) for the subject
 * picker and tracks one highlighted position. ChooseSubjectActivity calls setSelectedPosition with
 * an index into data, and that call rebinds every row. convert then styles each card as selected
 * or not by comparing that index with the holder's adapter position. When attached to a
 * GridLayoutManager, the adapter makes headers fill a two-span row and cards take one span.
 */
package com.zenvetia.app.ui.homepage

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.hjq.shape.layout.ShapeRelativeLayout
import com.zenvetia.app.R
import com.zenvetia.core.bean.SelectSubjectCategoryBean
import com.zenvetia.core.bean.SelectSubjectContentBean
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.DensityUtils
import view.setVisible

class ChooseSubjectHomeAdapter(dataList: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList) {

    /**
     * Application context used for the color and dp lookups in convert.
     */
    private val application = AppInfo.getInstance().getApplication()

    /**
     * A value of -1 matches no position, so a logged-in user starts with nothing highlighted.
     * Otherwise index 1 is highlighted, which for [header, A, B] is card A. The activity replaces
     * this once its data arrives and a matching card is found.
     */
    private var selectedPosition =
        if (UserPrefs.isLoggedIn(AppInfo.getInstance().getApplication())) -1 else 1

    /**
     * These type ids must match the beans' getItemType values and the span lookup below.
     */
    init {
        addItemType(1, R.layout.adapter_choose_subject_indicator_item_layout)
        addItemType(2, R.layout.adapter_item_subject_layout_home)
    }

    /**
     * Headers only get their title. For cards, both branches set every stroke, fill, text color
     * and check-mark state, because a recycled holder would otherwise keep the previous row's
     * style.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.getItemType()) {
            1 -> {
                val bean = item as? SelectSubjectCategoryBean
                holder.setText(R.id.title, bean?.title)
            }
            2 -> {
                val subjectBean = item as? SelectSubjectContentBean
                // The card layout's root must be a ShapeRelativeLayout, or this cast throws.
                val shapeRelativeLayout = holder.itemView as ShapeRelativeLayout
                subjectBean?.let {
                    holder.setText(R.id.title, it.name)
                    val titleTextView = holder.getView<TextView>(R.id.title)
                    val desTextView = holder.getView<TextView>(R.id.desc)
                    titleTextView.text = it.name
                    // Compares against the holder's current adapter position, so the highlight
                    // follows the latest index given to setSelectedPosition.
                    if (selectedPosition == holder.adapterPosition) {
                        shapeRelativeLayout.shapeDrawableBuilder
                            .setStrokeColor(
                                ContextCompat.getColor(
                                    application,
                                    R.color.color_value_ffcecd
                                )
                            )
                            .setStrokeWidth(DensityUtils.dp2px(application, 1F).toInt())
                            .setSolidColor(
                                ContextCompat.getColor(
                                    application,
                                    R.color.color_value_fff1f1
                                )
                            )
                            .intoBackground()
                        titleTextView.setBackgroundColor(
                            ContextCompat.getColor(
                                application,
                                R.color.color_value_fff1f1
                            )
                        )
                        titleTextView.setTextColor(
                            ContextCompat.getColor(
                                application,
                                R.color.color_value_ff5a54
                            )
                        )
                        desTextView.setTextColor(
                            ContextCompat.getColor(
                                application,
                                R.color.color_value_ff5a54
                            )
                        )
                        holder.getView<ImageView>(R.id.checked).setVisible(true)
                    } else {
                        shapeRelativeLayout.shapeDrawableBuilder
                            .setStrokeColor(
                                ContextCompat.getColor(
                                    application,
                                    R.color.color_value_f1f1f6
                                )
                            )
                            .setStrokeWidth(DensityUtils.dp2px(application, 1F).toInt())
                            .setSolidColor(
                                ContextCompat.getColor(
                                    application,
                                    R.color.color_value_f1f1f6
                                )
                            )
                            .intoBackground()
                        titleTextView.setBackgroundColor(
                            ContextCompat.getColor(
                                application,
                                R.color.color_value_f1f1f6
                            )
                        )
                        titleTextView.setTextColor(
                            ContextCompat.getColor(
                                application,
                                R.color.color_value_2d2c2e
                            )
                        )
                        desTextView.setTextColor(
                            ContextCompat.getColor(
                                application,
                                R.color.color_value_6a6b7c
                            )
                        )
                        holder.getView<ImageView>(R.id.checked).setVisible(false)
                    }
                    // Example: courseCode "00015" and tikuAmt 320 display as "00015 · 320题".
                    desTextView.text = "${it.courseCode} · ${it.tikuAmt}题"
                }
            }
        }
    }

    /**
     * Rebinds the whole list rather than two rows, so the old highlight clears without tracking
     * the previous index. A position that matches no card clears the highlight entirely.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Only a GridLayoutManager gets the lookup, and it replaces any lookup set earlier; the fixed
     * span of 2 for headers assumes a two-span grid. Example: rows [header, A, B, C] take spans
     * 2,1,1,1, so C starts a new row alone.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.layoutManager?.let {
            if (it is GridLayoutManager) {
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                    override fun getSpanSize(position: Int): Int {
                        val item = data[position] as MultiItemEntity
                        return when {
                            item.getItemType() == 1 -> 2
                            item.getItemType() == 2 -> 1
                            else -> 1
                        }
                    }
                }
            }
        }
    }
}
