/*
 * Builds the dialog content in code: a centered grey message above a red acknowledgement text,
 * inside a white vertical LinearLayout. onCreateView creates these views anew each time. A tap on
 * the acknowledgement only calls the listener given to setListener, so dismissing is up to that
 * listener.
 */
package com.zenvetia.mall.ko.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * Tells the user that this course cannot be signed up for in the app; "我知道了" is reported to
 * the listener, which closes the dialog.
 */
class NonSupportDialogFragment : DialogFragment() {

    /**
     * Null until setListener is called, so a tap before that does nothing. It is a plain field,
     * not stored in the arguments, so a recreated fragment has no listener.
     */
    private var listener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // 20dp in pixels, for example 60 at density 3.0, used for the outer padding and for the
        // gap above the acknowledgement.
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        val message = TextView(context).apply {
            text = "该课程暂不支持在App内报名，请联系您的老师"
            setTextColor(Color.parseColor("#323232"))
            textSize = 16f
            gravity = Gravity.CENTER
        }
        val known = TextView(context).apply {
            text = "我知道了"
            setTextColor(Color.parseColor("#CE0000"))
            textSize = 16f
            gravity = Gravity.CENTER
            setPadding(0, padding, 0, 0)
            setOnClickListener { listener?.invoke() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            addView(message)
            addView(known)
        }
    }
}
