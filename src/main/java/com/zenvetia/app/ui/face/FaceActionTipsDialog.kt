/*
 * Tip dialog pinned to the bottom of the screen, full width with a transparent window background;
 * tapping knowText closes it. The show and dismiss overrides skip the call when the dialog is
 * already in the requested state. Exceptions thrown while showing are discarded instead of
 * propagating to the caller.
 */
package com.zenvetia.app.ui.face

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogFaceActionTipsBinding

class FaceActionTipsDialog : androidx.fragment.app.DialogFragment() {
    private lateinit var binding: DialogFaceActionTipsBinding

    /**
     * Returns early when a dialog exists but is not showing; when dialog is null the call still
     * goes through to the superclass.
     */
    override fun dismissAllowingStateLoss() {
        val dialog = dialog
        if (dialog != null && !dialog.isShowing) {
            return
        }

        super.dismissAllowingStateLoss()
    }

    /**
     * Window styling is applied here, after the dialog exists, and is skipped when the fragment
     * has no context.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (context == null) {
            return
        }
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.advisorDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateWithGroup receives the container with attachToParent false, and the fragment
        // manager adds the returned root.
        binding = DialogFaceActionTipsBinding.inflateWithGroup(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.knowText.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Does nothing if the dialog is already showing or the fragment is already added. Any
        // exception from super.show is dropped, so a failed show leaves no dialog and no crash.
        if (dialog?.isShowing == true || isAdded) {
            return
        }
        try {
            super.show(manager, tag)
        } catch (ignore: Exception) {
            // ignore
        }
    }
}
