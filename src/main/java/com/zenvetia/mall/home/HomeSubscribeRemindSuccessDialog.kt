/*
 * Shows a full-width confirmation sheet anchored to the bottom of the screen. Its text comes from
 * the "content" argument, and a close button dismisses it. onCreateView inflates the binding and
 * sets the text, onViewCreated wires the close button, and onActivityCreated applies the window
 * placement and transparent background.
 */
package com.zenvetia.mall.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zenvetia.mall.databinding.DialogSubscribeRemindSuccess1Binding
import app.res3.ColorRes2

/**
 * 预约成功弹窗
 */
class HomeSubscribeRemindSuccessDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before that point throws.
     */
    private lateinit var binding: DialogSubscribeRemindSuccess1Binding

    private fun setupWindow() {
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(ColorRes2.transparent)
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupWindow()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSubscribeRemindSuccess1Binding.inflate(inflater, container, false).apply {
            // A missing "content" argument passes null to the layout.
            setContent(arguments?.getString("content"))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

}
