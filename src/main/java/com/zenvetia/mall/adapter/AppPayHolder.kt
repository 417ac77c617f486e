/*
 * Renders a WeChat Pay or Alipay row from a PayBankEntity: its name, brand icon, a recommend badge
 * and a selected or unselected mark taken from defaultCheckFlag. A row click goes through
 * onPayClick to the listener the adapter sets. The adapter then rewrites the flags and redraws, so
 * the selection mark is only ever drawn from the entity.
 */
package com.zenvetia.mall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.mall.entity.PayBankEntity
import com.zenvetia.mall.databinding.ItemPaymentBinding
import app.res3.DrawableIds
import app.res3.LayoutIds

class AppPayHolder(private val parent: ViewGroup) : AppPayBaseHolder(LayoutInflater.from(parent.context).inflate(
    LayoutIds.item_payment, parent, false)) {
    override fun bind(bean: Any?, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(bean, position), this, changeQuickRedirect, false, 30934, arrayOf<Class<*>>(Any::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        val itemView = this.itemView
        if (bean is PayBankEntity) {
            // A null payMethodName shows as empty text.
            binding.paymentName.text = (bean as PayBankEntity).payMethodName ?: ""
            val code: String? = (bean as PayBankEntity).payMethodCode
            // Other codes leave the icon as a recycled view last had it.
            if (code == "FM_WEIXIN") {
                binding.paymentIcon.setImageResource(DrawableIds.wechat_pay_icon)
            } else if (code == "FM_ALIPAY") {
                binding.paymentIcon.setImageResource(DrawableIds.alipay_icon)
            }
            binding.selectedIcon.setImageResource(DrawableIds.payment_unselected_icon)
            // Only the Alipay row shows the recommend badge; the others hide it so recycled rows
            // do not keep it.
            binding.recommendIcon.setVisibility(if (((bean as PayBankEntity).payMethodCode == "FM_ALIPAY")) View.VISIBLE else View.GONE)
            // Only 0 counts as unselected; any other value, such as 1 or 2, shows the selected
            // mark.
            if ((bean as PayBankEntity).defaultCheckFlag == 0) {
                binding.selectedIcon.setImageResource(DrawableIds.payment_unselected_icon)
            } else {
                binding.selectedIcon.setImageResource(DrawableIds.payment_selected_icon)
            }
            itemView.setOnClickListener { v ->
                onPayClick(this, bean, v)
            }
        }
    }

    /**
     * Though declared after bind, this initializer runs during construction, before bind can be
     * called.
     */
    private val binding: ItemPaymentBinding = ItemPaymentBinding.bind(itemView)


    companion object {
        // The listener is read at click time; if it is null, the click is ignored.
        private fun onPayClick(holder: AppPayHolder, `object`: Any?, view: View?) {
            if (PatchProxy.proxy(arrayOf<Any?>(holder, `object`, view), null, changeQuickRedirect, true, 30935, arrayOf<Class<*>>(AppPayHolder::class.java, Any::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            val listener = holder.listener
            listener?.onPayBankClick((`object` as PayBankEntity))
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
