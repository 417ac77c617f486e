/*
 * Shows one grid cell per chapter, with its thumbnail and formatted time, and highlights at most
 * one selected cell. Clicking a cell does three things: it asks the ChapterSeekListener to seek to
 * that chapter's time, it records the clicked index through selectPosition, which redraws every
 * row, and it sends a click_chapter statistics event carrying videoId. The selection lives only in
 * selectedPosition, and each view holder receives the adapter itself so its click listener can
 * update that shared state.
 */
package com.zenvetia.course.ui.video.newVideo.anchor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.course.R
import com.zenvetia.course.databinding.ItemPointVideoPositionBinding
import com.zalrerex.sdk.module.ChapterEntity
import chat.ChapterSeekListener
import app.quiz.CourseDialogs

class PointVideoPositionAdapter(
    private val context: Context,
    private val chapters: List<ChapterEntity>,
    private val presenter: ChapterSeekListener,
    private val videoId: Long
) :
    RecyclerView.Adapter<PointVideoPositionAdapter.PointVideoPositionViewHolder>() {
    private var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * A value of -1 matches no index, so nothing is highlighted until selectPosition is called; an
     * index at or beyond chapters.size also highlights nothing.
     */
    private var selectedPosition: Int = -1

    /**
     * The previous index is not kept, so notifyDataSetChanged rebinds every row; this lets both
     * the old and the new selected cell swap backgrounds.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return chapters.size
    }

    override fun onCreateViewHolder(root: ViewGroup, viewType: Int): PointVideoPositionViewHolder {
        val view = inflater.inflate(R.layout.item_point_video_position, root, false);
        return PointVideoPositionViewHolder(view)

    }

    override fun onBindViewHolder(holder: PointVideoPositionViewHolder, position: Int) {
        // isSelected is recomputed on every bind, which is how a rebind after selectPosition moves
        // the highlight.
        holder.bind(chapters[position], position, selectedPosition == position, context, presenter, this, videoId)
    }

    class PointVideoPositionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemPointVideoPositionBinding.bind(view)
        private val rootView = view;

        fun bind(
            chapterEntity: ChapterEntity,
            position: Int,
            isSelected: Boolean,
            context: Context,
            presenter: ChapterSeekListener,
            adapter: PointVideoPositionAdapter,
            videoId: Long
        ) {
            // The time is turned into a Float and then truncated to Int before formatting, so any
            // fractional part is dropped, for example 12.7 becomes 12.
            binding.itemPointVideoPositionTime.text =
                CourseDialogs.formatDuration(chapterEntity.time.toFloat().toInt())
            // Both branches set a background because holders are recycled; without the else
            // branch, a reused view could keep a stale selected background.
            if (isSelected) {
                binding.itemPointVideoPositionTimeLayout.background =
                    ColorUtils.getDrawable(context, R.drawable.point_video_position_bg_select)
            } else {
                binding.itemPointVideoPositionTimeLayout.background = ColorUtils.getDrawable(
                    context,
                    R.drawable.point_video_position_bg_unselect
                )
            }

            binding.itemPointVideoPositionImage.setImageURI(chapterEntity.thumb);
            // The listener captures the position at bind time; since every selection change
            // rebinds all rows, each listener is replaced along with it.
            binding.itemPointVideoPositionLayout.setOnClickListener {
                presenter.seekToTime(chapterEntity.time);
                adapter.selectPosition(position)
                // Any Throwable from tracking is swallowed, so a statistics failure cannot escape
                // the click handler after the seek and the selection have already run.
                try {
                    StatisticsUtils2.trackEvent(
                        "click_chapter",
                        "short_replay_page",
                        "id",
                        videoId.toString()
                    )
                }catch (exception:Throwable){}
            }
        }
    }
}
