/*
 * Shows comments in a RecyclerView as an endlessly repeating list. When at least one comment
 * exists, it reports Int.MAX_VALUE items and maps each adapter position back onto the comment list
 * with a modulo. Each row binds the commenter's avatar and one formatted string built from the
 * nickname and the content.
 */
package com.zenvetia.course.ui.free

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.resources.StringRes2
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.course.databinding.ItemCommentTeacherBinding
import com.zenvetia.course.entity.PrideTroCommentEntity

class FreeCommentAdapter(private var mContext: Context, private var comments: List<PrideTroCommentEntity>?) :
    BaseRecyclerAdapter<FreeCommentAdapter.ViewHolder>() {

    public override fun _onCreateViewHolder(viewGroup: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(LayoutIds.item_comment_teacher, viewGroup, false)
        return ViewHolder(view)
    }

    public override fun _onBindViewHolder(
        viewHolder: ViewHolder?,
        position: Int
    ) {
        // A null or empty list binds nothing. _getItemCount reports 0 in that case, so no rows are
        // requested.
        if (CollectionUtils2.isEmptyCollection(comments)) {
            return
        }
        //当数据数量大于0时，用户能向无限循环滚动
        val index = position % comments!!.size
        // The modulo wraps positions around the list. With 3 comments, position 7 gives 7 % 3 = 1,
        // which is the second comment.
        val entity: PrideTroCommentEntity = comments!![index]
        viewHolder?.bind(entity)
    }

    public override fun _getItemCount(): Int {
        // Any non-empty list reports Int.MAX_VALUE rows, so scrolling never reaches an end. A null
        // or empty list reports 0.
        return if ((comments?.size ?: 0) > 0) Int.MAX_VALUE else 0
    }

    inner class ViewHolder(private var mView: View) : RecyclerView.ViewHolder(mView) {
        private val binding: ItemCommentTeacherBinding = ItemCommentTeacherBinding.bind(mView)
        fun bind(entity: PrideTroCommentEntity?){
            // A null entity or avatar passes an empty string instead of null.
            binding.svHead.setImageURI(entity?.avatar?:"")
            // The nickname and content fill the format resource's arguments in that order. A null
            // value is formatted as the text "null".
            binding.tvCommentContent.text = mContext.getString(
                    StringRes2.free_learn_danmaku_content,
                    entity?.nickname,
                    entity?.content)
        }
    }

}
