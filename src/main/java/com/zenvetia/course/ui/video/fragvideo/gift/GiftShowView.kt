/*
 * Shows one gift message as an animated row: it fills in the sender's avatar, name, gift name and
 * picture, slides in, then bumps a counter and starts a two-second countdown before sliding out.
 * The running count is kept in the count TextView's tag. Every call to bumpGiftCount adds one and
 * restarts the countdown, so repeated bumps keep the row on screen. When the countdown ends, the
 * row sends the sender's own gift through the hosting activity and runs the exit animation on the
 * UI thread. GiftDisplayManager then removes the row and shows the next one.
 */
package com.zenvetia.course.ui.video.fragvideo.gift

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.LayoutGiftShowItemBinding
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity
import com.zenvetia.course.ui.video.fragvideo.entity.GiftMessageEntity
import app.course.gift.GiftDisplayManager
import app.resources.AnimRes2
import app.resources.StringRes2
import java.util.Timer
import java.util.TimerTask

/**
 * Only the secondary constructor calls initView, so building with the primary one alone leaves
 * binding and entity unset and any later access throws.
 */
class GiftShowView(context: Context): RelativeLayout(context) {

    private lateinit var binding: LayoutGiftShowItemBinding

    private lateinit var entity: GiftMessageEntity
    private val displayDuration = 2000L

    /**
     * True when the message's userId equals the signed-in user's id, which decides both the
     * starting count and whether the gift is sent when the countdown ends.
     */
    private var isOwnGift = false
    private var countdownTimer: Timer? = null
    /**
     * Set once the countdown has fired, after which scheduleHide does nothing, so an exit in
     * progress is never rescheduled.
     */
    private var hideStarted = false

    constructor(context: Context, message: GiftMessageEntity):this(context) {
        entity = message

        val currentUserId = UserPrefs.getCurrentUserId(context)
        isOwnGift = currentUserId == entity.userId

        initView()
    }

    private fun loadEnterAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, AnimRes2.video_gift_in)
    }

    private fun initView() {
        binding = LayoutGiftShowItemBinding.inflate(LayoutInflater.from(context), this, true)

        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        binding.ivAvatar.setImageURI(UserPrefs.buildUserUrl(entity.userId))
        binding.tvUserName.text = entity.userName
        binding.tvGiftName.text = context.getString(StringRes2.video_gift_name, entity.name)
        binding.ivGift.setImageURI(entity.giftPicUrl)
        // The starting value is one less than the count to show, because the end of the enter
        // animation bumps it once; a giftNum of 5 starts at 4 and shows 5, while the user's own
        // gift starts at 0 and shows 1.
        binding.tvGiftCount.tag = if (isOwnGift) { 0 } else entity.giftNum - 1
        // The view's own tag holds the message, which the timer task reads back to compute the
        // price.
        setTag(entity)

        // 开始进场动画 动画完成热>数字跳动 > 隐藏
        startEnterAnimation()

        // Only dynamic gifts with a non-empty lottery zip are passed on, and only when the host is
        // a FragmentVideoLandActivity.
        if(entity.giftType == "dynamic") {
            if (entity.giftLotteryZip.isNotEmpty()) {
                (context as? FragmentVideoLandActivity)?.showGiftMessage(entity)
            }
        }
    }

    private fun startEnterAnimation() {
        loadEnterAnimation().apply {
            setAnimationListener(object: Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    binding.tvGiftCount.visibility = View.VISIBLE
                    bumpGiftCount()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            startAnimation(this)
        }
    }

    @Synchronized
    private fun scheduleHide() {
        if (hideStarted) return
        countdownTimer?.cancel()

        countdownTimer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    synchronized(this@GiftShowView) {
                        // A task that was already running when it was replaced sees a different
                        // timer here and quits without hiding.
                        if (countdownTimer !== it) return
                        countdownTimer = null
                        hideStarted = true
                    }
                    // This runs on the Timer's background thread, so sendGift is called off the
                    // main thread; count 3 at price 10 gives a total of 30.
                    if (isOwnGift) {
                        val entity = tag as GiftMessageEntity
                        val count = binding.tvGiftCount.tag.toString().toInt()
                        val totalPrice = entity.price * count

                        (context as? FragmentVideoLandActivity)?.sendGift(entity, count, totalPrice)
                    }

                    (context as? Activity)?.runOnUiThread {
                        // The exit animation touches views, so it is posted to the UI thread from
                        // the timer thread.
                        startExitAnimation()
                    }
                }
            }, displayDuration)
        }
    }

    /**
     * The count fades out first, and the row's exit starts 300 ms later; fillAfter keeps both in
     * their end state until the manager removes the row.
     */
    fun startExitAnimation() {
        // 先执行数字执行动画
        AnimationUtils.loadAnimation(context, AnimRes2.video_gift_count_out).apply {
            fillAfter = true
            binding.tvGiftCount.startAnimation(this)
        }

        // 主视图离开动画
        AnimationUtils.loadAnimation(context, AnimRes2.video_gift_out).apply {
            setAnimationListener(object: Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    GiftDisplayManager.run {
                        removeGiftView(this@GiftShowView)
                        showNextGift()
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
            fillAfter = true
            startOffset = 300
            startAnimation(this)
        }
    }

    /**
     * Each call raises the tagged count by one, pops the number from 1.4× back to normal size over
     * 300 ms, and restarts the hide countdown.
     */
    fun bumpGiftCount() {
        // 增加增量
        binding.tvGiftCount.tag = binding.tvGiftCount.tag.toString().toInt() + 1

        binding.tvGiftCount.text = context.getString(StringRes2.video_gift_count, binding.tvGiftCount.tag.toString())

        // 数字跳动动画
        val scaleX = ObjectAnimator.ofFloat(binding.tvGiftCount, "scaleX", 1.4f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(binding.tvGiftCount, "scaleY", 1.4f, 1.0f)
        ObjectAnimator.ofFloat(binding.tvGiftCount, "alpha", 0f, 1.0f)
        AnimatorSet().apply {
            duration = 300
            play(scaleX).with(scaleY)
            start()
        }

        scheduleHide()
    }

    /**
     * Before the first bump this returns the starting value set in initView, not the displayed
     * count.
     */
    fun getGiftCount(): Int {
        return binding.tvGiftCount.tag.toString().toInt()
    }
}
