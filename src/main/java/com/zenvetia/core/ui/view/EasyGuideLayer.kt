package com.zenvetia.core.ui.view

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A guide layer over the window of a view: each added GuideBuilder's layout (or drawable) is shown
 * in turn on a full-screen layer. With dismissOnTouch a touch moves to the next guide and, after the
 * last, removes the layer; the back key removes it at once. The dismiss listener gets true when the
 * layer was cancelled by back, false when every guide was touched through.
 */
class EasyGuideLayer private constructor(private val anchor: View) {
    private val guides = ArrayList<GuideBuilder>()
    private var dismissOnTouch = false
    private var dismissListener: ((Boolean) -> Unit)? = null
    private var layer: FrameLayout? = null
    private var index = 0

    fun setOnDismissListener(listener: (Boolean) -> Unit): EasyGuideLayer {
        dismissListener = listener
        return this
    }

    fun setDismissOnTouch(dismiss: Boolean): EasyGuideLayer {
        dismissOnTouch = dismiss
        return this
    }

    fun addGuide(guide: GuideBuilder): EasyGuideLayer {
        guides.add(guide)
        return this
    }

    fun show() {
        val root = anchor.rootView as? ViewGroup ?: return
        if (guides.isEmpty() || layer != null) return
        val frame = FrameLayout(anchor.context)
        frame.isClickable = true
        frame.isFocusableInTouchMode = true
        frame.setOnClickListener {
            if (dismissOnTouch) {
                if (++index < guides.size) showGuide() else dismiss(false)
            }
        }
        frame.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) dismiss(true)
            keyCode == KeyEvent.KEYCODE_BACK
        }
        root.addView(frame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layer = frame
        index = 0
        showGuide()
        frame.requestFocus()
    }

    private fun showGuide() {
        val frame = layer ?: return
        frame.removeAllViews()
        val guide = guides[index]
        frame.background = guide.drawable
        if (guide.layoutRes != 0) {
            LayoutInflater.from(anchor.context).inflate(guide.layoutRes, frame, true)
        }
    }

    private fun dismiss(cancelled: Boolean) {
        val frame = layer ?: return
        (frame.parent as? ViewGroup)?.removeView(frame)
        layer = null
        dismissListener?.invoke(cancelled)
    }

    companion object {
        @JvmStatic
        fun with(view: View): EasyGuideLayer = EasyGuideLayer(view)
    }
}
