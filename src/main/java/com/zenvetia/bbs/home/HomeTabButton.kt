/*
 * Builds one home-screen tab as a FrameLayout whose state lives in a HomeTabViewModel bound
 * through data binding. A Builder collects the icons, title, tab type, TabControl and an optional
 * frame animation. The constructor inflates the layout, copies those values and creates the view
 * model, and only then registers callbacks on it. The view model raises flags (animating,
 * soundEnabled, notice) that these callbacks turn into a frame animation, a sound or a pop-in
 * scale. Callers drive the badge and notice dot through setBadgeCount and setDot.
 */
package com.zenvetia.bbs.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.Observable
import com.zenvetia.bbs.databinding.ButtonHomeBinding
import app.router.SocialUnreadManager
import app.router.SoundPlayer
import widget.FrameAnimation
import widget.TabControl

@SuppressLint("ViewConstructor")
class HomeTabButton(
    builder: Builder
) : FrameLayout(builder.context) {

    var binding: ButtonHomeBinding = ButtonHomeBinding.inflate(LayoutInflater.from(context), this, false)
    lateinit var vModel: HomeTabViewModel
    private var url: String? = null
    private var hotIcon = 0
    private var normalIcon = 0
    private var selectedIcon = 0
    private var tabType: Int = -1
    private var animation: FrameAnimation? = null
    private var animationListenerAdded = false

    /**
     * Order matters here: initData creates vModel, which bindObservers and the binding assignment
     * both read, so reading the lateinit field earlier would throw.
     */
    init {
        initView()
        initData(builder)
        bindObservers()
        binding.vmodel = vModel
        // tab type 3 shows a notice dot driven by the unread count
        if (tabType == 3) {
            SocialUnreadManager.getInstance(context).addListener { count -> updateNotice(this, count) }
        }
    }

    private fun initData(builder: Builder) {
        vModel = HomeTabViewModel(builder)
        selectedIcon = builder.selectedIcon
        normalIcon = builder.normalIcon
        url = builder.soundFile
        tabType = builder.tabType
        animation = builder.animation
        hotIcon = builder.hotIcon
        // A hot icon of 0 means none, so the image is set to GONE and takes no layout space.
        if (hotIcon != 0) {
            binding.ivHot.visibility = VISIBLE
            binding.ivHot.setImageResource(hotIcon)
        } else {
            binding.ivHot.visibility = GONE
        }
    }

    private fun initView() {
        addView(binding.root)
    }

    private fun bindObservers() {
        vModel.animating.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                if (vModel.animating.get()) {
                    playAnimation()
                    // The reset is needed because ObservableBoolean only notifies on a change, so
                    // a flag left true would make the next set(true) silent. The reset fires this
                    // callback again, but get() is then false, so nothing runs.
                    vModel.animating.set(false)
                }
            }
        })

        vModel.soundEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                if (vModel.soundEnabled.get()) {
                    navigate()
                    // This uses the same reset as animating, so each set(true) plays the sound
                    // once.
                    vModel.soundEnabled.set(false)
                }
            }
        })

        vModel.notice.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                if (vModel.notice.get()) {
                    scaleView(this@HomeTabButton, binding.viewNotice)
                }
            }
        })
    }

    /**
     * Both scales run together from 0 through 1.2 back to 1 over 300 ms, so the view overshoots by
     * 20% before settling.
     */
    private fun playScaleAnimation(target: View) {
        val scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, *floatArrayOf(0f, 1.2f, 1f))
        val scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, *floatArrayOf(0f, 1.2f, 1f))
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(*arrayOf(scaleX, scaleY))
        animatorSet.duration = 300L
        animatorSet.start()
    }

    /**
     * This is true between the onStart and onEnd calls of the listener that playAnimation
     * attaches.
     */
    val isAnimating: Boolean
        get() = vModel.animationActive.get()

    fun navigate() {
        // This only plays url through SoundPlayer; url holds the Builder's soundFile, which is
        // touch.mp3 by default.
        SoundPlayer.getInstance().play(context, url as String?, 0)
    }

    val root: View
        get() = binding.root

    fun select() {
        vModel.selected.set(true)
    }

    fun playAnimation() {
        if (animation == null) {
            return
        }
        animation!!.isOneShot = true
        // The flag keeps a single listener on the animation however often it plays.
        if (!animationListenerAdded) {
            animationListenerAdded = true
            animation!!.addListener(object : FrameAnimation.Listener {
                override fun onStart() {
                    vModel.animationActive.set(true)
                }

                override fun onEnd() {
                    vModel.animationActive.set(false)
                }
            })
        }
        binding.ivAnim.setImageDrawable(animation)
        animation!!.start()
    }

    fun setBadgeCount(i: Int) {
        // The label pops only on the step from no badge to a positive count: 0 to 5 animates,
        // while 5 to 7 does not.
        if (i > 0 && vModel.badgeCount.get() <= 0) {
            playScaleAnimation(binding.tvAttention)
        }
        if (i > 0) {
            vModel.badgeCount.set(i)
            vModel.notice.set(false)
        } else {
            vModel.badgeCount.set(0)
        }
    }

    fun setDot(flag: Boolean) {
        // The dot shows only when it is requested and no badge count is set, so a badge always
        // wins over the dot.
        if (flag && vModel.badgeCount.get() <= 0) {
            vModel.notice.set(true)
        } else {
            vModel.notice.set(false)
        }
    }

    fun deselect() {
        vModel.selected.set(false)
    }

    /**
     * The setters return the Builder for chaining. setTabState must be called before build because
     * HomeTabViewModel dereferences tabState with !!.
     */
    class Builder(context: Context) {
        fun setAnimation(animation: FrameAnimation?): Builder {
            this.animation = animation
            return this
        }

        fun build(): HomeTabButton {
            return HomeTabButton(this)
        }

        fun setHotIcon(hotIcon: Int): Builder {
            this.hotIcon = hotIcon
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setNormalIcon(normalIcon: Int): Builder {
            this.normalIcon = normalIcon
            return this
        }

        fun setSelectedIcon(selectedIcon: Int): Builder {
            this.selectedIcon = selectedIcon
            return this
        }

        fun setTabState(tabState: TabControl?): Builder {
            this.tabState = tabState
            return this
        }

        fun setTabType(tabType: Int): Builder {
            this.tabType = tabType
            return this
        }

        var context: Context
            private set
        var title = ""
            private set
        var normalIcon = 0
            private set
        var hotIcon = 0
            private set
        var selectedIcon = 0
            private set
        var animation: FrameAnimation? = null
            private set
        var soundFile = "touch.mp3"
            private set
        var tabState: TabControl? = null
            private set
        var tabType = -1
            private set

        init {
            this.context = context
        }
    }

    companion object {
        private fun updateNotice(btn: HomeTabButton?, count: Int) {
            // This sets the dot from the unread count through setDot, so a badge count still replaces it.
            btn!!.setDot(count > 0)
        }

        private fun scaleView(btn: HomeTabButton?, view: View?) {
            btn!!.playScaleAnimation(view!!)
        }
    }
}
