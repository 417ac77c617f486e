/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: chat messages of the room. */
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.ChatEntity;

public interface HtDispatchChatMessageListener {
    void receiveChatMessage(ChatEntity chat);
}
