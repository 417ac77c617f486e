/*
 * Shows an explanation dialog using a custom theme, and any tap on its root view closes it.
 */
package com.zenvetia.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.core.databinding.DialogAttendanceExplainBinding
import app.router.StyleIds

class AttendanceExplainDialog: DialogFragment() {
    private val views = mutableMapOf<Int, View>()

    lateinit var mViewBinding: DialogAttendanceExplainBinding

    private fun setupClickListener() {
        // The listener is on the root view, so a tap anywhere in the layout dismisses the dialog.
        mViewBinding.root.setOnClickListener(::onDismissClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, StyleIds.advisorDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // The layout is inflated with the activity's inflater and is not attached to the
        // container.
        mViewBinding = DialogAttendanceExplainBinding.inflate(LayoutInflater.from(activity))
        setupClickListener()
        return mViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    private fun clearViews() {
        views.clear()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }
}
