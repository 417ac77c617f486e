// Stand-in for the BaiJiaYun playback SDK (com.baijiahulian.player / com.baijia.player, video SDK, not served): the centre presenter (loading, errors, slides) of the player view.
package com.baijiahulian.player.playerview;

import com.baijiahulian.player.bean.VideoItem;

public interface IPlayerCenterContact {
    interface IPlayer {
    }

    interface CenterView {
        void onBind(IPlayer player);

        void setOrientation(int orientation);

        boolean onBackTouch();

        void onShow();

        void onHide();

        void showLoading(String message);

        void dismissLoading();

        void showError(int code, String error);

        void showError(int code, int error);

        void showProgressSlide(int time);

        void showVolumeSlide(int percent, int current);

        void showBrightnessSlide(int percent);

        void showWarning(String warning);

        boolean isDialogShowing();

        void onVideoInfoLoaded(VideoItem video);
    }
}
