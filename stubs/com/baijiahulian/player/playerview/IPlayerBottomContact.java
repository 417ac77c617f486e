// Stand-in for the BaiJiaYun playback SDK (com.baijiahulian.player / com.baijia.player, video SDK, not served): the bottom bar presenter of the player view.
package com.baijiahulian.player.playerview;

public interface IPlayerBottomContact {
    interface IPlayer {
    }

    interface BottomView {
        void onBind(IPlayer player);

        void setOrientation(int orientation);

        void setIsPlaying(boolean isPlaying);

        void setDuration(int duration);

        void setCurrentPosition(int position);

        void onBufferingUpdate(int percent);
    }
}
