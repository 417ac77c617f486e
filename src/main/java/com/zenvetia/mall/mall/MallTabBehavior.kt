/*
 * Slides a tab container in and out as a ViewPager moves within a CoordinatorLayout. Whenever the
 * pager moves, onDependentViewChanged compares the pager's top with this child's height. Only on a
 * change between shown and hidden does it animate tabContainer's translationY over 250ms and
 * switch the pager's scrolling on or off. tabContainer is looked up once by id in the pager's
 * parent and then reused.
 */
package com.zenvetia.mall.mall

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.zenvetia.mall.R
import kotlin.math.abs

class MallTabBehavior(context: Context, attrs: AttributeSet?) :
        CoordinatorLayout.Behavior<View>(context, attrs) {

    private val stateShown = 1
    private val stateHidden = 2
    /**
     * Starts hidden without moving anything, so the first hide animation can only follow a show.
     */
    private var currentState = stateHidden
    private var tabContainer: View? = null

    private fun findTabContainer(parent: ViewGroup): View? {
        return parent.findViewById(R.id.tabContainer)
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is ViewPager
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val tabHeight = child.height
        val dependencyTop = dependency.top

        if (tabContainer == null) {
            tabContainer = findTabContainer(dependency.parent as ViewGroup)
        }

        // Example: with a 120px child, a pager top of 100 shows the tabs (translation -120 to 0)
        // and a top of 200 hides them (0 to -120).
        if (dependencyTop <= tabHeight) {
            if (currentState != stateShown) {
                currentState = stateShown
                val valueAnimator = ValueAnimator.ofInt(tabHeight, 0)
                valueAnimator.addUpdateListener {
                    onShowAnimationUpdate(it)
                }
                // The cast that follows assumes the pager is a MallViewPager; a plain ViewPager
                // would throw ClassCastException.
                valueAnimator.setDuration(250)
                        .start()
                (dependency as MallViewPager).setScrollable(true)
            }
        } else {
            if (currentState != stateHidden) {
                currentState = stateHidden
                val valueAnimator = ValueAnimator.ofInt(0, tabHeight)
                valueAnimator.addUpdateListener { onHideAnimationUpdate(it) }
                valueAnimator.setDuration(250)
                        .start()
                (dependency as MallViewPager).setScrollable(false)
            }
        }

        return true
    }

    private fun onShowAnimationUpdate(animation: ValueAnimator) {
        val offset = (animation.animatedValue as Int)
        tabContainer?.apply { translationY = -abs(offset).toFloat() }
    }

    private fun onHideAnimationUpdate(animation: ValueAnimator) {
        val offset = (animation.animatedValue as Int)
        tabContainer?.apply { translationY = -abs(offset).toFloat() }
    }
}
