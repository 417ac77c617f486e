// Stand-in for the BaiJiaYun playback SDK (com.baijiahulian.player / com.baijia.player, video SDK, not served): the player events of a playback room.
package com.baijia.player.playback.mocklive;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiahulian.player.BJPlayerView;
import com.baijiahulian.player.bean.SectionItem;
import com.baijiahulian.player.bean.VideoItem;

public interface OnPlayerListener {
    void onVideoInfoInitialized(BJPlayerView view, long duration, HttpException error);

    void onUpdatePosition(BJPlayerView view, int position);

    void onSpeedUp(BJPlayerView view, float speed);

    void onVideoDefinition(BJPlayerView view, int definition);

    void onError(BJPlayerView view, int error);

    void onVideoPrepared(BJPlayerView view);

    void onSeekComplete(BJPlayerView view, int position);

    void onPlayCompleted(BJPlayerView view, VideoItem video, SectionItem section);
}
