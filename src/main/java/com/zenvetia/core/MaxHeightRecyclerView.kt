/*
 * RecyclerView that caps its measured height at the android:maxHeight value read from its XML
 * attributes. It does this by rewriting the height MeasureSpec before handing it to RecyclerView's
 * own measuring.
 */
package com.zenvetia.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr){

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * -1 means no cap. It stays -1 when attrs is null or the attribute is unset, and onMeasure
     * then passes heightSpec through unchanged.
     */
    private var maxHeight : Int = -1

    init {
        // parse style attrs
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxHeight))
            maxHeight = a.getDimensionPixelSize(0, -1)
            a.recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (com.meituan.robust.PatchProxy.proxy(
                arrayOf(widthSpec, heightSpec), this, changeQuickRedirect, false, 12859, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE
            ).isSupported
        ) {
            return
        }
        var newHeightSpec = heightSpec
        val heightSize = View.MeasureSpec.getSize(heightSpec)

        if (maxHeight >= 0) {
            newHeightSpec = when (View.MeasureSpec.getMode(heightSpec)) {
                // AT_MOST keeps its mode but takes the smaller bound: a parent offering 800px with
                // maxHeight 500 gives AT_MOST 500, while a parent offering 300 stays at 300.
                View.MeasureSpec.AT_MOST -> View.MeasureSpec.makeMeasureSpec(Math.min(heightSize, maxHeight), View.MeasureSpec.AT_MOST)
                // An unbounded parent would let the list grow without limit, so maxHeight becomes
                // the AT_MOST ceiling.
                View.MeasureSpec.UNSPECIFIED -> View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
                // An exact size is still honoured as exact, but clipped: EXACTLY 800 with a cap of
                // 500 measures exactly 500.
                View.MeasureSpec.EXACTLY -> View.MeasureSpec.makeMeasureSpec(Math.min(heightSize, maxHeight), View.MeasureSpec.EXACTLY)
                else -> View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            }
        }
        super.onMeasure(widthSpec, newHeightSpec)
    }
}
