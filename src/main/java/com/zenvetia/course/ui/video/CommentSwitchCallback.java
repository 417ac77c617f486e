package com.zenvetia.course.ui.video;

/** The playback a replay screen hands to its comment panel: pause while writing, resume, seek, speed. */
public interface CommentSwitchCallback {
    boolean isPlayerPlaying();

    void pausePlayback();

    void resumePlayback();

    void seekToSecond(int milliseconds);

    void setPlaybackSpeed(int index);
}
