/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: player status (HtSdk.STATUS_*). */
package com.zalrerex.sdk.event;

public interface OnVideoStatusChangeListener {
    void onVideoStatusChange(int state, String msg);
}
