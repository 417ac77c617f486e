/*
 * Shows a dialog asking the user to turn on notifications. The base class inflates the layout from
 * getLayoutId and passes the view to initViews, which creates the binding and then wires the
 * buttons. Close only dismisses, while the other button opens the notification settings and then
 * dismisses. Touching outside cancels the dialog, and the event bus is off.
 */
package com.zenvetia.app.ui.live.list

import android.os.Bundle
import android.view.View
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogSubscribeLiveRoomTipsBinding
import com.zenvetia.app.ui.homepage.NotificationHelper
import com.zenvetia.core.ui.base.BaseDialogFragment

class SubscribeLiveRoomTipsDialog : BaseDialogFragment() {

    private lateinit var binding: DialogSubscribeLiveRoomTipsBinding

    override fun isEventBusEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_subscribe_live_room_tips
    }

    override fun initViews(savedInstanceState: Bundle?, content: View?) {
        // content!! throws if the base class passes null; the binding must exist before
        // bindClickListeners reads it.
        binding = DialogSubscribeLiveRoomTipsBinding.bind(content!!)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.close.setOnClickListener { dismiss() }
        binding.openNotification.setOnClickListener {
            // Settings are opened before dismiss, while requireContext can still reach the
            // attached context.
            NotificationHelper.openNotificationSettings(requireContext())
            dismiss()
        }
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): SubscribeLiveRoomTipsDialog {
            val fragment = SubscribeLiveRoomTipsDialog()
            // An empty Bundle is set, so arguments is never null.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
