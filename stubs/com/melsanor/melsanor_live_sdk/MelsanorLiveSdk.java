/* Stand-in for the melsanor live SDK (the own live/replay player). There is no live or replay
 * stream here: initSDK reports, on the main thread, a live error (live mode) or a video error
 * (replay) saying so. Its chat room is local to the device: the chat login succeeds with the
 * user not muted, and a message sent comes back as sent by the user of the room's sign-in
 * (onSendMsgSuccess); no other member is there. Position, duration, speed and paused state
 * follow the calls made. */
package com.melsanor.melsanor_live_sdk;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.melsanor.melsanor_live_sdk.ijkplayer.widget.media.IRenderView;

import com.melsanor.melsanor_live_sdk.listener.ImListener;
import com.melsanor.melsanor_live_sdk.listener.OnErrorListener;
import com.melsanor.melsanor_live_sdk.listener.OnLiveListener;
import com.melsanor.melsanor_live_sdk.listener.OnReceiveRoomInfoListener;
import com.melsanor.melsanor_live_sdk.listener.PlayerListener;
import com.melsanor.melsanor_live_sdk.listener.PromotesListener;
import com.melsanor.melsanor_live_sdk.listener.SequenceListener;
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveLoginRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveSendMsgRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;

public class MelsanorLiveSdk {
    public static final String NO_STREAM = "no live service";

    private static MelsanorLiveSdk instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private LiveNetEnv.Env environment = LiveNetEnv.Env.RELEASE;
    private ViewGroup pptContainer;
    private ViewGroup videoContainer;
    private PlatformInitParam param;
    private boolean liveMode;
    private boolean inited;
    private boolean paused = true;
    private int position;
    private int duration;
    private float speed = 1f;
    private int renderType;
    private float volume = 1f;
    private long shortVideoStart;
    private long shortVideoEnd;

    private PlayerListener playerListener;
    private OnLiveListener liveListener;
    private OnReceiveRoomInfoListener roomInfoListener;
    private ImListener imListener;
    private OnErrorListener errorListener;
    private PromotesListener promotesListener;
    private SequenceListener sequenceListener;

    public static synchronized MelsanorLiveSdk getInstance() {
        if (instance == null) instance = new MelsanorLiveSdk();
        return instance;
    }

    public void setEnvironment(LiveNetEnv.Env env) { environment = env; }

    /** A short clip of a replay: its sequence range. */
    public void setShortVideoParam(long startSequence, long endSequence, long videoId, String extraJson) {
        shortVideoStart = startSequence;
        shortVideoEnd = endSequence;
    }

    public void initSDK(ViewGroup ppt, ViewGroup video, boolean live, String appVersion, PlatformInitParam param) {
        pptContainer = ppt;
        videoContainer = video;
        this.param = param;
        liveMode = live;
        inited = true;
        position = 0;
        duration = 0;
        // The caller registers its listeners right after this call: the room answers afterwards.
        main.post(new Runnable() {
            @Override
            public void run() {
                openRoom();
            }
        });
    }

    public void initSDKWithPseudoLive(ViewGroup ppt, ViewGroup video, String appVersion, PlatformInitParam param) {
        initSDK(ppt, video, true, appVersion, param);
    }

    private void openRoom() {
        if (!inited) return;
        if (imListener != null) imListener.onImLoginSuccess(new ImLiveLoginRes.DataBean(0, 0));
        if (errorListener != null) {
            Error error = new Error(NO_STREAM, -1, 1);
            if (liveMode) errorListener.onLiveError(error);
            else errorListener.onVideoError(error);
        }
    }

    /** Sends a chat message to the room; it comes back as the user's own sent message. */
    public void sendMsg(final String text) {
        if (!inited || imListener == null) return;
        final String name = param == null ? "" : param.getUserName();
        final String avatar = param == null ? "" : param.getUserAvatar();
        main.post(new Runnable() {
            @Override
            public void run() {
                if (imListener != null) {
                    imListener.onSendMsgSuccess(new ImLiveSendMsgRes.DataBean(name, avatar, text,
                            System.currentTimeMillis() / 1000, 1));
                }
            }
        });
    }

    /** Sends a message of the given type (6 = a gift) to the room; it comes back as the user's own. */
    public void sendMsg(final String text, final int msgType) {
        if (!inited || imListener == null) return;
        final String name = param == null ? "" : param.getUserName();
        final String avatar = param == null ? "" : param.getUserAvatar();
        main.post(new Runnable() {
            @Override
            public void run() {
                if (imListener != null) {
                    imListener.onSendMsgSuccess(new ImLiveSendMsgRes.DataBean(name, avatar, text,
                            System.currentTimeMillis() / 1000, msgType));
                }
            }
        });
    }

    /** 1 = surface, 2 = texture: the kind of view the picture is drawn into. */
    public void setRenderType(int renderType) { this.renderType = renderType; }

    /** The view the picture is drawn into; none until a stream plays (never, without a service). */
    public IRenderView getRenderView() { return null; }

    public void setVolume(float volume) { this.volume = volume; }

    public void start() { paused = false; }

    public void pause() { paused = true; }

    public void onResume() { }

    public void onStop() { paused = true; }

    public void onDestroy() {
        inited = false;
        paused = true;
        playerListener = null;
        liveListener = null;
        roomInfoListener = null;
        imListener = null;
        errorListener = null;
        promotesListener = null;
        sequenceListener = null;
    }

    public void seekTo(int ms) {
        position = Math.max(0, duration > 0 ? Math.min(ms, duration) : ms);
    }

    public int getCurrentPosition() { return position; }

    public int getDuration() { return duration; }

    public void setSpeed(float speed) { this.speed = speed; }

    public void exchangeVideoAndPpt() {
        ViewGroup t = pptContainer;
        pptContainer = videoContainer;
        videoContainer = t;
    }

    /** The download speed of the stream, as shown to the user: nothing is downloaded here. */
    public String getTcpSpeedText() { return "0KB/s"; }

    public void setPlayerListener(PlayerListener l) { playerListener = l; }

    public void setOnLiveListener(OnLiveListener l) { liveListener = l; }

    public void setOnReceiveRoomInfoListener(OnReceiveRoomInfoListener l) { roomInfoListener = l; }

    public void setImListener(ImListener l) { imListener = l; }

    public void setOnErrorListener(OnErrorListener l) { errorListener = l; }

    public void setPromotesListener(PromotesListener l) { promotesListener = l; }

    public void setSequenceListener(SequenceListener l) { sequenceListener = l; }
}
