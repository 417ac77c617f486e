/*
 * Shows feedback options as checkable rows and reports the checked set to a callback after every
 * tap. Each tap flips the entity's own checked flag and mirrors it on the row, so the entity list
 * holds the selection state. The style flag picks, once per view holder, between the plain row and
 * the landscape holder's extra colour and background.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds
import com.zenvetia.core.greendao.entity.FeedbacEntity
import com.zenvetia.core.ui.BaseNoHeadRecyclerAdapter

class VideoFeedbackNewAdapter(
    mContext: Context,
    // true selects the portrait item style, false the landscape one
    private var isOnlive: Boolean,
    private val selectionListener: ((List<FeedbacEntity>) -> Unit)?
) : BaseNoHeadRecyclerAdapter<FeedbacEntity, VideoFeedbackNewAdapter.FeedbackViewHolder>(
    mContext
) {
    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        // The text is set only when the inflated root is a CheckedTextView; for any other root,
        // bind leaves the row unchanged.
        holder.bind(getItem(position))
        holder.itemView.setOnClickListener {
            // The item is looked up again at tap time, and a null item ends the handler without
            // changing the row or calling the listener.
            val item = getItem(position) ?: return@setOnClickListener
            item.toggle()
            (it as? CheckedTextView)?.isChecked = item.isChecked
            selectionListener?.invoke(getCheckedItems())
        }
    }

    /**
     * Recomputed from the entities on each call, so it reflects taps on every row, including rows
     * scrolled out of view.
     */
    fun getCheckedItems(): List<FeedbacEntity> =
        getItems().filter { it.isChecked }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        return if (isOnlive)
            FeedbackViewHolder(parent)
        else
            FeedbackViewLandHolder(parent)
    }

    open class FeedbackViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(
            itemView.context
        )
            .inflate(LayoutIds.video_feedback_options_item, itemView, false)
    ) {

        open fun bind(entity: FeedbacEntity?) {
            entity?.let {
                (itemView as? CheckedTextView)?.text = it.detail
            }
        }
    }

    class FeedbackViewLandHolder(itemView: ViewGroup) : FeedbackViewHolder(itemView) {
        override fun bind(entity: FeedbacEntity?) {
            // The superclass call comes first so the text is set before the landscape colour state
            // list and background replace the layout's defaults.
            super.bind(entity)
            (itemView as? CheckedTextView)?.let {
                it.setTextColor(
                    ContextCompat.getColorStateList(
                        itemView.context,
                        ColorRes2.video_dialog_feedback_p_text
                    )
                )
                it.setBackgroundResource(DrawableRes2.video_feedback_dialog_l_normal)
            }
        }
    }
}
