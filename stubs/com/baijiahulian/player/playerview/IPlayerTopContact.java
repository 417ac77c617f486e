// Stand-in for the BaiJiaYun playback SDK (com.baijiahulian.player / com.baijia.player, video SDK, not served): the top bar presenter of the player view.
package com.baijiahulian.player.playerview;

import android.view.View;

public interface IPlayerTopContact {
    interface IPlayer {
    }

    interface TopView {
        void onBind(IPlayer player);

        void setOrientation(int orientation);

        void setTitle(String title);

        void setOnBackClickListener(View.OnClickListener listener);
    }
}
