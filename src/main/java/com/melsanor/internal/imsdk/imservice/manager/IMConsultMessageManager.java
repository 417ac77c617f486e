/*
 * Turns incoming consult protobuf packets into BaseConsultMsgModel objects, acknowledges each one
 * to the server and passes it to weakly held receive listeners. It also builds outgoing consult
 * packets and reports each outcome through a SendConsultMessageCallback. All traffic goes through
 * IMSocketManager: outgoing data uses sendRequest with 9 and 2049 and a PacketListener, while ACKs
 * use 9 and 2050 with no listener. The listener list is the only shared state; notify and
 * unregister iterate it while synchronized on the list itself. Status 3 marks a received or
 * acknowledged message and 2 marks a failed send.
 */
package com.melsanor.internal.imsdk.imservice.manager;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.melsanor.internal.imsdk.imservice.listeners.PacketListener;
import com.melsanor.internal.imsdk.imservice.listeners.ReceiveMessageListener;
import com.melsanor.internal.imsdk.imservice.model.BaseConsultMsgModel;
import com.melsanor.internal.imsdk.imservice.model.BaseMessageModel;
import com.melsanor.internal.imsdk.imservice.support.SequenceNumberMaker;
import com.melsanor.internal.imsdk.protobuf.IMBaseDefine;
import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.melsanor.internal.imsdk.utils.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IMConsultMessageManager extends IMManager {
    private Logger logger = Logger.getLogger(IMConsultMessageManager.class);

    /**
     * Created eagerly; the private constructor makes instance() the only way to reach it.
     */
    private static final IMConsultMessageManager sInst = new IMConsultMessageManager();

    /**
     * Entries are WeakReferences, so registering does not keep a listener alive; cleared
     * references are skipped when notifying or unregistering rather than removed.
     */
    private final List<WeakReference<ReceiveMessageListener>> mMessageReceiveListeners = new ArrayList<>();

    /**
     * Default send tolerance of 6 s; the 240 s value below applies only to the display types
     * listed in getTimeoutTolerance.
     */
    private final long TIMEOUT_MILLISECONDS = 6000;
    private final long IMAGE_TIMEOUT_MILLISECONDS = 240000;

    public static IMConsultMessageManager instance() {
        return sInst;
    }

    private IMConsultMessageManager() {
    }

    // 部分显示类型的消息使用更长的超时时间
    private long getTimeoutTolerance(BaseMessageModel msgModel) {
        // For example, display type 3 yields 240000 ms and display type 1 falls to the default of
        // 6000 ms.
        switch (msgModel.getDisplayType()) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 18:
            case 19:
            case 20:
            case 21:
                return IMAGE_TIMEOUT_MILLISECONDS;
            default:
                return TIMEOUT_MILLISECONDS;
        }
    }

    @Override
    public void reset() {

    }

    /**
     * 收完消息，进行ACK的发送
     *
     * @param msg
     */
    public void ackConsultMsg(BaseConsultMsgModel msg) {
        if (msg == null)
            return;
        // Messages whose sender is the logged-in user are not acknowledged, so the client does not
        // ACK its own echoed messages.
        if (msg.getFromId() == IMLoginManager.instance().getLoginId()) {
            return;
        }

        // From and to are swapped relative to the received message so the ACK is addressed back to
        // its sender, and the result is always RESP_OK.
        IMConsult.IMConsultDataAck imDataAck = IMConsult.IMConsultDataAck.newBuilder()
                .setFromId(msg.getToId())
                .setToId(msg.getFromId())
                .setMsgId(msg.getMsgId()).setOrderId(msg.getOrderId())
                .setConsultId(msg.getConsultId()).setConsultStatus(msg.getStatus())
                .setCreateTime(msg.getCreated())
                .setResult(IMBaseDefine.ServerRespState.RESP_OK.getNumber()).setService(msg.getService()).build();

        // The three-argument sendRequest has no PacketListener, so no reply or timeout is tracked
        // for the ACK.
        IMSocketManager.instance().sendRequest(imDataAck, 9, 2050);
    }

    public void notifyConsultMessageReceived(BaseConsultMsgModel entity) {
        // This emptiness check runs outside the lock and only skips the loop when nothing has been
        // registered.
        if (CollectionUtils.isEmpty(mMessageReceiveListeners)) {
            return;
        }

        // Listener callbacks run synchronously on the caller's thread while the list lock is held,
        // so unregistering from another thread waits until every listener has returned.
        synchronized (mMessageReceiveListeners) {
            for (int i = 0; i < mMessageReceiveListeners.size(); i++) {
                WeakReference<ReceiveMessageListener> receiveMessageListenerRef =
                        mMessageReceiveListeners.get(i);
                if (receiveMessageListenerRef == null) {
                    continue;
                }
                ReceiveMessageListener receiveMessageListener = receiveMessageListenerRef.get();
                if (receiveMessageListener == null) {
                    continue;
                }
                receiveMessageListener.onReceiveConsultMsg(entity);
            }
        }
    }

    /**
     * 1，ack,首先确保消息都是ack的
     * 2，分发消息
     */
    public void onReceiveConsultMessage(IMConsult.IMConsultData imDataMessage) {
        // A null packet produces neither an ACK nor a notification.
        if (imDataMessage == null) {
            return;
        }

        // 收到消息
        BaseConsultMsgModel msgModel = new BaseConsultMsgModel();

        msgModel.setFromId(imDataMessage.getFromId());
        msgModel.setToId(imDataMessage.getToId());
        msgModel.setOrderId(imDataMessage.getOrderId());
        msgModel.setConsultId(imDataMessage.getConsultId());
        msgModel.setCreated(imDataMessage.getCreateTime());
        msgModel.setMsgType(imDataMessage.getMsgType());
        // Display type is copied from the message type, so getTimeoutTolerance switches on the
        // same number as the message type.
        msgModel.setDisplayType(imDataMessage.getMsgType());
        // The raw payload bytes are decoded as UTF-8 text for the model's content.
        msgModel.setContent(imDataMessage.getMsgData().toStringUtf8());
        msgModel.setFromSource(imDataMessage.getFromSource());
        msgModel.setFromName(imDataMessage.getFromName());
        msgModel.setPortrait(imDataMessage.getFromPortrait());
        msgModel.setFromIdentity(imDataMessage.getFromIdentity());
        msgModel.setToIdentity(imDataMessage.getToIdentity());
        msgModel.setResult(imDataMessage.getResult());
        msgModel.setMsgId(imDataMessage.getMsgId());
        // Incoming messages get status 3, the same value a successful send sets on its model.
        msgModel.setStatus(3);
        msgModel.setService(imDataMessage.getService());
        msgModel.setExtra(imDataMessage.getExtra());
        // The ACK goes out before listeners are notified, so a message is acknowledged even when
        // no listener is registered.
        ackConsultMsg(msgModel);
        notifyConsultMessageReceived(msgModel);
    }

    /**
     * 发送咨询消息
     *
     * @param msgModel
     * @param callback
     */
    public void sendConsultMsg(final BaseConsultMsgModel msgModel, final SendConsultMessageCallback callback) {
        if (msgModel == null) {
            return;
        }

        // Sending continues only when SequenceNumberMaker.isFailure returns true for this id. Any
        // other id fails with code -2, and the status becomes 2 only when a callback was supplied.
        if (!SequenceNumberMaker.getInstance().isFailure(msgModel.getMsgId())) {
            logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg invalid msg id");
            if (callback != null) {
                msgModel.setStatus(2);
                callback.onSendFailed(msgModel, -2, "Invalid message Id");
            }

            return;
        }

        // Both checks must pass: the content string must be non-empty and getSendContent must be
        // non-null, because the bytes from getSendContent are what is copied into the packet.
        if (TextUtils.isEmpty(msgModel.getContent()) || msgModel.getSendContent() == null) {
            logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg content is empty");

            if (callback != null) {
                msgModel.setStatus(2);
                callback.onSendFailed(msgModel, -1, "Invalid empty message content");
            }

            return;
        }

        IMConsult.IMConsultData.Builder imDataBuilder = IMConsult.IMConsultData.newBuilder();
        // The packet carries message id 0. On success the id from the ACK replaces it on the
        // model.
        imDataBuilder.setFromId(msgModel.getFromId()).setToId(msgModel.getToId()).setMsgId(0)
                .setOrderId(msgModel.getOrderId()).setConsultId(msgModel.getConsultId())
                .setCreateTime(msgModel.getCreated()).setMsgType(msgModel.getMsgType())
                .setMsgData(ByteString.copyFrom(msgModel.getSendContent())).setFromSource(msgModel.getFromSource())
                .setFromName(msgModel.getFromName()).setFromPortrait(msgModel.getPortrait())
                .setFromIdentity(msgModel.getFromIdentity()).setToIdentity(msgModel.getToIdentity()).
                        setService(msgModel.getService()).setResult(0);
        // An empty extra is left unset, so the protobuf field keeps its default.
        if (!TextUtils.isEmpty(msgModel.getExtra())) {
            imDataBuilder.setExtra(msgModel.getExtra());
        }
        // Connectivity is checked only after the packet is built. When disconnected,
        // IMSocketManager is told about the disconnect and the callback receives -4.
        if (!IMSocketManager.instance().isServerConnected()) {
            logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg server disconnected");
            IMSocketManager.instance().onMsgServerDisconnect();

            if (callback != null) {
                msgModel.setStatus(2);
                callback.onSendFailed(msgModel, -4, "Server is down");
            }

            return;
        }

        // Exactly one of the three PacketListener methods reports the outcome, and each one
        // updates the same msgModel instance that the caller passed in.
        IMSocketManager.instance().sendRequest(
                imDataBuilder.build(),
                9,
                2049,
                new PacketListener() {
                    @Override
                    public void onSuccess(Object response) {
                        try {
                            // The response object is cast to a CodedInputStream and parsed as the
                            // server's ACK for this send.
                            IMConsult.IMConsultDataAck consultDataAck = IMConsult.IMConsultDataAck.parseFrom((CodedInputStream) response);
                            // An ACK whose message id is 0 or negative counts as a failure, and
                            // the ACK's result field becomes the error code.
                            if (consultDataAck.getMsgId() <= 0) {
                                logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg#onSuccess msg ack error");
                                msgModel.setStatus(2);
                                if (callback != null) {
                                    callback.onSendFailed(msgModel, consultDataAck.getResult(), "Message Ack error!");
                                }

                                return;
                            }
                            // On success, the server's message id and creation time overwrite the
                            // local values before onSendSuccess is called.
                            msgModel.setStatus(3);
                            msgModel.setMsgId(consultDataAck.getMsgId());
                            msgModel.setCreated(consultDataAck.getCreateTime());
                            if (callback != null) {
                                callback.onSendSuccess(msgModel);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed() {
                        logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg#onFailed");
                        // Code -1 is shared with the empty-content rejection above, so it does not
                        // identify the cause on its own.
                        msgModel.setStatus(2);
                        if(callback!=null){
                            callback.onSendFailed(msgModel, -1, "error unknown!");
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg#onTimeOut");
                        // Code -3 is used only for a timeout; the other codes are -2 for an id
                        // rejection and -4 for a disconnected server.
                        msgModel.setStatus(2);
                        if(callback!=null){
                            callback.onSendFailed(msgModel, -3, "error send timeout!");
                        }
                    }
                });
    }

    /**
     * 监听消息的后续处理
     *
     * @param listener
     */
    public void registerConsultMessageReceivedListener(ReceiveMessageListener listener) {
        // Hands the shared list to ListenerUtils.registerListener, which wraps or stores the
        // listener there.
        ListenerUtils.registerListener(mMessageReceiveListeners, listener);
    }

    public void unregisterConsultMessageReceiveListener(ReceiveMessageListener listener) {
        if (CollectionUtils.isEmpty(mMessageReceiveListeners)) {
            return;
        }

        synchronized (mMessageReceiveListeners) {
            for (int i = 0; i < mMessageReceiveListeners.size(); i++) {
                WeakReference<ReceiveMessageListener> messageReceivedListRef =
                        mMessageReceiveListeners.get(i);
                if (messageReceivedListRef == null) {
                    continue;
                }
                ReceiveMessageListener receiveMessageListener = messageReceivedListRef.get();
                if (receiveMessageListener == null) {
                    continue;
                }

                // Matching is by runtime class, not identity, so every live listener of the same
                // class is removed; two registered instances of one class are both dropped by a
                // single call.
                if (receiveMessageListener.getClass() == listener.getClass()) {
                    mMessageReceiveListeners.remove(i);
                    // Stepping the index back keeps the element that slid into position i after
                    // remove from being skipped.
                    --i;
                }
            }
        }
    }

    @Override
    public void doOnStart() {

    }

    /**
     * Failure codes used by this manager are -1, -2, -3 and -4, plus a server-supplied result when
     * the ACK carries an invalid id.
     */
    public interface SendConsultMessageCallback {
        void onSendSuccess(BaseConsultMsgModel msgModel);

        void onSendFailed(BaseConsultMsgModel msgModel, int code, String errMsg);
    }
}
