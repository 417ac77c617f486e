/*
 * Runs one room session over a websocket (live mode) or over HTTP calls (playback, when isLive is
 * false), turning server messages into WSListener callbacks and courseware updates. In live mode
 * the base class connects, loginWebSocket sends the token, and each incoming ClientMsgBody is
 * routed by parseData on its eType to a handler. In playback the constructor logs in over HTTP,
 * and the roomId from that reply is then sent with every heartbeat, page request and
 * incremental-message request. Replies to login, page and incremental-message requests are posted
 * to the main thread before they are parsed, and batched replies reuse parseData. Automatic
 * reconnection happens only in live mode, and only until an error handler sets noNeedReConnect.
 */
package com.melsanor.melsanor_live_sdk.websocket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.melsanor.melsanor_live_sdk.util.HostConfig;
import com.melsanor.melsanor_live_sdk.util.ImageLoader;
import com.melsanor.melsanor_live_sdk.util.JsonCodec;
import com.melsanor.melsanor_live_sdk.LiveSdkCallbacks;
import com.melsanor.melsanor_live_sdk.Resource;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.BeginLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.ChangeCdnNotify;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.ClientMsgBody;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.ContinueLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.EndLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.EraseTrace;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.HeartBeat;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.LoginNotify;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.LoginReq;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.LoginRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Page;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PauseLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.SuiTangKaoNotify;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Trace;
import com.melsanor.melsanor_live_sdk.websocket.packet.videoclient.GetIncreamentMsgReq;
import com.melsanor.melsanor_live_sdk.websocket.packet.videoclient.GetPage;
import com.melsanor.melsanor_live_sdk.websocket.packet.videoclient.GetPageRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.videoclient.VideoBatchRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.videoclient.VideoHttpHeartbeatReq;
import com.melsanor.melsanor_live_sdk.websocket.packet.videoclient.VideoHttpHeartbeatRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.videoclient.VideoLoginRes;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LiveWsChannel extends WebSocketChannel<ClientMsgBody> {

    private final String TAG = LiveWsChannel.class.getSimpleName();
    /**
     * Receives every callback; the parseData handlers run on the main thread, while onStateChanged
     * is called from the base class worker thread.
     */
    private final WSListener listener;
    private final String token;

    private final boolean isLive;
    private OkHttpClient mOkHttpClient;
    /**
     * Posts HTTP replies to the main thread, so their parsing runs on the same thread as websocket
     * messages.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays 0 until onVideoLoginResponse succeeds, so playback requests sent before that carry
     * room 0.
     */
    private long roomId;
    /**
     * Once true it makes shouldReConnect false; only an operation 2 error in onError sets it back
     * to false.
     */
    private boolean noNeedReConnect;      // 无需重连的标记。
    private boolean isFirstHttpHeartbeat = true;        // 是否第一次发送http心跳
    private LiveSdkCallbacks.PlaybackMediator mediator;

    public void setMediator(LiveSdkCallbacks.PlaybackMediator mediator) {
        this.mediator = mediator;
    }

    // HTTP 登陆
    private void videoHttpLogin() {
        if (mOkHttpClient == null) mOkHttpClient = new OkHttpClient();
        // The token is sent as JSON in the body of a POST to the video host's login path.
        Request request = new Request.Builder().url(HostConfig.getVideoHost() + "/login").post(okhttp3.RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), JsonCodec.toJson(new LoginReq(token)))).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(e);
                String errMsg = e.getMessage();
                // Failures whose message is exactly "Socket closed", or whose call was cancelled,
                // for example by cancelAll in release, are not reported, so they do not surface
                // as a login error.
                if (!"Socket closed".equals(errMsg) && !call.isCanceled())
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onVideoError(new Error(mContext.getString(Resource.StringIds.video_login_error), 0, 1));
                        }
                    });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread; only parsing and callbacks move to
                // the main thread.
                final String bytes = response.body().string();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onVideoLoginResponse(bytes);
                    }
                });
            }
        });
    }

    /**
     * 直播websocket。
     */
    public LiveWsChannel(WSListener listener, Context context,String host, String token, boolean isLive) {
        // The heartbeat interval is 30 seconds. The base constructor also registers a broadcast
        // receiver and starts a worker thread, so release must be called.
        super(context, host, 30);
        this.listener = listener;
        this.token = token;
        this.isLive = isLive;

        // Playback login starts during construction, before any connect, and creates
        // mOkHttpClient, which the heartbeat, page and increment requests then use.
        if(!isLive) videoHttpLogin();
    }

    @Override
    void sendPacket(final ClientMsgBody packet) {
        // Packets are dropped without notice after release or while the socket is down; JSON
        // encoding runs on the worker thread, in submission order.
        if (isThreadNotWork()) return;
        if (!isConnected()) return;
        threadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String jsonStr = JsonCodec.toJson(packet);
                wsClient.sendPacket(jsonStr);
            }
        });
    }

    @Override
    public void onStateChanged( WebSocketClient.State state) {
        if (listener != null) listener.onStateChanged(state);
    }

    @Override
    public void loginWebSocket() {
        LoginReq reqData = new LoginReq(token);
        // The login request is JSON-encoded, then carried as a string inside a ClientMsgBody of
        // type 9.
        ClientMsgBody reqPacket = new ClientMsgBody(9, JsonCodec.toJson(reqData));
        sendPacket(reqPacket);
    }

    @Override
    public void sendHeartbeatPacket() {
        // Live heartbeats go over the socket with the current epoch milliseconds and a user count
        // of 0; playback heartbeats use HTTP.
        if (isLive) {
            ClientMsgBody packet = new ClientMsgBody(3,
                    JsonCodec.toJson(HeartBeat.builder().withLTimestamp(new Date().getTime()).withIUserCount(0).build()));
            sendPacket(packet);
        } else {
            sendHttpHeartbeatPacket();
        }
    }

    private void sendHttpHeartbeatPacket() {
        // With no mediator the flag is true, so every request sends 0. The expression below parses
        // as (mediatorFlag || isFirstHttpHeartbeat) ? 0 : 1; for example, with a mediator
        // answering false, the first request sends 0 and later ones send 1.
        boolean mediatorFlag = mediator != null ? mediator.shouldResetHeartbeat() : true;
        // mediatorFlag 为true或第一次心跳时发送 0 标记,否则发送 1 标记
        Request request = new Request.Builder().url(HostConfig.getVideoHost() + "/heartbeat").
                post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonCodec.toJson(
                        new VideoHttpHeartbeatReq(roomId, token, mediatorFlag
                                || isFirstHttpHeartbeat ? 0 : 1)))).build();
        // The flag is cleared only after the request is built, so the first request still carries
        // 0.
        if (isFirstHttpHeartbeat) isFirstHttpHeartbeat = false;
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) { }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                VideoHttpHeartbeatRes heartbeatRes = null;
                try {
                    heartbeatRes = JsonCodec.fromJson(response.body().string(), VideoHttpHeartbeatRes.class);
                } catch (Exception e) {
                    LogUtils.e(e);
                }

                // Same rule as the socket path in onReceiveHeartbeatPacket: a reply counts as an
                // ack only when it carries a non-zero timestamp. Unparsable bodies are logged and
                // are not acks.
                if (heartbeatRes != null && heartbeatRes.getHeartBeat() != null && heartbeatRes.getHeartBeat().getlTimestamp() != 0) {
                    // Unlike the other HTTP replies, this ack is not posted to the main thread.
                    heartbeatCenter.onHeartbeatPacketAck();
                }
            }
        });

    }

    @Override
    public void onNetWorkChanged(Intent intent) {
        // The base class first decides whether to retry, then the listener gets the new network
        // type if the broadcast carried one.
        super.onNetWorkChanged(intent);
        Serializable serializableExtra = intent.getSerializableExtra("netType");
        if (serializableExtra != null) listener.onNetworkChanged((NetworkUtils.NetworkType) serializableExtra);
    }

    public void getVideoPage(long pageId) {
        // Courseware state is cleared before the request is sent, so the fetched page is applied
        // to an empty synchronizer.
        CoursewareSynchronizer.getInstance().clear();
        Request request = new Request.Builder().url(HostConfig.getVideoHost() + "/getpage")
                .post(okhttp3.RequestBody.create
                        (MediaType.parse("application/json; charset=utf-8"),
                                JsonCodec.toJson(new GetPage(pageId, roomId, token)))).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) { }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String bytes = response.body().string();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // true selects the GetPageRes unwrapping path in onPageChangeNotify.
                        onPageChangeNotify(bytes, true);
                    }
                });
            }
        });
    }

    public void getIncrementMsg(long num, int type) {
        // num and type are passed through unchanged; the reply is a batch of ordinary messages
        // handled by onVideoBatchRes.
        Request request = new Request.Builder().url(HostConfig.getVideoHost() + "/getincrmsg").post(okhttp3.RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), JsonCodec.toJson(
                        new GetIncreamentMsgReq(num, type, roomId, token)))).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) { }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String bytes = response.body().string();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onVideoBatchRes(bytes);
                    }
                });
            }
        });
    }

    @Override
    public void handleData(String data) {
        // Called on the main thread, because the base class posts every received string through
        // mHandler.
        ClientMsgBody clientMsgBody = JsonCodec.fromJson(data, ClientMsgBody.class);
        parseData(clientMsgBody);
    }

    private void parseData(ClientMsgBody clientMsgBody) {
        // Any exception from decoding or from a handler is logged here, so one bad message does
        // not stop later ones. eTypes not listed below are ignored.
        try {
            int eType = clientMsgBody.geteType();
            String bytes = clientMsgBody.getBytes();
            switch (eType) {
                case 10010:
                    onError(bytes);
                    break;
                case 10001:
                    // 登录信息回复
                    onLiveLoginReply(bytes);
                    break;
                case 10002:
                    // 登录信息推送
                    onLiveLoginNotify(bytes);
                    break;

                case 10003:
                    // 开始直播
                    onBeginLive(bytes);
                    break;
                case 10004:
                    // 结束直播
                    onEndLive(bytes);
                    break;
                case 10016:
                    // 暂停直播
                    onPauseLive(bytes);
                    break;
                case 10017:
                    // 继续直播
                    onContinueLive(bytes);
                    break;
                case 10015:
                    // CDN切换
                    onChangeCdnNotify(bytes);
                    break;
                case 10005:
                    // 维持心跳
                    onReceiveHeartbeatPacket(bytes);
                    break;
                case 10006:
                    // 添加一笔墨迹
                    onAddTrace(bytes);
                    break;
                case 10007:
                    // 擦除墨迹
                    onRemoveTrace(bytes);
                    break;
                case 10008:
                    // 课件变化通知
                    onPageChangeNotify(bytes, false);
                    break;
                case 10018:
                    // 随堂考 ws
                    onReceiveSuiTangKaoNotify(bytes);
                    break;
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    private void onLiveLoginReply(String data) {
        // iCode 0 means success. The codes below map to fixed messages, and the third Error
        // argument is the operation value: 40003 gets 2 and the others get 1. These errors reach
        // the listener only and do not pass through onError's reconnect handling.
        LoginRes loginRes = JsonCodec.fromJson(data, LoginRes.class);
        if (listener != null) {
            if (loginRes.getiCode() == 0) {
                listener.onLoginReply(loginRes);
                // Heartbeats start only after a successful login reply, so a connected socket that
                // has not logged in sends none.
                heartbeatCenter.startHeartbeat();
            } else if (loginRes.getiCode() == 2) {
                listener.onLiveError(new Error("直播房间未发现", loginRes.getiCode(), 1));
            } else if (loginRes.getiCode() == 40003) {
                listener.onLiveError(new Error("直播内部服务错误", loginRes.getiCode(), 2));
            } else if (loginRes.getiCode() == 40004) {
                listener.onLiveError(new Error("直播token过期，请退出重进", loginRes.getiCode(), 1));
            }else{
                listener.onLiveError(new Error("直播登录失败", loginRes.getiCode(), 1));
            }
        }
    }

    private void onLiveLoginNotify(String data) {
        LoginNotify notify = JsonCodec.fromJson(data, LoginNotify.class);
        listener.onLoginNotify(notify);
    }

    private void onBeginLive(String data) {
        BeginLive liveBegin = JsonCodec.fromJson(data, BeginLive.class);
        listener.onBeginLive(liveBegin);
    }

    private void onEndLive(String data) {
        EndLive liveEnd = JsonCodec.fromJson(data, EndLive.class);
        listener.onEndLive(liveEnd);
    }

    private void onPauseLive(String data) {
        PauseLive pauseLive = JsonCodec.fromJson(data, PauseLive.class);
        listener.onPauseLive(pauseLive);
    }

    private void onContinueLive(String data) {
        ContinueLive continueLive = JsonCodec.fromJson(data, ContinueLive.class);
        listener.onContinueLive(continueLive);
    }

    private void onChangeCdnNotify(String data) {
        ChangeCdnNotify changeCdnNotify = JsonCodec.fromJson(data, ChangeCdnNotify.class);
        listener.onChangeCdnNotify(changeCdnNotify);
    }

    private void onReceiveHeartbeatPacket(String data) {
        HeartBeat heartBeat = JsonCodec.fromJson(data, HeartBeat.class);
        // A zero timestamp is not counted as an ack, so it does not refresh the heartbeat.
        if (heartBeat.getlTimestamp() == 0) {
            Log.i(TAG, "heartbeat error");
            return;
        }
        heartbeatCenter.onHeartbeatPacketAck();
    }

    private void onAddTrace(String data) {
        Trace trace = JsonCodec.fromJson(data, Trace.class);
        CoursewareSynchronizer.getInstance().onAddTrace(trace);
    }

    private void onRemoveTrace(String data) {
        EraseTrace eraseTrace = JsonCodec.fromJson(data, EraseTrace.class);
        CoursewareSynchronizer.getInstance().onRemoveTrace(eraseTrace);
    }

    @SuppressLint("CheckResult")
    private void onPageChangeNotify(String data, boolean isFrombatch) {
        Page page = null;
        if (isFrombatch) {
            try {
                page = JsonCodec.fromJson(data, GetPageRes.class).getPage();
            } catch (Exception e) {
                LogUtils.e(e);
            }
        } else {
            page = JsonCodec.fromJson(data, Page.class);
        }

        // A missing page leaves both the image cache and the synchronizer untouched.
        if (page == null) return;
        // The image preload starts before the synchronizer is told about the page.
        ImageLoader.getInstance().preload(page.getsUrl(), mContext); //预加载图片
        CoursewareSynchronizer.getInstance().onPageChangeNotify(page);
    }

    private void onReceiveSuiTangKaoNotify(String data) {
        SuiTangKaoNotify suiTangKaoNotify = JsonCodec.fromJson(data, SuiTangKaoNotify.class);
        if (suiTangKaoNotify != null) {
            listener.onReceiveSuiTangKaoNotify(suiTangKaoNotify);
        }
    }

    private void onVideoLoginResponse(String data) {
        try {
            VideoLoginRes videoLoginRes = JsonCodec.fromJson(data, VideoLoginRes.class);
            Error error = videoLoginRes.getErr();
            if (listener != null) {
                // Success needs both a room info block and code 0. roomId is stored before
                // startHeartbeat because every HTTP heartbeat request carries it.
                if (videoLoginRes.getRoomInfo() != null && videoLoginRes.getiCode() == 0) {
                    listener.onVideoLoginRes(videoLoginRes);
                    roomId = videoLoginRes.getRoomInfo().getiRoomId();
                    heartbeatCenter.startHeartbeat();
                } else if (error != null) {
                    int iCode = error.getiCode();
                    int operation = error.getOperation();
                    String sError = error.getsError();
                    // Every branch sets noNeedReConnect, and an operation of 0 is raised to 1. For
                    // example, iCode 10013 with an empty sError and operation 0 gives Error with
                    // the built-in message, 10013 and 1. Unlisted codes always use the resource
                    // string and ignore sError.
                    switch (iCode) {
                        case 10024:        // 直播还未结束
                            noNeedReConnect = true;
                            listener.onVideoError(new Error(TextUtils.isEmpty(sError) ? "直播还未结束" : sError, iCode, operation == 0 ? 1 : operation));
                            break;
                        case 10027:        // 录播视频还未生成
                            noNeedReConnect = true;
                            listener.onVideoError(new Error(TextUtils.isEmpty(sError) ? "录播视频还未生成" : sError, iCode, operation == 0 ? 1 : operation));
                            break;
                        case 10013:
                            noNeedReConnect = true;
                            listener.onVideoError(new Error(TextUtils.isEmpty(sError) ? "获取回放流地址失败" : sError, iCode, operation == 0 ? 1 : operation));
                            break;
                        default:
                            noNeedReConnect = true;
                            listener.onVideoError(new Error(mContext.getString(Resource.StringIds.video_login_error), iCode, operation == 0 ? 1 : operation));
                            break;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    private void onVideoBatchRes(String data) {
        Map<Long, ClientMsgBody[]> sequenceMap;
        try {
            VideoBatchRes batchRes = JsonCodec.fromJson(data, VideoBatchRes.class);
            sequenceMap = batchRes.getSequenceMap();
            // An empty or missing map ends processing without any callback.
            if (sequenceMap == null || sequenceMap.size() == 0) return;
            ArrayList<ClientMsgBody[]> msgList = new ArrayList<>(sequenceMap.values());
            // Each message inside the batch goes through parseData, as if it had arrived on the
            // socket; messages are visited in the map's values order.
            for (ClientMsgBody[] clientMsgBodies : msgList) {
                for (ClientMsgBody clientMsgBody : clientMsgBodies)
                    parseData(clientMsgBody);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    private void onError(String data) {
        Error liveError = JsonCodec.fromJson(data, Error.class);
        if (listener != null) {
            // Code 10008 goes to the kick-out callback instead of onLiveError. The operation
            // handling below runs even when there is no listener.
            if (liveError.getiCode() == 10008) listener.onVideoKickOutNotify();
            else listener.onLiveError(liveError);
        }
        // Operation 1 stops further reconnects, 2 retries and allows reconnects again, and 3 also
        // closes the socket before stopping. Any other value leaves reconnect state unchanged.
        switch (liveError.getOperation()) {
            case 1:
                reConnector.reSet();
                noNeedReConnect = true;
                break;
            case 2:
                reConnector.reTry();
                noNeedReConnect = false;
                break;
            case 3:
                disconnect();
                reConnector.reSet();
                noNeedReConnect = true;
                break;
        }
    }

    @Override
    public boolean shouldReConnect() {
        // Playback channels never reconnect the socket, whatever the base conditions say.
        return super.shouldReConnect() && !noNeedReConnect && isLive;
    }

    @Override
    public void release(){
        // The base class tears down the socket, receiver, heartbeat and worker first; then pending
        // HTTP calls are cancelled.
        super.release();
        if (mOkHttpClient != null)
            mOkHttpClient.dispatcher().cancelAll();
    }

    /**
     * Callbacks that come from message handlers run on the main thread. onStateChanged runs on the
     * base class worker thread.
     */
    public interface WSListener {

        //网络状态改变
        void onNetworkChanged(NetworkUtils.NetworkType mobile);

        //websocket状态改变
        void onStateChanged(WebSocketClient.State open);

        //登录回复
        void onLoginReply(LoginRes loginRes);

        //登录通知
        void onLoginNotify(LoginNotify loginNotifyPacket);

        //开始直播
        void onBeginLive(BeginLive liveBeginPacket);

        //结束直播
        void onEndLive(EndLive liveEndPacket);

        //暂停直播
        void onPauseLive(PauseLive pausePacket);

        //继续直播
        void onContinueLive(ContinueLive continueLivePacket);

        //改变CDN
        void onChangeCdnNotify(ChangeCdnNotify changeCdnNotifyPacket);

        //随堂考
        void onReceiveSuiTangKaoNotify(SuiTangKaoNotify suiTangKaoPacket);

        void onLiveError(Error error);

        void onVideoLoginRes(VideoLoginRes res);

        void onVideoError(Error error);

        void onVideoKickOutNotify();
    }
}
