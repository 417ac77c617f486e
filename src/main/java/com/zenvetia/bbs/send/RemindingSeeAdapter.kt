/*
 * Shows a list of AtUserEntity users in a RecyclerView, one row per entity, with an avatar, an
 * optional badge, the nickname and a bracketed real name. The adapter keeps the list it is given
 * and one nullable click listener, set through setListener. Each bound row hands taps on its
 * layout view to that listener, along with the row's entity. ViewHolder looks up the row views
 * once through view binding, so binding a row only assigns values.
 */
package com.zenvetia.bbs.send

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.bbs.R
import com.zenvetia.bbs.databinding.ItemPostRemindingSeeBinding
import com.zenvetia.core.span.at.AtUserEntity

class RemindingSeeAdapter(
    private val context: Context, private val entities: List<AtUserEntity>
) : RecyclerView.Adapter<RemindingSeeAdapter.ViewHolder>() {

    /**
     * Null until setListener is called, so taps do nothing until then. It is read when the tap
     * happens, so setting it later also covers rows that are already bound.
     */
    private var listener: OnReminderClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_post_reminding_see, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = entities[position]

        holder.avatar.setImageURI(entity.userImg)
        // vip 1 and 2 each pick a badge image and any other value hides it; GONE has to be set
        // here because a reused holder may still show an earlier row's badge.
        when (entity.vip) {
            1 -> {
                holder.mark.visibility = View.VISIBLE
                holder.mark.setImageResource(R.drawable.zenvetia_vip)
            }
            2 -> {
                holder.mark.visibility = View.VISIBLE
                holder.mark.setImageResource(R.drawable.teacher)
            }
            else -> {
                holder.mark.visibility = View.GONE
            }
        }
        holder.nickName.text = entity.userNickName
        val realName = entity.userName
        // Null and empty names are both hidden; a name such as Ann is shown as （Ann） with
        // full-width brackets.
        if (TextUtils.isEmpty(realName))
            holder.realName.visibility = View.GONE
        else {
            holder.realName.visibility = View.VISIBLE
            holder.realName.text = "（$realName）"
        }
        // Set again on every bind, so a recycled row reports its current entity and not the one it
        // showed before.
        holder.layout.setOnClickListener {
            listener?.let { it.onItemClick(entity) }
        }
    }

    override fun getItemCount(): Int {
        return entities.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemPostRemindingSeeBinding.bind(itemView)
        val avatar: SimpleDraweeView = binding.image
        val mark: ImageView = binding.mark
        val nickName: TextView = binding.nickName
        val realName: TextView = binding.realName
        val layout: View = binding.layout
    }

    interface OnReminderClickListener {
        fun onItemClick(atUserEntity: AtUserEntity)
    }

    /**
     * Passing null turns off click reporting for every row.
     */
    fun setListener(onReminderClickListener: OnReminderClickListener?) {
        this.listener = onReminderClickListener
    }
}
