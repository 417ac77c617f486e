/*
 * Shows a help dialog whose single button dismisses it. The dialog window is set up in
 * onCreateView, before the layout is inflated. Touches outside the dialog do not close it, and the
 * window background is transparent so the layout's own background shows.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.course.databinding.StudyHelpDialogBinding

/**
 * 帮助弹窗
 */
class StudyHelpDialogFragment : DialogFragment() {

    private lateinit var binding: StudyHelpDialogBinding

    private fun setupDialogWindow() {
        // Safe calls skip the setup when no dialog exists, such as when the fragment is used
        // without showing it as a dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun setupListeners() {
        // dismissAllowingStateLoss lets the dialog close without throwing even after the host has
        // saved its state.
        binding.btnKnow.setOnClickListener { this.dismissAllowingStateLoss() }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment creates its dialog before onCreateView, so the window exists here.
        setupDialogWindow()
        binding = StudyHelpDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
