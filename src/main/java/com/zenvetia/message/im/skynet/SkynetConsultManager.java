/*
 * Process-wide singleton that ties the skynet consult IM channel to the local database and to UI
 * listeners. Construction registers a teacher-offline listener with the SDK and builds a notify
 * handler for types 2817 and 2821. setAppContext must run before sending or saving, because it
 * stores the context and creates the offline-info and new-message handlers that those paths use.
 * Outgoing messages go from sendMessage to doSendConsultMessage and then to a send handler built
 * on first use. Incoming or local messages go through saveAndUpdateSession, which persists the
 * message, updates the session, advances offline info and offers the message to weakly held
 * listeners, falling back to unread counting and offline history loading.
 */
package com.zenvetia.message.im.skynet;

import android.content.Context;
import android.text.TextUtils;

import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.BaseListener;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.MainThreadPostUtils;
import com.zenvetia.message.im.common.NotifyUtils;
import com.zenvetia.message.im.common.SimpleProcessorsFactory;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.consult.model.SkynetTeacherOfflineNotifyModel;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.message.OfflineInfoHandler;
import com.melsanor.internal.imsdk.imservice.manager.IMSkynetConsultManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSkynetMessageManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSocketManager;
import com.melsanor.internal.imsdk.protobuf.IMSkynet;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.melsanor.internal.imsdk.utils.NetworkUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.res2.StringRes2;

import app.router.ConsultType;

/**
 * 天网咨询管理类
 */

public class SkynetConsultManager {

    /**
     * Created eagerly at class initialisation, so the constructor always runs while mAppContext is
     * still null.
     */
    private static final SkynetConsultManager sInst = new SkynetConsultManager();

    /**
     * Held through WeakReference, so registering a listener does not keep it alive; ListenerUtils
     * adds, removes and notifies these entries.
     */
    private final List<WeakReference<OnNewConsultMessageListener>> mNewConsultMessageListeners = new ArrayList<>();
    private final List<WeakReference<ConsultManager.ConsultOfflineSessionListener>> mOfflineSessionListeners = new ArrayList<>();
    private SkynetConsultMessageSendHandler mMsgSender;
    private SkynetConsultNewMessageHandler mNewMessageHandler;
    private SkynetConsultNotifyHandler mNotifyHandler;
    private OfflineInfoHandler mOfflineInfoHandler;
    private Context mAppContext;
    /**
     * Wraps the SDK counselor-status notification in a model and routes it through mNotifyHandler
     * as type 2821, the type registerConsultNotifyListener gives to teacher-offline listeners;
     * null notifications are dropped.
     */
    private final IMSkynetConsultManager.TeacherOfflineListener teacherOfflineListener = new IMSkynetConsultManager.TeacherOfflineListener() {
        @Override
        public void onTeacherOffline(IMSkynet.IMSkynetConsultCounselorStatusNotify resp) {
            if(resp == null){
                return;
            }
            SkynetTeacherOfflineNotifyModel skynetTeacherOfflineNotify = new SkynetTeacherOfflineNotifyModel(resp);
            // 2821: teacher offline notify type
            mNotifyHandler.handleNotify(2821, skynetTeacherOfflineNotify, false);
        }
    };

    /**
     * onSendFailed also receives code -9 from sendMessage when the network or the IM socket is
     * down.
     */
    public interface SendConsultCallback extends SimpleImManager.BaseSendMessageCallback {
        void onSendSuccess(MessageEntity messageEntity);

        void onProgressChanged(float progress);

        void onSendFailed(MessageEntity messageEntity, int code, String reason);
    }

    public static SkynetConsultManager getInstance() {
        return sInst;
    }

    private SkynetConsultManager() {
        LogUtils.logInfo(getClass(), "SkynetConsultManager", " constructor");
        initIMConsultListener();
        initNotifyHandlers();
    }

    /**
     * Created on the first send and given mAppContext only at that moment, so setAppContext should
     * run before the first send; a later setAppContext does not reach an existing sender.
     */
    private SkynetConsultMessageSendHandler getMsgSender() {
        if (mMsgSender == null) {
            mMsgSender = new SkynetConsultMessageSendHandler(this);
            mMsgSender.setAppContext(mAppContext);
        }

        return mMsgSender;
    }

