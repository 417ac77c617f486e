/*
 * Base DialogFragment that shapes its window to the screen orientation: in portrait a full-width,
 * content-high sheet at the bottom, in landscape a 375dp-wide, full-height panel on the end edge
 * over a translucent dark background. onCreate reads the orientation from resources to choose the
 * theme, onActivityCreated styles the window once the dialog exists, and each configuration change
 * re-reads orientation, re-themes and restyles. Subclasses store a LineSelectListener with
 * setCallback and read it back with getCallback, and must call through onViewCreated so the common
 * title's close action dismisses the dialog.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zenvetia.core.utils.DensityUtils
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.StyleRes2
import app.resources.ViewIds

open class VideoBaseDialog : DialogFragment() {

    val viewCache = mutableMapOf<Int, View>()
    private var callback: LineSelectListener? = null
    /**
     * Defaults to true until onCreate reads the real orientation.
     */
    private var portrait: Boolean = true

    fun getCallback(): LineSelectListener? {
        return callback
    }

    fun isPortrait(): Boolean {
        return portrait
    }

    open fun setCallback(callback: LineSelectListener?) {
        this.callback = callback
    }

    private fun applyTheme() {
        "设置style ${portrait}"
        // setStyle is read when the dialog is created, so the call from onCreate sets the theme of
        // the first dialog.
        val style = if (portrait) {
            StyleRes2.videoDialogPortraitTheme
        } else StyleRes2.videoDialogLandscapeTheme
        setStyle(STYLE_NORMAL, style)
    }

    private fun applyWindowStyle(dialog: Dialog) {
        dialog.window?.let { window ->
            val attr = window.attributes
            // Portrait branch: the bottom sheet drawn with a drawable background.
            if (portrait) {
                window.setGravity(Gravity.BOTTOM)
                window.setBackgroundDrawableResource(DrawableRes2.white_4_up)
                attr.width = ViewGroup.LayoutParams.MATCH_PARENT
                attr.height = ViewGroup.LayoutParams.WRAP_CONTENT

            } else {
                window.setGravity(Gravity.END)
                window.setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorRes2.color_value_b3000000
                        )
                    )
                )
                attr.height = ViewGroup.LayoutParams.MATCH_PARENT
                // 375dp converted to pixels, e.g. 1125px at a density of 3.
                attr.width = DensityUtils.dp2px(context, 375f).toInt()
            }
            // Reassigning the attributes applies the new width and height to the window.
            window.attributes = attr
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and then no window styling
        // happens.
        dialog?.let {
            applyWindowStyle(it)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only ORIENTATION_PORTRAIT counts as portrait; square or undefined orientations get the
        // landscape styling.
        portrait = (Configuration.ORIENTATION_PORTRAIT == newConfig.orientation)
        // The theme is re-applied here, and the window gravity and size are restyled to match.
        applyTheme()
        dialog?.let {
            applyWindowStyle(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        portrait = (Configuration.ORIENTATION_PORTRAIT == resources.configuration.orientation)
        applyTheme()
    }

    @CallSuper
    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every subclass layout must contain a ViewDialogCommonTitle with this id; otherwise the
        // lookup yields null and this call throws.
        view.findViewById<ViewDialogCommonTitle>(ViewIds.common_title).setCloseListener {
            dismissAllowingStateLoss()
        }
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is emptied only after the base class has torn the view down.
        clearViewCache()
    }
}

// Callers read these as properties; the class keeps them behind its getters.
val VideoBaseDialog.callback get() = getCallback()
