package com.zenvetia.course.ui.video.fragvideo.control

import android.view.View
import com.zenvetia.course.entity.NewVideoEntity

/**
 * 视频控制层的接口定义
 */
interface VideoPlayerController {
    /**
     * 设置视频信息
     */
    fun setVideoEntity(entity: NewVideoEntity?)

    /**
     * 开始播放
     */
    fun start()

    /**
     * 暂停播放
     */
    fun pause()

    /**
     * 重置播放器
     */
    fun reset()

    /**
     * 获取播放引擎渲染的View
     */
    val renderView: View?

    /**
     * 是否在播放中
     */
    val isPlaying: Boolean

    /**
     * 调整进度
     */
    fun seekTo(position: Int)

    /**
     * 当前的播放位置
     */
    val currentPosition: Int

    /**
     * 视频源的时长
     */
    val duration: Int

    /**
     * 释放资源
     */
    fun release()

    /**
     * 获取对应的VideoViewModel
     */
    val viewModel: VideoViewModel?

    /**
     * 设置当前视频需要显示的标题信息
     */
    fun setTitle(title: String?)

    /**
     * 设置视频的播放速度
     */
    fun setSpeed(speed: Float)

    /**
     * 设置播放地址
     */
    fun setDataSource(videoPath: String?)
}
