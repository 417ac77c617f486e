/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: the same listener under its playbackMsgListener name. */
package com.zalrerex.sdk.event.playbackMsgListener;

public interface HtDispatchPlaybackMsgListener extends com.zalrerex.sdk.event.HtDispatchPlaybackMsgListener {
}
