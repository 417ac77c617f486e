/*
 * Renders a refund-order row in the session list and opens that order's chat when tapped. bind
 * accepts any item, but only a ConsultSessionEntity fills the row: it shows the formatted order
 * name, a fixed refund avatar and the unread badge, and hides the other views. The click handler
 * builds a SessionEntity from the order id and chat type, opens it through the router, then logs
 * the tap. Each method first asks PatchProxy whether a patch handles the call, and returns early
 * if it does.
 */
package com.zenvetia.message.ui.adapter.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.res2.DrawableRes2
import app.res2.StringRes2
import app.router.ZenvetiaRouter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity
import com.zenvetia.core.greendao.imentity.SessionEntity
import com.zenvetia.core.utils.UserActionLogger

/**
 * RefundHolder.kt
 * @description 会话列表：退费viewholder
 */
class RefundHolder(parent: ViewGroup) : SessionHolder(parent) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Opens the refund chat session and logs the complaint click
        private fun trackComplainClick(any: Any, itemView: View, view: View) {
            if (PatchProxy.proxy(arrayOf(any, itemView, view), null, changeQuickRedirect, true, 35339, arrayOf(Any::class.java, View::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            val sessionEntity = SessionEntity()
            // The cast throws for any other type; the only caller passes the item already checked
            // in bind.
            val consultSessionEntity = any as ConsultSessionEntity
            sessionEntity.sessionId = consultSessionEntity.orderId.toLong()
            sessionEntity.sessionType = consultSessionEntity.chatType.toInt()
            ZenvetiaRouter.openChatSession(sessionEntity)
            // Logging runs after the router call and uses the order id as the action code.
            UserActionLogger.logActionWithCode(view.context, "click_ordercomplain", "messagepage", consultSessionEntity.orderId)
        }
    }

    private fun bindRefundInfo(context: Context, itemView: View, consultSessionEntity: ConsultSessionEntity) {
        if (PatchProxy.proxy(arrayOf(context, itemView, consultSessionEntity), this, changeQuickRedirect, false, 35338, arrayOf(Context::class.java, View::class.java, ConsultSessionEntity::class.java), Void.TYPE).isSupported) {
            return
        }
        binding.tvUserName.text = context.resources.getString(StringRes2.format_refund_session_name, consultSessionEntity.orderName)
        binding.simpleOtherUserImage.setImageResource(DrawableRes2.image_refund_head)
        // The row shows only the name, avatar and badge, so these views are hidden on every bind.
        binding.groupType.visibility = View.GONE
        binding.tvContent.visibility = View.GONE
        binding.tvTime.visibility = View.GONE
        binding.sendFailureTv.visibility = View.GONE
        binding.disturbIv.visibility = View.GONE
        // Badge rendering is left to the base SessionHolder.
        super.setUnreadBadge(consultSessionEntity.unreadMsgCnt)
    }

    override fun bind(any: Any?) {
        if (PatchProxy.proxy(arrayOf(any), this, changeQuickRedirect, false, 35337, arrayOf(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val itemView = itemView
        // For null or any other type the row is left as it was, including any earlier click
        // listener.
        if (any is ConsultSessionEntity) {
            val context = itemView.context
            val itemView2 = itemView
            bindRefundInfo(context, itemView2, any)
            // The listener is set again on every bind, so it always captures the item currently
            // shown.
            itemView.setOnClickListener { view -> trackComplainClick(any, itemView, view) }
        }
    }
}
