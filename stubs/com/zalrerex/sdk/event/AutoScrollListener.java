/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: playback chat follows the play time. */
package com.zalrerex.sdk.event;

public interface AutoScrollListener {
    void scrollToItem(int position);
}
