/*
 * Declares the operations the presenter uses to drive the floating video layer: playback, seeking
 * and volume, screen orientation and full-screen state, control visibility, the play icon and
 * finishing the video.
 */
package com.zenvetia.course.ui.video;

public interface VideoFloatController {

    void toggleOrientation();

    void setScreenMode(int mode);

    void onForwardPressed();

    void onBackPressed();

    void finishVideo();

    void setPlayIcon(int resID);

    void startPlayback();
    void pausePlayback();

    void resumePlayback();

    void seekTo(int time);

    boolean isFullScreen();

    void showControls();

    void hideControls();

    void setVolume(int volume);

    /**
     * 是否播放中
     *
     * @return
     */
    boolean isPlaying();

    /**
     * 开始播放
     */
    void resumeVideo();

    /**
     * 暂停播放视频
     */
    void pauseVideo();
}
