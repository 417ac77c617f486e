/*
 * Plays a one-time guide animation for a question type. showGuide normalizes the type, checks and
 * clears its flag in the caller's map, loads the matching icon into the ImageView and, after a
 * delay, runs a pulse followed by a fly-away. The pulse makes the view visible, untranslated and
 * opaque again before scaling it. The fly phase shrinks, fades and moves the view by the given
 * offsets, then hides it, so the same view can be reused on the next call.
 */
package com.zenvetia.course.questionbank

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.zenvetia.core.utils.DensityUtils
import app.image.ImageLoader2
import app.resources.ColorRes2
import app.resources.DrawableRes2

class GuideAnimationUtils {

    companion object GuideAnimationHelper {

        /**
         * 根据题型获取图标资源
         */
        private fun getIconForType(questionType: String): Int {
            // The three fill-in and reading types share the ORDER_FILL_BLANK icon, so
            // READING_COMPREHENSION resolves to the fill-blank drawable, while a type absent from
            // the map falls back to ColorRes2.transparent.
            return mapOf(
                "MULTI_CHOICE" to DrawableRes2.exam_work_mutil_choice_icon,
                "ORDER_FILL_BLANK" to DrawableRes2.exam_work_tiankong_icon,
                "COMPREHENSIVE" to DrawableRes2.exam_work_zonghe_icon,
                "JUDGE_ESSAY" to DrawableRes2.exam_work_judge_essay_icon,
                "MANY_TO_MANY" to DrawableRes2.exam_work_many_to_many_icon,
                "ESSAY" to DrawableRes2.exam_work_writing_icon
            )[when (questionType) {
                "ORDER_FILL_BLANK", "DISORDER_FILL_BLANK", "READING_COMPREHENSION" -> "ORDER_FILL_BLANK"
                else -> questionType
            }] ?: ColorRes2.transparent
        }

        /**
         * 创建缩放脉冲动画
         */
        private fun createPulseAnimator(view: View): AnimatorSet {
            return AnimatorSet().apply {
                // These resets undo what a previous fly phase left behind: GONE, translated and
                // faded.
                view.visibility = View.VISIBLE
                view.translationX = 0f
                view.translationY = 0f
                view.alpha = 1f

                // Scale rises from 0.5 to 0.7, holds, then returns to 0.5 over 700 ms, ending at
                // the scale the fly phase starts from.
                val pulseAnimator = ValueAnimator.ofFloat(0.5f, 0.7f, 0.7f, 0.5f).apply {
                    duration = 700
                    addUpdateListener { animator ->
                        val scale = animator.animatedValue as Float
                        view.scaleX = scale
                        view.scaleY = scale
                    }
                }
                play(pulseAnimator)
            }
        }

        /**
         * 播放引导动画
         */
        private fun playGuideAnimation(view: ImageView, endX: Float, endY: Float) {
            AnimatorSet().apply {
                view.clearAnimation()
                // The fly phase starts only after the pulse finishes.
                play(createPulseAnimator(view))
                    .before(createFlyAnimator(view, endX, endY))
                start()
            }
        }

        /**
         * 创建飞行和透明度动画
         */
        private fun createFlyAnimator(view: View, endX: Float, endY: Float): AnimatorSet {
            return AnimatorSet().apply {
                // Progress runs from 0.5 to 0, so alpha goes from 1 to 0 and scale from 0.5 to 0,
                // with no jump after the pulse.
                val fadeAnimator = ValueAnimator.ofFloat(0.5f, 0.0f).apply {
                    addUpdateListener { animator ->
                        val progress = animator.animatedValue as Float
                        view.apply {
                            alpha = progress * 2
                            scaleX = progress
                            scaleY = progress
                        }
                    }
                }

                val translationX = ObjectAnimator.ofFloat(view, "translationX", 0f, endX)
                val translationY = ObjectAnimator.ofFloat(view, "translationY", 0f, endY)

                playTogether(fadeAnimator, translationX, translationY)
                // This 600 ms is set on the AnimatorSet, so it applies to the fade and both
                // translations.
                duration = 600
                // 动画结束后隐藏视图
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                    }
                })
            }
        }

        /**
         * 显示引导动画
         */
        fun showGuide(
            view: ImageView,
            questionType: String,
            context: Context,
            guideMap: HashMap<String, Boolean>,
            delay: Long
        ) {
            // 规范化题型
            val normalizedType = when (questionType) {
                "ORDER_FILL_BLANK", "DISORDER_FILL_BLANK", "READING_COMPREHENSION" -> "ORDER_FILL_BLANK"
                else -> questionType
            }

            // 检查是否需要显示引导
            val needShow = guideMap[normalizedType] ?: false
            if (needShow) {
                // 加载图标
                ImageLoader2.loadDrawable(
                    context,
                    getIconForType(questionType),
                    view
                )

                // 更新引导状态
                guideMap[normalizedType] = false

                // 计算目标位置并播放动画
                val targetX = -DensityUtils.getScreenWidth(context) / 2f
                val targetY = -DensityUtils.getScreenHeight(context) / 2f + DensityUtils.dip2px(context, 50f)

                view.postDelayed({
                    playGuideAnimation(view, targetX, targetY)
                }, delay)
            }
        }
    }
}
