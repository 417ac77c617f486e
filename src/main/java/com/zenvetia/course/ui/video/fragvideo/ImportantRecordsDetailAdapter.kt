/*
 * Shows a list of screenshot records, each with an image, an optional play time, a tag flag and a
 * collapsible notes section. The adapter keeps the records in its own list and passes each one to
 * the view holder's bind, along with its position and the current listener. Bind fills the row and
 * wires its click handlers. Image, play and notes taps go to the listener. The arrow flips the
 * entity's isOpenNotes flag in place, so the expanded state survives rebinding. Whether the arrow
 * shows is decided in a task posted to the notes view, which compares the measured note text with
 * that view's width.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.course.databinding.ItemImportantRecordsDetailBinding
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsScreenshotsListEntity

import app.resources.DrawableRes2
import app.resources.LayoutIds
import app.resources.StringRes2

class ImportantRecordsDetailAdapter : RecyclerView.Adapter<ImportantRecordsDetailAdapter.VH>() {

    /**
     * Backing list for the rows; the positions passed to the listener index into it.
     */
    private val items = mutableListOf<ImportantRecordsScreenshotsListEntity>()

    /**
     * Returns the adapter's own list rather than a copy, so later addItems or setItems calls show
     * through it.
     */
    fun getItems(): List<ImportantRecordsScreenshotsListEntity> {
        return items
    }

    /**
     * Stays null until setListener is called; the handlers use safe calls, so taps do nothing
     * while it is null.
     */
    private var listener: ImportantRecordsActionListener? = null


    /**
     * Appends after the existing rows and redraws every row.
     */
    fun addItems(list: List<ImportantRecordsScreenshotsListEntity>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setItems(list: List<ImportantRecordsScreenshotsListEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setListener(listener: ImportantRecordsActionListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The listener is captured as it is at bind time, so rows bound before setListener keep a
        // null listener until they are rebound.
        holder.bind(items[position], position, listener)
    }

    override fun getItemCount(): Int = items.size

    interface ImportantRecordsActionListener {

        fun onImageClick(position: Int)

        /**
         * Receives the entity's raw time, which may be null.
         */
        fun onPlayClick(time: Int?)

        fun onNotesClick(position: Int?)
    }


    class VH(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.item_important_records_detail, parent, false)
        ) {

        private val binding = ItemImportantRecordsDetailBinding.bind(itemView)

        /**
         * Last entity given to bind; the posted overflow check compares against it to skip rows
         * that have since been rebound.
         */
        private var boundEntity: ImportantRecordsScreenshotsListEntity? = null

        fun bind(entity: ImportantRecordsScreenshotsListEntity?, position: Int, listener: ImportantRecordsActionListener?) {
            val itemView = itemView
            // Set before the null return, so a pending check for the previous entity no longer
            // matches.
            boundEntity = entity
            if (entity == null) return

            binding.ivImg.setImageURI(entity.fileUrl)
            // Width divided by height, e.g. 1080 by 720 gives 1.5; a missing or zero height gives
            // 0f instead of dividing by zero.
            val imageHeight = entity.imageHeight?.toFloat() ?: 0f
            binding.ivImg.aspectRatio =
                if (imageHeight > 0f) (entity.imageWidth?.toFloat() ?: 0f) / imageHeight else 0f
            binding.ivArrow.setImageResource(if (entity.isOpenNotes) DrawableRes2.important_record_arrow_up else DrawableRes2.important_record_arrow_down)
            // Collapsed notes show a single line.
            binding.tvNotesTxt.maxLines = if (entity.isOpenNotes) Int.MAX_VALUE else 1
            val time = entity.time ?: 0
            // A null, zero or negative time hides the play button.
            binding.playVideo.visibility = if (time > 0) View.VISIBLE else View.GONE
            binding.playVideo.text = DateTimeUtils.formatSecondsAsClock(time * 1000)

            // With no notes, the note text and arrow are hidden and only the empty prompt is
            // shown.
            if (entity.notes.isNullOrEmpty()) {
                // 没有笔记
                binding.notesContent.text = Html.fromHtml(itemView.context.getString(StringRes2.important_records_notes_content_empty))
                binding.notesIcon.setImageResource(DrawableRes2.important_record_notes_empty_icon)
                binding.notesContent.setOnClickListener {
                    handleNotesClick(listener, position, it)
                }
                binding.tvNotesTxt.visibility = View.GONE
                binding.ivArrow.visibility = View.GONE
            } else {
                // 有笔记
                binding.tvNotesTxt.text = entity.notes
                binding.notesContent.text = Html.fromHtml(itemView.context.getString(StringRes2.important_records_notes_content))
                binding.notesIcon.setImageResource(DrawableRes2.important_record_notes_icon)
                binding.tvNotesTxt.visibility = View.VISIBLE
                // Deferred so the view has its width when measured; the identity check keeps a
                // recycled holder from applying a stale result.
                binding.tvNotesTxt.post {
                    if (boundEntity === entity) {
                        refreshArrow(this, entity)
                    }
                }
                binding.notesContent.setOnClickListener {
                    handleNotesClick(listener, position, it)
                }
            }

            // Set in both branches, but the arrow is only visible when the notes overflow.
            binding.ivArrow.setOnClickListener {
                toggleNotes(entity, this, it)
            }

            binding.ivImg.setOnClickListener {
                handleImageClick(listener, position, it)
            }

            binding.playVideo.setOnClickListener {
                handlePlayClick(listener, entity, it)
            }

            // Exact, case-sensitive match; any other tag, including null, hides the flag.
            when (entity.tag) {
                "IMPORTANT" -> {
                    binding.ivFlag.visibility = View.VISIBLE
                    binding.ivFlag.setImageResource(DrawableRes2.icon_important_records_important)
                }
                "DOUBT" -> {
                    binding.ivFlag.visibility = View.VISIBLE
                    binding.ivFlag.setImageResource(DrawableRes2.icon_important_records_have_question)
                }
                else -> {
                    binding.ivFlag.visibility = View.GONE
                }
            }
        }

        private fun onEmptyNotesClick(v: View) {
        }

        // Sets the text and reports whether it is wider than the view
        fun isTextOverflowing(tv: TextView?, content: String?): Boolean {
            // Also assigns the text as a side effect. It measures one unwrapped line, e.g. text
            // 420px wide in a 300px view returns true; a view with zero width treats any non-empty
            // text as overflowing.
            return if (tv == null || content == null) {
                false
            } else {
                // Syncs the paint's size with the view's text size before measuring.
                val mTextSize = tv.paint.also { it.textSize = tv.textSize }.measureText(content).toInt()
                tv.text = content
                StringBuilder().append("mTextViewWidth ========== ").append(mTextSize)
                StringBuilder().append("tv.width ========== ").append(tv.width)
                mTextSize > tv.width
            }
        }

        companion object {
            private fun handlePlayClick(listener: ImportantRecordsActionListener?, entity: ImportantRecordsScreenshotsListEntity, it: View) {
                listener?.onPlayClick(entity.time)
            }

            private fun handleImageClick(listener: ImportantRecordsActionListener?, position: Int, it: View) {
                listener?.onImageClick(position)
            }

            private fun toggleNotes(entity: ImportantRecordsScreenshotsListEntity, vh: VH, it: View) {
                // Mutates the entity itself, and bind reads this flag back, so the choice persists
                // across scrolling.
                entity.isOpenNotes = !entity.isOpenNotes
                vh.binding.ivArrow.setImageResource(if (entity.isOpenNotes) DrawableRes2.important_record_arrow_up else DrawableRes2.important_record_arrow_down)
                vh.binding.tvNotesTxt.maxLines = if (entity.isOpenNotes) Int.MAX_VALUE else 1
            }

            private fun refreshArrow(vh: VH, entity: ImportantRecordsScreenshotsListEntity) {
                val binding = vh.binding
                // Shows the arrow only when the notes don't fit on one line.
                binding.ivArrow.visibility = if (vh.isTextOverflowing(binding.tvNotesTxt, entity.notes)) View.VISIBLE else View.GONE
            }

            private fun handleNotesClick(listener: ImportantRecordsActionListener?, position: Int, it: View) {
                listener?.onNotesClick(position)
            }
        }
    }
}
