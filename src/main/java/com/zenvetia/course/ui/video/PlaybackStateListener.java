package com.zenvetia.course.ui.video;

/** What a replay screen's player tells the screen: views ready, sub video shown or hidden, orientation, swaps. */
public interface PlaybackStateListener {
    void onVideoReady();

    void onPptReady();

    void onSubVideoHidden();

    void onSubVideoShown();

    void setScreenOrientation(int orientation);

    void setFloatState(int state);

    boolean isVideoSwapped();

    void onSwapToSubVideo();

    void onSwapToWindow();
}
