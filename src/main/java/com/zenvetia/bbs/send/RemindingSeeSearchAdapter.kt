/*
 * Shows at-user search results in a RecyclerView, one row per AtUserEntity with avatar, role mark,
 * nickname and an optional real name, with the current keyword highlighted in both names. Callers
 * feed data through replaceItems or clearItems, which rebuild the whole list. The keyword set with
 * setKeyWord only takes effect on the next bind, so it should be set before replacing items. Row
 * taps go to the listener set with setItemClickListener.
 */
package com.zenvetia.bbs.send

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.bbs.DrawableRes2
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.databinding.ItemPostRemindingSeeBinding
import com.zenvetia.core.span.at.AtUserEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DensityUtils

/**
 * items is the caller's list itself, not a copy, so replaceItems and clearItems also change the
 * list the caller passed in.
 */
class RemindingSeeSearchAdapter(private val context: Context, private val items: MutableList<AtUserEntity>) : BaseRecyclerAdapter<RemindingSeeSearchAdapter.ViewHolder>() {
    private var itemClickListener: OnItemClickListener? = null
    private var keyWord: String = ""

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.item_post_reminding_see, parent, false)
        return ViewHolder(view)
    }

    override fun _onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = items[position]
        holder.image.setImageURI(entity.userImg)
        entity.userCharacter.let {
            // userCharacter "V" shows the vip drawable and "T" the teacher drawable; any other
            // value hides the mark, which also resets a recycled row.
            if (it == "V") {
                holder.mark.visibility = View.VISIBLE
                holder.mark.setImageResource(DrawableRes2.zenvetia_vip)
            } else if (it == "T") {
                holder.mark.visibility = View.VISIBLE
                holder.mark.setImageResource(DrawableRes2.teacher)
            } else {
                holder.mark.visibility = View.GONE
            }
        }
        val color = Color.parseColor("#197EE0")
        holder.nickName.text = DensityUtils.highlightKeyword(color, entity.userNickName, keyWord)
        val userName = entity.userName
        if (TextUtils.isEmpty(userName)) {
            holder.realName.visibility = View.GONE
        } else {
            // The real name is wrapped in full-width brackets, with an extra bracket on each side
            // that the keyword itself carries, e.g. keyword "（Li）" and userName "Li" give
            // "（（Li））".
            val sb = StringBuilder("（")
            holder.realName.visibility = View.VISIBLE
            if (keyWord.startsWith("（")) {
                sb.append("（")
            }
            sb.append(userName)
            sb.append("）")
            if (keyWord.endsWith("）")) {
                sb.append("）")
            }
            holder.realName.text = DensityUtils.highlightKeyword(color, sb.toString(), keyWord)
        }
        // The listener is read when the row is tapped, not when it is bound, so a listener set
        // later still reaches rows already on screen.
        holder.layout.setOnClickListener { v: View -> if (itemClickListener != null) itemClickListener!!.onItemClick(entity) }
    }

    override fun _getItemCount(): Int {
        return items.size
    }

    /**
     * 设置条目单击事件监听器
     *
     */
    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * 替换所有条目
     *
     */
    fun replaceItems(list: List<AtUserEntity>) {
        // list must not be items itself, because items is cleared before the copy.
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }

    /**
     * 清空所有条目
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * 所有条目点击监听器
     */
    interface OnItemClickListener {
        fun onItemClick(entity: AtUserEntity?)
    }

    /**
     * 所有条目容器
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds the row layout once per holder and caches its views, so binding each position does
         * no view lookups.
         */
        private val binding: ItemPostRemindingSeeBinding = ItemPostRemindingSeeBinding.bind(itemView)
        val layout: View = binding.layout
        val image: SimpleDraweeView = binding.image
        val mark: ImageView = binding.mark
        val nickName: TextView = binding.nickName
        val realName: TextView = binding.realName
    }
}
