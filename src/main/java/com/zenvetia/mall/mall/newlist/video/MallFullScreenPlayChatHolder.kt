/*
 * Holds one chat row, inflated from its item layout and bound through the view binding on
 * itemView. bind copies the bean's avatar URI, nickname and action name into the row.
 */
package com.zenvetia.mall.mall.newlist.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.mall.databinding.ItemMallFullScreenPlayrChatBinding
import app.res3.LayoutIds

class MallFullScreenPlayChatHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            LayoutIds.item_mall_full_screen_playr_chat,
            parent,
            false
        )
    ) {

    private val binding: ItemMallFullScreenPlayrChatBinding = ItemMallFullScreenPlayrChatBinding.bind(itemView)

    fun bind(bean: MallVideoAtmosBean?) {
        // A null bean changes nothing, so the row keeps whatever a previous bind set.
        bean?.run {
            binding.itemAvatar.setImageURI(profileUrl)
            binding.itemName.text = nickName
            binding.itemStatus.text = actionName
        }
    }

}
