/*
 * Fills one friend row of my_follow_item from a MyfriendEntity: avatar URI, badge, name, signature
 * and follow-state icon, then attaches the follow callback. bind looks every view up by id on each
 * call rather than keeping references. The holder is reused for different entities, so the badge
 * branches set both badges explicitly each time.
 */
package com.zenvetia.app.ui.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.MyfriendEntity

open class ContactsHolder(private val parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.my_follow_item, parent, false)) {
    fun bind(entity: MyfriendEntity, onFollowClick: (() -> Unit)?) {
        if (PatchProxy.proxy(arrayOf<Any?>(entity, onFollowClick), this, changeQuickRedirect, false, 1676, arrayOf<Class<*>>(MyfriendEntity::class.java, Function0::class.java), Void.TYPE).isSupported) {
            return
        }
        entity.userId
        val isVip = entity.isVip
        val name = entity.userNickName
        val signature = entity.signature
        val type = entity.relation
        val ivHead = itemView.findViewById<SimpleDraweeView>(ViewIds.iv_user_picture)
        ivHead.setImageURI(entity.userImg)

        // isVip picks at most one badge: 1 shows the vip badge, 2 shows the teacher badge, and any
        // other value, such as 0, hides both, so a recycled row never keeps an old badge.
        if (isVip == 1) {
            itemView.findViewById<ImageView>(ViewIds.iv_user_vip).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(ViewIds.iv_user_teacher).visibility = View.GONE
        } else if (isVip == 2) {
            itemView.findViewById<ImageView>(ViewIds.iv_user_teacher).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(ViewIds.iv_user_vip).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(ViewIds.iv_user_vip).visibility = View.GONE
            itemView.findViewById<ImageView>(ViewIds.iv_user_teacher).visibility = View.GONE
        }
        itemView.findViewById<TextView>(ViewIds.tv_user_name).text = name
        itemView.findViewById<TextView>(ViewIds.tv_user_signature).text = signature

        // relation 0, 1 and 2 map to the no_follow, followed and both_followed backgrounds; any
        // other value leaves the background the recycled view last had.
        if (type == 0) {
            itemView.findViewById<ImageButton>(ViewIds.ib_follow).setBackgroundResource(R.drawable.no_follow)
        } else if (type == 1) {
            itemView.findViewById<ImageButton>(ViewIds.ib_follow).setBackgroundResource(R.drawable.followed)
        } else if (type == 2) {
            itemView.findViewById<ImageButton>(ViewIds.ib_follow).setBackgroundResource(R.drawable.both_followed)
        }
        // A new listener is set on each bind, replacing the one from the row's previous entity; a
        // null callback gives a button that does nothing when tapped.
        itemView.findViewById<ImageButton>(ViewIds.ib_follow)
                .setOnClickListener(FollowClickListener(onFollowClick))
    }

    /**
     * Adapts the optional callback to View.OnClickListener; the tapped view itself is ignored.
     */
    class FollowClickListener(private val onFollowClick: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 1677, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return
            }
            if (onFollowClick != null) onFollowClick.invoke()
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
