/*
 * Singleton that carries chat messages between the app and the socket layer. Inbound protobuf
 * messages are turned into models by MessageHelper, marked status 3, acknowledged back to the
 * server and then passed to weakly held listeners. Outbound messages are checked, built into
 * IMMsgData and sent with a per-type timeout; the PacketListener result sets status 2 or 3 and
 * reports through a MessageDeliveryListener. Deprecated HTTP calls fetch system messages and chat
 * history as JSON and parse them into models. Status values used here are 1 (set by sendText), 2
 * (failure) and 3 (sent or received).
 */
package com.melsanor.internal.imsdk.imservice.manager;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.melsanor.internal.imsdk.http.HttpConstants;
import com.melsanor.internal.imsdk.http.SimpleOKHttpManager;
import com.melsanor.internal.imsdk.http.builder.GetRequestUrlBuilder;
import com.melsanor.internal.imsdk.http.callback.BaseCallback;
import com.melsanor.internal.imsdk.imservice.listeners.ArrayResponseCallBack;
import com.melsanor.internal.imsdk.imservice.listeners.PacketListener;
import com.melsanor.internal.imsdk.imservice.model.BaseMessageModel;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;
import com.melsanor.internal.imsdk.imservice.model.GroupTextMessageModel;
import com.melsanor.internal.imsdk.imservice.model.SocialMessageModel;
import com.melsanor.internal.imsdk.imservice.model.SystemMessageModel;
import com.melsanor.internal.imsdk.imservice.model.TextMessageModel;
import com.melsanor.internal.imsdk.imservice.support.MessageHelper;
import com.melsanor.internal.imsdk.imservice.support.SequenceNumberMaker;
import com.melsanor.internal.imsdk.protobuf.IMBaseDefine;
import com.melsanor.internal.imsdk.protobuf.IMMessage;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.melsanor.internal.imsdk.utils.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the two listener lists shared by register, unregister and notify; the single instance
 * comes from instance().
 */
@SuppressWarnings("unused")
public class IMMessageManager extends IMManager {

    // logs

    private Logger logger = Logger.getLogger(IMMessageManager.class);
    // events
    private final List<WeakReference<OnMessageReceiveListener>> mMessageReceiveListeners = new ArrayList<>();
    /**
     * Social listeners are only reached through ListenerUtils; this class never iterates this list
     * directly.
     */
    private final List<WeakReference<OnSocialMessageRecListener>> mSocialMsgRecListeners = new ArrayList<>();

    /**
     * Send timeout used by getTimeoutTolerance for every display type not in its long list.
     */
    private final long TIMEOUT_MILLISECONDS = 6000L;
    /**
     * Longer timeout of 240000 ms (four minutes), chosen by display type in getTimeoutTolerance.
     */
    private final long IMAGE_TIMEOUT_MILLISECONDS = 240000L;

    /**
     * Private so that the eager static instance is the only one.
     */
    private IMMessageManager() {
    }