    private void initIMConsultListener() {
        LogUtils.logInfo(getClass(), "initIMConsultListener", "");

        // This method runs only from the constructor, where mNewMessageHandler is still null, so
        // here only the teacher-offline listener gets registered; setAppContext registers the
        // message handler.
        if (mNewMessageHandler != null) {
            IMSkynetMessageManager.instance().registerMessageReceivedListener(mNewMessageHandler);
        }
        IMSkynetConsultManager.instance().registerTeacherOfflineListener(teacherOfflineListener);

    }

    private void initNotifyHandlers() {
        LogUtils.logInfo(getClass(), "initNotifyHandlers", "");

        // The null guard keeps a repeated call from replacing the handler and the result listeners
        // already registered on it.
        if (mNotifyHandler == null) {
            mNotifyHandler = new SkynetConsultNotifyHandler();
            mNotifyHandler.registerProcessor(SimpleProcessorsFactory.generateConsultOnlineNotifyProcessorByType(
                    2817));

            mNotifyHandler.registerProcessor(SimpleProcessorsFactory.generateConsultOnlineNotifyProcessorByType(
                    2821));
        }
    }

    /**
     * The boolean result tells checkAndNotifyNewConsultMessage whether the message counts as
     * handled by a listener; when it is false, that method counts the message as unread and may
     * load offline history.
     */
    private boolean notifyNewConsultMessage(final MessageEntity msg) {
        LogUtils.logInfo(getClass(), "notifyNewConsultMessage",
                "msg=" + (msg == null ? "" : msg.toString()));

        return ListenerUtils.notifyRegisterListenerR(mNewConsultMessageListeners,
                new ListenerUtils.GetListenerCallBack<OnNewConsultMessageListener>() {
                    @Override
                    public void callBack(OnNewConsultMessageListener listener) {
                        listener.onNewConsultMessage(msg);
                    }
                });
    }

    /**
     * Stores the built notify message like an incoming one, so listeners, unread counting and
     * offline loading all apply.
     */
    public void addLocalMessage(int messageType, String orderId, int fromIdentity,
                                String byteContent, String fromPortrait) {
        saveAndUpdateSession(NotifyUtils.buildSkynetConsultNotifyMessage(messageType, orderId,
                fromIdentity, byteContent, fromPortrait), false, true);
    }

    /**
     * 添加一个提示消息
     */
    public MessageEntity addTipsMessage(int messageType, int status, int tipsType, String chanceID) {
        // The returned entity is the same one that was saved and offered to listeners.
        MessageEntity messageEntity =
                NotifyUtils.buildSkynetConsultStatusChangeNotifyMessage(messageType, status, tipsType, chanceID);

        saveAndUpdateSession(messageEntity, false, true);

        return messageEntity;
    }

    public void checkAndNotifyNewConsultMessage(MessageEntity msg) {
        LogUtils.logInfo(getClass(), "checkAndNotifyNewConsultMessage", "");

        if (msg == null) {
            return;
        }

        // The fallback below runs only when no listener handles the message.
        if (!notifyNewConsultMessage(msg)) {
            // Status 3 is the same value saveAndUpdateSession uses to advance offline info; only
            // such messages raise the order's unread count.
            if (msg.getSendStatus() == 3) {
                ConsultDBHelper.addConsultUnreadMsgCount(mAppContext, msg.getMessageType(), msg.getOrderId());
            }

            // The message type is used as a ConsultType ordinal, so type 1 maps to values()[1]; a
            // type outside the enum's range throws ArrayIndexOutOfBoundsException.
            ConsultType consultType = ConsultType.values()[msg.getMessageType()];

            if (!CollectionUtils.isEmpty(IMDBHelper.getSessionOfflineInfos(mAppContext, consultType, msg.getOrderId()))) {//有离线消息，开启1个消息历史加载任务
                SimpleImManager.getInstance().startOrUpdateLoadOfflineMsgTask(msg.getOrderId(), consultType,
                        50, null);
            }
        }
    }

