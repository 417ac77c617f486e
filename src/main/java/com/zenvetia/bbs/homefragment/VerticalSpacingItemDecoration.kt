/*
 * Adds a top gap above each RecyclerView item except the one at adapter position 0, so space
 * appears only between items. The gap is given in dp and converted to pixels.
 */
package com.zenvetia.bbs.homefragment

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class VerticalSpacingItemDecoration(private val context: Context, private val spacing: Float) : RecyclerView.ItemDecoration() {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // When a Robust patch supports this call, it takes over and the default offset logic below
        // is skipped.
        if (PatchProxy.proxy(arrayOf(outRect,view,parent,state), this, changeQuickRedirect, false, 10241, arrayOf(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE).isSupported) return
        // 第一项顶部不留间距
        outRect.top = if (parent.getChildAdapterPosition(view) != 0) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, context.resources.displayMetrics).toInt() else 0
    }
}
