/*
 * Binds goods items into home-style cards showing a name, a price and a state mark. The layoutType
 * chosen at construction decides both the edge margins and the analytics labels. Only state 1
 * items count as free: they show their original price and open the detail page when tapped. All
 * other items show a "not yet open" mark and a toast instead of navigating.
 */
package com.zenvetia.mall.ko

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.mall.databinding.ItemHomeKoBinding
import com.zenvetia.mall.entity.KoGoodsEntity
import com.zenvetia.mall.ko.detail.NorvoLixDetailActivity
import app.res3.DrawableIds
import app.res3.LayoutIds

class KoFooterAdapter(private val context: Context, private var goods: List<KoGoodsEntity>, private val layoutType: Int)
    : BaseRecyclerAdapter<KoFooterAdapter.ViewHolder>() {

    companion object {
        /**
         * Any value other than LAYOUT_ORIENTATION_HORIZONTAL behaves like the vertical layout,
         * since every branch tests only for horizontal.
         */
        const val LAYOUT_ORIENTATION_HORIZONTAL = 2

        const val LAYOUT_ORIENTATION_VERTICAL = 1
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is made once per holder, so the views below are looked up only when the
         * holder is created.
         */
        private val binding = ItemHomeKoBinding.bind(itemView)

        val nameView = binding.majorNameView

        val moneyView = binding.majorMoneyView

        val markView = binding.markView

    }

    /** Takes a new goods list; the caller redraws the rows. */
    fun setData(goods: List<KoGoodsEntity>) {
        this.goods = goods
    }

    override fun _getItemCount(): Int {
        return goods.size
    }

    override fun _onBindViewHolder(holder: ViewHolder, i: Int) {
        // Margins are reset on every bind, including the middle case, because a recycled holder
        // may still carry an end position's margins. Example with three items: item 0 gets a 10 dp
        // start margin, item 2 gets a 15 dp end margin, and item 1 gets none. A single item
        // matches the first branch and gets only the start margin.
        if (layoutType == LAYOUT_ORIENTATION_HORIZONTAL) {
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                if (i == 0) {
                    layoutParams.marginStart = DensityUtils.dpToPx(context, 10f).toInt()
                    layoutParams.marginEnd = 0
                } else if (i == _getItemCount() - 1) {
                    layoutParams.marginStart = 0
                    layoutParams.marginEnd = DensityUtils.dpToPx(context, 15f).toInt()
                } else {
                    layoutParams.marginStart = 0
                    layoutParams.marginEnd = 0
                }
            }
        }

        val koGood = goods[i]

        holder.nameView.text = koGood.name

        // The free check picks the mark image, decides whether the price is shown and decides
        // whether a click navigates.
        val isFree = koGood.state == 1
        with(holder.moneyView) {
            // 加上中划线
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

            holder.markView.setImageResource(if (isFree) DrawableIds.ko_free_tip else DrawableIds.ko_no_open_tip)
            // Non-free items get empty text, so the strike-through flag, added again on every
            // bind, is visible only on free items.
            text = if (isFree) "¥${koGood.originPrice}" else ""
        }

        // Clicks are logged for free and non-free items alike. The labels and product number
        // separate home page taps from list page taps.
        holder.itemView.setOnClickListener { v: View ->
            AnalyticsSender.logActionInternal(context, if (layoutType == LAYOUT_ORIENTATION_HORIZONTAL) "click_ko_item" else "click_goods",
                    if (layoutType == LAYOUT_ORIENTATION_HORIZONTAL) "newhomepage" else "kogoodslist_page", koGood.productNo)

            // Non-free items show a toast and yield no intent, so nothing is started.
            val intent: Intent? = if (isFree) {
                NorvoLixDetailActivity.Navigator.createIntent(context, koGood.productNo, koGood.activityId.toString())
            } else {
                ToastUtils2.showShortToast(context, "稍后开放，敬请期待")
                null
            }
            if (intent != null) {
                context.startActivity(intent)
            }
        }
    }

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(LayoutIds.item_home_ko, parent, false)
        return ViewHolder(itemView)
    }

}
