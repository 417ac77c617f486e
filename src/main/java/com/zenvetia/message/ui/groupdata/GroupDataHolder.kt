/*
 * Shows one group data message as a row with the sender's avatar and name, the payload title, the
 * creation time and an icon chosen by message type. The holder inflates its own layout into the
 * parent without attaching it, and keeps a view binding and an avatar helper for its lifetime. The
 * adapter calls bind for each position and passes a callback, which the row's data layout invokes
 * when tapped.
 */
package com.zenvetia.message.ui.groupdata

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chatimage.ChatImageHelper
import app.res2.DrawableRes2
import res.LayoutRes2
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.ResultCallback
import com.zenvetia.message.databinding.ItemGroupDataBinding
import com.zenvetia.message.entity.GroupDataEntity
import com.zenvetia.message.entity.MessageItemWrapper

class GroupDataHolder(private val parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes2.item_group_data, parent, false)) {
    private val binding = ItemGroupDataBinding.bind(itemView)
    private val helper: ChatImageHelper =
        ChatImageHelper()
    fun bind(item: MessageItemWrapper<GroupDataEntity>, callback: ResultCallback<MessageItemWrapper<GroupDataEntity>>?) {
        helper.loadAvatar(binding.avatarImage, item.sender_id)

        binding.teacherNameText.text = item.sender_name
        binding.rankNameText.text = item.message_data?.title
        // create_ts is treated as seconds and multiplied into milliseconds; the 1000L literal
        // makes the product a Long.
        binding.timeText.text = DateTimeUtils.formatDateTime(item.create_ts * 1000L)
        // The codes match those in GroupDataAdapter.toRankType. Any other type sets resource 0,
        // which clears an icon left from a recycled row's earlier bind.
        when(item.message_type){
            67 -> binding.rankIcon.setImageResource(DrawableRes2.icon_group_data_talk)
            68 -> binding.rankIcon.setImageResource(DrawableRes2.icon_group_data_estimate)
            69 -> binding.rankIcon.setImageResource(DrawableRes2.icon_group_data_estimate_all)
            70 -> binding.rankIcon.setImageResource(DrawableRes2.icon_group_data_lesson)
            80 -> binding.rankIcon.setImageResource(DrawableRes2.icon_group_data_exercises_count)
            else -> binding.rankIcon.setImageResource(0)
        }
        // The listener is replaced on every bind, so a recycled row reports its current item and
        // not an earlier one.
        binding.dataLayout.setOnClickListener{
            onItemClick(callback, item, it)
        }
    }

    private fun onItemClick(callback: ResultCallback<MessageItemWrapper<GroupDataEntity>>?, item: MessageItemWrapper<GroupDataEntity>, view: View): Unit {
        // With a null callback the tap does nothing.
        callback?.onResult(item)
    }
}
