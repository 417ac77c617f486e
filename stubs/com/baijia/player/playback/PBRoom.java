// Stand-in for the BaiJiaYun playback SDK (com.baijiahulian.player / com.baijia.player, video SDK, not served): a playback room (online with a token,
// or offline from a downloaded video and signal file): its chat replay and the bound player view.
package com.baijia.player.playback;

import android.content.Context;
import com.baijia.player.playback.mocklive.OnPlayerListener;
import com.baijiahulian.livecore.context.LiveRoom;
import com.baijiahulian.player.BJPlayerView;

public class PBRoom extends LiveRoom {
    private BJPlayerView playerView;
    private OnPlayerListener onPlayerListener;

    PBRoom(long roomId) {
        super(roomId);
    }

    public void enterRoom(Context context) {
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
