/* Stand-in for the melsanor live SDK (the own live/replay player): errors. */
package com.melsanor.melsanor_live_sdk.listener;

import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface OnErrorListener {
    void onVideoError(Error error);

    void onLiveError(Error error);

    void onPlayError(IMediaPlayer player, int what, int extra);
}
