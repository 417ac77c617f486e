package com.zenvetia.course.ui.video.newVideo;

/**
 * Commands a player view accepts. Units for volume, speed and seekTo positions are left to
 * implementations.
 */
public interface PlayerControls2 {
    void pause();

    void resume();

    void stop();

    void setVolume(int volume);

    void setMuted(boolean muted);

    void hideLoading();

    void showError();

    void setSpeed(int speed);

    boolean isPlaying();

    void hideControls();

    void showBottomBar();

    void seekTo(int s);

    void hideBottomBar();

    void showCover();

    /** the float layer's loading request (VideoControlPresenter.showLoading) */
    void hideLoading9();

    /** opens the playback-speed choice */
    void hideCover();

    /** offers the in-class paper once the class ends */
    void setMuted2(boolean muted);

    /** opens the "more" panel */
    void showLoading7();

    void start2();
}
