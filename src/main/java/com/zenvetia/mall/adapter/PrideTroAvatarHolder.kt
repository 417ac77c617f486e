/*
 * Holds one avatar cell of the endless avatar strip and shows the URL it is given in avatarView.
 */
package com.zenvetia.mall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.mall.databinding.ItemFreeCourseAutoRvAvatarBinding
import app.res3.LayoutIds

class PrideTroAvatarHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_free_course_auto_rv_avatar, parent, false)) {
    private val binding: ItemFreeCourseAutoRvAvatarBinding = ItemFreeCourseAutoRvAvatarBinding.bind(itemView)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Called from onBindViewHolder with the URL for each position, so a recycled cell always gets
     * the new position's URL.
     */
    fun bindAvatar(url: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(url), this, changeQuickRedirect, false, 30944, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        binding.avatarView.setImageURI(url)
    }

}
