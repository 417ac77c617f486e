/*
 * Shows one full-size, looping video per series course and plays only the item at the selected
 * position. When comments are set, that item shows an auto-scrolling comment list instead.
 * setSelectedPosition, setComments and setSeriesList change adapter fields and then rebind every
 * item. bindItem reads those fields for each position and decides whether to start playback, show
 * comments or hide them. When playback starts, the position is reported to the context if it
 * implements PrideTroView.
 */
package com.zenvetia.course.ui.free.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.pridetro.PrideTroView
import app.resources.LayoutIds

import cn.jzvd.Jzvd

import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.databinding.ItemVideoBinding
import com.zenvetia.course.entity.PrideTroCommentEntity
import com.zenvetia.course.entity.SeriesCoursesEntity
import com.zenvetia.course.ui.free.FreeCommentAdapter

import cn.jzvd.JZDataSource

class ListVideoAdapter(
    private val context: Context,
    private var seriesList: List<SeriesCoursesEntity>?)
    : BaseRecyclerAdapter<ListVideoAdapter.VideoViewHolder>() {

    private val inflater: LayoutInflater

    //点击的播放按钮
    private var selectedPosition: Int = 0

    /**
     * One-shot flag: setComments sets it, and the bind that shows the comments clears it. A later
     * rebind of the selected item therefore restarts the video rather than showing comments again.
     */
    private var showComments: Boolean = false

    /**
     * Passed to a new FreeCommentAdapter each time comments are shown.
     */
    private var commentList: List<PrideTroCommentEntity> = arrayListOf()

    private var listener: PrideTroView? = null

    override fun _getItemCount(): Int {
        return seriesList?.size ?: 0
    }

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.item_video, parent, false)
        return VideoViewHolder(view)
    }

    override fun _onBindViewHolder(holder: VideoViewHolder?, position: Int) {
        holder?.bindItem(position)
    }

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: ItemVideoBinding = ItemVideoBinding.bind(itemView)

        fun bindItem(position: Int) {
            // The item view's layout params are changed in place to fill the parent, so each video
            // takes the whole list viewport.
            val layoutParams = itemView.layoutParams

            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            val teacherMappingEntityList = seriesList?.get(position)
            val teacherMappingEntity = teacherMappingEntityList?.teacherMappings?.firstOrNull()
            var videoUrl = teacherMappingEntity?.videoUrl
            // If any link in the chain (course, mappings, first mapping, URL) is missing, the
            // source falls back to an empty URL and setUp never receives null.
            if (teacherMappingEntityList == null || teacherMappingEntityList.teacherMappings == null || teacherMappingEntity == null || videoUrl == null) {
                videoUrl = ""
            }
            val videoDataSource = JZDataSource(videoUrl, "")
            videoDataSource.looping = true

            binding.mpVideo.setUp(videoDataSource, 0)

            if (position == selectedPosition) {
                if (showComments) {
                    // Shows comments without restarting playback on this rebind.
                    showComments()
                    showComments = false
                } else {
                    binding.rvComment.visibility = View.GONE//评论列表隐藏
                    // Stops any player that is already running before this one starts, so at most
                    // one video plays at a time.
                    Jzvd.releaseAllVideos()
                    binding.mpVideo.startVideo()
                    listener?.showDanmakuState(position)
                    listener?.showSeriesCourseState(position)
                }

            } else {
                //不是当前选中的子课程
                binding.rvComment.visibility = View.GONE
                // Stops scrolling on items that are not selected, so recycled views do not keep
                // scrolling hidden comments.
                binding.rvComment.stopAutoScroll()
            }
        }

        private fun showComments() {
            binding.rvComment.visibility = View.VISIBLE
            // A new layout manager and adapter are attached on every call, replacing the earlier
            // ones.
            binding.rvComment.setLayoutManager(LinearLayoutManager(context))
            val adapter = FreeCommentAdapter(context, commentList)
            binding.rvComment.setAdapter(adapter)
            binding.rvComment.startAutoScroll()
        }
    }

    /**
     * 设置点击播放按钮的位置
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * 设置评论内容
     */
    fun setComments(commentList: List<PrideTroCommentEntity>) {
        this.showComments = true
        this.commentList = commentList
        notifyDataSetChanged()
    }

    /**
     * 设置系列课的列表
     */
    fun setSeriesList(list: List<SeriesCoursesEntity>) {
        this.seriesList = list
        notifyDataSetChanged()
    }

    init {
        inflater = LayoutInflater.from(context)
        // Callbacks go only to a context implementing PrideTroView; otherwise they are skipped.
        if (context is PrideTroView) {
            listener = context
        }
    }
}
