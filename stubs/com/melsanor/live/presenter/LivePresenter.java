// Stand-in for the own live SDK's live-room presenter (com.melsanor.live.presenter, live service not served):
// the room is on air (status 2, FLV) without a stream; its chat is local: a line sent comes back as the user's
// own public chat line (role 2, student), on the main thread.
package com.melsanor.live.presenter;

import android.content.Context;

import com.melsanor.live.entity.LoginReplyEntity;
import com.melsanor.live.entity.PublicChatEntity;

import java.lang.ref.WeakReference;

import request.LiveRequestManager;

public class LivePresenter extends BasePresenter {
    public LivePresenter(WeakReference<Context> context, LiveRequestManager.Callback callback) {
        super(context, callback);
    }

    @Override
    protected void fillRoom(LoginReplyEntity.RoomInfo room) {
        room.setStatus(2);
        room.setRoomMode(1);
        room.setFlvPullUrl("");
        room.setHlsPullUrl("");
    }

    public void sendMessage(String text) {
        if (text == null || text.isEmpty()) return;
        PublicChatEntity line = new PublicChatEntity();
        line.setName("我");
        line.setRole(2);
        line.setMsg(text);
        line.setMsgId(String.valueOf(System.currentTimeMillis()));
        main.post(() -> {
            if (listener != null) listener.onPublicChat(line);
        });
    }
}
