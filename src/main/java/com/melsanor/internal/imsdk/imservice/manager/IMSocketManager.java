/*
 * Manages the one connection to the message server. requestMessageServer fetches the server
 * addresses over HTTP and parses them into a MsgServerInfoModel. connectMsgServer then opens a
 * SocketThread to the prior IP and port, and the public on* callbacks update socketStatus and pass
 * the outcome to weakly held listeners. Outgoing packets go through sendRequest, which queues an
 * optional PacketListener under the header's sequence number; packetDispatch pops that listener
 * for each incoming packet and otherwise routes by service id. msgServerThread is shared between
 * callers and the delayed-creation Handler and is only read or written under mServerThreadLock.
 */
package com.melsanor.internal.imsdk.imservice.manager;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.melsanor.internal.imsdk.config.SdkConfig;
import com.melsanor.internal.imsdk.http.SimpleOKHttpManager;
import com.melsanor.internal.imsdk.http.callback.BaseCallback;
import com.melsanor.internal.imsdk.imservice.event.SocketEvent;
import com.melsanor.internal.imsdk.imservice.listeners.ConsultListener;
import com.melsanor.internal.imsdk.imservice.listeners.ListenerQueue;
import com.melsanor.internal.imsdk.imservice.listeners.PacketListener;
import com.melsanor.internal.imsdk.imservice.model.MsgServerInfoModel;
import com.melsanor.internal.imsdk.imservice.network.MsgServerHandler;
import com.melsanor.internal.imsdk.imservice.network.SocketThread;
import com.melsanor.internal.imsdk.protobuf.IMMessage;
import com.melsanor.internal.imsdk.protobuf.base.DataBuffer;
import com.melsanor.internal.imsdk.protobuf.base.DefaultHeader;
import com.melsanor.internal.imsdk.protobuf.base.Header;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.CommonUtil;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.melsanor.internal.imsdk.utils.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBufferInputStream;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理消息服务器的连接：
 * 步骤:1，请求MessageServer地址信息，然后连接优先地址
 * 步骤:2，连接成功或失败后通知上层
 */

public class IMSocketManager extends IMManager {

    private Logger logger = Logger.getLogger(IMSocketManager.class);
    //　监听事件序列，类似于生产者和消费者
    private ListenerQueue listenerQueue = ListenerQueue.instance();

    // 消息服务器
    private MsgServerInfoModel mMsgServerInfoModel = null;
    /**
     * Last known stage of the address-request, connect and server-time flow. It is written by the
     * request, connect and callback methods without any lock and read through getSocketStatus.
     */
    private SocketEvent socketStatus = SocketEvent.NONE;

    /**
     * Eagerly built singleton, so the Handler below is created when this class is first
     * initialized.
     */
    private final static IMSocketManager inst = new IMSocketManager();

    public static IMSocketManager instance() {
        return inst;
    }

    private IMSocketManager() {
        logger.d("IMSdk#IMSocketManager#creating IMSocketManager");
    }

    /**
     * Only stored and returned here; setConsultListener replaces it and nothing in this class
     * calls it.
     */
    private ConsultListener mConsultListener;

    public interface GetMsgServerListener {
        void onGetMsgServerSuccess(MsgServerInfoModel msgServerInfoModel);

        void onGetMsgServerFailed();
    }

    public interface MsgServerConnectListener {
        void onConnectMsgServer();

        void onConnectMsgServerFailed();

        void onDisconnectMsgServer();
    }

    public interface GetServerTimeListener {
        void onGetServerTimeSuccess(int second);

        void onGetServerTimeFailed();
    }

    /**
     * Listeners are held through WeakReference so registering does not keep them alive. The notify
     * methods synchronize on the list itself and remove cleared references while iterating.
     */
    private final List<WeakReference<MsgServerConnectListener>> mServerConnectListeners = new ArrayList<>();
    private final List<WeakReference<GetMsgServerListener>> mGetMsgServerListeners = new ArrayList<>();

