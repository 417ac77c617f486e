/*
 * Supplies the pull-to-refresh header that PullRecyclerView installs on its refresh layout. It
 * inflates its own layout into itself and drives a frame animation set as the background of
 * refreshImage. The refresh layout reports state changes through onStateChanged. The animation
 * starts when a pull-down begins and stops when the layout returns to the idle None state, so it
 * keeps running through the states in between.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.scwang.smartrefresh.layout.internal.InternalAbstract
import com.zenvetia.core.databinding.LayoutPullHeaderBinding
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

class PullHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InternalAbstract(context, attrs, defStyleAttr), RefreshHeader {

    private val binding: LayoutPullHeaderBinding
    private var loadingAnimation: AnimationDrawable? = null

    init {
        // With attachToRoot set to true, this view becomes the parent of the inflated layout.
        binding = LayoutPullHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        val drawable = binding.refreshImage.background
        // Any other kind of background leaves loadingAnimation null, and the start and stop calls
        // below then do nothing.
        if (drawable is AnimationDrawable) {
            loadingAnimation = drawable
        }
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    refreshLayout,
                    oldState,
                    newState
                ),
                this,
                changeQuickRedirect,
                false,
                15324,
                arrayOf<Class<*>>(
                    RefreshLayout::class.java,
                    RefreshState::class.java,
                    RefreshState::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        "state = $newState"
        // Only PullDownToRefresh and None act here; the other states, including the refreshing
        // ones, leave the animation as it is.
        if (newState == RefreshState.PullDownToRefresh) {
            // The local copy lets the null check and the isRunning read work on one value of the
            // field.
            val loadingAnimation = loadingAnimation
            if (loadingAnimation == null || !loadingAnimation.isRunning) {
                this.loadingAnimation?.start()
            }
        } else if (newState == RefreshState.None) {
            // When finishRefresh brings the layout back to None, the frames stop here.
            this.loadingAnimation?.stop()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    val cachedViews: MutableMap<Int, View> = LinkedHashMap()
}
