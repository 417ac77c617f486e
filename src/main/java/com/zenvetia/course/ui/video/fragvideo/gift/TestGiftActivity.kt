/*
 * A test screen for the gift UI: it rotates the screen, opens the gift dialog, plays Lottie
 * animations from a fixed list in turn, and cancels playback. It also registers the gift container
 * with GiftDisplayManager. isLandscape follows the current orientation and drives both the rotate
 * toggle and the Lottie sizing.
 */
package com.zenvetia.course.ui.video.fragvideo.gift

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.course.databinding.ActivityTestGiftBinding
import app.course.gift.GiftDisplayManager

@Route(path = "/course/TestGiftActivity")
class TestGiftActivity: BaseActivity() {

    /**
     * Drives the next orientation the rotate button asks for, and the Lottie size.
     */
    private var isLandscape    = false
    /**
     * The next animation to load, kept in the range 0 to 5.
     */
    private var lottieIndex    = 0
    private lateinit var binding: ActivityTestGiftBinding

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // isLandscape changes here and in onCreate. This callback runs only when the activity handles
        // orientation changes itself instead of being recreated.
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        setLottieFullscreen(isLandscape)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityTestGiftBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // Reads the starting orientation so the Lottie size is correct before any configuration
        // change arrives.
        val isLand = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        isLandscape = isLand
        setLottieFullscreen(isLand)

        // 按钮点击
        binding.testRotate.setOnClickListener {
            // Asks for the opposite of the current orientation, so each tap flips between portrait
            // and landscape.
            setRequestedOrientation(if(isLandscape) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        }

        binding.testGift.setOnClickListener {
            VideoGiftDialog.newInstance(true, 100.0).show(supportFragmentManager, "VideoGiftDialog")
        }

        // 动画监听器
        binding.lottie.addAnimatorListener(EmptyAnimatorListener())

        binding.testBtnAnim.setOnClickListener {

            // Loads the source for the current index and plays it, then moves to the next index;
            // after index 5 the counter reaches 6 and wraps to 0.
            when(lottieIndex) {
                0 -> binding.lottie.setAnimationFromUrl("https://assets7.lottiefiles.com/packages/lf20_yiDbv4.json")
                1 -> binding.lottie.setAnimationFromUrl("https://assets7.lottiefiles.com/packages/lf20_gwBIWJ.json")
                2 -> binding.lottie.setAnimationFromUrl("http://203.0.113.10/caseStorage/23221-covid-19-temperature-check.zip")
                3 -> binding.lottie.setAnimationFromUrl("http://203.0.113.10/caseStorage/彩花.zip")
                4 -> binding.lottie.setAnimationFromUrl("http://store.example/common/community/gift/fish.zip")
                5 -> binding.lottie.setAnimationFromUrl("http://store.example/common/community/gift/king.zip")
            }

            binding.lottie.playAnimation()
            lottieIndex++
            if ( lottieIndex == 6) { lottieIndex = 0 }
        }

        binding.testCancel.setOnClickListener {
            binding.lottie.cancelAnimation()
        }

        // Gives GiftDisplayManager this activity and the container that gift rows are placed in.
        GiftDisplayManager.init(this, binding.llGiftContainer)

        onPostCreate()
    }

    private fun onPostCreate() {

    }

    /**
     * Landscape makes the animation full height with natural width; portrait makes it full width
     * with natural height. Reassigning the params makes the view lay out again.
     */
    private fun setLottieFullscreen(fullScreen: Boolean) {
        binding.lottie.layoutParams =  binding.lottie.layoutParams.apply {
            width = if (fullScreen)  ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            height = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }


    /**
     * Implements every Animator callback with an empty body.
     */
    class EmptyAnimatorListener: Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) { }
        override fun onAnimationEnd(animation: Animator) { }
        override fun onAnimationCancel(animation: Animator) { }
        override fun onAnimationRepeat(animation: Animator) { }
    }
}
