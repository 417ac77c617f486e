/*
 * Converts each float-layer control into a call on the screen, which has been cast once to each of
 * its four interfaces. Screens must pass takes() before one is built, because the constructor
 * casts without checking. Most methods forward directly; togglePlay reads the playing state first,
 * and showLineList checks the screen's concrete class, since each screen has its own way of
 * choosing a line.
 */
package com.zenvetia.course.ui.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * Hands the float layer's controls (VideoFloatFragment.VideoFloatListener) to the old live, replay and
 * make-up screens, which take them through the interfaces they implement: play/pause, seek and speed
 * (CommentSwitchCallback), rotation, comments and the small window (PlaybackStateListener), leaving
 * and the close buttons (CloseButtonCallback), the document/video swap (VideoLayoutCallback).
 */
class ScreenFloatControl implements VideoFloatFragment.VideoFloatListener {
    private final Activity screen;
    private final CommentSwitchCallback playback;
    private final PlaybackStateListener state;
    private final CloseButtonCallback close;
    private final VideoLayout.VideoLayoutCallback layout;

    /**
     * Each cast throws ClassCastException if the screen lacks that interface, so takes() must be
     * called first.
     */
    ScreenFloatControl(Activity screen) {
        this.screen = screen;
        playback = (CommentSwitchCallback) screen;
        state = (PlaybackStateListener) screen;
        close = (CloseButtonCallback) screen;
        layout = (VideoLayout.VideoLayoutCallback) screen;
    }

    /** A screen that implements all four takes the float layer's controls. */
    static boolean takes(Activity screen) {
        return screen instanceof CommentSwitchCallback && screen instanceof PlaybackStateListener
                && screen instanceof CloseButtonCallback && screen instanceof VideoLayout.VideoLayoutCallback;
    }

    @Override
    public void switchVideoAndPpt() {
        layout.toggleVideoFromWindow();
    }

    @Override
    public void fullScreen() {
        // The orientation goes through the screen's own setScreenOrientation rather than being set
        // on the activity here.
        state.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void finish() {
        close.closeActivity();
    }

    @Override
    public boolean isPlaying() {
        return playback.isPlayerPlaying();
    }

    @Override
    public void seekToTime(int time) {
        // The time is passed to seekToSecond unchanged; seekTo below does the same.
        playback.seekToSecond(time);
    }

    @Override
    public void setSpeed(int speedid) {
        playback.setPlaybackSpeed(speedid);
    }

    @Override
    public void togglePlay() {
        // Reads the current state each time, so repeated taps alternate between pause and resume.
        if (playback.isPlayerPlaying()) {
            playback.pausePlayback();
        } else {
            playback.resumePlayback();
        }
    }

    @Override
    public void onScreenTapped() {
        // A tap on the screen shows the teacher window's close button.
        close.showTeacherCloseButton();
    }

    @Override
    public void shrinkScreen() {
        state.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void showLineList() {
        // Only these three screen classes have a line chooser; for any other screen, nothing
        // happens.
        if (screen instanceof BaiJiaOnliveVideoActivity) {
            ((BaiJiaOnliveVideoActivity) screen).showLineChooser();
        } else if (screen instanceof GenseeOnliveVideoActivity) {
            ((GenseeOnliveVideoActivity) screen).onLineChangeRequested();
        } else if (screen instanceof ZalreRexOnliveVideoActivity) {
            ((ZalreRexOnliveVideoActivity) screen).onChangeLine();
        }
    }

    @Override
    public void showDanmaku() {
        // Showing danmaku is passed to the screen's onVideoReady, and hiding it to onPptReady.
        state.onVideoReady();
    }

    @Override
    public void hideDanmaku() {
        state.onPptReady();
    }

    @Override
    public void enterSmallScreen() {
        // Entering and leaving the small screen become the screen's swaps to the sub video and
        // back to the window.
        state.onSwapToSubVideo();
    }

    @Override
    public void exitSmallScreen() {
        state.onSwapToWindow();
    }

    @Override
    public void seekTo(int time) {
        playback.seekToSecond(time);
    }
}
