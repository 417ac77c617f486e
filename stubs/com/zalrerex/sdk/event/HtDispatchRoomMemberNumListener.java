/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: member count. */
package com.zalrerex.sdk.event;

public interface HtDispatchRoomMemberNumListener {
    void updateMemberTotal(int total);
}
