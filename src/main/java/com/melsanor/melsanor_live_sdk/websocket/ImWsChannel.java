/*
 * Runs the live-room chat protocol over the base WebSocket channel. It builds login, logout,
 * heartbeat and chat-send packets that carry the room id and user token, and turns incoming JSON
 * frames into typed callbacks on a WsListener. Outgoing packets are serialized on the base class's
 * executor. Each incoming frame is first read as a generic response to get its cmd number, then
 * parsed again as the matching packet type. A successful login starts the heartbeat, heartbeat
 * acknowledgements are reported back to the heartbeat center, and kick-out or dissolve notices for
 * this room veto reconnection.
 */
package com.melsanor.melsanor_live_sdk.websocket;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.melsanor.melsanor_live_sdk.util.JsonCodec;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveChatRoomDissolveNotify;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveForbidStatus;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveHeartbeatReq;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveHeartbeatRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveKickOutNotify;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveLoginReq;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveLoginRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveSendMsgReq;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveSendMsgRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveUserBatchOffline;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.base.ImLiveBaseRequest;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.base.ImLiveBaseResponse;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.base.ImLiveUserInOutNotify;

public class ImWsChannel extends WebSocketChannel<ImLiveBaseRequest> {
    private String TAG = ImWsChannel.class.getSimpleName();

    private final WsListener listener;
    private long mLiveId;
    private final String mToken;
    /**
     * Set only by a kick-out or dissolve notice whose liveId equals mLiveId and never reset in
     * this class, so after that shouldReConnect stays false for the life of this channel.
     */
    private boolean noNeedReConnect;//是否需要重新连接。(被踢下线，或者直播间解散等都需要配置这个参数)

    public ImWsChannel(WsListener listener, Context context, String wsHost, long userId, String token, long liveId) {
        super(context, wsHost, userId);
        this.listener = listener;
        mToken = token;
        mLiveId = liveId;
    }

    @Override
    public void release() {
        // The logout packet goes through sendPacket, which drops it unless the executor works and
        // the socket is connected, so it is sent before the base class releases.
        logoutWebSocket();
        super.release();
    }

    /**
     * 聊天室登出
     */
    void logoutWebSocket() {
        ImLiveLoginReq.DataBean data = new ImLiveLoginReq.DataBean();
        data.setLiveId(mLiveId);
        data.setUserToken(mToken);
        // Logout reuses the login packet type and body; only the cmd value 3, against 2 for login,
        // tells the two apart.
        ImLiveLoginReq packet = new ImLiveLoginReq(3, data);
        this.sendPacket(packet);  //发送登出消息
    }

    @Override
    void loginWebSocket() {
        ImLiveLoginReq.DataBean data = new ImLiveLoginReq.DataBean();
        data.setLiveId(mLiveId);
        data.setUserToken(mToken);
        ImLiveLoginReq login = new ImLiveLoginReq(2, data);
        this.sendPacket(login);
    }

    @Override
    void sendHeartbeatPacket() {
        ImLiveHeartbeatReq.DataBean dataBean = new ImLiveHeartbeatReq.DataBean(mToken, mLiveId);
        // Heartbeat requests use cmd 1, the same number handleData matches for the
        // acknowledgement.
        ImLiveHeartbeatReq packet = new ImLiveHeartbeatReq(1, dataBean);
        sendPacket(packet);
    }

