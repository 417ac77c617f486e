/*
 * Shows the view model's goods list as cards with a name, a struck-through original price and a
 * status mark. The item count and each bound card read viewModel.goods directly. Changes to that
 * list redraw the whole list through a GoodsListChangedCallback registered at construction. Layout
 * type 2 adds edge margins for a horizontal strip and changes the analytics names. Tapping a card
 * opens its detail screen, or shows a short toast if it is not free.
 */
package com.zenvetia.mall.ko

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res3.DrawableIds
import app.res3.LayoutIds
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.mall.databinding.ItemHomeKoBinding
import com.zenvetia.mall.entity.KoGoodsEntity
import com.zenvetia.mall.ko.detail.NorvoLixDetailActivity

class HomeKoAdapter(
    context: Context,
    viewModel: HomeKoViewModel,
    layoutType: Int
) : BaseRecyclerAdapter<HomeKoAdapter.ViewHolder>() {
    private var context: Context = context
    private var viewModel: HomeKoViewModel = viewModel
    /**
     * 2 selects the home-page strip: it adds edge margins and logs the "ko_item"/"newhomepage"
     * names. Any other value uses "goods"/"kogoodslist_page".
     */
    private var layoutType: Int = layoutType

    init {
        // Any change of the goods list redraws the whole list
        viewModel.goods.addOnListChangedCallback(GoodsListChangedCallback().apply {
            adapter = this@HomeKoAdapter
        })
    }

    companion object

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemHomeKoBinding.bind(itemView)
        private val majorName = binding.majorNameView
        private val majorMoney = binding.majorMoneyView
        private val mark = binding.markView

        fun getMajorName(): TextView {
            return majorName
        }

        fun getMajorMoney(): TextView {
            return majorMoney
        }

        fun getMark(): ImageView {
            return mark
        }
    }

    override fun _getItemCount(): Int =
        viewModel.goods.size

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(context).inflate(LayoutIds.item_home_ko, parent, false)
    )

    override fun _onBindViewHolder(holder: ViewHolder, position: Int) {
        // Margins are set on every bind, even to 0, because recycled views may still carry an edge
        // margin from an earlier position. In a one-item list, position 0 is also the last, so
        // only the 10dp start margin applies.
        if (layoutType == 2) {
            val margin = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
            if (position == 0) {
                margin?.marginStart = DensityUtils.dp2px(context, 10F).toInt()
                margin?.marginEnd = 0
            } else if (position == _getItemCount() - 1) {
                margin?.marginStart = 0
                margin?.marginEnd = DensityUtils.dp2px(context, 15F).toInt()
            } else {
                margin?.marginStart = 0
                margin?.marginEnd = 0
            }
        }

        val mList = viewModel.goods
        val entity = mList[position]
        holder.getMajorName().text = entity.name
        // OR-ing the strike-through flag keeps any other paint flags and is harmless when it is
        // repeated on a recycled holder.
        holder.getMajorMoney().paint.flags = holder.getMajorMoney().paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // State 1 marks a free item, which is the only state that shows a price and opens the
        // detail screen.
        val isFree = entity.state == 1

        val tipImg: Int = if (isFree) {
            DrawableIds.ko_free_tip
        } else {
            DrawableIds.ko_no_open_tip
        }
        holder.getMark().setImageResource(tipImg)
        // Non-free items show an empty price text, so a recycled holder loses any price from its
        // earlier item.
        val originPrice = if (isFree) {
            "¥${entity.originPrice}"
        } else {
            ""
        }
        holder.getMajorMoney().text = originPrice
        holder.itemView.setOnClickListener {
            // For example, layoutType 2 logs the action "click_ko_item" on page "newhomepage" with
            // the item's product number.
            AnalyticsSender.logActionInternal(
                context,
                "click_${if (layoutType == 2) "ko_item" else "goods"}",
                "${if (layoutType == 2) "newhomepage" else "kogoodslist_page"}",
                entity.productNo
            )
            if (isFree) {
                context.startActivity(
                    NorvoLixDetailActivity.Navigator
                        .createIntent(context, entity.productNo, entity.activityId.toString())
                )
            } else {
                ToastUtils2.showShortToast(context, "稍后开放，敬请期待")
            }
        }
    }
}
