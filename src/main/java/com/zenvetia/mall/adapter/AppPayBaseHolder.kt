/*
 * Base for the payment list's row holders. The adapter calls bind with a row's entity and then
 * sets listener, and subclasses forward clicks to it.
 */
package com.zenvetia.mall.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect

abstract class AppPayBaseHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var listener: NewPaymentAdapter.OnPayBankClickListener? = null
    abstract fun bind(bean: Any?, position: Int)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
