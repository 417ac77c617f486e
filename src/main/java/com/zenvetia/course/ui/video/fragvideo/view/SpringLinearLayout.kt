/*
 * Lets a horizontal RecyclerView, taken as the first child, be dragged sideways with damping once
 * it sits at its start or end, then slides it back when the touch ends. onLayout records the
 * list's rest position in initialBounds. dispatchTouchEvent measures the finger's travel from
 * downX and checks isScrollable, isAtStart and isAtEnd. When a drag is allowed it shifts the list
 * by calling layout on it directly and sets moved, and animateBack later returns the list to
 * initialBounds. passThrough remembers whether the last handled down or move went on to the list,
 * and that decides whether the up reaches it as well. Every method first offers the call to
 * PatchProxy and returns its result whenever it reports the call as supported.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * The first child must be a RecyclerView whose layout manager is a LinearLayoutManager, because
 * every edge check casts to both.
 */
class SpringLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr), ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        isVerticalScrollBarEnabled = false
    }


    /**
     * Set in onFinishInflate; while it is null, dispatchTouchEvent falls back to default handling.
     */
    private var recycler: View? = null

    /**
     * Rest bounds of the list in this layout's coordinates, refreshed on every onLayout; drag
     * offsets and the touch-bounds test are measured against them.
     */
    private val initialBounds = Rect()
    /**
     * True while the list is displaced from initialBounds; animateBack does nothing while it is
     * false.
     */
    private var moved = false
    /**
     * Reference X for the drag offset; it is reset whenever an event passes through, so an edge
     * drag starts from zero.
     */
    private var downX = 0f

    /**
     * True when the last down or move was handed to the list, so the following up is handed on
     * too.
     */
    private var passThrough = false

    private val animDuration = 400L
    /**
     * The list moves half the finger's travel, so a 60 px drag shifts it 30 px.
     */
    private val damping = 0.5f

    /**
     * Returns false only when both position 0 and the last adapter position are visible; for
     * example, 5 items with positions 0 to 4 on screen give false. With no adapter the result is
     * true. With an empty adapter the first visible position is NO_POSITION, which is not 0, so
     * the result is also true.
     */
    private fun isScrollable(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27309,
            arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }

        val findFirstVisibleItemPosition = ((recycler as RecyclerView).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val i = (recycler as RecyclerView).adapter?.let { it.itemCount - 1 } ?: return true
        val findLastVisibleItemPosition = ((recycler as RecyclerView).layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        return findFirstVisibleItemPosition != 0 || (findLastVisibleItemPosition != i)

    }

    /**
     * At the end when the last adapter position is visible and the last laid-out child ends no
     * more than 50 px past the list's width. That child is found by its distance from the first
     * visible position, capped at the child count. With no adapter the list counts as at the end.
     */
    private fun isAtEnd(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27311,
            arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }

        val i = (recycler as RecyclerView).adapter?.let { it.itemCount - 1 } ?: return true
        val findLastVisibleItemPosition = ((recycler as RecyclerView).layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (findLastVisibleItemPosition >= i) {
            val min = Math.min(
                findLastVisibleItemPosition - ((recycler as RecyclerView).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(),
                (recycler as ViewGroup).childCount - 1
            )
            val childAt = (recycler as ViewGroup).getChildAt(min)
            if (childAt != null) {
                // Child coordinates are relative to the list, and right minus left is the list's
                // width. For a 1000 px list, a child right of 1040 passes and 1060 does not.
                return childAt.right <= (recycler as View).right - (recycler as View).left + 50
            }
        }
        return false
    }

    /**
     * At the start when position 0 is the first visible one or the adapter is empty, and the first
     * child's left edge is at least -10; with no children the edge reads as 0. A first child at
     * left -8 passes and one at -12 does not. With no adapter the list counts as at the start.
     */
    private fun isAtStart(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27310,
            arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }

        val adapter = (recycler as RecyclerView).adapter ?: return true
        val findFirstVisibleItemPosition = ((recycler as RecyclerView).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (findFirstVisibleItemPosition == 0 || adapter.itemCount == 0) {
            return (if ((recycler as ViewGroup).childCount > 0) (recycler as ViewGroup).getChildAt(0).left else 0) >= -10
        }
        return false
    }


    private fun animateBack() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27307,
                arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }

        if (!moved) return
        val recycler = recycler!!
        // Read before the layout call below resets left to initialBounds.left; a list dragged 30
        // px gives startX 30.
        val startX = (recycler.left - initialBounds.left).toFloat()
        val endX = 0f

        val anim = TranslateAnimation(startX, endX, 0f, 0f)
        anim.duration = animDuration
        recycler.startAnimation(anim)
        // The real position is restored at once, and the animation only draws the list travelling
        // from startX back to 0 over animDuration.
        recycler.layout(
            initialBounds.left,
            initialBounds.top,
            initialBounds.right,
            initialBounds.bottom
        )
        moved = false
    }


    /**
     * Decides for each event whether this layout drags the list or the list receives the event;
     * the edge checks run again on every down and move.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(event), this, changeQuickRedirect, false, 27306,
            arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }

        val recycler = recycler ?: return super.dispatchTouchEvent(event)

        // Touches outside the list's horizontal bounds restore its position; only up and cancel reach the list
        if (event.x >= initialBounds.right || event.x <= initialBounds.left) {
            if (moved) {
                animateBack()
            }
            return if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                super.dispatchTouchEvent(event)
            } else {
                true
            }
        } else {

            // Matched on the raw action, so pointer actions that carry a pointer index fall into
            // the else branch and are consumed.
            return when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    // downX was just set to event.x, so this offset is always 0 and only the
                    // both-edges case below can hold. In that case the list is laid out at its
                    // rest bounds and the down is consumed without reaching it.
                    val offset = (event.x - downX).toInt()
                    return if (isScrollable() && ((isAtStart() && offset > 0) || (isAtEnd() && offset < 0) || (isAtStart() && isAtEnd()))) {
                        val newOffset = (offset * damping).toInt()
                        recycler.layout(
                            initialBounds.left + newOffset,
                            initialBounds.top,
                            initialBounds.right + newOffset,
                            initialBounds.bottom
                        )
                        moved = true
                        passThrough = false
                        true
                    } else {
                        downX = event.x
                        moved = false
                        passThrough = true
                        animateBack()
                        super.dispatchTouchEvent(event)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Example: downX 100 and x 160 give offset 60, and with damping 0.5 the list
                    // is laid out 30 px right of its rest bounds.
                    val offset = (event.x - downX).toInt()
                    // At an edge the list follows the finger with damping instead of scrolling
                    return if (isScrollable() && (((isAtStart() && offset > 0) || (isAtEnd() && offset < 0) || (isAtStart() && isAtEnd())))) {
                        val newOffset = (offset * damping).toInt()
                        recycler.layout(
                            initialBounds.left + newOffset,
                            initialBounds.top,
                            initialBounds.right + newOffset,
                            initialBounds.bottom
                        )
                        moved = true
                        passThrough = false
                        true
                    } else {
                        // Moving the reference point here means a later edge drag starts from zero
                        // instead of jumping by the distance already scrolled.
                        downX = event.x
                        animateBack()
                        moved = false
                        passThrough = true
                        super.dispatchTouchEvent(event)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (moved) {
                        animateBack()
                    }
                    // The up goes to the list only when the list took the last down or move, so it
                    // never gets an up for a drag this layout consumed.
                    if (passThrough) {
                        super.dispatchTouchEvent(event)
                    } else {
                        true
                    }
                }
                else -> {
                    // Cancel restores the list and reaches it; other actions are consumed.
                    if (event.actionMasked == MotionEvent.ACTION_CANCEL) {
                        if (moved) {
                            animateBack()
                        }
                        super.dispatchTouchEvent(event)
                    } else {
                        true
                    }
                }
            }

        }

    }


    /**
     * Takes the first child as the list and throws when it is not a RecyclerView. onLayout
     * requires the list to be set by this point.
     */
    override fun onFinishInflate() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27304,
                arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }

        if(childCount > 0) {
            recycler = getChildAt(0)
            if (recycler == null) {
                throw RuntimeException("There must be a recycler")
            } else if (recycler !is RecyclerView) {
                throw RuntimeException("Must be a recycler")
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(this)
        super.onFinishInflate()
    }

    @TargetApi(16)
    override fun onGlobalLayout() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 27312,
                arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }

        requestLayout()
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    java.lang.Byte.valueOf(if (changed) 1.toByte() else 0.toByte()),
                    Integer.valueOf(l),
                    Integer.valueOf(t),
                    Integer.valueOf(r),
                    Integer.valueOf(b)
                ), this, changeQuickRedirect, false, 27305, arrayOf<Class<*>>(
                    java.lang.Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }

        super.onLayout(changed, l, t, r, b)
        // Read after super.onLayout has placed the children, so these are rest bounds rather than
        // a dragged position. Layout calls made on the list itself do not run this method.
        initialBounds.set(
            recycler!!.left,
            recycler!!.top,
            recycler!!.right,
            recycler!!.bottom
        )
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(ev), this, changeQuickRedirect, false, 27308,
            arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }

        // Never intercepts; the drag is decided in dispatchTouchEvent before events reach the
        // list.
        return false
    }
}
