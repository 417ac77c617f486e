/*
 * Queues incoming gift messages and shows each one as a GiftShowView row inside a single vertical
 * LinearLayout. The current user's gifts jump to the front of both the queue and the layout. init
 * must run first to supply the context and container. enqueueGift adds to the queue and calls
 * showNextGift, which pops the head into showGift; a repeat gift from the same user and id bumps
 * the count on its existing row instead of adding a new one.
 */
package app.course.gift

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.ui.video.fragvideo.entity.GiftMessageEntity
import com.zenvetia.course.ui.video.fragvideo.gift.GiftShowView

object GiftDisplayManager{
    private var context: Context? = null
    private var container: LinearLayout? = null
    /**
     * Pending gifts, shown from index 0; the current user's entries are inserted at the head so
     * they are shown before anyone else's.
     */
    private val mGiftList: ArrayList<GiftMessageEntity> = ArrayList<GiftMessageEntity>()
    private var urls: MutableList<String> = ArrayList()
    private var enabled = true


    /**
     * Returns null until init supplies a context, or after release clears it, so showGift then
     * drops the gift.
     */
    private fun createGiftView(entity: GiftMessageEntity): View? {
        if (context == null) {
            return null
        }

        val view = GiftShowView(context!!, entity)
        return view
    }

    /**
     * 设置 containere，如果 container 水平布局，则拒绝接收
     */
    private fun setContainerIfVertical(container: LinearLayout?): Boolean {
        // A null or horizontal layout leaves the earlier container, possibly null, unchanged.
        if (container != null && container.orientation != LinearLayout.HORIZONTAL) {
            GiftDisplayManager.container = container
            return true
        }
        return false
    }

    /**
     * 根据 GiftMessageEntity 查找用户在container 中的 View
     */
    private fun findGiftView(entity: GiftMessageEntity): View? {
        // Returns null when no container is set, and every child's tag must be a
        // GiftMessageEntity, or this throws.
        for (i in 0 until (container?.childCount ?: 0)) {
            val tag = container!!.getChildAt(i).tag
            val giftMessageEntity = tag as GiftMessageEntity
            // A row matches on both userId and gift id, so the same gift from two users gets two
            // rows.
            if (giftMessageEntity.userId == entity.userId && giftMessageEntity.id == entity.id) {
                return container!!.getChildAt(i)
            }
        }
        return null
    }

    private fun removeChildAt(index: Int) {
        container?.removeViewAt(index)
    }

    private fun showGift(entity: GiftMessageEntity) {
        val giftView = findGiftView(entity)
        if (giftView == null) {
            val newGiftView = createGiftView(entity) ?: return  //空指针异常保护
            // The current user's row goes to the top, and everyone else's is appended at the
            // bottom.
            if (UserPrefs.getCurrentUserId(context) == entity.userId) {
                container?.addView(newGiftView, 0)
            } else {
                container?.addView(newGiftView)
            }
            container?.invalidate()
        } else {
            // Refreshing the tag keeps findGiftView matching against the newest message for this
            // row.
            giftView.tag = entity
            (giftView as GiftShowView).bumpGiftCount()
        }
    }


    /**
     * 入队
     */
    fun enqueueGift(entity: GiftMessageEntity?) {
        if(!enabled) {
            return
        }
        if (entity != null) {
            if (entity.userId == UserPrefs.getCurrentUserId(context)) {
                mGiftList.add(0, entity)
            } else {
                mGiftList.add(entity)
            }
            // With two or more rows showing, another user's gift waits in the queue for a later
            // showNextGift call. The current user's gift is shown at once, and if it has no row
            // yet the top row is removed first. Example: with rows [A, B], the user's new gift
            // removes A and is added at index 0, giving [new, B].
            if ((container?.childCount?:0) >= 2) {
                if (entity.userId != UserPrefs.getCurrentUserId(context)) {
                    return
                }
                val view = findGiftView(entity)
                if (view == null) {
                    removeChildAt(0)
                }
            }
            showNextGift()
        }
    }

    fun addUrl(url: String) {
        urls.add(url)
    }

    fun playEnterAnimation(view1: View, view2: View) {
        val animatorX1 = ObjectAnimator.ofFloat(view1, "scaleX", 0f, 0.9f)
        val animatorY1 = ObjectAnimator.ofFloat(view1, "scaleY", 0f, 0.9f)
        val animatorX2 = ObjectAnimator.ofFloat(view2, "scaleX", 0f, 0.9f)
        val animatorY2 = ObjectAnimator.ofFloat(view2, "scaleY", 0f, 0.9f)
        val animatorAlpha1 = ObjectAnimator.ofFloat(view1, "alpha", 0f, 1.0f)
        val animatorAlpha2 = ObjectAnimator.ofFloat(view2, "alpha", 0f, 1.0f)
        val animatorAlpha3 = ObjectAnimator.ofFloat(view1, "alpha", 1.0f, 0f)
        val animatorAlpha4 = ObjectAnimator.ofFloat(view2, "alpha", 1.0f, 0f)
        val animatorSet = AnimatorSet()
        // The 300 ms duration and overshoot apply to every animation in the set, so each view
        // scales from 0 to 0.9 while fading in.
        animatorSet.setDuration((300).toLong())
        animatorSet.setInterpolator(OvershootInterpolator())
        // The two fade-outs start when animatorAlpha2 ends, about 300 ms in, so both views appear
        // and then vanish.
        animatorSet.play(animatorAlpha2)
            .with(animatorX2)
            .with(animatorY2)
            .with(animatorAlpha1)
            .with(animatorX1)
            .with(animatorY1)
            .before(animatorAlpha3)
            .before(animatorAlpha4)
        animatorSet.start()
    }

    fun getUrls(): MutableList<String> {
        // Callers get the same list object that addUrl appends to.
        return urls;
    }

    fun getGiftCount(message: GiftMessageEntity): Int {
        // Returns 0 when no row matches or the row is not a GiftShowView.
        val giftView: View? = findGiftView(message) ?: return 0
        val v = giftView as? GiftShowView
        return v?.getGiftCount()?:0
    }

    fun init(context: Context?, layout: LinearLayout?) {
        this.context = context
        setContainerIfVertical(layout)
    }

    fun release() {
        // While context is null, later enqueued gifts are dequeued but dropped by showGift.
        mGiftList.clear()
        container?.removeAllViews()
        context = null
        container = null
    }

    fun removeGiftView(view: View) {
        container?.removeView(view)
    }

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // Disabling also discards queued and shown gifts, so re-enabling starts from an empty
        // queue and layout.
        if (!enabled) {
            mGiftList.clear()
            container?.removeAllViews()
        }
    }

    /**
     * 出队并显示
     */
    fun showNextGift() {
        // Does nothing on an empty queue; otherwise it shows exactly one entry per call.
        if (mGiftList.size > 0) {
            val p = mGiftList.removeAt(0)
            showGift(p)
        }
    }

}
