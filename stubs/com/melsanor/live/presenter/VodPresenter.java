// Stand-in for the own live SDK's recorded-room presenter (com.melsanor.live.presenter, VOD service not served):
// the room has a VOD source with no file (duration 0); seeking and pausing only keep the position and state.
package com.melsanor.live.presenter;

import android.content.Context;

import com.melsanor.live.entity.LoginReplyEntity;

import java.lang.ref.WeakReference;

import request.LiveRequestManager;

public class VodPresenter extends BasePresenter {
    private int position;
    private boolean paused;

    public VodPresenter(WeakReference<Context> context, LiveRequestManager.Callback callback) {
        super(context, callback);
    }

    @Override
    protected void fillRoom(LoginReplyEntity.RoomInfo room) {
        LoginReplyEntity.Vods vods = new LoginReplyEntity.Vods();
        vods.setAppId("0");
        vods.setFileId("");
        vods.setPsign("");
        vods.setDuration(0L);
        room.setVods(vods);
    }

    public void seekTo(int position) {
        this.position = position;
        paused = false;
    }

    public void pause() {
        paused = true;
    }
}
