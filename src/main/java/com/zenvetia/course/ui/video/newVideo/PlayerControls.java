/*
 * Declares the player-control actions a screen supports, covering loading, showing and hiding
 * controls, volume, progress, playing state, full screen and the end of a live session.
 */
package com.zenvetia.course.ui.video.newVideo;

public interface PlayerControls {
    void showLoading();
    void hideControls();
    void showControls();
    void onHide();
    void setVolume(int currentVolume);
    void onResumeControls();
    void onQuality();
    void onStatusChanged();
    void setProgress(int progress);
    void onUpdate();
    void onWindowChanged();
    void finish();
    void setPlaying(boolean playing);
    void fullScreen();
    void onAttach();

    void onLiveEnded();
}
