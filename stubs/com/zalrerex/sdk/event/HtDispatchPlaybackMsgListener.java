/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: playback chat/chapter data loaded. */
package com.zalrerex.sdk.event;

public interface HtDispatchPlaybackMsgListener {
    void getPlaybackMsgSuccess(int type);

    void getPlaybackMsgFail(String msg);
}
