/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: live room state. */
package com.zalrerex.sdk.event;

public interface LiveInListener {
    void onLaunch();

    void onInitFail(String msg);

    void onLiveStart();

    void onLiveStop();

    void memberForceout();

    void memberKick();

    default void onVideoStart() {
    }

    default void onVideoStop() {
    }
}
