/*
 * Shows one row per goods item with its name and exam date, and opens the detail page for the
 * tapped item after logging the click. Unlike the footer adapter, it does not check state; the
 * list screen passes it only state 1 items.
 */
package com.zenvetia.mall.ko

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.mall.databinding.ItemKoListBinding
import com.zenvetia.mall.entity.KoGoodsEntity
import com.zenvetia.mall.ko.detail.NorvoLixDetailActivity
import app.res3.LayoutIds

class KoListAdapter(private val context: Context, private var goods: List<KoGoodsEntity>)
    : BaseRecyclerAdapter<KoListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemKoListBinding.bind(itemView)

        val nameView = binding.majorName

        val timeView = binding.time

        val wholeLayout = binding.container

    }

    override fun _getItemCount(): Int {
        return goods.size
    }

    override fun _onBindViewHolder(holder: ViewHolder, i: Int) {
        val koGood = goods[i]
        holder.nameView.text = koGood.name
        holder.timeView.text = koGood.examDate
        holder.wholeLayout.setOnClickListener { v: View ->
            AnalyticsSender.logAction(context, "click_goods", "kogoodslist_page")

            // Passes productNo and the string form of activityId, the same arguments the footer
            // adapter uses for free items.
            val intent = NorvoLixDetailActivity.Navigator.createIntent(context, koGood.productNo, koGood.activityId.toString())
            context.startActivity(intent)
        }

    }

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(LayoutIds.item_ko_list, parent, false)
        return ViewHolder(itemView)
    }

}
