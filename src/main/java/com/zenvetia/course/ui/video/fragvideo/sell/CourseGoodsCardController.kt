/*
 * Rotates one card view through a list of course goods: it shows one entry and, when there are two
 * or more, moves to the next every five seconds with an animated update. setCourseGoodsList loads
 * the data and resets the position. bindView attaches the card view and an attach-state listener,
 * which restarts rotation when the view is attached and stops it when it is detached. removeCourse
 * drops an entry and resumes. All state lives in this singleton and is shared between the caller's
 * thread and the Timer thread that runs the rotate task.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.view.View
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import java.util.Timer
import java.util.TimerTask

object CourseGoodsCardController {
    private var cardView: CourseGoodsCardView? = null
    private var timer: Timer? = null
    private val intervalMillis = 5 * 1000L
    private var goodsList = mutableListOf<CourseGoodsEntity>()
    private var index = 0

    fun setCourseGoodsList(data: List<CourseGoodsEntity>) {
        // Empty input is ignored, so the previous list, position, timer and displayed card all
        // stay as they were.
        if (data.isEmpty()) {
            return
        }
        goodsList.clear()
        goodsList.addAll(data)
        index = 0
        // A single item is shown statically with no timer. With two or more, the first item is
        // shown at once and rotation starts.
        if (goodsList.size == 1) {
            stopTimer()
            cardView?.setCourseInfo(goodsList[0])
        } else {
            cardView?.setCourseInfo(goodsList[index])
            startTimer()
        }
    }

    class CourseGoodsRotateTask : TimerTask() {
        override fun run() {
            // The index wraps to zero after the last item, so with three items it runs 0, 1, 2, 0.
            // This runs on the Timer's background thread.
            index = if (index != goodsList.size - 1) index + 1 else 0
            cardView?.updateCourseInfoWithAnimation(goodsList[index])
        }

    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Only adopts the view when none is held or it is the same view, so a stale view
            // attaching cannot replace the current one.
            if (cardView == null || cardView === v) {
                // The cast holds because bindView only adds this listener to CourseGoodsCardView
                // instances.
                cardView = v as CourseGoodsCardView
                if (goodsList.size > 1 && timer == null) {
                    startTimer()
                }
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            if (cardView === v) {
                cardView = null
                stopTimer()
            }
        }
    }

    fun bindView(view: CourseGoodsCardView,listener: CourseGoodsListener) {
        this.cardView = view
        view.setListener(listener)
        // bindView runs on every goods update, so the listener is added to a view only once.
        view.removeOnAttachStateChangeListener(attachListener)
        view.addOnAttachStateChangeListener(attachListener)
    }

    fun removeCourse(entity: CourseGoodsEntity) {
        // The timer is stopped before the list changes so the rotate task cannot advance over a
        // shrinking list. If the list empties, the card stays hidden.
        stopTimer()
        cardView?.visibility = View.GONE
        if (goodsList.isNotEmpty()) {
            goodsList.remove(entity)
        }
        if (goodsList.isEmpty()) {
            return
        } else {
            // When the entry at the last position was removed, the index now equals the size and
            // wraps to the front. For example, with three items at index 2, removing one leaves
            // size 2, so the index becomes 0.
            if (index == goodsList.size) {
                index = 0
            }
        }
        cardView?.visibility = View.VISIBLE
        cardView?.setCourseInfo(goodsList[index])
        if (goodsList.size > 1) {
            startTimer()
        }
    }


    private fun startTimer() {
        // The old timer is cancelled so only one rotate task runs. A cancelled Timer cannot be
        // scheduled again, so a new one is created.
        timer?.cancel()
        timer = Timer()
        // The first rotation comes after one interval, then one follows every five seconds.
        timer?.schedule(CourseGoodsRotateTask(), intervalMillis, intervalMillis)
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    interface CourseGoodsListener {
        fun onCardClick(info: CourseGoodsEntity)
        fun onCardClose(info: CourseGoodsEntity)
    }
}
