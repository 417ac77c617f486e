/*
 * Shows a small, undimmed floating preview of a screenshot at the right edge of the screen, which
 * the user can tap to open a feedback screen. The image path travels in the fragment arguments.
 * onCreate applies the theme, onStart sizes and places the window, and onViewCreated wires the
 * tap, a 5 second auto-dismiss and a 1 second delayed image load. Pending handler callbacks are
 * dropped in onDestroy, and show only adds the fragment when it is neither showing nor already
 * added.
 */
package com.zenvetia.core.ui.screenshot

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.zenvetia.core.databinding.ScreenshotDialogLayoutBinding
import app.router.StyleIds
import router.Router

class ScreenShotDialog: DialogFragment {
    private lateinit var binding: ScreenshotDialogLayoutBinding
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Read from the arguments on every access; it is null when the no-arg constructor was used and
     * no arguments were set.
     */
    private val imagePath: String? get() = arguments?.getString("imagePath")

    constructor() {
    }

    /**
     * The path is kept in the arguments, so the copy the framework recreates through the no-arg
     * constructor still has it.
     */
    constructor(imagePath: String) {
        arguments = Bundle().apply { putString("imagePath", imagePath) }
    }

    fun dpToPx(context: Context, value: Float): Int {
        return (value * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, StyleIds.screenShotDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScreenshotDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Returning here keeps the requireContext calls below from throwing when no context is
        // attached.
        if (context == null) {
            return
        }

        dialog?.window?.setDimAmount(0f)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val params = dialog?.window?.attributes

        // With RIGHT gravity, x counts inward from the right edge, so the window sits 15 dp from
        // that edge and is centred vertically.
        params?.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT

        params?.x = dpToPx(requireContext(), 15f)

        dialog?.window?.attributes = params

        dialog?.window?.setLayout(dpToPx(requireContext(), 110f), dpToPx(requireContext(), 145f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 点击内容区域跳转到 ScreenShotFeedBackActivity
        binding.contentContainer.setOnClickListener {
            // Allowing state loss avoids an exception if the tap arrives after the host has saved
            // its state.
            dismissAllowingStateLoss() // 关闭弹窗
            // 使用路由框架跳转到 ScreenShotFeedBackActivity
            Router.getInstance().build("/app/ScreenShotFeedBackActivity")
                .withString("image", imagePath)
                .navigation()
        }

        // Posted on the field handler so that onDestroy can remove it; the dialog closes itself
        // after 5 seconds unless it is dismissed earlier.
        handler.postDelayed({
            dismissAllowingStateLoss()
        }, 5000L)

        // The loading bar hides after one second either way, while isAdded keeps requireActivity
        // from throwing if the fragment has been removed by then.
        binding.screenshotImage.postDelayed({
            binding.loadingBar.visibility = View.GONE
            if (isAdded) {
                Glide.with(requireActivity())
                    .load(imagePath).into(binding.screenshotImage)
            }
        }, 1000L)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val dialog = getDialog()
        // Calling show while the dialog is visible or the fragment is already added does nothing,
        // so repeated triggers do not stack a second dialog.
        if (dialog == null || !dialog.isShowing()) {
            if (!isAdded) {
                try {
                    super.show(manager, tag)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清除所有延迟任务
        handler.removeCallbacksAndMessages(null)
    }
}
