/*
 * Supplies AnimationTabLayoutScrollView as the vertical refreshable view of the pull-to-refresh
 * base and reports when it sits at its top or bottom edge, so the base knows when a pull may
 * begin.
 */
package com.zenvetia.app.ui.customview

import android.content.Context
import android.util.AttributeSet
import com.handmark.pulltorefresh.library.PullToRefreshBase

class PullToRefreshAnimScrollView(
    context: Context,
    attrs: AttributeSet
) : PullToRefreshBase<AnimationTabLayoutScrollView>(context, attrs) {

    override fun createRefreshableView(
        context: Context?,
        attrs: AttributeSet?
    ): AnimationTabLayoutScrollView {
        return AnimationTabLayoutScrollView(context!!, attrs)
    }

    override fun getPullToRefreshScrollDirection(): Orientation {
        return Orientation.VERTICAL
    }

    /**
     * Ready once scrollY reaches the first child's height minus this wrapper's height; e.g. child
     * 1500, height 1000 is ready from scrollY 500. Without a child it is never ready.
     */
    override fun isReadyForPullEnd(): Boolean {
        var result = false
        val scrollView = refreshableView.getChildAt(0)
        if (scrollView != null) {
            if (refreshableView.scrollY >= (scrollView.height - height)) {
                result = true
            }
        }
        return result
    }

    override fun isReadyForPullStart(): Boolean {
        var result = false
        if (refreshableView.scrollY == 0) {
            result = true
        }
        return result
    }
}
