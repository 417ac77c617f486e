/*
 * Shows a centred dialog after points are claimed, and only its button closes it. The onCreateView
 * method inflates the view binding, so binding must be set before initViews reaches tvKnow, or the
 * lateinit read throws. The onResume method sizes the window to wrap its content each time the
 * dialog resumes.
 */
package com.zenvetia.bbs.newask.topic

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.databinding.DialogGetIntegralSucceedBinding
import com.zenvetia.core.ui.base.BaseDialogFragment

/**
 *@description: 领取积分成功后的弹窗
 */
class GetInegralSucceedDialog: BaseDialogFragment() {

    private lateinit var binding: DialogGetIntegralSucceedBinding
    override fun getLayoutId(): Int {
        return LayoutIds.dialog_get_integral_succeed
    }

    override fun initViews(savedInstanceState: Bundle?, view: View?) {
        binding.tvKnow.setOnClickListener { dismiss() }
    }

    /**
     * Returning false keeps a tap outside the dialog from dismissing it.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun isEventBusEnabled(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // The dialog or its window can be null here, and then the sizing step is skipped.
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogGetIntegralSucceedBinding.inflate(inflater,container,false)
        return binding.root
    }


}
