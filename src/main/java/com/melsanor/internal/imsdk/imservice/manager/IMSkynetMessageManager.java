/*
 * Turns incoming consult messages into models, acknowledges them to the sender and passes them to
 * registered listeners; it also sends outgoing consult messages and reports the result through a
 * callback. On receipt, onReceiveConsultMessage builds a BaseConsultMsgModel, then calls
 * ackConsultMsg and then notifySkynetMessageReceived. Sending validates the model, builds a
 * protobuf request, checks the socket connection and hands the request to IMSocketManager. The
 * PacketListener passed with it parses the ack and updates the model before the callback runs. The
 * shared state is one eagerly created instance and a list of weakly held listeners, which
 * notification and unregistration touch under a lock on that list.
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
import com.melsanor.internal.imsdk.protobuf.IMSkynet;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.melsanor.internal.imsdk.utils.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IMSkynetMessageManager extends IMManager{
    /**
     * Created when the class loads; with the private constructor, instance() is the only way to
     * get the manager.
     */
    private static final IMSkynetMessageManager inst = new IMSkynetMessageManager();

    public static IMSkynetMessageManager instance(){
        return inst;
    }

    private IMSkynetMessageManager(){

    }

    private Logger logger = Logger.getLogger(IMMessageManager.class);

    /**
     * Listeners are held weakly, so registering does not keep them alive.
     * notifySkynetMessageReceived and unregisterMessageReceiveListener synchronize on this list,
     * and entries whose referent is gone are skipped rather than removed.
     */
    private final List<WeakReference<ReceiveMessageListener>> mMessageReceiveListeners = new ArrayList<>();

    private final long TIMEOUT_MILLISECONDS = 6000; // 消息发送超时6S

    /**
     * The longer tolerance that getTimeoutTolerance uses for display types 2 to 5.
     */
    private final long IMAGE_TIMEOUT_MILLISECONDS = 240000;

    @Override
    public void reset() {

    }

    @Override
    public void doOnStart() {

    }

    /**
     * Picks a timeout from the display type: types 2, 3, 4 and 5 get 240000 ms, and any other
     * type, such as 1 or 6, gets 6000 ms.
     */
    private long getTimeoutTolerance(BaseMessageModel messageModel) {
        int displayType = messageModel.getDisplayType();
        switch (displayType) {
            case 2:
            case 3:
            case 4:
            case 5:
                return IMAGE_TIMEOUT_MILLISECONDS;
            default:
                return TIMEOUT_MILLISECONDS;
        }
    }

    /**
     * Replies to a received message by swapping ids, so the ack goes from the model's toId to its
     * fromId. It carries the same message id, chance id and creation time, with the result set to
     * RESP_OK's number. The request is sent with no listener, so no reply is awaited.
     */
    public void ackConsultMsg(BaseConsultMsgModel model) {
        if (model == null) {
            return;
        }
        // A message whose sender is the logged-in user gets no ack.
        if (model.getFromId() == IMLoginManager.instance().getLoginId()) {
            //过滤自己发的消息
            return;
        }
        IMSkynet.IMSkynetConsultDataAck imSkynetDataAck = IMSkynet.IMSkynetConsultDataAck.newBuilder()
                .setFromId(model.getToId())
                .setToId(model.getFromId())
                .setMsgId(model.getMsgId())
                .setChanceId(model.getChanceId())
                .setCreateTime(model.getCreated())
                .setResult(IMBaseDefine.ServerRespState.RESP_OK.getNumber())
                .setConsultId(0)
                .setConsultStatus(0)
                .setService(0)
                .build();
        IMSocketManager.instance().sendRequest(imSkynetDataAck, 12, 2818);
    }

    public void notifySkynetMessageReceived(final BaseConsultMsgModel list) {
        // Emptiness is checked before taking the lock, so a call with no listeners returns without
        // locking.
        if (CollectionUtils.isEmpty(mMessageReceiveListeners)) {
            return;
        }
        synchronized (mMessageReceiveListeners) {
            for (int i = 0; i < mMessageReceiveListeners.size(); i++) {
                WeakReference<ReceiveMessageListener> ref = mMessageReceiveListeners.get(i);
                // A null entry, or one whose listener was collected, is passed over; each live
                // listener is called in list order while the lock is held.
                ReceiveMessageListener listener = ref == null ? null : ref.get();
                if (listener != null) {
                    listener.onReceiveConsultMsg(list);
                }
            }
        }
    }

    public void registerMessageReceivedListener(ReceiveMessageListener listener) {
        ListenerUtils.registerListener(mMessageReceiveListeners, listener);
    }

    public void onReceiveConsultMessage(IMSkynet.IMSkynetConsultData imSkynetData) {
        if (imSkynetData == null) {
            return;
        }
        // The display type is filled from the same msgType field as msgType, and the content is
        // the message bytes decoded as UTF-8.
        BaseConsultMsgModel consultMsgModel = new BaseConsultMsgModel();
        consultMsgModel.setFromId(imSkynetData.getFromId());
        consultMsgModel.setToId(imSkynetData.getToId());
        consultMsgModel.setMsgId(imSkynetData.getMsgId());
        consultMsgModel.setChanceId(imSkynetData.getChanceId());
        consultMsgModel.setCreated(imSkynetData.getCreateTime());
        consultMsgModel.setMsgType(imSkynetData.getMsgType());
        consultMsgModel.setDisplayType(imSkynetData.getMsgType());
        consultMsgModel.setContent(imSkynetData.getMsgData().toStringUtf8());
        consultMsgModel.setFromSource(imSkynetData.getFromSource());
        consultMsgModel.setFromName(imSkynetData.getFromName());
        consultMsgModel.setPortrait(imSkynetData.getFromPortrait());
        consultMsgModel.setFromIdentity(imSkynetData.getFromIdentity());
        consultMsgModel.setToIdentity(imSkynetData.getToIdentity());
        consultMsgModel.setResult(imSkynetData.getResult());

        // Status 3 is the same value the send path sets after a successful ack; consult id and
        // service are zeroed, as in the outgoing request.
        consultMsgModel.setStatus(3);
        consultMsgModel.setConsultId(0);
        consultMsgModel.setService(0);

        // The ack is sent before listeners run, so a listener that throws cannot stop the ack.
        ackConsultMsg(consultMsgModel);
        notifySkynetMessageReceived(consultMsgModel);
    }

    public void unregisterMessageReceiveListener(ReceiveMessageListener listener) {
        if (CollectionUtils.isEmpty(mMessageReceiveListeners)) {
            return;
        }
        synchronized (mMessageReceiveListeners) {
            for (int i = 0; i < mMessageReceiveListeners.size(); i++) {
                WeakReference<ReceiveMessageListener> ref = mMessageReceiveListeners.get(i);
                // Only entries with a live referent are compared, so cleared references stay in
                // the list.
                if (ref != null && ref.get() != null) {
                    // This removes only this listener instance, and i-- keeps the index right
                    // after a removal.
                    if (ref.get() == listener) {
                        mMessageReceiveListeners.remove(i--);
                    }
                }
            }
        }
    }

    public interface SendSkynetConsultMessageCallback {

        void onSendSuccess(BaseConsultMsgModel plainModel);

        void onSendFailed(BaseConsultMsgModel plainModel, int errorCode, String errorMsg);
    }

    /**
     * Callback for sendConsultMsg. Failure codes are -1 (empty content, a failed request or an
     * unparsable ack), -2 (message id rejected), -3 (timeout), -4 (not connected), or the result
     * from the server's ack.
     */
    public interface SendSkynetMessageCallback {

        void onSendSuccess(BaseConsultMsgModel plainModel);

        void onSendFailed(BaseConsultMsgModel plainModel, int errorCode, String errorMsg);
    }



    /**
     * Checks run in order: message id, then content, then connection, so a model that fails
     * several reports only the first. On these early failures the status is set to 2 and the
     * callback is called only when one is given; with a null callback the method returns without
     * touching the status.
     */
    public void sendConsultMsg(final BaseConsultMsgModel messageModel, final SendSkynetMessageCallback callback) {
        if (messageModel == null) {
            return;
        }

        // The message id is accepted only when SequenceNumberMaker.isFailure returns true for it;
        // otherwise the send fails with -2.
        if (!SequenceNumberMaker.getInstance().isFailure(messageModel.getMsgId())) {
            logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg invalid msg id");
            if (callback != null) {
                messageModel.setStatus(2);
                callback.onSendFailed(messageModel, -2, "Invalid message Id");
            }
            return;
        }
        // Both the display content and the byte payload are required: an empty getContent or a
        // null getSendContent fails with -1 before anything is built.
        if ((TextUtils.isEmpty(messageModel.getContent())) || null == messageModel.getSendContent()) {
            logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg content is empty");
            if (callback != null) {
                messageModel.setStatus(2);
                callback.onSendFailed(messageModel, -1, "Invalid empty message content");
            }
            return;
        }
        // The wire payload is a copy of getSendContent, not getContent; result, consult id,
        // consult status and service are always sent as 0.
        final IMSkynet.IMSkynetConsultData imSkynetData = IMSkynet.IMSkynetConsultData.newBuilder()
                .setFromId(messageModel.getFromId())
                .setToId(messageModel.getToId())
                .setMsgId(messageModel.getMsgId())
                .setChanceId(messageModel.getChanceId())
                .setCreateTime(messageModel.getCreated())
                .setMsgType(messageModel.getMsgType())
                .setMsgData(ByteString.copyFrom(messageModel.getSendContent()))
                .setFromSource(messageModel.getFromSource())
                .setFromName(messageModel.getFromName())
                .setFromPortrait(messageModel.getPortrait())
                .setFromIdentity(messageModel.getFromIdentity())
                .setToIdentity(messageModel.getToIdentity())
                .setResult(0)
                .setConsultId(0)
                .setConsultStatus(0)
                .setService(0)
                .build();
        // A disconnected socket is reported to IMSocketManager through onMsgServerDisconnect
        // before the send fails with -4.
        if (!IMSocketManager.instance().isServerConnected()) {
            logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg server disconnected");
            IMSocketManager.instance().onMsgServerDisconnect();
            if (callback != null) {
                messageModel.setStatus(2);
                callback.onSendFailed(messageModel, -4, "Server is down");
            }
            return;
        }
        // The anonymous listener captures messageModel and callback, so the caller's own model
        // object is changed and handed back in every outcome.
        IMSocketManager.instance().sendRequest(imSkynetData, 12, 2817, new PacketListener() {

            @Override
            public void onSuccess(Object response) {
                try {
                    // The response is read as a CodedInputStream; if parsing throws, the trace is
                    // printed and the send is reported as failed with -1.
                    IMSkynet.IMSkynetConsultDataAck imSkynetDataAck = IMSkynet.IMSkynetConsultDataAck.parseFrom((CodedInputStream) response);
                    // Ack results 0 and 5 both count as accepted; any other result fails, with
                    // that result as errorCode.
                    if (imSkynetDataAck.getResult() != 0 && imSkynetDataAck.getResult() != 5) {
                        if (callback != null) {
                            logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg#onSuccess msg ack error");
                            messageModel.setStatus(2);
                            callback.onSendFailed(messageModel, imSkynetDataAck.getResult(), "Message Ack error!");
                        }
                        return;
                    }
                    // An accepted ack must also carry a positive message id. For example, result 5
                    // with msgId 42 succeeds, while result 0 with msgId 0 fails with errorCode 0.
                    if (imSkynetDataAck.getMsgId() <= 0) {
                        if (callback != null) {
                            logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg#onSuccess msg ack error");
                            messageModel.setStatus(2);
                            callback.onSendFailed(messageModel, imSkynetDataAck.getResult(), "Message Ack error!");
                        }
                        return;
                    }
                    // On success the model takes the server's message id and creation time,
                    // replacing the ones it was sent with.
                    messageModel.setStatus(3);
                    messageModel.setMsgId(imSkynetDataAck.getMsgId());
                    messageModel.setCreated(imSkynetDataAck.getCreateTime());
                    if (callback != null) {
                        callback.onSendSuccess(messageModel);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    messageModel.setStatus(2);
                    if (callback != null) {
                        callback.onSendFailed(messageModel, -1, "error unknown!");
                    }
                }
            }

            @Override
            public void onFailed() {
                logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg#onFailed");
                // Unlike the early checks, this path and the timeout path set status 2 even when
                // there is no callback.
                messageModel.setStatus(2);
                if (callback != null) {
                    callback.onSendFailed(messageModel, -1, "error unknown!");
                }

            }

            @Override
            public void onTimeOut() {
                // A timeout is reported as -3, apart from the -1 used for a general failure.
                logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg#onTimeOut");
                messageModel.setStatus(2);
                if (callback != null) {
                    callback.onSendFailed(messageModel, -3, "error send timeout!");
                }
            }

        });
    }
}