    /**
     * 发送消息
     */
    public boolean doSendConsultMessage(MessageEntity msgEntity, SendConsultCallback callback) {

        String sendMsg = "fromID = " + msgEntity.getFromImId();
        sendMsg = "fromPortrait = " + msgEntity.getFromPortrait();
        sendMsg = "toIdentity = " + msgEntity.getToIdentity();
        sendMsg = "toID = " + msgEntity.getToImId();
        sendMsg = "chanceID = " + msgEntity.getOrderId();
        sendMsg = "fromIdentity = " + msgEntity.getFromIdentity();
        sendMsg = "massageType = " + msgEntity.getMessageType();

        // content type 2: image; an image without uploaded content is sent as image, otherwise as text
        if (msgEntity.getContentType() == 2) {
            if (TextUtils.isEmpty(msgEntity.getContent())) {
                sendImageMessage(msgEntity, callback);
            } else {
                sendTextMessage(msgEntity, callback);
            }
        } else {
            sendTextMessage(msgEntity, callback);
        }

        // Always returns true; the outcome of delivery is reported only through the callback.
        return true;
    }

    public Context getAppContext() {
        return mAppContext;
    }

    public void getHistoryMsg(ConsultType consultType, int fromType, int fromImId, String chanceID,
                              int nCount, String toAccount, int toType, int toImId,
                              final SimpleImManager.RequestMessageCallback callback) {
        // Passes 0 between fromType and fromImId; every other argument goes through unchanged.
        SimpleImManager.getInstance().requestSectionHistoryMsg(consultType, fromType, 0, fromImId, chanceID,
                nCount, toAccount, toType, toImId, callback);
    }

    public OfflineInfoHandler getOfflineInfoHandler() {
        // Fetched once from SimpleImManager and cached. setAppContext calls this method, which is
        // what makes mOfflineInfoHandler non-null for saveAndUpdateSession.
        if (mOfflineInfoHandler == null) {
            mOfflineInfoHandler = SimpleImManager.getInstance().getOfflineInfoHandler();
        }
        return mOfflineInfoHandler;
    }

    public void notifyConsultOfflineSession(final List<ConsultSessionEntity> offlineSessions) {
        LogUtils.logInfo(getClass(), "notifyConsultOfflineSession", "");

        // Each live listener receives the same list instance.
        ListenerUtils.notifyRegisterListener(mOfflineSessionListeners,
                new ListenerUtils.GetListenerCallBack<ConsultManager.ConsultOfflineSessionListener>() {
                    @Override
                    public void callBack(ConsultManager.ConsultOfflineSessionListener listener) {
                        listener.onConsultOfflineSessions(offlineSessions);
                    }
                });
    }

    public void registerConsultNotifyListener(BaseListener listener) {
        LogUtils.logInfo(getClass(), "registerConsultNotifyListener", "");

        // Only a SkynetConsultTeacherOfflineListener maps to a real notify type (2821); any other
        // listener is registered under 0. mNotifyHandler is non-null because the constructor
        // builds it.
        int notifyType = 0;

        if (listener instanceof SkynetConsultTeacherOfflineListener) {
            notifyType = 2821;
        }

        mNotifyHandler.registerResultListener(notifyType, listener);
    }

    public void registerConsultOfflineSessionListener(ConsultManager.ConsultOfflineSessionListener listener) {
        LogUtils.logInfo(getClass(), "registerConsultOfflineSessionListener",
                ", listener=" + listener);

        // Registration goes through ListenerUtils into the weak-reference list.
        ListenerUtils.registerListener(mOfflineSessionListeners, listener);
    }

    public void registerNewConsultMessageListener(OnNewConsultMessageListener listener) {
        LogUtils.logInfo(getClass(), "registerNewConsultMessageListener", "listener=" + listener);
        ListenerUtils.registerListener(mNewConsultMessageListeners, listener);
    }