    /**
     * One handler instance is passed to every SocketThread created here, so a replacement
     * connection reports to the same handler.
     */
    private final MsgServerHandler msgServerHandler = new MsgServerHandler();

    /**
     * Guards every read and write of msgServerThread, including the delayed creation in mHandler.
     */
    private final Object mServerThreadLock = new Object();
    //消息服务器会话socket
    private SocketThread msgServerThread;

    private static final int MSG_NEW_SERVER_THREAD = 0x000;
    /**
     * Delay in milliseconds between closing an old connection and opening the new one.
     */
    private static final int DELAY_NEW_SERVER_THREAD = 5000;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs this
     * singleton, so handleMessage runs on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // mMsgServerInfoModel is null after reset, so a delayed message still pending after
            // reset creates no connection.
            if (msg.what == MSG_NEW_SERVER_THREAD && mMsgServerInfoModel != null) {
                logger.d("IMSdk#IMSocketManager#handleMessage, 延时后创建新的服务器连接");
                synchronized (mServerThreadLock) {
                    // A connection started by a later call during the delay is kept as it is.
                    if (msgServerThread != null) {
                        return;
                    }
                    // Reads the model at delivery time, which is the most recent one passed to
                    // connectMsgServer, not necessarily the one current when the message was
                    // scheduled.
                    msgServerThread = new SocketThread(mMsgServerInfoModel.getPriorIP(),
                            mMsgServerInfoModel.getPort(), msgServerHandler);
                    msgServerThread.start();
                }
            }
        }
    };


    /**
     * Returns true only when it really closed and cleared a live thread; connectMsgServer treats
     * true as "wait before reopening". While the reconnect manager reports connecting, it returns
     * false and leaves the thread alone.
     */
    private boolean closeServerThread() {
        logger.d("IMSdk#IMSocketManager#closeServerThread");
        // 正在重连消息服务器时不关闭当前连接
        if (IMReconnectManager.instance().isConnecting()) {
            return false;
        }
        synchronized (mServerThreadLock) {
            if (msgServerThread != null) {
                CommonUtil.writeImLog("IMSdk#IMSocketManager#closeServerThread, connectMsgServer 关闭过时的消息服务器连接!");
                msgServerThread.close();
                // Clearing the field lets isServerConnected report false and lets the delayed
                // Handler path create a fresh thread.
                msgServerThread = null;
                return true;
            }
        }
        return false;
    }


    /**
     * 连接消息服务器
     *
     * @param msgServer
     */
    public void connectMsgServer(MsgServerInfoModel msgServer) {
        logger.d("IMSdk#IMSocketManager#connectMsgServer");
        if (msgServer == null) {
            return;
        }
        // Status and model are set before taking the lock, so a delayed creation message uses this
        // msgServer.
        this.socketStatus = SocketEvent.CONNECTING_MSG_SERVER;
        this.mMsgServerInfoModel = msgServer;
        synchronized (mServerThreadLock) {
            // closeServerThread re-enters the same monitor, which Java allows. If it closed an old
            // thread, the new one is deferred: a call at t=0 with a live connection closes it, and
            // a new SocketThread starts at about 5000 ms unless another call created one first.
            if (closeServerThread()) {
                mHandler.sendEmptyMessageDelayed(MSG_NEW_SERVER_THREAD, DELAY_NEW_SERVER_THREAD);// 5s后新建连接
                return;
            }
            CommonUtil.writeImLog("IMSdk#IMSocketManager#connectMsgServer, connectMsgServer 连接消息服务器!");
            logger.d("IMSdk#IMSocketManager#connectMsgServer, connectMsgServer 连接消息服务器!");
            // Reached when no thread existed or when closing was skipped during a reconnect; the
            // thread is started at once.
            msgServerThread = new SocketThread(msgServer.getPriorIP(),
                    msgServer.getPort(), msgServerHandler);
            msgServerThread.start();
        }
    }

    /**
     * 断开msg server的连接
     */
    public void disconnectMsgServer() {
        logger.i("IMSdk#IMSocketManager#disconnectMsgServer");
        // Shuts down the sequence-number listener queue before closing the socket;
        // onMsgServerConnected restarts it with onStart.
        listenerQueue.onDestory();
        CommonUtil.writeImLog("IMSdk#IMSocketManager#disconnectMsgServer, 断开与消息服务器的连接!");
        // Closing is skipped while a reconnect is in progress, so isClosed may be false even when
        // a thread exists.
        boolean isClosed = closeServerThread();
        if (isClosed) {
            logger.i("IMSdk#IMSocketManager#disconnectMsgServer, do real disconnectMsgServer ok");
        }
    }

    public ConsultListener getConsultListener() {
        return mConsultListener;
    }

    public SocketEvent getSocketStatus() {
        return socketStatus;
    }

    /**
     * 判断是否到服务器的网络连接正常
     *
     * @return
     */
    public boolean isServerConnected() {
        synchronized (mServerThreadLock) {
            // A thread that exists but reports itself closed also counts as disconnected.
            if (msgServerThread == null || msgServerThread.isClose()) {
                logger.i("IMSdk#IMSocketManager#isServerConnected, Connection Closed!");
                return false;
            } else {
                return true;
            }
        }
    }

    public void notifyServerConnected() {
        // The emptiness check outside the lock is only a fast exit; the loop re-reads size under
        // the lock.
        if (CollectionUtils.isEmpty(mServerConnectListeners)) {
            return;
        }
        synchronized (mServerConnectListeners) {
            for (int i = 0; i < mServerConnectListeners.size(); i++) {
                WeakReference<MsgServerConnectListener> listenerRef = mServerConnectListeners.get(i);
                if (listenerRef == null || listenerRef.get() == null) {
                    // After removing index i, the next element shifts into i, so i is decremented.
                    // For example, with [A, cleared, C], index 1 is removed, i goes back to 0 and
                    // then to 1, which is now C.
                    mServerConnectListeners.remove(i);
                    i--;
                    continue;
                }
                MsgServerConnectListener connectListener = listenerRef.get();
                connectListener.onConnectMsgServer();
            }
        }
    }

    /**
     * Records the failure in socketStatus and tells each live connect listener through
     * onConnectMsgServerFailed.
     */
    public void onConnectMsgServerFail() {
        logger.w("IMSdk#IMSocketManager#onConnectMsgServerFail");
        socketStatus = SocketEvent.CONNECT_MSG_SERVER_FAILED;
        CommonUtil.writeImLog("IMSdk#IMSocketManager#onConnectMsgServerFail, onConnectMsgServerFail 连接消息服务器失败!");
        notifyConnectServerFailed();
    }

    public void onMsgServerConnected() {
        // Restarts the listener queue before updating the status and telling listeners, matching
        // the onDestory call in disconnectMsgServer.
        listenerQueue.onStart();
        socketStatus = SocketEvent.CONNECT_MSG_SERVER_SUCCESS;
        CommonUtil.writeImLog("IMSdk#IMSocketManager#onMsgServerConnected, onMsgServerConnected 连接消息服务器成功!");
        notifyServerConnected();
    }

    public void onMsgServerDisconnect() {
        logger.w("IMSdk#IMSocketManager#onMsgServerDisconnect");
        CommonUtil.writeImLog("IMSdk#IMSocketManager#onMsgServerDisconnect, onMsgServerDisconnect 消息服务器连接断开!");
        // 正在重连消息服务器时只记录日志
        if (IMReconnectManager.instance().isConnecting()) {
            CommonUtil.writeImLog("IMSdk#IMSocketManager#onMsgServerDisconnect, onMsgServerDisconnect 正在重连中…… socketStatus: " + socketStatus);
            logger.w("IMSdk#IMSocketManager#onMsgServerDisconnect, onMsgServerDisconnect 正在重连中……" + " socketStatus" + socketStatus);
            return;
        }
        // Closes the local thread if it still looks open, then marks the state disconnected and
        // calls onDisconnectMsgServer on each live listener.
        if (isServerConnected()) {
            disconnectMsgServer();
        }
        socketStatus = SocketEvent.MSG_SERVER_DISCONNECTED;
        notifyServerDisConnected();
    }

    private void notifyServerDisConnected() {
        if (CollectionUtils.isEmpty(mServerConnectListeners)) {
            return;
        }
        synchronized (mServerConnectListeners) {
            for (int i = 0; i < mServerConnectListeners.size(); i++) {
                WeakReference<MsgServerConnectListener> listenerRef = mServerConnectListeners.get(i);
                if (listenerRef == null || listenerRef.get() == null) {
                    mServerConnectListeners.remove(i);
                    i--;
                    continue;
                }
                MsgServerConnectListener connectListener = listenerRef.get();
                connectListener.onDisconnectMsgServer();
            }
        }
    }

    /**
     * ----------------------------------reconnect机制------------------------------------------------
     * 有消息服务器信息时重连MessageServer，否则重新登录
     */
    public void reconnectMsgServer() {


        // The class monitor serializes concurrent reconnect calls. With a known server model, it
        // reconnects to the same address; without one, it tears down and starts a full relogin.
        synchronized (IMSocketManager.class) {
            if (mMsgServerInfoModel != null) {
                connectMsgServer(mMsgServerInfoModel);
            } else {
                /** 走完整的流程　*/
                disconnectMsgServer();
                IMLoginManager.instance().relogin();
            }
        }

    }

    /*-------------------------------------注册上层回调消息-----------------------------------------*/

    public void registerGetMsgServerListener(GetMsgServerListener listener) {
        ListenerUtils.registerListener(mGetMsgServerListeners, listener);
    }

    public void unregisterGetMsgServerListener(GetMsgServerListener listener) {
        ListenerUtils.unregisterListener(mGetMsgServerListeners, listener);
    }

    public void registerServerConnectListener(MsgServerConnectListener listener) {
        ListenerUtils.registerListener(mServerConnectListeners, listener);
    }

    public void unregisterServerConnectListener(MsgServerConnectListener listener) {
        ListenerUtils.unregisterListener(mServerConnectListeners, listener);
    }

    /*-------------------------------------注册上层回调消息-----------------------------------------*/

    /**
     * IMManager
     */
    @Override
    public void doOnStart() {
        // Only clears the status. reset also closes the connection and drops the model, which
        // stops the Handler's delayed creation and sends reconnectMsgServer down the relogin
        // branch.
        socketStatus = SocketEvent.NONE;
    }

    @Override
    public void reset() {
        logger.d("IMSdk#IMSocketManager#reset");
        disconnectMsgServer();
        this.socketStatus = SocketEvent.NONE;
        this.mMsgServerInfoModel = null;
    }

    /**
     * ------------------------------对外提供的发包接口#sendRequest--------------------------------------
     */
    public void sendRequest(GeneratedMessageLite requstContent, int serviceId,
                            int commandId) {
        // Fire-and-forget variant: no listener is queued for the reply.
        sendRequest(requstContent, serviceId, commandId, null);
    }

    /**
     * 对外统一接口
     * 按 header 中的 SeqNum 登记 listener 后发送
     *
     * @param msg
     * @param listener
     */
    public boolean sendRequest(GeneratedMessageLite msg, int sid, int cid,
                               PacketListener listener) {
        logger.d("IMSdk#IMSocketManager#sendRequest, sid=" + sid + ", cid=" + cid);
        // Initialized so the failure path below has a sequence number to pop even if building the
        // header throws.
        short seqNo = 0;
        try {
            Header header = new DefaultHeader(sid, cid);
            // 包体的长度＋包头的长度(16)
            int lens = msg.getSerializedSize() + 16;
            header.setLength(lens);
            seqNo = header.getSeqnum();
            // The listener is queued before sending, so a reply that arrives quickly is already
            // matched by packetDispatch.
            listenerQueue.push(seqNo, listener);
            synchronized (mServerThreadLock) {
                if (msgServerThread != null) {
                    return msgServerThread.sendRequest(msg, header);
                }
            }
            // With no connection thread, the method returns false.
            return false;
        } catch (Exception e) {

        }
        // Reached only when an exception was thrown above: the caller's listener gets onFailed and
        // its queue entry is removed.
        if (listener != null) {
            listener.onFailed();
        }
        listenerQueue.pop(seqNo);
        logger.e("IMSdk#IMSocketManager#sendRequest, channel is close!");
        return false;
    }

    /*-------------------------------------各种返回结果消息的dispatcher-----------------------------------------*/
    public void packetDispatch(ChannelBuffer buffer) {
        DataBuffer response = new DataBuffer(buffer);
        Header header = new Header();
        // The header is decoded first to get the service, command and sequence number that decide
        // where the packet goes.
        header.decode(response);

        short commandId = header.getCommandId();
        short serviceId = header.getServiceId();
        short seqNo = header.getSeqnum();
        logger.d("IMSdk#IMSocketManager#packetDispatch, dispatch packet, serviceId:%d, commandId:%d",
                serviceId, commandId);

        CodedInputStream codedInputStream = CodedInputStream.newInstance(new ChannelBufferInputStream(response
                .getOrignalBuffer()));
        // 有等待该回包的listener时直接交给它处理
        PacketListener listener = listenerQueue.pop(seqNo);
        if (null != listener) {
            listener.onSuccess(codedInputStream);
            return;
        }

        // Unsolicited packets are routed by service id to IMPacketDispatcher; an unknown id is
        // logged and the packet is dropped.
        switch (serviceId) {
            case 1:
                IMPacketDispatcher.loginPacketDispatcher(commandId, codedInputStream);
                break;
            case 2:
                IMPacketDispatcher.buddyPacketDispatcher(commandId, codedInputStream);
                break;
            case 3:
                IMPacketDispatcher.msgPacketDispatcher(commandId, codedInputStream);
                break;
            case 4:
                IMPacketDispatcher.groupPacketDispatcher(commandId, codedInputStream);
                break;
            case 7:
                IMPacketDispatcher.otherPacketDispatcher(commandId, codedInputStream);
                break;
            case 9:
                IMPacketDispatcher.consultPacketDispatcher(commandId, codedInputStream);
                break;
            case 12:
                IMPacketDispatcher.skynetConsultPacketDispatcher(commandId, codedInputStream);
                break;
            default:
                logger.e("IMSdk#IMSocketManager#packetDispatch, unhandled serviceId:%d, commandId:%d", serviceId, commandId);
                break;
        }
    }
    /*-------------------------------------各种返回结果消息的dispatcher-----------------------------------------*/


    public void setConsultListener(ConsultListener consultListener) {
        this.mConsultListener = consultListener;
    }

    /**
     * Returns null for an empty response, invalid JSON or a non-zero code. org.json optInt gives 0
     * for a missing "code", so a response without it is accepted. Missing string fields become ""
     * and a missing port becomes 0; {"code":1} yields null.
     */
    private MsgServerInfoModel parseMsgServerResponse(String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        JSONObject msgServerResp;
        try {
            msgServerResp = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        int code = msgServerResp.optInt("code");
        if (code != 0) {
            return null;
        }
        MsgServerInfoModel msgServerInfoModel = new MsgServerInfoModel();
        msgServerInfoModel.setBackupIP(msgServerResp.optString("backupIP"));
        msgServerInfoModel.setDiscovery(msgServerResp.optString("discovery"));
        msgServerInfoModel.setMsfsBackup(msgServerResp.optString("msfsBackup"));
        msgServerInfoModel.setMsfsPrior(msgServerResp.optString("msfsPrior"));
        msgServerInfoModel.setPort(msgServerResp.optInt("port"));
        msgServerInfoModel.setPriorIP(msgServerResp.optString("priorIP"));
        return msgServerInfoModel;
    }

    /**
     * 尝试获取消息服务器
     */
    public void requestMessageServer(final GetMsgServerListener listener) {
        logger.d("IMSdk#IMSocketManager#requestMessageServer, 开始请求消息服务器信息!");
        CommonUtil.writeImLog("IMSdk#IMSocketManager#requestMessageServer, 开始请求消息服务器信息!");
        socketStatus = SocketEvent.REQING_MSG_SERVER_ADDRS;
        // The request is asynchronous. Each outcome goes to the listener passed in, to
        // socketStatus and to the registered listeners, except for the empty-response case below.
        SimpleOKHttpManager.getInstance().startGetRequest(SdkConfig.getServerAddress(), new BaseCallback() {
            @Override
            public void onError(int code, String error) {
                logger.d("IMSdk#IMSocketManager#requestMessageServer#onError error=" + error);
                if (listener != null) {
                    listener.onGetMsgServerFailed();
                }
                CommonUtil.writeImLog("IMSdk#IMSocketManager#requestMessageServer#onError, onError 请求消息服务器信息失败!");
                socketStatus = SocketEvent.REQ_MSG_SERVER_ADDRS_FAILED;
                notifyGetMsgServerFailed();
            }

            @Override
            public void onResponse(String response) {

                // For an empty body, only the passed listener is told: socketStatus stays at
                // REQING_MSG_SERVER_ADDRS and registered listeners are not notified.
                if (TextUtils.isEmpty(response)) {
                    if (listener != null) {
                        listener.onGetMsgServerFailed();
                    }
                    return;
                }
                MsgServerInfoModel msgServerInfoModel = parseMsgServerResponse(response);
                if (msgServerInfoModel != null) {
                    if (listener != null) {
                        listener.onGetMsgServerSuccess(msgServerInfoModel);
                    }
                    socketStatus = SocketEvent.REQ_MSG_SERVER_ADDRS_SUCCESS;
                    notifyGetMsgServerSucceed(msgServerInfoModel);

                } else {
                    CommonUtil.writeImLog("IMSdk#IMSocketManager#requestMessageServer#onResponse, onResponse 请求消息服务器信息失败!");
                    if (listener != null) {
                        listener.onGetMsgServerFailed();
                    }
                    socketStatus = SocketEvent.REQ_MSG_SERVER_ADDRS_FAILED;
                    notifyGetMsgServerFailed();
                }
            }
        });
    }

    /**
     * Uses the same pruning loop as the connect notifications, under the lock of
     * mGetMsgServerListeners.
     */
    private void notifyGetMsgServerSucceed(MsgServerInfoModel msgServerInfoModel) {
        if (CollectionUtils.isEmpty(mGetMsgServerListeners)) {
            return;
        }
        synchronized (mGetMsgServerListeners) {
            for (int i = 0; i < mGetMsgServerListeners.size(); i++) {
                WeakReference<GetMsgServerListener> ref = mGetMsgServerListeners.get(i);
                if (ref == null || ref.get() == null) {
                    mGetMsgServerListeners.remove(i);
                    i--;
                    continue;
                }
                GetMsgServerListener getMsgServerListener = ref.get();
                getMsgServerListener.onGetMsgServerSuccess(msgServerInfoModel);
            }
        }
    }

    private void notifyGetMsgServerFailed() {
        if (CollectionUtils.isEmpty(mGetMsgServerListeners)) {
            return;
        }
        synchronized (mGetMsgServerListeners) {
            for (int i = 0; i < mGetMsgServerListeners.size(); i++) {
                WeakReference<GetMsgServerListener> ref = mGetMsgServerListeners.get(i);
                if (ref == null || ref.get() == null) {
                    mGetMsgServerListeners.remove(i);
                    i--;
                    continue;
                }
                GetMsgServerListener getMsgServerListener = ref.get();
                getMsgServerListener.onGetMsgServerFailed();
            }
        }
    }

    /**
     * Sets nothing itself; onConnectMsgServerFail has already written the failed status before
     * calling this.
     */
    private void notifyConnectServerFailed() {
        if (CollectionUtils.isEmpty(mServerConnectListeners)) {
            return;
        }
        synchronized (mServerConnectListeners) {
            for (int i = 0; i < mServerConnectListeners.size(); i++) {
                WeakReference<MsgServerConnectListener> ref = mServerConnectListeners.get(i);
                if (ref == null || ref.get() == null) {
                    mServerConnectListeners.remove(i);
                    i--;
                    continue;
                }
                MsgServerConnectListener getMsgServerListener = ref.get();
                getMsgServerListener.onConnectMsgServerFailed();
            }
        }
    }

    /**
     * Sends an empty IMClientTimeReq with service id 3 and command id 773, together with a
     * listener. The reply is matched by sequence number in packetDispatch, so it reaches onSuccess
     * here rather than msgPacketDispatcher.
     */
    public void reqMsgServerTime(final GetServerTimeListener listener) {
        CommonUtil.writeImLog("IMSdk#IMSocketManager#reqMsgServerTime, 开始请求服务器时间！");
        logger.d("IMSdk#IMSocketManager#reqMsgServerTime, 开始请求服务器时间！");
        IMMessage.IMClientTimeReq reqTime = IMMessage.IMClientTimeReq.newBuilder().build();
        socketStatus = SocketEvent.REQING_SERVER_TIME;
        instance().sendRequest(reqTime, 3, 773,
                new PacketListener() {
                    @Override
                    public void onSuccess(Object response) {
                        try {
                            // The response object is the CodedInputStream built in packetDispatch,
                            // which is why the cast holds for replies routed through the queue.
                            IMMessage.IMClientTimeRsp time = IMMessage.IMClientTimeRsp.parseFrom((CodedInputStream) response);
                            if (time != null) {
                                CommonUtil.writeImLog("IMSdk#IMSocketManager#reqMsgServerTime#onSuccess, 请求服务器时间成功" + time.getServerTime());
                                logger.d("IMSdk#IMSocketManager#reqMsgServerTime#onSuccess, 请求服务器时间成功:" + time.getServerTime());
                                socketStatus = SocketEvent.REQ_SERVER_TIME_SUCCESS;
                                if (listener != null) {
                                    listener.onGetServerTimeSuccess(time.getServerTime());
                                }
                            } else {
                                socketStatus = SocketEvent.REQ_SERVER_TIME_FAILED;
                                if (listener != null) {
                                    listener.onGetServerTimeFailed();
                                }
                            }
                        } catch (IOException e) {
                            // A parse error is reported like any other failure: status
                            // REQ_SERVER_TIME_FAILED and onGetServerTimeFailed.
                            socketStatus = SocketEvent.REQ_SERVER_TIME_FAILED;
                            if (listener != null) {
                                listener.onGetServerTimeFailed();
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed() {
                        CommonUtil.writeImLog("IMSdk#IMSocketManager#reqMsgServerTime#onFailed, 请求服务器时间失败");
                        logger.d("IMSdk#IMSocketManager#reqMsgServerTime#onFailed, 请求服务器时间失败");
                        socketStatus = SocketEvent.REQ_SERVER_TIME_FAILED;
                        if (listener != null) {
                            listener.onGetServerTimeFailed();
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        CommonUtil.writeImLog("IMSdk#IMSocketManager#reqMsgServerTime#onTimeOut, 请求服务器时间失败，超时！");
                        logger.d("IMSdk#IMSocketManager#reqMsgServerTime#onTimeOut, 请求服务器时间失败，超时！");
                        socketStatus = SocketEvent.REQ_SERVER_TIME_FAILED;
                        if (listener != null) {
                            listener.onGetServerTimeFailed();
                        }
                    }
                });
    }
}