    // check timeout tolerance : unit ms
    private long getTimeoutTolerance(BaseMessageModel messageModel) {
        // Display types 2 to 5 and 18 to 21 get 240000 ms; any other value, for example 1, falls
        // to the default 6000 ms.
        switch (messageModel.getDisplayType()) {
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

    /**
     * Created when the class loads, so instance() needs no locking.
     */
    private static final IMMessageManager inst = new IMMessageManager();

    public static IMMessageManager instance() {
        return inst;
    }


    /**
     * Empty: listener lists and other state are not cleared here.
     */
    @Override
    public void reset() {

    }

    public void onLoginSuccess() {
    }

    @Override
    public void doOnStart() {

    }


    /**
     * Wraps the model in a callback that ListenerUtils runs for the registered social listeners.
     */
    private void notifySocialMsgReceived(final SocialMessageModel socialModel) {
        ListenerUtils.notifyRegisterListener(mSocialMsgRecListeners, new ListenerUtils.GetListenerCallBack<OnSocialMessageRecListener>() {
            @Override
            public void callBack(OnSocialMessageRecListener listener) {
                listener.onReceiveMsg(socialModel);
            }
        });
    }

    /**
     * Returns null for a null or empty array, otherwise a list holding only entries whose
     * message_type is 0x11; other types are dropped, so the result can be empty while the input is
     * not.
     */
    @Deprecated
    private List<BaseMessageModel> parseGroupMessages(JSONArray msgArray) {
        if (msgArray == null || msgArray.length() == 0) {
            return null;
        }

        List<BaseMessageModel> baseModelList = new ArrayList<>();
        for (int i = 0; i < msgArray.length(); i++) {
            JSONObject msgObject = msgArray.optJSONObject(i);
            int msgType = msgObject.optInt("message_type");
            if (msgType == 0x11) {
                baseModelList.add(new GroupTextMessageModel(msgObject));
            }
        }
        return baseModelList;
    }

    /**
     * Same pattern as parseGroupMessages, but keeps only message_type 0x01 entries as
     * TextMessageModel.
     */
    @Deprecated
    private List<BaseMessageModel> parseMessages(JSONArray msgArray) {
        if (msgArray == null || msgArray.length() == 0) {
            return null;
        }

        List<BaseMessageModel> baseModelList = new ArrayList<>();
        for (int i = 0; i < msgArray.length(); i++) {
            JSONObject msgObject = msgArray.optJSONObject(i);
            int msgType = msgObject.optInt("message_type");
            if (msgType == 0x01) {
                baseModelList.add(new TextMessageModel(msgObject));
            }
        }
        return baseModelList;
    }

    /**
     * Unlike the other parsers, converts every element with no type filter, so the list size
     * equals the array length.
     */
    @Deprecated
    private List<BaseModel> parseSystemMessages(JSONArray msgArray) {
        if (msgArray == null || msgArray.length() == 0) {
            return null;
        }

        List<BaseModel> baseModelList = new ArrayList<>();
        for (int i = 0; i < msgArray.length(); i++) {
            JSONObject msgObject = msgArray.optJSONObject(i);
            baseModelList.add(new SystemMessageModel(msgObject));
        }
        return baseModelList;
    }

    // send ack
    public void ackReceiveMsg(BaseMessageModel msgEntity, int sessionType) {
        // Null messages are ignored, so callers may pass a missing model.
        if (msgEntity == null) {
            return;
        }
        // Messages sent by the logged-in user are never acknowledged.
        if (msgEntity.getFromId() == IMLoginManager.instance().getLoginId()) {
            return;
        }
        // Group default: session is the recipient id and command 770; session type 1 switches to
        // the sender id and command 849.
        int sessionId = msgEntity.getToId();
        int commandId = 770;
        // is single session
        if (sessionType == 1) {
            sessionId = msgEntity.getFromId(); // sessionId == sender
            commandId = 849;
        }

        // The ack echoes the message id, creation time and sender so the server can match it to
        // the delivered message.
        IMMessage.IMMsgDataAck dataRead = IMMessage.IMMsgDataAck.newBuilder()
                .setMsgId(msgEntity.getMsgId()) // message Id
                .setSessionId(sessionId).setUserId(IMLoginManager.instance().getLoginId()) // login user.Id
                .setSessionType(sessionType).setCreateTime(msgEntity.getCreated()) // message time
                .setResultCode(IMBaseDefine.ServerRespState.RESP_OK_VALUE)
                .setSenderId(msgEntity.getFromId()) // message sender
                .build();
        // sendRequest
        IMSocketManager.instance().sendRequest(dataRead, 3, commandId);

    }

    /**
     * GET with im_user_id; the callback gets a list only when the JSON result field equals "ok",
     * otherwise the result text as the error.
     */
    @Deprecated
    public void getSystemMessage(String url, int userId, final ArrayResponseCallBack callBack) {
        GetRequestUrlBuilder builder = new GetRequestUrlBuilder(url);
        builder.putParams("im_user_id", String.valueOf(userId));
        SimpleOKHttpManager.getInstance().startGetRequest(builder.build(), new BaseCallback() {
            @Override
            public void onError(int code, String Error) {
                // Transport errors forward the HTTP code unchanged, unlike the two history
                // loaders.
                if (callBack != null) {
                    callBack.onFailed(code, Error);
                }
            }

            @Override
            public void onResponse(String response) {
                // With no callback the response is not parsed at all.
                if (callBack == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String result = jsonObject.optString("result");
                    if (TextUtils.equals(result, "ok")) {
                        JSONArray msgJsonArray = jsonObject.optJSONArray("message_data");
                        // Null when message_data is missing or empty, so onSuccess may receive
                        // null.
                        List<BaseModel> baseModelList = parseSystemMessages(msgJsonArray);
                        callBack.onSuccess(baseModelList);
                    } else {
                        // Any result other than "ok", including a missing field (optString gives
                        // ""), is reported with CODE_ERROR_OTHER.
                        callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, jsonObject.optString("result"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * GET with group_id, from_dt and cnt; parses with parseGroupMessages, so only type 0x11
     * entries come back.
     */
    @Deprecated
    public void loadGroupHistoryRecords(String url, int groupId, String time, int strCount, final ArrayResponseCallBack callBack) {
        GetRequestUrlBuilder builder = new GetRequestUrlBuilder(url);
        builder.putParams("group_id", String.valueOf(groupId));
        builder.putParams("from_dt", time);
        builder.putParams("cnt", String.valueOf(strCount));

        SimpleOKHttpManager.getInstance().startGetRequest(builder.build(), new BaseCallback() {
            @Override
            public void onError(int code, String Error) {
                if (callBack != null) {
                    // The HTTP code is replaced by CODE_ERROR_OTHER; only the message text is
                    // kept.
                    callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, Error);
                }
            }

            @Override
            public void onResponse(String response) {
                if (callBack == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String result = jsonObject.optString("result");
                    if (TextUtils.equals(result, "ok")) {
                        JSONArray msgJsonArray = jsonObject.optJSONArray("message_data");
                        List<BaseMessageModel> baseModelList = parseGroupMessages(msgJsonArray);
                        callBack.onSuccess(baseModelList);
                    } else {
                        callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, jsonObject.optString("result"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * GET with im_user_id, im_peer_id, from_dt and cnt; parses with parseMessages, so only type
     * 0x01 entries come back.
     */
    @Deprecated
    public void loadHistoryMessage(String url, int loginId, int peerId, String time, int strCount, final ArrayResponseCallBack callBack) {
        GetRequestUrlBuilder builder = new GetRequestUrlBuilder(url);
        builder.putParams("im_user_id", String.valueOf(loginId));
        builder.putParams("im_peer_id", String.valueOf(peerId));
        builder.putParams("from_dt", time);
        builder.putParams("cnt", String.valueOf(strCount));

        SimpleOKHttpManager.getInstance().startGetRequest(builder.build(), new BaseCallback() {
            @Override
            public void onError(int code, String Error) {

                if (callBack != null) {
                    // As in the group loader, errors always carry CODE_ERROR_OTHER.
                    callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, Error);
                }

            }

            @Override
            public void onResponse(String response) {
                if (callBack == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String result = jsonObject.optString("result");
                    if (TextUtils.equals(result, "ok")) {
                        JSONArray msgJsonArray = jsonObject.optJSONArray("message_data");
                        List<BaseMessageModel> baseModelList = parseMessages(msgJsonArray);
                        callBack.onSuccess(baseModelList);
                    } else {
                        callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, jsonObject.optString("result"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * Skips locking when the list is empty; otherwise walks it under the list's lock, calling each
     * live listener in registration order and skipping cleared references without removing them.
     */
    public void notifyMessageReceived(final BaseMessageModel baseModel) {
        if (CollectionUtils.isEmpty(mMessageReceiveListeners)) {
            return;
        }
        synchronized (mMessageReceiveListeners) {
            for (int i = 0; i < mMessageReceiveListeners.size(); i++) {
                WeakReference<OnMessageReceiveListener> weakReference = mMessageReceiveListeners.get(i);
                if (weakReference != null && weakReference.get() != null) {
                    OnMessageReceiveListener listener = weakReference.get();
                    // Listeners run while the lock is held, so another thread registering or
                    // unregistering waits until every callback returns.
                    listener.onReceiveMsg(baseModel);
                }
            }
        }
    }

    // receive from server
    public void onReceiveMessage(IMMessage.IMMsgData imMsgData, int sessionType) {
        // A null packet is dropped without an ack.
        if (imMsgData == null) {
            return;
        }

        BaseMessageModel baseMessage = MessageHelper.getMessageEntity(imMsgData, sessionType);
        // Status is set first so the ack and every listener see the message as status 3.
        baseMessage.setStatus(3);
        // Ack is sent before listeners are notified, so a slow listener does not delay it.
        ackReceiveMsg(baseMessage, sessionType);
        notifyMessageReceived(baseMessage);

    }

    /**
     * Social messages are only wrapped and dispatched; unlike chat messages they are not
     * acknowledged.
     */
    public void onReceiveSocialMessage(IMMessage.IMMsgFromSystem2App imMsgSysRec) {

        if (imMsgSysRec == null) {
            return;
        }

        SocialMessageModel socialModel = new SocialMessageModel(imMsgSysRec);
        notifySocialMsgReceived(socialModel);
    }

    /**
     * Listeners are held through WeakReference, so the caller must keep its own strong reference
     * or the listener stops receiving.
     */
    public void registerMessageReceivedListener(OnMessageReceiveListener listener) {
        ListenerUtils.registerListener(mMessageReceiveListeners, listener);
    }

    public void registerSocialMsgRecListener(OnSocialMessageRecListener listener) {
        ListenerUtils.registerListener(mSocialMsgRecListeners, listener);
    }

    // send method1
    public void sendMessage(final BaseMessageModel msgEntity, final MessageDeliveryListener callback) {
        // check it avoid unknow bug
        boolean isFailure = SequenceNumberMaker.getInstance().isFailure(msgEntity.getMsgId());
        // The send continues only when SequenceNumberMaker.isFailure returns true for the id, or
        // when msgType is 32; otherwise it fails at once with status 2 and code -2.
        if (!isFailure && msgEntity.getMsgType() != 32) {
            logger.d("IMSdk#IMMessageManager#sendMessage invalid msg id");
            msgEntity.setStatus(2);
            if (callback != null) {
                callback.onSendFailed(msgEntity, -2, "Invalid message Id");
            }
            return;
        }

        byte[] msgContent = msgEntity.getSendContent();
        // system message
        if (msgEntity.getMsgType() == 32) {
            // Type 32 sends the decimal text of the message id as its payload; id 57 becomes the
            // two bytes of "57".
            msgContent = String.valueOf(msgEntity.getMsgId()).getBytes();
        }
        // Message id is sent as 0; the id and time the server assigns come back in the ack and
        // overwrite the model. Null names become "" because the builder needs non-null strings.
        IMMessage.IMMsgData imMsgData = IMMessage.IMMsgData.newBuilder().setFromUserId(msgEntity.getFromId())
                .setToSessionId(msgEntity.getToId()).setMsgId(0).setCreateTime(msgEntity.getCreated())
                .setMsgType(msgEntity.getMsgType()).setMsgData(ByteString.copyFrom(msgContent))
                .setResultCode(IMBaseDefine.ServerRespState.RESP_OK_VALUE)
                .setFromUserName(msgEntity.getFromName() == null ? "" : msgEntity.getFromName())
                .setToSessionName(msgEntity.getToName() != null ? msgEntity.getToName() : "")
                .setAppFromUserId(msgEntity.getFromAppUserId()).setSenderIdentity(msgEntity.getCommunityIdentity())
                .setSingleChatType(msgEntity.getSingleChatType()).setFromUserRealName(msgEntity.getRealName())
                .setFromUserPortrait(msgEntity.getPortrait()).setFromUserMemberDegree(msgEntity.getGroupIdentity())
                .build();

        // is connection
        if (!IMSocketManager.instance().isServerConnected()) {
            // When disconnected, the socket manager is told before the failure is reported with
            // code -4; no packet is sent.
            logger.d("IMSdk#IMMessageManager#sendMessage server disconnected");
            IMSocketManager.instance().onMsgServerDisconnect();
            msgEntity.setStatus(2);
            if (callback != null) {
                callback.onSendFailed(msgEntity, -4, "Server is down");
            }
            return;
        }

        // send
        int sessionType = MessageHelper.getSessionType(msgEntity.getMsgType());
        // Session type 1 uses command 848, every other session type 769, matching the 849 and 770
        // split in ackReceiveMsg.
        int commandId = (sessionType == 1) ? 848 : 769;
        // The timeout follows getTimeoutTolerance, so media display types wait up to 240000 ms
        // before onTimeOut.
        IMSocketManager.instance().sendRequest(imMsgData, 3, commandId, new PacketListener(getTimeoutTolerance(msgEntity)) {
            @Override
            public void onSuccess(Object response) {
                try {
                    // The response is read as a CodedInputStream holding the ack bytes.
                    IMMessage.IMMsgDataAck imMsgDataAck = IMMessage.IMMsgDataAck.parseFrom((CodedInputStream) response);
                    // check ack invalid
                    if (imMsgDataAck.getMsgId() <= 0) {
                        logger.d("IMSdk#IMMessageManager#sendMessage#onSuccess msg ack error");
                        msgEntity.setStatus(2);
                        if (callback != null) {
                            callback.onSendFailed(msgEntity, imMsgDataAck.getResultCode(), "Message Ack error!");
                        }
                    } else {
                        msgEntity.setStatus(3);
                        // On success the local model takes the server's id and creation time, so
                        // callers should read them after onSendSuccess.
                        msgEntity.setMsgId(imMsgDataAck.getMsgId());
                        msgEntity.setCreated(imMsgDataAck.getCreateTime());
                        if (callback != null) {
                            callback.onSendSuccess(msgEntity);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A parse error is reported as the generic failure, code -1.
                    onFailed();
                }

            }

            @Override
            public void onFailed() {
                logger.d("IMSdk#IMMessageManager#sendMessage#onFailed");
                msgEntity.setStatus(2);
                if (callback != null) {
                    callback.onSendFailed(msgEntity, -1, "error unknown!");
                }
            }

            @Override
            public void onTimeOut() {
                logger.d("IMSdk#IMMessageManager#sendMessage#onTimeOut");
                msgEntity.setStatus(2);
                if (callback != null) {
                    callback.onSendFailed(msgEntity, -3, "error send timeout!");
                }
            }
        });
    }

    // send method2
    public void sendText(TextMessageModel messageModel, MessageDeliveryListener listener) {
        // Status 1 marks the message in flight; sendMessage later sets 2 or 3, or fails at once if
        // the id check does not pass.
        messageModel.setStatus(1);

        sendMessage(messageModel, listener);
    }

    /**
     * Matches by runtime class, not by instance: registering two objects of one class and
     * unregistering either removes both.
     */
    public void unregisterMessageReceiveListener(OnMessageReceiveListener listener) {
        if (CollectionUtils.isEmpty(mMessageReceiveListeners)) {
            return;
        }
        synchronized (mMessageReceiveListeners) {
            for (int i = 0; i < mMessageReceiveListeners.size(); i++) {
                WeakReference<OnMessageReceiveListener> weakReference = mMessageReceiveListeners.get(i);
                if (weakReference != null && weakReference.get() != null) {
                    Class<? extends OnMessageReceiveListener> clazz = weakReference.get().getClass();
                    Class<? extends OnMessageReceiveListener> targetClazz = listener.getClass();
                    if (clazz == targetClazz) {
                        mMessageReceiveListeners.remove(i);
                        // Stepping the index back after remove keeps the element that shifted into
                        // slot i from being skipped.
                        i--;
                    }
                }
            }
        }
    }

    /**
     * Called for each inbound chat message after it is marked status 3 and acknowledged.
     */
    public interface OnMessageReceiveListener {

        void onReceiveMsg(BaseMessageModel entity);
    }

    /**
     * Called for messages pushed by the system to the app, built as SocialMessageModel.
     */
    public interface OnSocialMessageRecListener {
        void onReceiveMsg(SocialMessageModel socialMessageModel);
    }

    /**
     * errorId is -1 for a generic failure, -2 for an invalid id, -3 for a timeout, -4 when
     * disconnected, or the server result code when the ack is rejected.
     */
    public interface MessageDeliveryListener {

        void onSendSuccess(BaseMessageModel message);

        void onSendFailed(BaseMessageModel message, int errorId, String error);

    }

}
