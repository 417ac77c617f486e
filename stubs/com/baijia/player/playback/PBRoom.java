// Stand-in for the BaiJiaYun playback SDK (com.baijiahulian.player / com.baijia.player, video SDK, not served): a playback room (online with a token,
// or offline from a downloaded video and signal file): its chat replay and the bound player view.
// This build has no playback service: entering the room reports a launch error to the listener.
package com.baijia.player.playback;

import android.os.Handler;
import android.os.Looper;
import com.baijia.player.playback.mocklive.OnPlayerListener;
import com.baijiahulian.livecore.context.LPError;
import com.baijiahulian.livecore.context.LiveRoom;
import com.baijiahulian.livecore.launch.LPLaunchListener;
import com.baijiahulian.player.BJPlayerView;

public class PBRoom extends LiveRoom {
    private BJPlayerView playerView;
    private OnPlayerListener onPlayerListener;

    PBRoom(long roomId) {
        super(roomId);
    }

    public void enterRoom(final LPLaunchListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLaunchError(new LPError(LPError.CODE_ERROR_NO_SERVICE, "playback service not available"));
            }
        });
    }

    public void bindPlayerView(BJPlayerView view) {
        playerView = view;
        view.setOnPlayerListener(onPlayerListener);
    }

    public void setOnPlayerListener(OnPlayerListener listener) {
        onPlayerListener = listener;
        if (playerView != null) playerView.setOnPlayerListener(listener);
    }
}
