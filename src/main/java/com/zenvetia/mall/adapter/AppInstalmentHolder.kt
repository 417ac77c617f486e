/*
 * Renders the instalment row of the payment list from a PayBankEntity and passes its click on to
 * the holder's listener. bind sets a fixed title and icon, then chooses how to show the info line
 * from mInstallments. A null value hides the line. "FIXED_INSTALLMENT" shows periods and amount
 * with no arrow, and its click does nothing. "SELECTED_INSTALLMENT" shows an option count with a
 * trailing arrow, and its click reaches the listener that the adapter assigns after bind.
 */
package com.zenvetia.mall.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.mall.entity.PayBankEntity
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.mall.databinding.ItemInstalmentBinding
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.StringIds

class AppInstalmentHolder constructor(private val parent: ViewGroup) : AppPayBaseHolder(LayoutInflater.from((parent.context)).inflate(
    LayoutIds.item_instalment, parent, false)) {
    /**
     * Bound once to the view inflated in the constructor, so every bind reuses the same child
     * views.
     */
    private val binding: ItemInstalmentBinding = ItemInstalmentBinding.bind(itemView)

    override fun bind(bean: Any?, position: Int) {
        // When PatchProxy reports the call as supported, the redirected handler has already run
        // and this body is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(bean, position), this, changeQuickRedirect, false, 30932, arrayOf<Class<*>>(Any::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        val itemView = this.itemView
        // A null or non-PayBankEntity bean changes nothing, so a recycled row keeps whatever the
        // previous bind drew.
        if (bean != null && bean is PayBankEntity) {
            binding.title.text = itemView.resources.getString(StringIds.installment_str)
            binding.icon.setImageResource(DrawableIds.instalment_pay_icon)
            val entity = bean as PayBankEntity
            val instalment: String? = entity.mInstallments
            // Any mInstallments value other than null or the two known strings leaves the info
            // line and click listener as an earlier bind set them.
            if (instalment == null) {
                binding.info.visibility = View.GONE
            } else if (instalment == "FIXED_INSTALLMENT") {
                binding.info.visibility = View.VISIBLE
                binding.info.text = itemView.resources.getString(StringIds.instalment_info, entity.loanPeriods,
                    NumberFormats.formatter.formatAmount(entity.tradeAmount ?: 0.0))
                // Clears the arrow that a recycled "SELECTED_INSTALLMENT" row may have left on
                // this view.
                binding.info.setCompoundDrawables(null, null, null, null)
                itemView.setOnClickListener { v ->
                    onFixedInstalmentClick(v)
                }
            } else if (instalment == "SELECTED_INSTALLMENT") {
                binding.info.visibility = View.VISIBLE
                binding.info.text = itemView.resources.getString(StringIds.instalment_number, entity.mInstallmentListSize)
                val arrow: Drawable = itemView.resources.getDrawable(DrawableIds.instalment_arrow_icon)
                // setCompoundDrawables draws with the drawable's own bounds, so without this call
                // the arrow would have zero size and not appear.
                arrow.setBounds(0, 0, arrow.minimumWidth, arrow.minimumHeight)
                binding.info.setCompoundDrawables(null, null, arrow, null)
                // holder.listener is read when the click happens, so the listener the adapter sets
                // just after bind still takes effect.
                itemView.setOnClickListener { v -> onInstalmentClick(this, bean, v) }
            }
        }
    }


    companion object {
        // A fixed instalment offers no choice, so its click does nothing.
        private fun onFixedInstalmentClick(view: View) {

        }

        /**
         * A null listener drops the click; a non-PayBankEntity obj would fail the cast.
         */
        private fun onInstalmentClick(holder: AppInstalmentHolder, obj: Any?, view: View?) {
            if (PatchProxy.proxy(arrayOf<Any?>(holder, obj, view), null, changeQuickRedirect, true, 30933, arrayOf<Class<*>>(AppInstalmentHolder::class.java, Any::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            val listener = holder.listener
            listener?.onPayBankClick(obj as PayBankEntity)
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
