/*
 * Lists group data messages and opens a rank screen when a row is tapped. The adapter owns the
 * item list, which callers fill with setItems or extend with appendItems. Each bind hands the
 * row's wrapper to a GroupDataHolder with a callback. On a tap, that callback builds a
 * GroupRankRequestEntity from the message payload, the adapter's groupId and rankType, and the
 * rank type derived from the message type, then starts GroupRankActivity with it. Neither list
 * method calls a notify method here, so the caller triggers the refresh.
 */
package com.zenvetia.message.ui.groupdata

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.ResultCallback
import com.zenvetia.message.entity.GroupDataEntity
import com.zenvetia.message.entity.GroupRankRequestEntity
import com.zenvetia.message.entity.MessageItemWrapper
import com.zenvetia.message.ui.grouprank.GroupRankActivity
import group.rank.RankType

class GroupDataAdapter(private val context: Context, private val groupId:Int, private val rankType: Int) : BaseRecyclerAdapter<GroupDataHolder>() {

    /**
     * setItems and appendItems change this list in place; the reference itself is never replaced.
     */
    private var items = mutableListOf<MessageItemWrapper<GroupDataEntity>>()

    override fun _getItemCount(): Int {
        return items.size
    }

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GroupDataHolder(parent)
    }

    override fun _onBindViewHolder(holder: GroupDataHolder, position: Int) {
        // The callback runs on a tap, not during bind, and receives the same wrapper that was
        // bound at this position.
        holder.bind(items[position], object : ResultCallback<MessageItemWrapper<GroupDataEntity>>() { override fun onResult(item: MessageItemWrapper<GroupDataEntity>) {
            val data = item?.message_data
            data?.let {
                // The request's rankType comes from the message type, while groupType takes the
                // constructor's rankType Int. For example, message type 68 gives
                // RANKLIST_ESTIMATED_INCREAMENT. Nothing is started when message_data is null.
                val entity = GroupRankRequestEntity(
                        rankType = toRankType(item?.message_type),
                        groupId = groupId,
                        number = it.rankCount,
                        queryTime = it.queryTime,
                        title = it.title,
                        classId = it.classId,
                        groupType = rankType
                )
                context.startActivity(GroupRankActivity.createIntent(context, entity))
            }
        } })
    }

    fun setItems(items: List<MessageItemWrapper<GroupDataEntity>>) {
        // The size check only skips the clear on an empty list; either way the result holds
        // exactly the given items.
        if (this.items.size > 0) {
            this.items.clear()
        }
        this.items.addAll(items)
    }

    fun appendItems(items: List<MessageItemWrapper<GroupDataEntity>>) {
        this.items.addAll(items)
    }

    // Maps a group message type to the rank list it opens
    fun toRankType(type: Int?): RankType? {
        // Unmatched codes and null return null; for example 80 gives RANKLIST_EXERCISES_COUNT and
        // 71 gives null.
        return when(type){
            67 -> RankType.LIVENESS
            68 -> RankType.RANKLIST_ESTIMATED_INCREAMENT
            69 -> RankType.RANKLIST_ESTIMATED_SCORE
            70 -> RankType.ATTEND
            80 -> RankType.RANKLIST_EXERCISES_COUNT
            else -> null
        }
    }


    /**
     * Returns null on an empty list instead of throwing.
     */
    fun getLastItem(): MessageItemWrapper<GroupDataEntity>? {
        return if(items.size == 0) null else items[items.size-1]
    }

}