    @Override
    void sendPacket(ImLiveBaseRequest packet) {
        // When the executor is not working or the socket is not connected, packets are dropped,
        // not queued; this applies to login and heartbeat packets too.
        if (isThreadNotWork() || !isConnected()) {
            return;
        }
        try {
            // JSON encoding and the write run on the executor thread, so the caller never blocks;
            // the catch only covers a failure to submit the task, not errors inside run.
            threadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    String json = JsonCodec.toJson(packet);
                    if (wsClient != null) wsClient.sendPacket(json);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

    }

    @Override
    void handleData(String json) {
        try {
            // Each frame is parsed twice: once here as the base response to read cmd, then again
            // by the handler as its full packet type. Unknown cmd values fall through the switch
            // and are ignored. A parse error or null result throws and is caught and logged, so
            // one bad frame does not stop later frames being handled.
            ImLiveBaseResponse basePacket = JsonCodec.fromJson(json, ImLiveBaseResponse.class);
            switch (basePacket.getCmd()) {
                case 2:
                    onLoginResponse(json);
                    break;
                case 1:
                    onHeartbeatAck(json);
                    break;
                //直播间聊天消息
                case 4:
                    onSendMsgSuccess(json);
                    break;
                //用户全员禁言
                case 8:
                    onForbidStatusNotify(json, true);
                    break;
                //解除用户禁言
                case 14:
                    onForbidStatusNotify(json, false);
                    break;
                //踢出直播间
                case 9:
                    onKickOutNotify(json);
                    break;
                //接收聊天消息
                case 5:
                    onReceiveMsgNotify(json);
                    break;
                //有人进出直播间
                case 10:
                    onUserInOut(json);
                    break;
                //解散聊天
                case 11:
                    onChatRoomDissolve(json);
                    break;
                //批量用户下线
                case 12:
                    onUserBatchOffline(json);
                    break;
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * 聊天全员禁言（解除）通知
     *
     * @param json      data
     * @param forbidden 是否禁言
     */
    private void onForbidStatusNotify(String json, boolean forbidden) {
        ImLiveForbidStatus liveForbidStatus = JsonCodec.fromJson(json, ImLiveForbidStatus.class);
        ImLiveForbidStatus.DataBean data = liveForbidStatus.getData();
        if (listener != null && data != null) {
            listener.onForbidStatusNotify(data, forbidden);
        }
    }

    /**
     * 登录回包
     *
     * @param dataText data
     */
    private void onLoginResponse(String dataText) {
        ImLiveLoginRes response = JsonCodec.fromJson(dataText, ImLiveLoginRes.class);
        // Only result 0 counts as success; any other result gives no callback and no heartbeat.
        if (response.getResult() == 0) {
            ImLiveLoginRes.DataBean data = response.getData();
            if (data != null) {
                if (!TextUtils.isEmpty(data.getPortrait())) {
                    // Relative portrait paths are made absolute by prefixing a fixed static host,
                    // both for the user and for each entry in messageData; empty paths are left as
                    // they are.
                    data.setPortrait("http://static.example" + data.getPortrait());
                }
                if (data.getMessageData() != null && data.getMessageData().size() != 0) {
                    for (ImLiveLoginRes.DataBean.MessageDataBean messageDataBean : data.getMessageData()) {
                        if (!TextUtils.isEmpty(messageDataBean.getPortrait())) {
                            messageDataBean.setPortrait("http://static.example" + messageDataBean.getPortrait());
                        }
                    }
                }
                listener.onImLoginSuccess(data);
            }
            // The heartbeat starts on every successful login result, even when the data body is
            // null and the listener was not called.
            heartbeatCenter.startHeartbeat();
        }
    }

    private void onHeartbeatAck(String json) {
        ImLiveHeartbeatRes heartbeat = JsonCodec.fromJson(json, ImLiveHeartbeatRes.class);
        // Acknowledgements with a nonzero result are ignored, so the heartbeat center never hears
        // about them.
        if (heartbeat.getResult() == 0) {
            heartbeatCenter.onHeartbeatPacketAck();
        }
    }

    /**
     * 发送直播间消息成功
     *
     * @param json data
     */
    private void onSendMsgSuccess(String json) {
        ImLiveSendMsgRes res = JsonCodec.fromJson(json, ImLiveSendMsgRes.class);
        if (listener != null && res != null) {
            ImLiveSendMsgRes.DataBean data = res.getData();
            if (res.getResult() == 0 && data != null) {
                if (!TextUtils.isEmpty(data.getPortrait())) {
                    data.setPortrait("http://static.example" + data.getPortrait());
                }
                listener.onSendMsgSuccess(data);
            } else {
                // Reached for a nonzero result or a missing data body, so the failure callback may
                // receive null.
                listener.onSendMsgFailed(data);
            }
        }
    }

    /**
     * 接收聊天消息
     *
     * @param dataText data
     */
    private void onReceiveMsgNotify(String dataText) {
        ImLiveReceiveMsgNotify msgNotify = JsonCodec.fromJson(dataText, ImLiveReceiveMsgNotify.class);
        if (msgNotify == null) return;
        ImLiveReceiveMsgNotify.DataBean data = msgNotify.getData();
        if (listener != null && data != null) {
            if (!TextUtils.isEmpty(data.getPortrait())) {
                data.setPortrait("http://static.example" + data.getPortrait());
            }
            listener.onReceiveMsgNotify(data);
        }
    }

    /**
     * 解散聊天室
     *
     * @param dataText data
     */
    private void onChatRoomDissolve(String dataText) {
        ImLiveChatRoomDissolveNotify chatRoomDissolveNotify = JsonCodec.fromJson(dataText, ImLiveChatRoomDissolveNotify.class);
        // Dissolve notices for other rooms are ignored. A matching one blocks reconnection before
        // the listener is told. A notice without data throws inside this check and is caught by
        // handleData.
        if (listener != null && chatRoomDissolveNotify.getData().getLiveId() == mLiveId) {
            noNeedReConnect = true;
            listener.onChatRoomDissolve();
        }
    }

    /**
     * 批量用户下线
     *
     * @param json data
     */
    private void onUserBatchOffline(String json) {
        ImLiveUserBatchOffline userBatchOffline = JsonCodec.fromJson(json, ImLiveUserBatchOffline.class);
        ImLiveUserBatchOffline.DataBean data = userBatchOffline.getData();
        // Only notices for this room are forwarded, and the notice's number is passed on
        // unchanged.
        if (listener != null && data != null && data.getLiveId() == mLiveId) {
            listener.onUserBatchOffline(data.getNumber());
        }
    }

    /**
     * 直播间成员进出通知
     *
     * @param dataText data
     */
    private void onUserInOut(String dataText) {
        ImLiveUserInOutNotify inOutNotify = JsonCodec.fromJson(dataText, ImLiveUserInOutNotify.class);
        ImLiveUserInOutNotify.DataBean data = inOutNotify.getData();
        if (listener != null && data != null) listener.onUserInOutNotify(data);
    }

    /**
     * 被踢下线
     *
     * @param json data
     */
    private void onKickOutNotify(String json) {
        ImLiveKickOutNotify kickOutNotify = JsonCodec.fromJson(json, ImLiveKickOutNotify.class);
        ImLiveKickOutNotify.DataBean data = kickOutNotify.getData();
        if (listener != null && data != null) {
            // Kick-out notices for other rooms are ignored; for this room the listener is called
            // first and reconnection is blocked afterwards.
            if (data.getLiveId() == mLiveId) {
                listener.onImKickOutNotify(data);
                noNeedReConnect = true;
            }
        }
    }

    @Override
    public boolean shouldReConnect() {
        // Reconnection needs both the base class's own condition and no kick-out or dissolve for
        // this room.
        return super.shouldReConnect() && !noNeedReConnect;
    }

    @Override
    void onStateChanged(WebSocketClient.State state) {
        // Forwards each connection state change with no null check, so the listener given to the
        // constructor must not be null.
        listener.onImStateChanged(state);
    }

    public interface WsListener {

        void onImLoginSuccess(ImLiveLoginRes.DataBean data);

        void onImStateChanged(WebSocketClient.State state);

        void onImKickOutNotify(ImLiveKickOutNotify.DataBean data);

        void onUserInOutNotify(ImLiveUserInOutNotify.DataBean data);

        void onSendMsgSuccess(ImLiveSendMsgRes.DataBean data);

        void onSendMsgFailed(ImLiveSendMsgRes.DataBean data);

        void onReceiveMsgNotify(ImLiveReceiveMsgNotify.DataBean data);

        void onChatRoomDissolve();

        void onUserBatchOffline(int number);

        void onForbidStatusNotify(ImLiveForbidStatus.DataBean data, boolean forbidden);
    }

    /**
     * Sends a chat message as cmd 4 with message type 1; the server's reply comes back with the
     * same cmd and is handled by onSendMsgSuccess.
     */
    public void sendMsg(String msg) {
        ImLiveSendMsgReq.DataBean data = new ImLiveSendMsgReq.DataBean();
        data.setLiveId(mLiveId);
        data.setMsgData(msg);
        data.setMsgType(1);
        data.setUserToken(mToken);
        ImLiveSendMsgReq msgReq = new ImLiveSendMsgReq(4, data);
        sendPacket(msgReq);
    }
}
