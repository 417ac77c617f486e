/*
 * Binds a list of replies to RecyclerView rows. Each row shows the author's avatar, name, content,
 * optional images, a quality-answer badge, a date and a thumbs-up count. _onCreateViewHolder
 * inflates the rows and ViewHolder.bindData fills them, reading the adapter's shared replies list
 * by position; setReplies swaps that list and redraws every row. Tapping the thumbs-up icon or
 * count flips that reply's flag and count in place, refreshes the row offset by headerCount, and
 * reports the entity to the hosting context when it implements ThumbsUpListener. Each method first
 * offers the call to PatchProxy and returns early when the redirect handles it.
 */
package com.zenvetia.bbs.newask.main.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.bbs.DrawableRes
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.databinding.ItemAskDetailBinding
import com.zenvetia.bbs.entity.ReplyEntity
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserPrefs

/**
 * replies may be null until setReplies is called; count and binding both treat null as an empty
 * list.
 */
class AskDetailAdapter(private val context: Context, private var replies: List<ReplyEntity>?) : BaseRecyclerAdapter<AskDetailAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Fixed at construction: only a Context that implements ThumbsUpListener gets callbacks;
     * otherwise a toggle only changes the local entity and the row.
     */
    private val listener: ThumbsUpListener? = if (context is ThumbsUpListener) context else null

    private fun toggleThumbsUp(view: View, entity: ReplyEntity, adapterPos: Int) {
        if (PatchProxy.proxy(arrayOf(view, entity, adapterPos), this,
                changeQuickRedirect, false, 10459, arrayOf(View::class.java, ReplyEntity::class.java, Int::class.javaPrimitiveType),
                Void.TYPE).isSupported) {
            return
        }
        // The animation argument comes from the state before the flip: 1 if the reply was already
        // thumbed up, 0 if not.
        DensityUtils.playThumbsUpAnimation(if (entity.thumbsUp) 1 else 0, context, view)
        // The count moves against the current flag, so a liked reply at 5 drops to 4 and an
        // unliked one at 5 rises to 6; the flag is flipped only afterwards so both steps read the
        // old state.
        if (entity.thumbsUp) {
            entity.thumbsUpNum = entity.thumbsUpNum - 1
        } else {
            entity.thumbsUpNum = entity.thumbsUpNum + 1
        }
        entity.thumbsUp = !entity.thumbsUp
        // Reply rows come after any header rows, so the reply index is offset by headerCount; with
        // one header, reply 2 refreshes item 3.
        notifyItemChanged(headerCount + adapterPos)
        if (listener != null) {
            // The listener receives the entity after its flag and count have already been changed.
            listener.onThumbsUp(entity)
        }
    }

    /**
     * Wraps each URL in an ImageLinkEntity with only linkUrl set, keeping the input order; an
     * empty input gives an empty list.
     */
    private fun toImageLinkEntities(picUrls: List<String>): List<ImageLinkEntity> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(picUrls), this, changeQuickRedirect, false, 10458,
                arrayOf<Class<*>>(List::class.java), List::class.java)
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as List<ImageLinkEntity>
        }
        val imageLinkEntities = mutableListOf<ImageLinkEntity>()
        for (picUrl in picUrls) {
            val imageLinkEntity = ImageLinkEntity()
            imageLinkEntity.linkUrl = picUrl
            imageLinkEntities.add(imageLinkEntity)
        }
        return imageLinkEntities
    }

    public override fun _getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 10454,
                arrayOfNulls<Class<*>>(0), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        return if (replies == null) 0 else replies!!.size
    }

    public override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 10455,
                arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        // attachToRoot is false so the RecyclerView adds the row to the parent itself while the
        // parent's layout params still apply.
        val view = inflater.inflate(LayoutIds.item_ask_detail, parent, false)
        return ViewHolder(view)
    }

    public override fun _onBindViewHolder(holder: ViewHolder?, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this,
                changeQuickRedirect, false, 10456, arrayOf<Class<*>>(ViewHolder::class.java, Int::class.java),
                Void.TYPE).isSupported) {
            return
        }
        // A null holder is skipped, so nothing is bound.
        holder?.bindData(position)
    }

    fun setReplies(list: List<ReplyEntity>) {
        if (PatchProxy.proxy(arrayOf<Any>(list), this,
                changeQuickRedirect, false, 10457, arrayOf<Class<*>>(List::class.java),
                Void.TYPE).isSupported) {
            return
        }
        this.replies = list
        // The whole list is replaced, so every row is redrawn rather than diffed.
        notifyDataSetChanged()
    }

    /**
     * view holder for ask detail reply item.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ItemAskDetailBinding

        init {
            binding = ItemAskDetailBinding.bind(view)
        }

        fun bindData(position: Int) {
            if (PatchProxy.proxy(arrayOf(position), this,
                    changeQuickRedirect, false, 10460, arrayOf(Int::class.javaPrimitiveType),
                    Void.TYPE).isSupported) {
                return
            }
            // Being an inner class, the holder reads the adapter's current replies list, so it
            // sees any list set later by setReplies.
            val reply = if (replies == null) null else replies!![position]
            if (reply != null) {
                // Only the last reply hides its divider; with 3 replies, position 2 has no line
                // below it.
                binding.divider.visibility = if (position == _getItemCount() - 1) View.GONE else View.VISIBLE
                binding.ivAvatar.setImageURI(UserPrefs.buildUserUrlById(reply.userId))
                binding.tvName.text = reply.nickName
                // Negative counts are shown as "0".
                binding.tvPraiseCount.text = if (reply.thumbsUpNum >= 0) reply.thumbsUpNum.toString() else "0"
                binding.ivPraise.setImageResource(
                    if (reply.thumbsUp)
                        DrawableRes.post_more_thumb_up_clicking_new
                     else DrawableRes.post_more_thumb_up_unclick_new
                )
                binding.tvContent.text = reply.content
                val picUrls = reply.picUrls?.split(";")

                // Splitting an empty string still yields one empty segment, so the check on the
                // raw string is what hides the image area; "a;b" shows two images.
                if (reply.picUrls != null && reply.picUrls!!.isNotEmpty() && picUrls != null && !picUrls.isEmpty()) {
                    binding.layoutImage.visibility = View.VISIBLE
                    binding.layoutImage.setShowOnPostFloor(true)
                    binding.layoutImage.setList(toImageLinkEntities(picUrls))
                } else {
                    binding.layoutImage.visibility = View.GONE
                }

                if (reply.isQualityAnswer == 1) {
                    binding.ivIconOptimal.visibility = View.VISIBLE
                } else {
                    binding.ivIconOptimal.visibility = View.GONE
                }

                // The formatted date is shown with every hyphen removed.
                binding.tvDate.text = DateTimeUtils.formatDate(reply.createTime).replace("-", "")
                // Both the icon and the count toggle the same reply. Listeners are reset on every
                // bind, so a recycled view acts on the reply it currently shows, using the
                // position captured at bind time.
                binding.ivPraise.setOnClickListener {
                    toggleThumbsUp(it, reply, position)
                }
                binding.tvPraiseCount.setOnClickListener {
                    toggleThumbsUp(it, reply, position)
                }
            }
        }
    }

    /**
     * The hosting Context implements this to learn that a reply's thumbs-up state has changed.
     */
    interface ThumbsUpListener {
        fun onThumbsUp(reply: ReplyEntity)
    }

    companion object {
        /**
         * Robust hot-fix redirect.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