    /**
     * 保存和更新会话
     */
    public void saveAndUpdateSession(MessageEntity msgEntity, boolean skipNewNotify, boolean normalSort) {
        // The order is: message row first, then the session summary derived from it, then offline
        // info, then listeners. Listeners therefore always see a message that is already
        // persisted.
        LogUtils.logInfo(getClass(), "saveAndUpdateSession", "");
        IMDBHelper.saveMsgToDB(mAppContext, msgEntity);
        ConsultDBHelper.updateConsultSessionByMessage(mAppContext, msgEntity);

        //收到消息后检查获取离线消息的结束消息ID
        if (msgEntity.getSendStatus() == 3) {
            // Relies on setAppContext having run, since mOfflineInfoHandler is assigned only
            // through getOfflineInfoHandler. The message id is narrowed to int, so ids above
            // Integer.MAX_VALUE wrap.
            mOfflineInfoHandler.updateOfflineInfo(
                    ConsultType.values()[msgEntity.getMessageType()],
                    msgEntity.getOrderId(), (int) msgEntity.getMessageId()
            );
        }

        // Passing true for skipNewNotify stores the message without listener, unread or
        // offline-load handling.
        if (!skipNewNotify) {
            checkAndNotifyNewConsultMessage(msgEntity);
        }
    }

    /**
     * 发送图片消息
     */
    public void sendImageMessage(MessageEntity msgEntity, SendConsultCallback callback) {
        getMsgSender().sendImageMessage(msgEntity, callback);
    }

    /**
     * 发送消息
     */
    public void sendMessage(final MessageEntity entity, SendConsultCallback callback) {
        LogUtils.logInfo(getClass(), "sendMessage",
                "msg=" + (entity == null ? "" : entity.toString()));

        if (entity == null) {
            return;
        }

        // Sends only when both the device network and the IM socket are up.
        if (NetworkUtil.isNetWorkAvalible(mAppContext) && IMSocketManager.instance().isServerConnected()) {
            doSendConsultMessage(entity, callback);
        } else {
            // Marks the server as disconnected, sets send status 1 on the entity and shows the
            // network toast.
            IMSocketManager.instance().onMsgServerDisconnect();
            entity.setSendStatus(1);
            int resID = StringRes2.txt_network_not_available;
            MainThreadPostUtils.toast(resID);

            // The failed message is still saved, so it and its session entry stay in the database;
            // no new-message listener is told.
            IMDBHelper.saveMsgToDB(mAppContext, entity);
            ConsultDBHelper.updateConsultSessionByMessage(mAppContext, entity);

            if (callback != null) {
                // The reason text comes from the same string resource as the toast.
                callback.onSendFailed(entity, -9, mAppContext.getResources().getString(resID));
            }
        }
    }

    /**
     * 发送文本消息
     */
    public void sendTextMessage(MessageEntity msgEntity, SendConsultCallback callback) {
        getMsgSender().sendTextMessage(msgEntity, callback);
    }

    public void setAppContext(Context context) {
        LogUtils.logInfo(getClass(), "setAppContext", "");

        // Repeated calls keep the new-message handler built with the first context but register it
        // with the SDK again.
        mAppContext = context;

        if (mNewMessageHandler == null) {
            mNewMessageHandler = new SkynetConsultNewMessageHandler(context, this,
                    getOfflineInfoHandler());
        }
        // Registration happens here rather than in the constructor because the handler needs a
        // context.
        IMSkynetMessageManager.instance().registerMessageReceivedListener(mNewMessageHandler);
    }


    public void unregisterConsultOfflineSessionListener(ConsultManager.ConsultOfflineSessionListener listener) {
        LogUtils.logInfo(getClass(), "unregisterConsultOfflineSessionListener",
                ", listener=" + listener);

        ListenerUtils.unregisterListener(mOfflineSessionListeners, listener);
    }

    public void unregisterNewConsultMessageListener(OnNewConsultMessageListener listener) {
        LogUtils.logInfo(getClass(), "unregisterNewConsultMessageListener", "");
        // Removal goes through ListenerUtils against the weak-reference list.
        ListenerUtils.unregisterListener(mNewConsultMessageListeners, listener);
    }

    /**
     * The int returned by the listener feeds ListenerUtils.notifyRegisterListenerR, whose boolean
     * decides whether the fallback handling in checkAndNotifyNewConsultMessage runs.
     */
    public interface OnNewConsultMessageListener {
        /**
         * 收到新咨询消息回调
         */
        int onNewConsultMessage(MessageEntity msg);
    }

    /**
     * Registering one through registerConsultNotifyListener binds it to notify type 2821.
     */
    public interface SkynetConsultTeacherOfflineListener extends BaseListener {
        void onSkynetConsultTeacherOffline(MessageEntity messageEntity);
    }


}
