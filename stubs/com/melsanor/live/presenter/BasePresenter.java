// Stand-in for the own live SDK's room presenter (com.melsanor.live.presenter, live service not served).
// This build has no live service: signing into a room answers, on the main thread, a login reply for the room
// named by LiveHttpConfig's room id with no stream (the player then reports that it cannot play). close() ends
// the room: nothing reaches the listener afterwards.
package com.melsanor.live.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melsanor.live.entity.LiveAuthReqParam;
import com.melsanor.live.entity.LoginReplyEntity;
import com.melsanor.live.http.LiveHttpConfig;

import java.lang.ref.WeakReference;

import live.LiveEventListener;
import request.LiveRequestManager;

public abstract class BasePresenter {
    protected final WeakReference<Context> context;
    protected final LiveRequestManager.Callback callback;
    protected final Handler main = new Handler(Looper.getMainLooper());
    protected LiveEventListener listener;

    protected BasePresenter(WeakReference<Context> context, LiveRequestManager.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setListener(LiveEventListener listener) {
        this.listener = listener;
    }

    public void requestAuth(LiveAuthReqParam param) {
        LoginReplyEntity reply = new LoginReplyEntity();
        reply.setCode(1);
        LoginReplyEntity.RoomInfo room = new LoginReplyEntity.RoomInfo();
        room.setName(LiveHttpConfig.getRoomId());
        fillRoom(room);
        reply.setRoomInfo(room);
        main.post(() -> {
            if (listener != null) listener.onLogin(reply);
        });
    }

    /** What kind of room this is (live or recorded). */
    protected abstract void fillRoom(LoginReplyEntity.RoomInfo room);

    public void close() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
