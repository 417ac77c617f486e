/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK's entry point. There is no Talk-fun
 * service here: init keeps the containers, token and listeners, and then reports on the main
 * thread that the room or playback could not be opened (onInitFail); chat sends, line lists and
 * broadcasts fail the same way. What the player holds (containers, speed, position, paused,
 * video shown) is kept and answered, so the callers' own state follows their calls. */
package com.zalrerex.sdk;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.zalrerex.sdk.data.PlaybackDataManage;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.ErrorEvent;
import com.zalrerex.sdk.event.HtBroadcastListener;
import com.zalrerex.sdk.event.HtDispatchChatMessageListener;
import com.zalrerex.sdk.event.HtDispatchNoticeListener;
import com.zalrerex.sdk.event.HtDispatchQuestionListener;
import com.zalrerex.sdk.event.HtDispatchRollAnnounceListener;
import com.zalrerex.sdk.event.HtDispatchRoomMemberNumListener;
import com.zalrerex.sdk.event.HtLotteryListener;
import com.zalrerex.sdk.event.HtMessageListener;
import com.zalrerex.sdk.event.HtVoteListener;
import com.zalrerex.sdk.event.LiveInListener;
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback;
import com.zalrerex.sdk.event.OnSetNetworkCallback;
import com.zalrerex.sdk.event.OnVideoChangeListener;
import com.zalrerex.sdk.event.OnVideoStatusChangeListener;
import com.zalrerex.sdk.event.PlaybackListener;
import com.zalrerex.sdk.module.AlbumItemEntity;
import com.zalrerex.sdk.module.NetItem;
import com.zalrerex.sdk.module.PlaybackInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HtSdk {
    public static final String NO_SERVICE = "Talk-fun service unavailable";
    /** onVideoStatusChange states the callers tell apart. */
    public static final int STATE_PLAYING = 2;
    public static final int STATE_COMPLETE = 3;
    public static final int STATE_PAUSED = 4;

    private static HtSdk instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, HtMessageListener> eventListeners = new HashMap<>();
    private ViewGroup pptContainer;
    private ViewGroup videoContainer;
    private String token;
    private boolean playback;
    private boolean inited;
    private boolean opened;
    private boolean paused;
    private boolean videoShown = true;
    private float speed = 1f;
    private long position;
    private String offlineId;

    private PlaybackListener playbackListener;
    private LiveInListener liveListener;
    private ErrorEvent.OnErrorListener errorListener;
    private OnVideoStatusChangeListener statusListener;
    private Object htSdkListener;

    public static synchronized HtSdk getInstance() {
        if (instance == null) instance = new HtSdk();
        return instance;
    }

    public void init(ViewGroup ppt, ViewGroup video, String token, boolean isPlayback) {
        pptContainer = ppt;
        videoContainer = video;
        this.token = token;
        playback = isPlayback;
        inited = true;
        opened = false;
        position = 0;
        paused = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                reportInitFail();
            }
        });
    }

    /**
     * The mode argument is ignored. This form goes through the same init as the four-argument one,
     * which always ends in onInitFail.
     */
    public void init(ViewGroup ppt, ViewGroup video, int mode, String token, boolean isPlayback) {
        init(ppt, video, token, isPlayback);
    }

    /**
     * Runs from the Runnable that init posts, so a release() before then leaves inited false and
     * nothing is reported. Unlike the Talk-fun SDK, there is no path to initSuccess.
     */
    private void reportInitFail() {
        if (!inited) return;
        if (playback) {
            PlaybackDataManage.getInstance().deliver(false, NO_SERVICE);
            if (playbackListener != null) playbackListener.onInitFail(NO_SERVICE);
        } else if (liveListener != null) {
            liveListener.onInitFail(NO_SERVICE);
        }
        if (errorListener != null) errorListener.error(-1, NO_SERVICE);
    }

    public boolean isInited() { return inited; }

    public void setIsPlayOffline(String id, boolean offline) {
        offlineId = offline ? id : null;
    }

    public void setPptViewContainer(ViewGroup ppt) { pptContainer = ppt; }

    public void setVideoViewContainer(ViewGroup video) { videoContainer = video; }

    public void exchangeVideoAndPpt() {
        ViewGroup t = pptContainer;
        pptContainer = videoContainer;
        videoContainer = t;
    }

    public void exchangeVideoAndWhiteboard() { exchangeVideoAndPpt(); }

    public void hideVideo() { videoShown = false; }

    public void showVideo() { videoShown = true; }

    public void onResume() { paused = false; }

    public void onPause() { paused = true; }

    public void onStop() { paused = true; }

    public void onConfigurationChanged() { }

    public void release() {
        inited = false;
        opened = false;
        position = 0;
        eventListeners.clear();
        PlaybackDataManage.getInstance().clear();
        PlaybackInfo.getInstance().set("0", false, 0);
    }

    public void reload() {
        if (token != null) init(pptContainer, videoContainer, token, playback);
    }

    public void replayVideo() {
        position = 0;
        playbackResumeVideo();
    }

    /**
     * Nothing sets opened, so pause, resume and replay only flip paused and the status listener
     * hears nothing. The Talk-fun player reports its state changes.
     */
    public void playbackPauseVideo() {
        paused = true;
        if (opened && statusListener != null) statusListener.onVideoStatusChange(STATE_PAUSED, "");
    }

    public void playbackResumeVideo() {
        paused = false;
        if (opened && statusListener != null) statusListener.onVideoStatusChange(STATE_PLAYING, "");
    }

    /** Position in seconds. */
    public void playbackSeekTo(long seconds) {
        // Only the number is kept, clamped at zero (a seek to -5 keeps 0). No video moves, and the
        // playback chat scrolls to the last line timed at or before it.
        position = Math.max(0, seconds);
        PlaybackDataManage.getInstance().onPlayTime(position);
    }

    /** Position in seconds. */
    public long getVideoCurrentTime() { return position; }

    public void setPlaybackPlaySpeed(float speed) { this.speed = speed; }

    public float getPlaybackPlaySpeed() { return speed; }

    public void playAlbum(AlbumItemEntity item) {
        List<AlbumItemEntity> album = PlaybackDataManage.getInstance().getAlbumList();
        PlaybackInfo.getInstance().set(String.valueOf(item.getDuration()), true, Math.max(0, album.indexOf(item)));
        position = 0;
    }

    /**
     * This stub always returns null, where the Talk-fun SDK gives the playback's lines. The line
     * switch below does nothing.
     */
    public List<String> getPlaybackSwitchLines() { return null; }

    public void switchPlaybackVideoLine(String line) { }

    public void getNetworkList(OnGetNetworkChoicesCallback callback) {
        if (callback != null) callback.onGetChoicesError(NO_SERVICE);
    }

    public void setNetwork(int line, NetItem operator, OnSetNetworkCallback callback) {
        if (callback != null) callback.onSwitchError(NO_SERVICE);
    }

    /** Sends an event to the room (chat:send ...): without a room it fails. */
    public void emit(String event, Object data, Callback callback) {
        if (callback != null) callback.failed(NO_SERVICE);
    }

    public void on(String event, HtMessageListener listener) {
        eventListeners.put(event, listener);
    }

    public void getAllBroadcasts(Callback callback) {
        if (callback != null) callback.failed(NO_SERVICE);
    }

    public void setPlaybackListener(PlaybackListener l) { playbackListener = l; }

    public void setLiveListener(LiveInListener l) { liveListener = l; }

    public void setOnErrorListener(ErrorEvent.OnErrorListener l) { errorListener = l; }

    public void setOnVideoStatusChangeListener(OnVideoStatusChangeListener l) { statusListener = l; }

    public void setHtSdkListener(Object l) {
        htSdkListener = l;
        if (l instanceof LiveInListener) liveListener = (LiveInListener) l;
    }

    // Room events: no room is ever joined, so there is nothing to deliver to these listeners.
    public void setOnVideoChangeListener(OnVideoChangeListener l) { }

    public void setHtDispatchChatMessageListener(HtDispatchChatMessageListener l) { }

    public void setHtDispatchNoticeListener(HtDispatchNoticeListener l) { }

    public void setHtDispatchRollAnnounceListener(HtDispatchRollAnnounceListener l) { }

    public void setHtDispatchQuestionListener(HtDispatchQuestionListener l) { }

    public void setHtDispatchRoomMemberNumListener(HtDispatchRoomMemberNumListener l) { }

    public void setHtLotteryListener(HtLotteryListener l) { }

    public void setHtVoteListener(HtVoteListener l) { }

    public void setHtBroadcastListener(HtBroadcastListener l) { }
}
