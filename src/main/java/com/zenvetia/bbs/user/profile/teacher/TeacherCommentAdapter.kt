/*
 * Shows teacher comments in a RecyclerView, one row per entry in the entity list. The underscore
 * hooks build a holder by inflating the comment row layout and bind it by position. The holder
 * reads its entity straight from the adapter's current list, so data is swapped through
 * setEntities, which also redraws. Taps on a row's avatar go to the optional listener with that
 * row's entity.
 */
package com.zenvetia.bbs.user.profile.teacher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.databinding.ItemTeacherCommentBinding
import com.zenvetia.bbs.entity.teacherprofile.TeacherCommentEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

/**
 * context is used only to build the inflater; a null entities list gives zero rows, and a null
 * clickListener makes avatar taps do nothing.
 */
class TeacherCommentAdapter(private val context: Context?, private var entities: List<TeacherCommentEntity>?, private val clickListener: CommentClickListener?) : BaseRecyclerAdapter<TeacherCommentAdapter.ViewHolder>() {
    open interface CommentClickListener {
        open fun onCommentClick(entity: TeacherCommentEntity?)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ItemTeacherCommentBinding
        open fun bind(position: Int) {
            // Row 0 hides its divider so lines appear only between rows, e.g. rows 1 and 2 show it
            // and row 0 does not.
            val dividerLineVisibility = if (position == 0) View.GONE else View.VISIBLE
            binding.viewLine.setVisibility(dividerLineVisibility)
            val entity: TeacherCommentEntity? = entities?.get(position)
            // Each nullable text field falls back to an empty string before it is shown.
            if (entity != null) {
                binding.ivAvatar.setImageURI(if (entity.userImageUrl != null) entity.userImageUrl else "")
                binding.tvNickname.setText(if (entity.userNickName != null) entity.userNickName else "")
                binding.tvDate.setText(if (entity.addTime != null) entity.addTime else "")
                binding.starView.setScore(entity.level)
                binding.tvContent.setText(if (entity.content != null) entity.content else "")
            }
            // A new listener is set on every bind, replacing the one from the view's previous
            // position, so a tap reports the entity bound last, which may be null.
            binding.ivAvatar.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (clickListener != null) {
                        clickListener.onCommentClick(entity)
                    }
                }
            })
        }

        init {
            binding = ItemTeacherCommentBinding.bind(view)
        }
    }

    private val inflater: LayoutInflater
    /**
     * Replaces the whole list and redraws every row; null empties the list.
     */
    open fun setEntities(entities: List<TeacherCommentEntity>?) {
        this.entities = entities
        notifyDataSetChanged()
    }

    override fun _getItemCount(): Int {
        return entities?.size ?: 0
    }

    override fun _onCreateViewHolder(group: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(LayoutIds.item_teacher_comment, group, false)
        return ViewHolder(view)
    }

    override fun _onBindViewHolder(holder: ViewHolder?, i: Int) {
        if (holder != null) {
            holder.bind(i)
        }
    }

    init {
        inflater = LayoutInflater.from(context)
    }
}
