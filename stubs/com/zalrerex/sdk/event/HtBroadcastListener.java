/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: room broadcasts. */
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.BroadcastEntity;

public interface HtBroadcastListener {
    void receiveBroadcast(BroadcastEntity broadcast);
}
