/*
 * Backs the payment method list. It holds a copy of the PayBankEntity rows, picks a holder type
 * for each, and tracks which row is selected. setPayBanks fills the list and redraws. On each bind
 * the adapter gives the holder a fresh listener. A loan row's click goes out to the listener set
 * by setClickListener. Any other click sets defaultCheckFlag to 1 on the entries whose
 * payMethodCode matches the clicked one and to 0 on the rest, records the selected index and
 * redraws. selectedPayBank then returns the entry at that index.
 */
package com.zenvetia.mall.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.mall.entity.PayBankEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils2

class NewPaymentAdapter(private val context: Context) : BaseRecyclerAdapter<AppPayBaseHolder>() {
    /**
     * Owned by the adapter; setPayBanks copies entries into it, so later changes to the caller's
     * list do not show here.
     */
    private val payBanks: MutableList<PayBankEntity> = ArrayList()
    /**
     * Index into payBanks; selectedPayBank throws if it is out of range, for example when the list
     * is empty.
     */
    private var selectedPosition = 0
    private var clickListener: OnPayBankClickListener? = null
    public override fun _getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 30950, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return payBanks.size
    }

    public override fun _getItemViewType(position: Int): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(position), this, changeQuickRedirect, false, 30953, arrayOf<Class<*>>(Int::class.java), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        val bank: PayBankEntity = getPayBankAt(position)
        // isLoan 0 with a WeChat or Alipay code gives 1, isLoan 0 with any other code gives 0,
        // isLoan 1 gives 2, and any other value gives 0.
        when (bank.isLoan) {
            0 -> {
                val code: String? = getPayBankAt(position).payMethodCode
                if (code == "FM_WEIXIN" || code == "FM_ALIPAY") {
                    return 1
                }
            }
            1 -> return 2
            else -> return 0
        }
        return 0
    }

    public override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent, viewType), this, changeQuickRedirect, false, 30951, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        // These numbers must match _getItemViewType; type 0 and any other type get UnKnownHolder.
        return when (viewType) {
            1 -> AppPayHolder(parent)
            2 -> AppInstalmentHolder(parent)
            else -> UnKnownHolder(parent)
        }
    }

    public override fun _onBindViewHolder(holder: AppPayBaseHolder?, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 30952, arrayOf<Class<*>>(AppPayBaseHolder::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // The listener is set after bind, which works only because holders read it when a click
        // happens, not during bind.
        holder?.bind(getPayBankAt(position), position)
        holder?.listener = object : OnPayBankClickListener {
            public override fun onPayBankClick(entity: PayBankEntity?) {
                if (PatchProxy.proxy(arrayOf<Any?>(entity), this, changeQuickRedirect, false, 30956, arrayOf<Class<*>>(PayBankEntity::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Loan rows leave the selection alone and are reported outward; a null
                // clickListener drops them.
                if (entity != null && entity.isLoan == 1) {
                    if (clickListener != null) {
                        clickListener!!.onPayBankClick(entity)
                    }
                } else {
                    var idx: Int = 0
                    // Example: with codes [FM_WEIXIN, FM_ALIPAY] and a click on Alipay, the flags
                    // become [0, 1] and selectedPosition becomes 1. If several entries share the
                    // code, each gets 1 and selectedPosition ends on the last one.
                    for (m in payBanks) {
                        if (m.payMethodCode == entity?.payMethodCode) {
                            payBanks[idx].defaultCheckFlag = 1
                            selectedPosition = idx
                        } else {
                            payBanks[idx].defaultCheckFlag = 0
                        }
                        idx++
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    fun getPayBankAt(position: Int): PayBankEntity {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(position), this, changeQuickRedirect, false, 30954, arrayOf<Class<*>>(Int::class.java), PayBankEntity::class.java)
        if (result.isSupported) {
            return result.result as PayBankEntity
        }
        return payBanks[position]
    }

    val selectedPayBank: PayBankEntity
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 30955, arrayOf<Class<*>>(), PayBankEntity::class.java)
            if (result.isSupported) {
                return result.result as PayBankEntity
            }
            return payBanks[selectedPosition]
        }

    /**
     * Sets only the index; it neither updates defaultCheckFlag nor redraws.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    /**
     * Replaces the contents; a null or empty argument leaves the list empty. selectedPosition is
     * not reset and may then point past the end.
     */
    fun setPayBanks(payBanks: List<PayBankEntity>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(payBanks), this, changeQuickRedirect, false, 30949, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        if (!CollectionUtils2.isEmptyCollection(this.payBanks)) {
            this.payBanks.clear()
        }
        if (!CollectionUtils2.isEmptyCollection(payBanks)) {
            this.payBanks.addAll(payBanks!!)
        }
        notifyDataSetChanged()
    }

    fun setClickListener(clickListener: OnPayBankClickListener) {
        if (PatchProxy.proxy(arrayOf<Any>(clickListener), this, changeQuickRedirect, false, 30948, arrayOf<Class<*>>(OnPayBankClickListener::class.java), Void.TYPE).isSupported) {
            return
        }
        this.clickListener = clickListener
    }

    /**
     * Receives the clicked row's entity, either from a holder or from the adapter passing loan
     * rows outward.
     */
    interface OnPayBankClickListener {
        fun onPayBankClick(entity: PayBankEntity?)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
