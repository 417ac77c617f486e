/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: playback start-up result. */
package com.zalrerex.sdk.event;

public interface PlaybackListener {
    void initSuccess();

    void onInitFail(String msg);

    default void onConnectNetFail() {
    }

    default void onLocalDataLost(String line, boolean canRollBack) {
    }
}
