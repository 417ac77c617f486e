/*
 * Base holder for session-list rows: subclasses implement bind, which receives an untyped and
 * possibly null item and must check its type itself.
 */
package com.zenvetia.message.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect

/**
 * SessionBaseHolder.kt
 * @description  recycler adapter基础holder（会话列表）
 */
abstract class SessionBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    abstract fun bind(any: Any?)
}
