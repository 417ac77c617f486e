/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: video window changes. */
package com.zalrerex.sdk.event;

public interface OnVideoChangeListener {
    void onVideoStart(int mode);

    void onVideoStop(int mode);

    void onVideoModeChanging(int from, int to);

    void onVideoModeChanged();

    void onCameraShow();

    void onCameraHide();
}
