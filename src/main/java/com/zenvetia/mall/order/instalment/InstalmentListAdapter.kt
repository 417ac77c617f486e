/*
 * Adapter for the instalment list that picks one of two row layouts for each entry and forwards
 * row taps to the registered item listener. getItemViewType maps each entry to 1 when
 * UserInfoUtils.isValid accepts it and to 0 otherwise. onCreateViewHolder turns that type into a
 * holder, so both methods must agree on these two numbers. Both kinds of holder are bound through
 * InstalmentValidHolder.bind.
 */
package com.zenvetia.mall.order.instalment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.ui.BaseNoHeadRecyclerAdapter
import com.zenvetia.mall.order.instalment.entity.InstalMentEntity
import com.zenvetia.mall.order.instalment.viewholder.InstalmentNoValidHolder
import com.zenvetia.mall.order.instalment.viewholder.InstalmentValidHolder
import utils.UserInfoUtils

class InstalmentListAdapter
(private val mContext: Context) : BaseNoHeadRecyclerAdapter<InstalMentEntity, InstalmentValidHolder>(mContext) {
    override fun getItemViewType(position: Int): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 33184, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Int::class.javaPrimitiveType)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Int
        } else if (UserInfoUtils.isValid(getItem(position))) 1 else 0
    }

    override fun onBindViewHolder(holder: InstalmentValidHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 33185, arrayOf<Class<*>?>(InstalmentValidHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // The non-null assertion assumes every bound position holds an item, and a null item
        // throws here.
        holder.bind(getItem(position)!!)
        // The listener is replaced on each bind, and the position it passes on is the one captured
        // at bind time.
        holder.itemView.setOnClickListener { view -> onItemViewClick(this, holder, position, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstalmentValidHolder {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 33183, arrayOf<Class<*>?>(ViewGroup::class.java, Int::class.javaPrimitiveType), InstalmentValidHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as InstalmentValidHolder
        }
        return if (viewType == 1) {
            InstalmentValidHolder(parent)
        } else InstalmentNoValidHolder(parent) // invalid holder
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private fun onItemViewClick(adapter: InstalmentListAdapter, holder: InstalmentValidHolder, position: Int, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(adapter, holder, position, view), null, changeQuickRedirect, true, 33186, arrayOf<Class<*>?>(InstalmentListAdapter::class.java, InstalmentValidHolder::class.java, Int::class.javaPrimitiveType, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // When no listener is set the tap is ignored. Otherwise the listener gets the row view
            // and the position.
            adapter.getListener()?.onItemClick(holder.itemView, position)
        }
    }
}
