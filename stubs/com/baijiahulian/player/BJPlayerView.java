// Stand-in for the BaiJiaYun playback SDK (com.baijiahulian.player / com.baijia.player, video SDK, not served): the playback view. Without a playback
// service there is no video: playing reports an error to the room's player listener.
package com.baijiahulian.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.baijia.player.playback.mocklive.OnPlayerListener;
import com.baijiahulian.player.playerview.IPlayerBottomContact;
import com.baijiahulian.player.playerview.IPlayerCenterContact;
import com.baijiahulian.player.playerview.IPlayerTopContact;

/**
 * Unlike the SDK view, which streams a playback, this stub never plays: playVideo, with or without
 * a position, only shows error -1 on the centre presenter and sends it to the listener, seekVideo
 * only reports completion, and pauseVideo and the other setters do nothing.
 */
public class BJPlayerView extends FrameLayout {
    public static final int ERROR_NO_SERVICE = -1;
    private IPlayerCenterContact.CenterView centerView;
    private OnPlayerListener onPlayerListener;

    public BJPlayerView(Context context) {
        super(context);
    }

    public BJPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTopPresenter(IPlayerTopContact.TopView view) {
    }

    public void setBottomPresenter(IPlayerBottomContact.BottomView view) {
    }

    public void setCenterPresenter(IPlayerCenterContact.CenterView view) {
        centerView = view;
    }

    public void setEnableNetWatcher(boolean enable) {
    }

    public void initPartner(long partnerId, int deployType) {
    }

    public void setOnPlayerListener(OnPlayerListener listener) {
        onPlayerListener = listener;
    }

    public void setUserInfo(String userInfo) {
    }

    public void playVideo() {
        if (centerView != null) centerView.showError(ERROR_NO_SERVICE, "playback service not available");
        if (onPlayerListener != null) onPlayerListener.onError(this, ERROR_NO_SERVICE);
    }

    public void playVideo(int position) {
        playVideo();
    }

    public void pauseVideo() {
    }

    public void seekVideo(int position) {
        if (onPlayerListener != null) onPlayerListener.onSeekComplete(this, position);
    }

    public void setVideoRate(int rate) {
    }

    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    public void onDestroy() {
        onPlayerListener = null;
    }
}
