package com.zenvetia.message.ui.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity
import com.zenvetia.core.greendao.imentity.SessionEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.message.im.common.ConsultDBHelper
import com.zenvetia.message.im.common.IMDBHelper
import com.zenvetia.message.ui.adapter.viewholder.RefundHolder
import com.zenvetia.message.ui.adapter.viewholder.SessionBaseHolder
import com.zenvetia.message.ui.adapter.viewholder.SessionHolder
import com.zenvetia.message.ui.adapter.viewholder.SkyNetConsultHolder
import com.zenvetia.message.ui.adapter.viewholder.UnknownHolder
import app.model.BaseModel2
import res.StringRes
import app.router.ConsultType

/**
 * One list made of two parts: all Skynet consult rows first, then all session rows.
 */
class NewHomeMessageAdapter(private val mContext: Context) :
        BaseRecyclerAdapter<SessionBaseHolder>() {

    companion object

    private var mListener: OnSessionActionListener? = null

    fun setListener(listener: OnSessionActionListener) {
        this.mListener = listener
    }

    private val skynetConsultList: MutableList<ConsultSessionEntity> = mutableListOf()
    private val sessionList: MutableList<SessionEntity> = mutableListOf()

    /**
     * Sums the in-memory counts, so it does not change after resetUnreadCounts until the lists are
     * set again.
     */
    val totalUnreadCount: Int
        get() {
            val skynetUnread = skynetConsultList.sumOf { it.unreadMsgCnt }
            val sessionUnread = sessionList.sumOf { it.unreadCount }
            return skynetUnread + sessionUnread
        }

    /**
     * Returns an adapter position, or -1 when nothing is unread. Example: 2 consult rows and the
     * first unread session at index 1 gives 3.
     */
    fun findFirstUnreadIndex(): Int {
        for (i in skynetConsultList.indices) {
            if (skynetConsultList[i].unreadMsgCnt > 0) {
                Log.e("NewHomeMessageAdapter", "skynetIndex:$i")
                return i
            }
        }
        for (j in sessionList.indices) {
            if (sessionList[j].unreadCount > 0) {
                Log.e("NewHomeMessageAdapter", "sessionIndex + skynetConsultList.size:${skynetConsultList.size + j}")
                return skynetConsultList.size + j
            }
        }
        return -1
    }

    override fun _getItemCount(): Int {
        return skynetConsultList.size + sessionList.size
    }

    /**
     * These numbers must match _onCreateViewHolder. chatType is compared with enum ordinals, so
     * reordering ConsultType changes the mapping. A consult row that is neither REFUND nor
     * SKYNET_CONSULT gets 0 (UnknownHolder).
     */
    override fun _getItemViewType(position: Int): Int {
        return if (getItemAt(position) is ConsultSessionEntity) {
            val chatType = (getItemAt(position) as ConsultSessionEntity).chatType
            if (chatType != null && chatType == ConsultType.REFUND.ordinal) {
                3
            } else {
                if (chatType != null && chatType == ConsultType.SKYNET_CONSULT.ordinal) {
                    1
                } else {
                    0
                }
            }
        } else if (getItemAt(position) is SessionEntity) {
            2
        } else {
            0
        }
    }

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionBaseHolder {
        return when (viewType) {
            1 -> SkyNetConsultHolder(parent)
            2 -> SessionHolder(parent)
            3 -> RefundHolder(parent)
            else -> UnknownHolder(parent)
        }
    }

    override fun _onBindViewHolder(holder: SessionBaseHolder?, position: Int) {
        val type = _getItemViewType(position)
        // 获取当前数据对象
        val item = getItemAt(position)

        // Type 0 rows get no bind call.
        when (type) {
            1 -> {
                holder?.bind(item)
            }
            2 -> {
                holder?.bind(item)

                //点击已读状态按钮的点击事件
                if (holder as? SessionHolder  != null){
                    holder.binding?.delView?.sessionReadStatus?.setOnClickListener {
                        mListener?.let {
                            val setTips = mContext.getString(StringRes.setup_has_been_read)
                            // isRead is true when the button shows the "set as read" text.
                            val isRead: Boolean = setTips == holder.binding.delView.sessionReadStatus.text.toString()
                            it.onToggleRead(isRead, item as SessionEntity)
                        }
                    }
                }

                if (holder as? SessionHolder  != null) {
                    holder.binding?.delView?.sessionDel?.setOnClickListener {
                        mListener?.onDeleteSession(item as SessionEntity)
                    }
                }


            }
            3 -> {
                holder?.bind(item)
            }
        }

    }

    /**
     * 根据位置获取对应的 Model（SkyNet 或普通会话）
     */
    fun getItemAt(position: Int): BaseModel2? {
        // Example: with 2 consult rows and 3 sessions, position 3 maps to sessionList[1], and
        // position 5 gives null.
        return if (position < skynetConsultList.size) {
            skynetConsultList[position] // 优先显示 Skynet（ConsultSessionEntity）
        } else if (position < skynetConsultList.size + sessionList.size) {
            sessionList[position - skynetConsultList.size] // 显示普通会话
        } else {
            null
        }
    }

    /**
     * 设置 sessionList 数据
     */
    fun setSessionList(sessionList: List<SessionEntity>) {
        // An empty list returns early, so the rows already shown stay.
        if (CollectionUtils2.isEmptyCollection(sessionList)) return
        this.sessionList.clear()
        this.sessionList.addAll(sessionList)
        notifyDataSetChanged() // 确保刷新RecyclerView显示
    }

    fun setSkynetConsultList(skynetList: List<ConsultSessionEntity>) {
        if (CollectionUtils2.isEmptyCollection(skynetList)) return
        this.skynetConsultList.clear()
        this.skynetConsultList.addAll(skynetList)
        notifyDataSetChanged() // 必须刷新显示
    }

    /**
     * 获取当前所有的「SessionEntity」列表
     */
    fun getSessionList(): List<SessionEntity> {
        // Returns the adapter's own list rather than a copy.
        return this.sessionList
    }

    /**
     * This only writes 0 to the database. The in-memory entities are unchanged, and
     * notifyDataSetChanged is not called.
     */
    fun resetUnreadCounts() {
        // 清空 sessionList 的未读数量
        for (entity in sessionList) {
            IMDBHelper.updateSessionUnreadCount(mContext, entity.sessionId, 0)
        }
        // 清空 skynetConsultList 的未读数量
        for (entity in skynetConsultList) {
            ConsultDBHelper.resetConsultSessionUnreadMsgCount(
                mContext,
                entity.chatType,
                entity.orderId
            )
        }
    }

    interface OnSessionActionListener {
        fun onToggleRead(isRead: Boolean, sessionEntity: SessionEntity)
        fun onDeleteSession(sessionEntity: SessionEntity)
    }

}
