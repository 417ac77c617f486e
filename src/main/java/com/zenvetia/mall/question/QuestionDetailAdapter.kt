/*
 * Feeds a RecyclerView with one row per comment on a question, reading from
 * QuestionDetailViewModel. The question and the comment list are taken from the view model once,
 * in init, and the adapter keeps those references instead of reading the view model again. Item
 * count and binding both fall back to a single empty row: when comments is null or empty, the
 * count is 1 and that row gets bindEmpty. Each ViewHolder binds one comment and rebuilds one
 * ReplyItemView per reply.
 */
package com.zenvetia.mall.question

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.mall.databinding.AdapterCommentBinding
import com.zenvetia.mall.entity.CommentEntity
import com.zenvetia.mall.entity.ReplyEntity

class QuestionDetailAdapter(private var context: Context, private var vmodel: QuestionDetailViewModel) : BaseRecyclerAdapter<QuestionDetailAdapter.ViewHolder>() {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val inflater: LayoutInflater
    private var question: QuestionEntity?
    private var comments: ArrayList<CommentEntity>?

    init {
        inflater = LayoutInflater.from(context)!!
        question = vmodel.question
        comments = vmodel.comments
    }

    override fun _getItemCount(): Int {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33350, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        // an empty list still shows one placeholder item
        return if (CollectionUtils2.isEmptyCollection(comments)) 1 else comments!!.size
    }

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(arrayOf(parent, viewType), this, changeQuickRedirect, false, 33351, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        val binding = AdapterCommentBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun _onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 33352, arrayOf(ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            // If question is null while comments is non-empty, the count is still comments.size,
            // yet every row gets bindEmpty; otherwise position is used directly as the index into
            // comments.
            if (question == null || CollectionUtils2.isEmptyCollection(comments)) {
                holder.bindEmpty()
            } else {
                holder.bind(vmodel, question!!, comments!![position], position)
            }
        }
    }


    /**
     * Wraps one AdapterCommentBinding; context is taken from the inflated root and used to build
     * reply views.
     */
    class ViewHolder(private var binding: AdapterCommentBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {

            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        private val context: Context

        init {
            context = binding.root.context
        }

        /**
         * Rebinds every field on reuse. commentContainer is emptied before replies are added, so a
         * recycled holder never keeps the previous comment's reply views, and with no replies the
         * container stays empty.
         */
        fun bind(vmodel: QuestionDetailViewModel, question: QuestionEntity, comment: CommentEntity, position: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(vmodel, question, comment, position), this, changeQuickRedirect, false, 33354, arrayOf<Class<*>>(QuestionDetailViewModel::class.java, QuestionEntity::class.java, CommentEntity::class.java, Int::class.java), Void.TYPE).isSupported) {
                return
            }
            binding.setViewModel(vmodel)
            binding.question = question
            binding.comment = comment
            binding.position = position
            val replys = comment.replyAnswerList
            binding.commentContainer.removeAllViews()
            if (CollectionUtils2.isEmptyCollection(replys)) return

            replys.forEach({ re -> binding.commentContainer.addView(createReplyView(vmodel, comment, re)) })
        }

        /**
         * Each call builds a new ReplyItemView from the holder's context; reply views are not
         * reused across binds.
         */
        private fun createReplyView(model: QuestionDetailViewModel, comment: CommentEntity, re: ReplyEntity): ReplyItemView {
            val result = PatchProxy.proxy(arrayOf(model, comment, re), this, changeQuickRedirect, false, 33355, arrayOf(QuestionDetailViewModel::class.java, CommentEntity::class.java, ReplyEntity::class.java), ReplyItemView::class.java)
            if (result.isSupported) {
                return result.result as ReplyItemView
            }
            return ReplyItemView(context, model, comment, re)
        }

        /**
         * Only position is set, to 0; the question and comment variables keep whatever an earlier
         * bind left in the binding.
         */
        fun bindEmpty() {
            if (!PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33356, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
                binding.setPosition(0)
            }
        }

    }
}
