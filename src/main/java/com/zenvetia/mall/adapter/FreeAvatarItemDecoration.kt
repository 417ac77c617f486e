/*
 * Adds a left gap of spacing pixels before every item except the first in a RecyclerView, so the
 * gaps fall only between neighbouring items.
 */
package com.zenvetia.mall.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class FreeAvatarItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (PatchProxy.proxy(arrayOf<Any>(outRect, view, parent, state), this, changeQuickRedirect, false, 30943, arrayOf<Class<*>>(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE).isSupported) {
            return
        }
        super.getItemOffsets(outRect, view, parent, state)
        // For example, with spacing 8 and three items, the offsets are 0, 8 and 8, so nothing is
        // added before the first item.
        if (parent.getChildLayoutPosition(view) != 0) {
            outRect.left = spacing
        }
    }
}
