// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): live-room chat events.
package com.gensee.callback;

import com.gensee.entity.ChatMsg;

public interface IChatCallBack {
    void onChatCensor(long id, String content);

    void onChatEnable(boolean enable);

    void onChatJoinConfirm(boolean ok);

    void onChatMessage(ChatMsg msg);
}
