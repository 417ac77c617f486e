/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: scrolling announcements. */
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.RollEntity;

public interface HtDispatchRollAnnounceListener {
    void receiveRollAnnounce(RollEntity roll);
}
