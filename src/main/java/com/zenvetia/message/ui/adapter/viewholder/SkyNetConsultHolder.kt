/*
 * Shows a consult session row with the teacher row's layout. It then replaces the title, hides the
 * group type label, uses a fixed avatar and makes a tap open that consult session.
 */
package com.zenvetia.message.ui.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity
import com.zenvetia.message.R
import app.router.ZenvetiaRouter

class SkyNetConsultHolder(parent: ViewGroup) : TeacherHolder(parent) {

    override fun bind(any: Any?) {
        // The parent bind runs first, so the values set below override what it wrote for the same
        // views.
        super.bind(any)
        if (any is ConsultSessionEntity) {
            binding.userNameText.text = "我的学习规划师"
            binding.groupType.visibility = View.GONE
            binding.otherUserAvatar.setActualImageResource(R.drawable.msg_skynet_icon)
            itemView.setOnClickListener { ZenvetiaRouter.openSkynetConsultSession(any) }
        }
    }
}
