/* Stand-in for the melsanor live SDK (the own live/replay player): player events. */
package com.melsanor.melsanor_live_sdk.listener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface PlayerListener {
    void onPrepared(IMediaPlayer player);

    void onCompletion(IMediaPlayer player);

    void onVideoTypeChange(int type);

    void onVideoBufferingStart();

    void onVideoBufferingEnd();

    void onVideoRenderingStart();
}
