/*
 * Queues user-action tips and plays them one at a time in a single TextView, each one animating
 * in, staying about two seconds, then animating out. setTips stores the queue and starts the first
 * tip only while the view is GONE. From there, showTip binds the style and text, starts the in
 * animation and schedules a Timer whose task posts playExitAnimation to the UI thread, and the out
 * animation's end listener hides the view and takes the next tip. attach must run first, because
 * every step reads the shared hostActivity and tipsView, and destroying the host activity clears
 * both and stops the timer.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.zenvetia.course.R
import com.zenvetia.course.ui.video.fragvideo.entity.ActionInfoEntity

import java.util.Timer
import java.util.TimerTask

/**
 * 用户行为提示管理器
 */
object ActionTipsManager {

    /**
     * The queue is consumed from the front; setTips replaces it with the caller's own list, so
     * removeAt here also shrinks that list.
     */
    private var pendingTips = mutableListOf<ActionInfoEntity>()
    private var tipsView: TextView? = null
    private var hostActivity: Activity? = null
    private var hideTimer: Timer? = null // 用于自动隐藏提示的计时器
    private const val displayDuration = 2000L // 提示显示持续时间

    /**
     * This callback is registered only while a host is attached; when that exact activity is
     * destroyed it stops the pending hide, unregisters itself and drops both references, so the
     * singleton keeps no destroyed activity.
     */
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(activity: Activity) {
            if (activity === hostActivity) {
                cancelHideTimer()
                activity.application.unregisterActivityLifecycleCallbacks(this)
                hostActivity = null
                tipsView = null
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    /**
     * 设置提示信息列表
     */
    fun setTips(data: MutableList<ActionInfoEntity>) {
        if (data.isEmpty()) {
            return
        }
        pendingTips = data
        // A null view never equals GONE, so nothing starts before attach; while a tip is showing,
        // the out-animation listener picks up the new list instead.
        if (tipsView?.visibility == View.GONE) {
            showTip(pendingTips.removeAt(0))
        }
    }

    /**
     * 依附到 Activity 和 TextView 上
     * @param activity 目标 Activity
     * @param textView 目标 TextView 用于展示提示
     */
    fun attach(activity: Activity?, textView: TextView) {
        // The singleton keeps these references until the next attach or until the activity is destroyed.
        hostActivity?.application?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        hostActivity = activity
        tipsView = textView
        // Paired with the unregister above, so at most one registration stays active across
        // repeated attach calls.
        activity?.application?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * 取消隐藏提示的倒计时
     */
    fun cancelHideTimer() {
        hideTimer?.cancel()
        hideTimer = null
    }

    /**
     * 设置提示的样式
     * @param bgRes 背景资源 ID
     * @param iconRes 左侧图标资源 ID
     */
    private fun setTipStyle(@DrawableRes bgRes: Int, @DrawableRes iconRes: Int) {
        tipsView?.setBackgroundResource(bgRes)
        tipsView?.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    /**
     * 播放提示消失的动画
     */
    private fun playExitAnimation() {
        val animation = AnimationUtils.loadAnimation(hostActivity, R.anim.video_gift_out)
        animation.fillAfter = true
        animation.setAnimationListener(TipOutAnimationListener())
        tipsView?.startAnimation(animation)
    }

    /**
     * 绑定提示文本
     * @param info 用户行为提示信息
     */
    private fun bindTipText(info: ActionInfoEntity) {
        // Types outside 1 to 6 keep whatever background and icon the previous tip left.
        when (info.actionType) {
            1 -> setTipStyle(bgRes = R.drawable.free_video_red_tips_bg, iconRes = R.drawable.free_video_tips_follow_icon)
            2 -> setTipStyle(bgRes = R.drawable.free_video_orange_tips_bg, iconRes = R.drawable.free_video_tips_buy_icon)
            3 -> setTipStyle(bgRes = R.drawable.free_video_orange_tips_bg, iconRes = R.drawable.free_video_tips_coupon_icon)
            4 -> setTipStyle(bgRes = R.drawable.free_video_green_tips_bg, iconRes = 0)
            5 -> setTipStyle(bgRes = R.drawable.free_video_red_tips_bg, iconRes = R.drawable.free_video_tips_wx_icon)
            6 -> setTipStyle(bgRes = R.drawable.free_video_brick_red_tips_bg, iconRes = R.drawable.free_video_tips_wx_icon)
        }
        val name = if (info.nikeName.isNullOrEmpty()) {
            ""
        } else {
            // Names over five characters are cut, e.g. "Alexander" becomes "Alexa..." with no
            // trailing space, while "Tom" becomes "Tom " so the action name stays separated.
            info.nikeName.takeIf { it.length > 5 }?.let { "${it.substring(0, 5)}..." } ?: "${info.nikeName} "
        }
        tipsView?.text = "$name${info.actionName ?: ""}"
    }

    /**
     * 显示提示的方法
     * @param info 用户行为提示信息
     */
    private fun showTip(info: ActionInfoEntity) {
        bindTipText(info)
        val animation = AnimationUtils.loadAnimation(hostActivity, R.anim.video_gift_in)
        animation.setAnimationListener(TipInAnimationListener())
        tipsView?.startAnimation(animation)
        // The countdown starts together with the in animation, so the two seconds include its
        // running time.
        scheduleHide()
    }

    /**
     * 安排隐藏提示的计时任务
     */
    private fun scheduleHide() {
        // Cancelling first keeps a single pending hide; a new Timer is created because a cancelled
        // java.util.Timer cannot schedule again.
        hideTimer?.cancel()
        hideTimer = Timer()
        hideTimer?.schedule(HideTipTask(), displayDuration)
    }

    /**
     * 隐藏TextView动画监听器类
     */
    private class TipOutAnimationListener : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            // Hiding before dequeuing lets setTips see GONE and start a tip itself once this queue
            // has run out.
            tipsView?.visibility = View.GONE
            if (pendingTips.isNotEmpty()) {
                showTip(pendingTips.removeAt(0))
            } else {
                cancelHideTimer()
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationStart(animation: Animation?) {}
    }

    /**
     * 显示TextView动画监听器类
     */
    private class TipInAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            tipsView?.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation?) {}

        override fun onAnimationRepeat(animation: Animation?) {}
    }

    /**
     * 处理提示隐藏逻辑的任务类
     */
    private class HideTipTask : TimerTask() {
        override fun run() {
            // TimerTask runs on the timer's background thread, so the view work is posted to the
            // UI thread; hostActivity is checked again because the activity may be destroyed
            // before the posted block runs.
            hostActivity?.runOnUiThread {
                if (hostActivity != null) playExitAnimation()
            }
        }
    }
}
