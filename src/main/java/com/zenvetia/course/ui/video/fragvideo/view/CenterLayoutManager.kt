/*
 * A linear layout manager whose smooth scroll brings the target item to the middle of the
 * RecyclerView instead of the nearest edge. It does this by handing a custom LinearSmoothScroller
 * to startSmoothScroll.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager @JvmOverloads constructor(context: Context?, attrs: AttributeSet?=null,
                          defStyleAttr: Int=0,defStyleRes: Int=0): LinearLayoutManager(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }


    class CenterSmoothScroller(context: Context?): LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Returns the box center minus the view center and ignores snapPreference. For
            // example, with a box of 0..1000 and a view of 100..300, the result is 500 - 200 =
            // 300, so the item moves 300 px toward the center.
            return (boxStart + (boxEnd - boxStart)/2) - (viewStart + (viewEnd - viewStart)/2)
        }
    }
}
