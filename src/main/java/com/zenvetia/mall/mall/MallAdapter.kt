/*
 * Binds MajorEntity items to card rows showing the name, the enrollment count, an optional minimum
 * price, an icon chosen by position and up to three tag labels. The tags come from a
 * semicolon-separated string. The ViewHolder gathers its three tag views into a list so binding
 * can fill them by index. A tap on a row is passed to an optional listener along with the whole
 * list.
 */
package com.zenvetia.mall.mall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.mall.entity.MajorEntity
import java.math.BigDecimal
import mall.MallIconProvider
import app.res3.LayoutIds
import app.res3.ViewIds

class MallAdapter(
    private val commodities: List<MajorEntity>,
    private val context: Context
) :
    BaseRecyclerAdapter<MallAdapter.ViewHolder>() {
    private val resourceProvider = MallIconProvider.instance
    override fun _getItemCount(): Int {
        return commodities.size
    }

    override fun _onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = commodities[position]
        val major = entity.major
        holder.nameView.text = major
        holder.joinCountView.text =
            "已有" + entity.buyCount + "人报名"
        // An empty price hides the whole price layout. Otherwise the price is parsed as a
        // BigDecimal with trailing zeros stripped, so "12.50" shows as "¥12.5" and "100.00" as
        // "¥100". Text that does not parse is shown as-is after the yen sign.
        val money = entity.majorMinPrice
        if (money.isNotEmpty()) {
            holder.moneyLayout.visibility = View.VISIBLE
            try {
                holder.moneyView.text = "¥" + BigDecimal(money).stripTrailingZeros().toPlainString()
            } catch (e: NumberFormatException) {
                holder.moneyView.text = "¥$money"
            }
        } else {
            holder.moneyLayout.visibility = View.GONE
        }
        // The icon depends only on the row position, not on any field of the entity.
        holder.imageView.setActualImageResource(resourceProvider.getDrawableResForPosition(position))
        // Splitting "a;;b" gives "a", "" and "b". Because index still advances past the empty
        // piece, tag views 0 and 2 are shown and view 1 stays hidden. Any pieces after the third
        // are dropped.
        val strings = entity.oneWordInstuction.split(";")

        // Recycled holders can still show tags from an earlier item, so every tag view is hidden
        // before the new ones are filled.
        for (v in holder.tabTextViews) {
            v.visibility = View.GONE
        }
        var index = 0
        for (string in strings) {
            // at most three tag views
            if (string.isNotEmpty() && index < 3) {
                holder.tabTextViews[index].text = string
                holder.tabTextViews[index].visibility = View.VISIBLE
            }
            index++
        }
        // The listener is read at click time, so one set after binding still receives taps. With
        // no listener set, a tap does nothing.
        holder.itemView.setOnClickListener {
            if (listener != null) {
                listener!!.onMajorSelected(entity, commodities)
            }
        }
    }

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.item_mall, parent,
            false
        )
        return ViewHolder(view)
    }

    private var listener: OnMajorSelectedListener? = null
    fun setOnMajorSelectedListener(listener: OnMajorSelectedListener?) {
        this.listener = listener
    }

    interface OnMajorSelectedListener {
        fun onMajorSelected(
            entity: MajorEntity?,
            entities: List<MajorEntity?>?
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView
        val joinCountView: TextView
        val imageView: SimpleDraweeView
        val moneyView: TextView
        val moneyLayout: View
        private val tabTextOne: TextView
        private val tabTextTwo: TextView
        private val tabTextThree: TextView
        val tabTextViews: ArrayList<TextView>

        init {
            nameView = itemView.findViewById(ViewIds.name)
            joinCountView = itemView.findViewById(ViewIds.joinCount)
            imageView = itemView.findViewById(ViewIds.image)
            moneyView = itemView.findViewById(ViewIds.money)
            moneyLayout = itemView.findViewById(ViewIds.moneyLayout)
            tabTextOne = itemView.findViewById(ViewIds.tab_text_o)
            tabTextTwo = itemView.findViewById(ViewIds.tab_text_tw)
            tabTextThree = itemView.findViewById(ViewIds.tab_text_th)
            // The order of adding fixes the mapping, so tag piece 0 goes to the first tag view, 1
            // to the second and 2 to the third.
            tabTextViews = ArrayList()
            tabTextViews.add(tabTextOne)
            tabTextViews.add(tabTextTwo)
            tabTextViews.add(tabTextThree)
        }
    }
}
