/*
 * Expandable list that sizes itself to the full height of its rows, so it can sit inside another
 * scrolling container.
 */
package com.zenvetia.mall.mall.classdetail

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

class MyExpandableListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ExpandableListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 指定item区域尺寸大小
        val expandSpec = MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        // The shift keeps the size clear of the two high bits that a MeasureSpec uses for its
        // mode.
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
