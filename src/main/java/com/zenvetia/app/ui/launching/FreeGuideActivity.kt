/*
 * Runs a chained sequence of view animations for an onboarding screen and sends the user onward
 * when it ends. onCreate measures the screen height, which every slide distance is derived from,
 * then plays a greeting that grows in and collapses back; the collapse's end slides the hand,
 * thumb, book and button into place. Tapping knowWayButton tilts the page away and lifts the
 * exit/entry choice row. Either choice slides the book group off screen, and the loggedIn flag set
 * by the tapped button picks between routing away and fading in the trip button. AnimationEvent
 * posts delivered on the main thread either pulse a badge into that same fade-in or bring the book
 * group and choice row back.
 */
package com.zenvetia.app.ui.launching

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.app.databinding.ActivityFreeGuideBinding
import com.zenvetia.app.util.NavigationHelper
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DensityUtils
import app.router.AnimationEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FreeGuideActivity : BaseActivity() {

    private lateinit var binding: ActivityFreeGuideBinding

    /**
     * Written by the exit and entry buttons just before playExitAnimation reads it; false means
     * the slide-out ends in the trip fade-in.
     */
    private var loggedIn: Boolean = false

    /**
     * Screen height in pixels, set in onCreate before any animator is built; every slide distance
     * is a fraction of it, so an animator built while it is still 0 would not move.
     */
    private var screenHeight = 0f

    private fun createBookRotateAnimator(): ObjectAnimator {
        // Tilts the page 60 degrees counter-clockwise around a pivot taken from thumbImage's left
        // and bottom edges, read at call time so the laid-out positions are used.
        val bookRotate = ObjectAnimator.ofFloat(binding.guidePaper0, "rotation", 0f, -60f)

        binding.guidePaper0.pivotX = binding.thumbImage.left.toFloat()
        binding.guidePaper0.pivotY = binding.thumbImage.bottom.toFloat()

        bookRotate.setDuration(300)
        bookRotate.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Once the page has turned away, the button and page leave the layout and the
            // exit/entry row takes their place.
            override fun onAnimationEnd(animation: Animator) {
                binding.knowWayButton.visibility = View.GONE
                binding.guidePaper0.visibility = View.GONE
                binding.exitEntryLayout.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        return bookRotate
    }

    private fun playIntroAnimation() {
        val hiScaleX = ObjectAnimator.ofFloat(binding.freeCourseHi, "scaleX",0f, 1f)
        val hiScaleY = ObjectAnimator.ofFloat(binding.freeCourseHi, "scaleY",0f, 1f)
        val hiAlpha = ObjectAnimator.ofFloat(binding.freeCourseHi, "alpha",0f, 1f)
        // Raises the title by half the screen less 100dp; with a 1920px screen and 100dp = 300px
        // it moves up 660px.
        val titleMove = ObjectAnimator.ofFloat(
            binding.freeCourseTitle,
            "translationY",
            0f,
            -(screenHeight/2 - DensityUtils.dp2px(this, 100f))
        )

        val introSet = AnimatorSet()

        // The greeting pop and title lift run together, and the collapse set starts only after
        // they end; building that set here already makes hiLayout visible before the intro starts.
        introSet.play(hiScaleX)
            .with(hiScaleY)
            .with(hiAlpha)
            .with(titleMove)
            .before(createCollapseAnimator())

        introSet.setDuration(300)
        introSet.start()
    }

    private fun playExitAnimation() {
        // Moves the book group down one full screen height; the false branch of showGoodAnimation
        // brings it back from that same offset.
        val slideOut = ObjectAnimator.ofFloat(binding.handBookLayout, "translationY", 0f, screenHeight)
        val toLogin = loggedIn
        slideOut.setDuration(300)
        slideOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // loggedIn is set by the button handler just before the slide starts and is
                // captured when this slide is built.
                if (toLogin) {
                    // A login choice leaves this screen through the router; the other choice stays
                    // here and fades in the trip button.
                    ARouter.getInstance()
                        .build("/course/PrideTroVideoActivity")
                        .withString("from", "LOGIN")
                        .navigation()
                }else{
                    createFadeInSet().start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        slideOut.start()
    }

    private fun createCollapseAnimator(): AnimatorSet{
        binding.hiLayout.visibility = View.VISIBLE

        val hiScaleX = ObjectAnimator.ofFloat(
            binding.freeCourseHi,
            "scaleX",
            1f,
            0f
        )
        val hiScaleY = ObjectAnimator.ofFloat(
            binding.freeCourseHi,
            "scaleY",
            1f,
            0f
        )
        val hiAlpha = ObjectAnimator.ofFloat(
            binding.freeCourseHi,
            "alpha",
            1f,
            0f
        )
        // Mirror of the intro: the greeting shrinks and fades while the title falls back from the
        // lifted offset to 0.
        val titleMove = ObjectAnimator.ofFloat(
            binding.freeCourseTitle,
            "translationY",
            -(screenHeight/2 - DensityUtils.dp2px(this, 100f)),
            0f
        )
        val collapseSet = AnimatorSet()

        // after(500) holds the whole collapse for 500 ms once it is started, keeping the greeting
        // on screen before it shrinks.
        collapseSet.play(hiScaleX)
            .with(hiScaleY)
            .with(hiAlpha)
            .with(titleMove)
            .with(titleMove)
            .after(500)

        collapseSet.setDuration(200)
        collapseSet.interpolator = AccelerateInterpolator()
        collapseSet.addListener(object: Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            // The content slide-in is chained to the collapse's end rather than timed, so it
            // always waits out the delay above.
            override fun onAnimationEnd(animation: Animator) {
                slideInContent()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        return collapseSet
    }

    private fun slideInContent(){
        binding.handBookLayout.visibility = View.VISIBLE

        // The book drops in from two thirds of a screen above; on a 1920px screen it starts at
        // -1280px.
        val bookMove = ObjectAnimator.ofFloat(
            binding.bookLayout,
            "translationY",
            -screenHeight / 3 * 2, 0f
        )
        bookMove.setDuration(300)
        bookMove.start()

        // Hand, thumb and button rise together from half a screen below, 960px on a 1920px screen,
        // while the book falls, since both animations are started back to back.
        val handMove = ObjectAnimator.ofFloat(
            binding.handImage,
            "translationY",
            screenHeight / 2, 0f
        )
        val thumbMove = ObjectAnimator.ofFloat(
            binding.thumbImage,
            "translationY",
            screenHeight / 2, 0f
        )
        val buttonMove = ObjectAnimator.ofFloat(
            binding.knowWayButton,
            "translationY",
            screenHeight / 2, 0f
        )

        val contentSet = AnimatorSet()
        contentSet.play(handMove)
            .with(thumbMove)
            .with(buttonMove)
        contentSet.setDuration(300)

        contentSet.start()
    }

    private fun createPulseAnimator(): Animator {
        binding.goodLayout.visibility = View.VISIBLE

        // The badge shrinks from double size to normal while fading in, then after a 200 ms pause
        // drops one screen height away and hands off to the trip fade-in.
        val goodScaleX = ObjectAnimator.ofFloat(binding.goodLayout, "scaleX", 2.0f, 1f)
        val goodScaleY = ObjectAnimator.ofFloat(binding.goodLayout, "scaleY", 2.0f, 1f)
        val goodAlpha = ObjectAnimator.ofFloat(binding.goodLayout, "alpha", 0.0f, 1f)
        val goodMove = ObjectAnimator.ofFloat(binding.goodLayout, "translationY", 0f, screenHeight)

        goodMove.setDuration(300)
        val moveSet = AnimatorSet()
        moveSet.play(goodMove).after(200)
        moveSet.addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    createFadeInSet().start()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

        val set = AnimatorSet()
        set.play(goodScaleX)
            .with(goodScaleY)
            .with(goodAlpha)
            .before(moveSet)

        set.setDuration(300)
        return set
    }

    private fun createFadeInSet(): AnimatorSet {
        binding.tripImage.visibility = View.VISIBLE
        // The whole trip layout fades in, while only the button is lifted by 89dp.
        val tripAlpha = ObjectAnimator.ofFloat(binding.goTripLayout, "alpha", 0f, 1f)
        tripAlpha.setDuration(300)
        val buttonMove = ObjectAnimator.ofFloat(binding.goTripButton, "translationY", 0f, - DensityUtils.dp2px(this, 89F))
        buttonMove.setDuration(300)

        val alphaSet = AnimatorSet()
        alphaSet.play(tripAlpha).after(200)

        val fadeInSet = AnimatorSet()
        // Timeline: wait 300 ms, lift the button for 300 ms, wait 200 ms, then fade the layout in
        // for 300 ms, about 1.1 s in all.
        fadeInSet.play(buttonMove).before(alphaSet).after(300)

        return fadeInSet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFreeGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy, so AnimationEvent posts reach
        // showGoodAnimation only while this screen exists.
        EventBus.getDefault().register(this)
        // Must be read before playIntroAnimation, whose animators compute their offsets from it
        // when they are built.
        screenHeight = DensityUtils.getScreenHeight(this).toFloat()
        playIntroAnimation()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.knowWayButton.setOnClickListener {
            val thumbRotate = ObjectAnimator.ofFloat(binding.thumbImage, "rotation", 0f, -20f, 0f)
            thumbRotate.setDuration(400)
            val entryMove = ObjectAnimator.ofFloat(binding.exitEntryLayout, "translationY", 0f, -DensityUtils.dp2px(this, 82f))
            entryMove.setDuration(300)
            val clickSet = AnimatorSet()
            // After a 200 ms delay the thumb wiggles 20 degrees and back over 400 ms while the
            // page turns; the choice row rises 82dp only once both end. clickSet sets no duration,
            // so each child keeps its own.
            clickSet.play(thumbRotate)
                .with(createBookRotateAnimator())
                .after(200)
                .before(entryMove)
            clickSet.start()
        }
        binding.exitButton.setOnClickListener {
            loggedIn = false
            playExitAnimation()
        }
        //登录
        binding.entryButton.setOnClickListener {
            loggedIn = true
            playExitAnimation()
        }
        binding.goTripButton.setOnClickListener {
            NavigationHelper.startHomeActivity(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears sticky events from the default bus for every subscriber, not only this screen,
        // before unregistering.
        EventBus.getDefault().removeAllStickyEvents()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showGoodAnimation(event: AnimationEvent?){
        if(event == null)
            return
        // isGood plays the badge pulse, which ends in the trip fade-in; otherwise the book group
        // and choice row return to where the tap sequence left them.
        if(event.isGood){
            createPulseAnimator().start()
        }else{
            binding.handBookLayout.visibility = View.VISIBLE
            binding.exitEntryLayout.visibility = View.VISIBLE
            val bookMove = ObjectAnimator.ofFloat(binding.handBookLayout, "translationY", screenHeight,  0f)
            // The choice row rises from half a screen below to 82dp above its layout position, the
            // same end offset the knowWayButton tap gives it.
            val entryMove = ObjectAnimator.ofFloat(binding.exitEntryLayout, "translationY", screenHeight / 2,  - DensityUtils.dp2px(this, 82f))
            val showSet = AnimatorSet()
            showSet.play(bookMove).with(entryMove)
            showSet.setDuration(300)
            showSet.start()
        }
    }
}
