/*
 * Shows a list of class types as rows with name, price, introduction and the first gift tag, and
 * opens the class detail screen when a row is tapped. The list is fixed when the adapter is built.
 * enableTopMargin turns on a 15dp top margin for every row bound after it is called. Taps go
 * through LoginCheckClickListener to onItemClick, which builds the intent from the row's item
 * number and package id plus the current order id and category from HomeObservables, starts the
 * activity and reports a "look_goods" event.
 */
package com.zenvetia.mall.mall.detail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res3.LayoutIds
import app.res3.ViewIds
import app.router.HomeObservables
import com.zenvetia.core.ui.LoginCheckClickListener
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.mall.entity.ClassTypeEntity
import com.zenvetia.mall.entity.ItemTagEntity
import com.zenvetia.mall.mall.classdetail.ClassDetailActivity
import slog.SlogReporter

class ClassTypeAdapter(
    private val context: Context,
    private var classTypes: List<ClassTypeEntity>
) : RecyclerView.Adapter<ClassTypeAdapter.ViewHolder>() {

    /**
     * Once set, this flag never goes back to false, so no branch resets the margin.
     */
    private var topMarginEnabled = false

    override fun getItemCount(): Int {
        return classTypes.size
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.item_mall_class_type,
            group,
            false
        )
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (topMarginEnabled) {
            val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            // dip2px scales 15dp by screen density, and toInt drops the fraction.
            params.topMargin = DensityUtils.dip2px(context, 15f).toInt()
            holder.itemView.layoutParams = params
        }
        val entity = classTypes[position]
        holder.nameView.text = entity.itemName
        // The price is shown after a yuan sign and a tab, for example "¥\t99".
        holder.priceView.text = "¥\t" + entity.itemPrice
        holder.introView.text = entity.itemIntro
        // Only tags whose code is exactly "GIFT" are kept. With tags NEW, GIFT "a", GIFT "b", the
        // label shows "a".
        val list = ArrayList<ItemTagEntity>().apply {
            entity.itemTagList.forEach { tag ->
                if (tag.tagCode == "GIFT") {
                    add(tag)
                }
            }
        }
        if (CollectionUtils2.isNotEmptyCollection(list)) {
            holder.tagView.visibility = View.VISIBLE
            holder.tagView.text = list[0].tagName
        } else {
            holder.tagView.visibility = View.GONE
        }

        // A new listener is set on each bind, so a recycled row opens the entity it now shows.
        holder.itemView.setOnClickListener(LoginCheckClickListener { view ->
            onItemClick(this, entity, view)
        })
    }

    fun enableTopMargin() {
        topMarginEnabled = true
    }

    companion object {

        /**
         * This is kept in the companion and takes the adapter as a parameter to reach its context.
         */
        private fun onItemClick(
            adapter: ClassTypeAdapter,
            entity: ClassTypeEntity,
            view: View
        ) {
            // The order id and category are read when the row is tapped, not when it is bound.
            val orderId = HomeObservables.orderId.get()
            val category = HomeObservables.category.get()
            val intent = ClassDetailActivity.newIntent(
                adapter.context,
                entity.itemNo,
                orderId,
                category,
                entity.packageId
            )
            adapter.context.startActivity(intent)
            SlogReporter.report(adapter.context, "look_goods")
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagView: TextView = itemView.findViewById(ViewIds.tv_icon)
        val priceView: TextView = itemView.findViewById(ViewIds.price)
        val introView: TextView = itemView.findViewById(ViewIds.introduce)
        val nameView: TextView = itemView.findViewById(ViewIds.name)
    }
}
