/*
 * Turns friend entities into ContactsHolder rows and wires two taps per row. Tapping the row opens
 * the /bbs/user route through ARouter with the friend's userId. Tapping the follow button passes
 * the row position to the host context. Every method and lambda first calls Robust's PatchProxy
 * with its own id, and when an installed patch reports isSupported, the patch's work replaces the
 * body below.
 */
package com.zenvetia.app.ui.contacts

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.app.ui.setting.FollowListAdapter
import com.zenvetia.core.greendao.entity.MyfriendEntity
import com.zenvetia.core.ui.BaseNoHeadRecyclerAdapter

/**
 * Lists friends. The follow button reports to the host only when the context implements
 * FollowListAdapter.FollowActionListener.
 */
class ContactsAdapter(val mContext: Context) : BaseNoHeadRecyclerAdapter<MyfriendEntity, ContactsHolder>(mContext) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsHolder {
        // A supported patch supplies the holder itself; otherwise a fresh ContactsHolder inflates
        // its own row layout into the parent.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 1672, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), ContactsHolder::class.java)
        if (result.isSupported) {
            return result.result as ContactsHolder
        }
        return ContactsHolder(parent)
    }

    override fun onBindViewHolder(holder: ContactsHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 1673, arrayOf<Class<*>>(ContactsHolder::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // getItem is asserted non-null, so a position without an item throws; the lambda runs only
        // when FollowClickListener sees a follow-button tap.
        holder.bind(
                getItem(position)!!
        ) {
            if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1674, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return@bind
            }
            val context = mContext
            if (context is FollowListAdapter.FollowActionListener) {
                context.onFollowAction(position)
            }
        }
        holder.itemView.setOnClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 1675, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            // The item is fetched again at tap time, using the position captured when the row was
            // bound, and is also asserted non-null.
            val item = getItem(position)!!
            ARouter.getInstance().build("/bbs/user")
                    .withInt("otherUserId", item.userId).navigation()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
