/*
 * Shows a non-modal, undimmed panel that slides in from the end edge, fades in its title, divider
 * and two buttons, and offers a close action and a travel-to action. onCreate reads the "isPoint"
 * argument, which together with screen orientation picks where updateWindowLayout places the
 * window; that runs on start and on every configuration change. Close plays a reverse animation
 * and dismisses when it ends, while travel-to dismisses at once and then notifies the
 * DismissCallback given through setDismissCallback. The in and out animations share animatorSet,
 * so animateOut cancels and replaces it, and onDestroyView strips its listeners and cancels it.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.DialogInvitationFinishTestBinding
import app.resources.StyleRes2

class InvitationFinishTestDialog : DialogFragment() {
    /**
     * When true, the panel is placed centred on the end edge even in portrait.
     */
    private var isPoint = false

    private lateinit var binding: DialogInvitationFinishTestBinding


    /**
     * A var because animateOut swaps in a new set; whichever set is current is the one cancelled
     * in onDestroyView.
     */
    private var animatorSet = AnimatorSet()


    /**
     * Null until setDismissCallback is called; only the travel-to button invokes it, the close
     * button never does.
     */
    private var dismissCallback: DismissCallback? = null

    val viewCache = mutableMapOf<Int, View>()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateWindowLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, StyleRes2.InvitationDialog)
        // Missing arguments or a missing key both leave false.
        isPoint = arguments?.getBoolean("isPoint", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogInvitationFinishTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart; before it, dialog is null and every call in
        // updateWindowLayout is a no-op.
        updateWindowLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        animateIn(view)
        // 关闭按钮
        binding.btnClose.setOnClickListener {
            try {
                animateOut(view)
            } catch (e: Exception) {
            }
        }
        // 前往按钮
        binding.travelTo.setOnClickListener {
            try {
                dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
            // Runs even if the dismiss above threw.
            dismissCallback?.onDismiss()
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (emption: Exception) {
            // Any exception from showing is printed and swallowed, so the dialog may simply not
            // appear.
            emption.printStackTrace()
        }
    }

    fun setDismissCallback(dismissCallback: DismissCallback) {
        this.dismissCallback = dismissCallback
    }

    private fun updateWindowLayout() {
        // FLAG_NOT_TOUCH_MODAL lets touches outside the panel reach the windows behind it.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        // 背景不变暗
        dialog?.window?.attributes?.dimAmount = 0f
        // 根据当前屏幕方向设置弹窗位置
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE || isPoint) {
            // 横屏时右侧居中
            dialog?.window?.attributes?.y = 0
            dialog?.window?.attributes?.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        } else {
            // 竖屏时右上角
            dialog?.window?.attributes?.y = DensityUtils.dp2px(context, 70f).toInt()
            dialog?.window?.attributes?.gravity = Gravity.TOP or Gravity.END
        }
        // Reassigning the attributes pushes the mutated gravity, offset and dim values to the
        // window.
        dialog?.window?.setAttributes(dialog?.window?.attributes)
    }

    private fun animateIn(view: View) {
        // The root starts 250dp toward the end edge and slides to rest over 300ms.
        val animatorX = ObjectAnimator.ofFloat(view, "translationX", DensityUtils.dp2px(context, 250f), 0f).apply {
            duration = 300
        }
        val title = ObjectAnimator.ofFloat(binding.titleBar, "alpha", 0f, 1f).apply {
            duration = 250
        }
        val line = ObjectAnimator.ofFloat(binding.line, "alpha", 0f, 1f).apply {
            duration = 250
        }
        val btnTravelTo = ObjectAnimator.ofFloat(binding.travelTo, "alpha", 0f, 1f).apply {
            duration = 250
        }
        val btnClose = ObjectAnimator.ofFloat(binding.btnClose, "alpha", 0f, 1f).apply {
            duration = 400
        }
        animatorSet.play(animatorX)
        // The fades start 250ms into the set, overlapping the slide; the 400ms close-button fade
        // ends last, at 650ms.
        animatorSet.play(title).with(line).with(
            btnTravelTo
        ).with(btnClose).after(250)
        animatorSet.start()
    }

    private fun animateOut(view: View) {
        val animatorX =
            ObjectAnimator.ofFloat(view, "translationX", 0f, DensityUtils.dp2px(context, 250f)).apply { duration = 500 }
        val title = ObjectAnimator.ofFloat(binding.titleBar, "alpha", 1f, 0f).apply {
            duration = 100
        }
        val line = ObjectAnimator.ofFloat(binding.line, "alpha", 1f, 0f).apply {
            duration = 100
        }
        val btnTravelTo = ObjectAnimator.ofFloat(binding.travelTo, "alpha", 1f, 0f).apply {
            duration = 100
        }
        val btnClose = ObjectAnimator.ofFloat(binding.btnClose, "alpha", 1f, 0f).apply {
            duration = 100
        }
        // Cancelling the in set first stops its alpha animators from fighting the outgoing ones,
        // and a fresh set avoids stacking onto the old play graph.
        animatorSet.cancel()
        animatorSet = AnimatorSet()
        animatorSet.play(animatorX)
        animatorSet.play(title).with(line).with(
            btnTravelTo
        ).with(btnClose).after(400)
        animatorSet.start()

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                try {
                    // Dismissal waits for the whole out animation to end, so the panel is off
                    // screen before the window closes.
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }


    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        // Listeners are removed before cancelling because cancelling an AnimatorSet also reports
        // an end, which would call dismissAllowingStateLoss again during teardown.
        animatorSet.removeAllListeners()
        animatorSet.cancel()
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Implemented by the host; onDismiss fires only after the travel-to button dismisses the
     * dialog.
     */
    interface DismissCallback {
        fun onDismiss()
    }


}
