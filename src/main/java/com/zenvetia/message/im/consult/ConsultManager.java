/*
 * Coordinates one-to-one consult chats between the current user and a teacher or robot, as a
 * single shared instance. It registers listeners with the IM SDK consult managers. Their create,
 * close, transfer and teacher-offline announcements become notify models that go to a
 * ConsultNotifyHandler under a numeric code, and queue-size changes go to weak listener lists.
 * Outgoing messages go through sendMessage, which checks the network and the current session held
 * in mConsultInfoModel. Messages that cannot go out yet are cached in mPendingMsgs;
 * setConsultReady later starts a background resend, while a failed createConsult writes them to
 * the database instead. setAppContext has to run before messages are handled, because most paths
 * read mAppContext and it registers the incoming-message handler.
 */
package com.zenvetia.message.im.consult;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.AppInfo;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.message.im.common.BaseListener;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.MainThreadPostUtils;
import com.zenvetia.message.im.common.NotifyUtils;
import com.zenvetia.message.im.common.SimpleProcessorsFactory;
import com.zenvetia.message.im.consult.model.ConsultCloseNotifyModel;
import com.zenvetia.message.im.consult.model.ConsultCreateNotifyModel;
import com.zenvetia.message.im.consult.model.ConsultInfoModel;
import com.zenvetia.message.im.consult.model.ConsultTransferNotifyModel;
import com.zenvetia.message.im.consult.model.TeacherOfflineNotifyModel;
import com.zenvetia.message.im.consult.notify.ConsultNotifyHandler;
import com.zenvetia.message.im.manager.BackgroundTaskManager;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.message.HistoryMsgHandler;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.message.im.modules.message.MsgFetcher;
import com.zenvetia.message.im.modules.message.OfflineInfoHandler;
import com.zenvetia.message.im.modules.message.PendingMsgsSendTask;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.manager.IMConsultManager;
import com.melsanor.internal.imsdk.imservice.manager.IMConsultMessageManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSocketManager;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;
import com.melsanor.internal.imsdk.imservice.model.StudentConsultModel;
import com.melsanor.internal.imsdk.imservice.model.SucceedModel;
import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.melsanor.internal.imsdk.utils.NetworkUtil;

import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;

import app.res2.StringRes2;

import app.router.ConsultType;

import channelevents.IntHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>咨询相关消息管理接口</p>
 * @see SimpleImManager
 */
public class ConsultManager {
    /**
     * Built eagerly when the class loads. The constructor therefore runs once and registers the
     * SDK listeners and notify processors before any context exists.
     */
    private static final ConsultManager sInst = new ConsultManager();
    public static ConsultManager getInstance() {
        return sInst;
    }

    /**
     * notifyNewConsultMessage compares the returned int with the message's orderId. A listener
     * that returns that order id marks the message as handled, which skips the unread-count,
     * offline-load and unread-broadcast steps in checkAndNotifyNewConsultMessage.
     */
    public interface OnNewConsultMessageListener {
        /*
         * 新的咨询消息回调
         * @param message 消息数据
         * @return 与消息订单号相同时表示消息已被处理
         */
        int onNewConsultMessage(MessageEntity message);
    }
    // <事件>新的咨询消息通知监听器集合</事件>
    private final List<WeakReference<OnNewConsultMessageListener>> mNewConsultMessageListeners = new ArrayList<>();

    /**
     * 新的离线咨询会话通知监听器
     */
    public interface ConsultOfflineSessionListener {
        /**
         * 离线咨询会话通知
         * @param offlineSessions  离线会话列表
         */
        void onConsultOfflineSessions(List<ConsultSessionEntity> offlineSessions);
    }
    // <事件>离线咨询会话通知监听器集合</事件>
    private final List<WeakReference<ConsultOfflineSessionListener>> mOfflineSessionListeners = new ArrayList<>();


    /**
     * Fired through notifyArtificialSuccessListener by setArtificialConsultReady, just before the
     * session is marked ready.
     */
    public interface OnArtificialSuccessListener{
        void onArtificialSucess(ConsultInfoModel consultInfoModel);
    }
    // <事件>连接老师成功监听器集合</事件>
    private final List<WeakReference<OnArtificialSuccessListener>> mArtificialSuccessListeners = new ArrayList<>();

    /**
     * 创建咨询会话回调：用于创建会话成功通知
     */
    public interface CreateConsultCallback {
        /**
         * Called from notifyConsultCreatedSuccess, which setConsultReady reaches each time a
         * session becomes usable, including transfers and resumed states.
         */
        void onCreateConsultSuccess(ConsultInfoModel consultInfo);
        /**
         * Receives -11 for an ordinary creation failure, or -12 when checkResumeLastConsult had
         * set the inner mode to 1.
         */
        void onCreateConsultFailed(int resultCode, String errorMsg);
    }
    /**
     * Holds at most one callback; setCreateConsultCallback replaces it. While it is null, success
     * and failure notifications are dropped.
     */
    private CreateConsultCallback mCreateConsultCallback = null;

    // 咨询会话更新监听器
    public interface ConsultSessionUpdateListener {
        /**
         * Called by notifyConsultUpdated with the session it was given.
         */
        void onConsultSessionUpdated(ConsultSessionEntity session);
    }
    /**
     * Single slot set by setConsultUpdatedListener; notifyConsultUpdated returns early while it is
     * null.
     */
    private ConsultSessionUpdateListener mConsultUpdatedListener = null;

    /**
     * 关闭咨询会话回调：用于关闭会话成功通知
     */
    public interface CloseConsultCallback {
        /**
         * Invoked only after the SDK replies with a successful SucceedModel, and only after
         * resetConsultInfo has cleared the session.
         */
        void onCloseConsultSuccess();
        /**
         * Receives the SDK error code and message unchanged.
         */
        void onCloseConsultFailed(int errCode, String errMsg);
    }

    /**
     * sendMessage passes this callback on. Its failure path uses -9 when the network or server is
     * down or the session is still queuing, and -1 when the session state matches no send branch.
     */
    public interface SendConsultCallback extends SimpleImManager.BaseSendMessageCallback {
        void onSendSuccess(MessageEntity message);
        /**
         * setConsultNotReady and sendMessage call this after the message's status has already been
         * saved to the database.
         */
        void onSendFailed(MessageEntity message, int errCode, String errMsg);
        void onProgressChanged(float progress);
    }

    /**
     * Stored weakly in mResendCallback and handed to PendingMsgsSendTask when a resend task is
     * created.
     */
    public interface ResendConsultCallback extends SimpleImManager.BaseSendMessageCallback {
        void onResendSuccess(MessageEntity message);
    }

    /**
     * 咨询排队取消回调：用户取消咨询排队
     */
    public interface CancelQueueListener {
        /**
         * Invoked only when the cancel response is a SucceedModel that reports success.
         */
        void onCancelQueueSuccess();
        /**
         * Receives the SDK error code and message unchanged.
         */
        void onCancelQueueFailed(int errCode, String errMsg);
    }

    /**
     * 老师离线通知
     */
    public interface ConsultTeacherOfflineListener extends BaseListener {
        /**
         * Delivered by the notify handler for code 2063; registerConsultNotifyListener files
         * listeners of this type under that code.
         */
        void onConsultTeacherOffline(TeacherOfflineNotifyModel model);
    }

    /**
     * <事件>老师离线监听器</事件>
     */
    private final IMConsultManager.TeacherOfflineListener mTeacherOfflineListener = new IMConsultManager.TeacherOfflineListener() {
        // Bridges the SDK teacher-offline inform into the notify handler and may hand the order
        // over to a robot.
        @Override
        public void onTeacherOffline(IMConsult.IMConsultTeacherOfflineInform model) {
            // A null inform is logged and then ignored.
            LogUtils.logInfo(ConsultManager.class, "TeacherOfflineListener", "onTeacherOffline");
            if (model == null) {
                return;
            }
            TeacherOfflineNotifyModel notifyModel = new TeacherOfflineNotifyModel(model);

            // A positive robot consult id means a robot can take over. For example, robotConsultId
            // 15 makes haveRobot true, so handleNotify gets false as its third argument and the
            // following createConsult carries 15.
            boolean haveRobot = notifyModel.getRobotConsultId() > 0;
            // 如果有机器人则不提示老师离线
            mNotifyHandler.handleNotify(2063, notifyModel, !haveRobot);

            if (haveRobot) { // 如果存在机器人则转向机器人
                // Passing a consultId above zero makes createConsult go through
                // setArtificialConsultReady once the session is normal, so success-card listeners
                // fire even though the last argument is false.
                createConsult(notifyModel.getOrderId(), notifyModel.getRobotConsultId(), 0, false);
            }
        }
    };

    /**
     * 创建会话成功通知
     */
    public interface CreateConsultListener extends BaseListener {
        /**
         * Delivered by the notify handler for code 2059.
         */
        void onConsultCreated(ConsultCreateNotifyModel model);
    }

    /**
     * <事件>创建会话监听器</事件>
     */
    private final IMConsultManager.ConsultCreateListener mConsultCreateListener = new IMConsultManager.ConsultCreateListener() {
        // Bridges the SDK create announcement into the notify handler under code 2059; it does not
        // touch mConsultInfoModel.
        @Override
        public void onCreateConsult(IMConsult.IMConsultCreateAnnounce model) {
            LogUtils.logInfo(ConsultManager.class, "ConsultCreateListener", "onCreateConsult");
            // A null announcement is ignored, and no notify model is built.
            if (model == null) {
                return;
            }
            ConsultCreateNotifyModel notifyModel = new ConsultCreateNotifyModel(model);
            // True lets the processor registered for this code show its result.
            mNotifyHandler.handleNotify(2059, notifyModel, true);
        }
    };

    /**
     * 关闭会话通知
     */
    public interface CloseConsultListener extends BaseListener {
        /**
         * Delivered by the notify handler for code 2060.
         */
        void onCloseConsult(ConsultCloseNotifyModel model);
    }

    /**
     * <事件>关闭会话监听器</事件>
     */
    private final IMConsultManager.ConsultCloseListener mConsultCloseListener = new IMConsultManager.ConsultCloseListener() {
        // Bridges the SDK close announcement to code 2060, then may reopen the order for the
        // robot.
        @Override
        public void onConsultClose(IMConsult.IMConsultCloseAnnounce model) {
            LogUtils.logInfo(ConsultManager.class, "ConsultCloseListener", "onConsultClose");
            // Null announcements are dropped before any notify is sent.
            if (model == null) {
                return;
            }
            ConsultCloseNotifyModel notifyModel = new ConsultCloseNotifyModel(model);
            // The notify goes out before the close-type check, so listeners hear of the close even
            // when a new consult follows.
            mNotifyHandler.handleNotify(2060, notifyModel, true);

            if(notifyModel.getCloseType() == 33){//33机器人会话关闭
                // The closing consult's own id is passed as consultId. Because it is above zero,
                // the new session is marked ready through setArtificialConsultReady.
                int consultId = notifyModel.getConsultId();
                StringBuilder sb = new StringBuilder().append("机器人关闭 = ").append(consultId).append("======").append(consultId);
                createConsult(notifyModel.getOrderId(), consultId, 0, false);
            }
        }
    };

    /**
     * 转接会话通知
     */
    public interface TransferConsultListener extends BaseListener {
        /**
         * Delivered by the notify handler for code 2079; the receiver usually passes the model on
         * to transferConsultInfo.
         */
        void onTransferConsult(ConsultTransferNotifyModel model);
    }

    // <事件>转接咨询监听器</事件>
    private final IMConsultManager.ConsultTransferListener mConsultTransferListener = new IMConsultManager.ConsultTransferListener() {
        // Bridges the SDK deliver announcement to code 2079 without changing the current session
        // itself.
        @Override
        public void onConsultTransfer(IMConsult.IMConsultDeliverAnnounce model) {
            LogUtils.logInfo(ConsultManager.class, "ConsultTransferListener", "onConsultTransfer");
            // Null announcements are ignored.
            if (model == null) {
                return;
            }
            ConsultTransferNotifyModel notifyModel = new ConsultTransferNotifyModel(model);
            mNotifyHandler.handleNotify(2079, notifyModel, true);
        }
    };

    /**
     * 排队人数改变监听器
     */
    public interface OnCurrentQueueSizeChangeListener {
        /**
         * Receives a fresh ConsultInfoModel built from each SDK queue notify.
         */
        void onCurrentQueueSizeChangeListeners(ConsultInfoModel consultInfo);
    }
    // <事件>排队人数改变监听器</事件>
    private final List<WeakReference<OnCurrentQueueSizeChangeListener>> mCurrentQueueSizeChangesListeners = new ArrayList<>();
    /**
     * <事件>排队人数改变监听器</事件>
     */
    private final IMConsultManager.OnCurrentQueueSizeChangeListener mCurrentQueueSizeChange = new IMConsultManager.OnCurrentQueueSizeChangeListener() {
        // Converts the SDK queue-info notify and fans it out to the weak listener list;
        // mConsultInfoModel and its queue count are left unchanged.
        @Override
        public void onCurrentQueueSizeChange(IMConsult.IMConsultQueueInfoNotify model) {
            // A null notify is ignored, and no listener is called.
            if (model == null) {
                return;
            }
            ConsultInfoModel notifyModel = new ConsultInfoModel(model);
            notifyCurrentQueueSizeChangeListener(notifyModel);
        }
    };

    /**
     * Null until setAppContext runs. Every database, resource and network-state call in this class
     * reads it.
     */
    private Context mAppContext;
    // 咨询消息接收管理
    private ConsultNewMessageHandler mNewMessageHandler;
    // 咨询通知事件处理管理
    private ConsultNotifyHandler mNotifyHandler;
    // 历史会话处理器
    private HistoryMsgHandler mHistoryMsgHandler;
    // 离线消息记录处理器
    private OfflineInfoHandler mOfflineInfoHandler;
    // 待转发消息队列
    private PendingMsgsSendTask mPendingMsgSendTask;
    // 待发送消息回调接口
    private WeakReference<ResendConsultCallback> mResendCallback;
    // 离线消息获取
    private MsgFetcher mMsgFetcher;
    // 消息发送
    private ConsultMessageSendHandler mMsgSender;
    // 保存当前咨询会话,包括未创建状态（mConsultId=0）
    private ConsultInfoModel mConsultInfoModel;
    /**
     * Current service type. It is written by setServiceType, by getConsultState and by
     * sendMessage, which derives it from the message type. It chooses the session type for pending
     * keys and database lookups and is stamped onto each created consult.
     */
    private int mServiceType;

    // 是否正在获取咨询状态
    private boolean isGettingConsultState;
    // 是否滞后检查状态  获取状态时收到检查请求,pending到检查
    private boolean isPendingCheckResume;
    /**
     * Order id remembered when checkResumeLastConsult arrives during a state query. A later
     * deferred call overwrites it, so only the latest one is replayed.
     */
    private int mPendingOrderId;

    /**
     * Registration happens here, before setAppContext, so the incoming-message handler does not
     * exist yet; setAppContext registers it later.
     */
    private ConsultManager() {
        LogUtils.logInfo(getClass(), "ConsultManager"," constructor");
        initIMConsultListener();
        initNotifyHandlers();
    }

    /**
     * Runs after getConsultState finishes. isGettingConsultState is already false by then, so the
     * replayed checkResumeLastConsult runs its full check instead of deferring again.
     */
    private void checkPendingResume() {
        LogUtils.logInfo(getClass(), "checkPendingResume","");
        if (isPendingCheckResume) {
            // Cleared before the replay so that a second call cannot replay the same request
            // twice.
            isPendingCheckResume = false;
            checkResumeLastConsult(mPendingOrderId);
        }
    }

    /**
     * Fetched lazily from SimpleImManager and cached once it is non-null.
     */
    private HistoryMsgHandler getHistoryMsgHandler() {
        if (null == mHistoryMsgHandler) {
            mHistoryMsgHandler = SimpleImManager.getInstance()
                    .getHistoryMsgHandler();
        }
        return mHistoryMsgHandler;
    }

    /**
     * Same lazy pattern as getHistoryMsgHandler: the first non-null value from SimpleImManager is
     * kept.
     */
    private MsgFetcher getMsgFetcher() {
        if(null == mMsgFetcher) {
            mMsgFetcher = SimpleImManager.getInstance().getMsgFetcher();
        }
        return mMsgFetcher;
    }

    /**
     * Created on first use with this manager. The context is passed only at creation, so a sender
     * built before setAppContext receives whatever mAppContext held then, possibly null.
     */
    private ConsultMessageSendHandler getMsgSender() {
        if(null == mMsgSender) {
            mMsgSender = new ConsultMessageSendHandler(this);
            mMsgSender.setAppContext(mAppContext);
        }

        return mMsgSender;
    }

    // 本地缓存待发消息
    private final Map<PendingMsgKey,Map<Integer, MessageEntity>> mPendingMsgs = new ConcurrentHashMap<>();



    // 获取当前待发消息
    private Map<Integer, MessageEntity> getPendingList(PendingMsgKey key){
        // Returns null for a null key or for a key with no cached messages; callers check for null
        // before iterating.
        return ((null != key) && getPendingMsgs().containsKey(key)) ?
                getPendingMsgs().get(key) : null;
    }



    /**
     * Called from the constructor while mNewMessageHandler is still null, so the message-received
     * registration is skipped here. Each of the five SDK consult listeners is registered once.
     */
    private void initIMConsultListener() {// 新咨询消息监听器
        LogUtils.logInfo(getClass(),"initIMConsultListener","");
        if(null != mNewMessageHandler){
            IMConsultMessageManager.instance().registerConsultMessageReceivedListener(mNewMessageHandler);
        }

        //  老师在线状态变更

        IMConsultManager.instance().registerTeacherOfflineListener(mTeacherOfflineListener);

        //  创建会话监听器
        IMConsultManager.instance().registerConsultCreateListener(mConsultCreateListener);
        //  关闭会话监听器
        IMConsultManager.instance().registerConsultCloseListener(mConsultCloseListener);
        //  转接会话监听器
        IMConsultManager.instance().registerConsultTransferListener(mConsultTransferListener);
        //  排队人数改变监听器
        IMConsultManager.instance().registerCurrentQueueSizeChangeListener(mCurrentQueueSizeChange);
    }

    /**
     * Guarded so the handler and its four processors are created only once. The codes registered
     * here, 2063, 2059, 2060 and 2079, are the same ones the SDK bridges and
     * registerConsultNotifyListener use.
     */
    private void initNotifyHandlers() {
        LogUtils.logInfo(getClass(),"initNotifyHandlers","");
        if (null == mNotifyHandler) {
            mNotifyHandler = new ConsultNotifyHandler();
            // 老师离线
            mNotifyHandler.registerProcessor(SimpleProcessorsFactory.
                    generateConsultOnlineNotifyProcessorByType(2063));

            // 连接老师成功
            mNotifyHandler.registerProcessor(SimpleProcessorsFactory.
                    generateConsultOnlineNotifyProcessorByType(2059));

            mNotifyHandler.registerProcessor(SimpleProcessorsFactory.
                    generateConsultOnlineNotifyProcessorByType(2060));

            mNotifyHandler.registerProcessor(SimpleProcessorsFactory.
                    generateConsultOnlineNotifyProcessorByType(2079));
        }
    }

    // 缓存待发送的消息
    public void addPendingMsg(MessageEntity msg) {
        // Messages are grouped by the key parsed from the message. The inner map is a synchronized
        // LinkedHashMap keyed by local id, so insertion order is kept for resending. A message
        // re-added with the same local id replaces the earlier entry instead of duplicating it.
        PendingMsgKey key = PendingMsgKey.parseKey(msg);
        if (!mPendingMsgs.containsKey(key)) {   ///  初始化
            Map<Integer, MessageEntity> msgMap =
                    Collections.synchronizedMap(new LinkedHashMap<Integer,
                            MessageEntity>());
            mPendingMsgs.put(key,msgMap);
        }
        mPendingMsgs.get(key).put(msg.getLocalId(), msg);
    }

    // 通知咨询新消息监听器
    private boolean notifyNewConsultMessage(MessageEntity msg) {
        // Walks every live listener under the list lock, and does not stop at the first one that
        // claims the message. Entries whose referent was collected are removed, and the index is
        // stepped back so the next entry is not skipped.
        LogUtils.logInfo(getClass(),"notifyNewConsultMessage",
                    new StringBuilder("msg=").append(msg == null ? "" : msg.toString()).toString());
        boolean isHandled = false;
        // An empty list or a null message leaves isHandled false, so the caller goes on with
        // unread counting.
        if (!CollectionUtils.isEmpty(mNewConsultMessageListeners) && msg != null) {
            synchronized (mNewConsultMessageListeners) {
                for (int i = 0; i < mNewConsultMessageListeners.size(); i++) {
                    WeakReference<OnNewConsultMessageListener> listener
                            = mNewConsultMessageListeners.get(i);
                    if (listener == null || listener.get() == null) {
                        mNewConsultMessageListeners.remove(i--);
                        continue;
                    }

                    // Example: for a message with orderId 1001, a listener that returns 1001 marks
                    // it handled, while one that returns 0 does not.
                    int ArtificialMessageType  = listener.get().onNewConsultMessage(msg);

                    if (msg.getOrderId() == ArtificialMessageType) {
                        isHandled = true;
                    }
                }
            }
        }

        return isHandled;
    }

    // 收到离线咨询信息后回调会话离线消息通知
    public void notifyConsultOfflineSession(List<ConsultSessionEntity> sessions){
        // Passes the same list instance to each live listener and prunes collected references as
        // it goes, stepping the index back after each removal.
        LogUtils.logInfo(getClass(),"notifyConsultOfflineSession","");
        if (CollectionUtils.isEmpty(mOfflineSessionListeners)) {
            return;
        }

        synchronized (mOfflineSessionListeners) {
            for (int i = 0; i < mOfflineSessionListeners.size(); i++) {
                WeakReference<ConsultOfflineSessionListener> listener = mOfflineSessionListeners.get(i);
                if (listener == null || listener.get() == null) {
                    mOfflineSessionListeners.remove(i--);
                    continue;
                }

                listener.get().onConsultOfflineSessions(sessions);
            }
        }
    }

    // 咨询未就绪时将消息标记为发送失败并保存
    private void setConsultNotReady(MessageEntity msg,
                                   SendConsultCallback callback, String tips, int errType) {
        // Used when the session exists but cannot send yet. sendMessage passes status 5 while
        // queuing. The status is persisted before the callback so the UI can show the failed state
        // from the database. Null messages are ignored.
        LogUtils.logInfo(getClass(),"setConsultNotReady", "tipMsg=" + tips);
        if (msg == null) {
            return;
        }
        msg.setSendStatus(errType);
        IMDBHelper.saveMsgToDB(mAppContext, msg);

        if (callback != null) {
            // -9 is the same code the offline path of sendMessage reports.
            callback.onSendFailed(msg, -9,
                    tips);
        }
    }

    // 通知创建会话失败
    private void setCreateConsultFailed(String errMsg) {
        // An empty error text stops the failure callback entirely, so callers must pass a
        // non-empty message for CreateConsultCallback to hear about it.
        LogUtils.logInfo(getClass(),"setCreateConsultFailed", "tipsMsg=" + errMsg);
        if(TextUtils.isEmpty(errMsg)) return;
        if(mInnerConsultMode == 1) {
            // 无法恢复上次咨询
            notifyCreateConsultFailed(
                    -12, errMsg);
        }else {
            // -11 is reported whenever the inner mode is not 1, including after resetConsultInfo.
            notifyCreateConsultFailed(-11, errMsg);
        }
    }

    // 存在待发消息时启动重发任务
    private void startResendingTask() {
        // Counts cached messages across all keys. With nothing cached, no task is created.
        if(getPendingMsgRealCount(mPendingMsgs) <= 0){
            return;
        }

        // Only one resend task runs at a time. A new task is queued only when none exists or the
        // previous one has stopped.
        if(null == mPendingMsgSendTask || !mPendingMsgSendTask.isRunning()) {
            // The task receives the WeakReference object as it is now; a later
            // registerResendCallback does not reach a task that is already running.
            mPendingMsgSendTask = new PendingMsgsSendTask(mResendCallback);
            BackgroundTaskManager.getInstance()
                    .addBackgroundTask(mPendingMsgSendTask);
        }
    }

    /**
     * Builds a local notify message for the order and passes it through saveAndUpdateSession, so
     * session rows are updated and listeners are told. It is written to the database only when
     * shouldSave is true. A non-positive order id or empty content does nothing.
     */
    public void addLocalMessage(int service,int orderId, String content, boolean shouldSave){
        LogUtils.logInfo(getClass(),"addLocalMessage", "orderId:" + orderId + ", content=" + content);
        if (orderId <= 0 || TextUtils.isEmpty(content)) {
            return;
        }

        MessageEntity msg = NotifyUtils.buildConsultNotifyMessage(mAppContext,
                service, orderId, content);

        saveAndUpdateSession(msg, false, shouldSave);
    }

    /**
     * Builds a tips message shown as coming from the teacher and saves it to the database. A
     * missing teacher id, order id or content skips it, so a ready session whose teacher id is 0
     * gets no script message.
     */
    public void addTipsMessage(int service, int teacherId, int teacheridentity, String teachername, String teacherHead, int studentId, int orderId, String content){

        LogUtils.logInfo(getClass(),"addTipsMessage", "fromId:" + teacherId + ", orderId:" + orderId + ", content=" + content);
        if (teacherId <= 0 || orderId <= 0 || TextUtils.isEmpty(content)) {
            return;
        }

        MessageEntity msg = NotifyUtils.buildConsultTipsMessage(mAppContext,
                service, teacherId, teacheridentity, teachername, teacherHead, studentId, orderId, content);

        saveAndUpdateSession(msg, false, true);
    }

    /**
     * 人工入口创建会话(显示连接老师成功卡片)
     * @param orderId  订单号
     * @param consultId  机器人会话ID
     * @param enterType  入口类型
     */
    public void artificialCreateConsult(int orderId, int consultId, int enterType){
        // Passing true makes createConsult call the artificial-success listeners even when
        // consultId is 0.
        createConsult(orderId, consultId, enterType, true);

    }

    /**
     * Plain creation: no robot consult id, enter type 0, and no success card unless a later step
     * asks for one.
     */
    public void createConsult(int orderId) {
        createConsult(orderId, 0, 0, false);
    }

    // 创建咨询会话
    public void createConsult(int orderId, int consultId, int enterType, boolean appearArtificialSucceed) {
        // Asks the server to open a consult for the order, then sets mConsultInfoModel from the
        // reply. Until the reply arrives, the model is a placeholder in the init state, so
        // sendMessage caches messages for this order instead of starting a second creation.
        LogUtils.logInfo(getClass(),"createConsult", "orderId=" + orderId);
        // A non-positive order id still flushes that order's pending messages to the database and
        // reports failure with -11 or -12.
        if (orderId <= 0) {
            LogUtils.logWarning(ConsultManager.class, "createConsult", "invalid orderId=" + orderId);
            MainThreadPostUtils.toast(AppInfo.getInstance().getString2(StringRes2.message_create_consult_faile));
            insertPendingListToDB(orderId);
            setCreateConsultFailed("invalid orderId");
            return;
        }

        // 重置咨询信息 orderId

        mConsultInfoModel = new ConsultCreateNotifyModel();
        // 咨询状态
        mConsultInfoModel.setType(ConsultStatus.CONSULT_INIT.ordinal());
        // The order id has to be set on the placeholder; sendMessage matches the init state by
        // order id.
        mConsultInfoModel.setOrderId(orderId);



        // Family name and id come from the stored session when one exists; otherwise an empty name
        // and 0 are sent.
        String sectionName = "";
        int familyId = 0;
        ConsultSessionEntity session =
                ConsultDBHelper.getConsultSession(mAppContext,
                        IMMessageHelper.getSessionTypeByService(mServiceType),
                        orderId);

        if (session != null) {
            sectionName = session.getFamilyName();
            familyId = session.getFamilyId();
        }

        // mRequireConsultMode is sent as set by resumeLastConsult; it is 1 only after that call
        // and back to 0 after resetConsultInfo.
        IMHttpRequestUtils.requestCreateConsult(mAppContext,
                orderId,
                sectionName,
                familyId,
                mRequireConsultMode,
                mServiceType,
                consultId,
                enterType,
                new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int errCode) {

                        // On a transport error, the cached messages for the order are saved to the
                        // database and removed from the cache, and the exception text is used as
                        // the failure message. If that text is empty, only the toast is shown.
                        LogUtils.logError(ConsultManager.class, "createConsult", "onError");
                        // 错误信息提示 && 创建会话失败收到反馈
                        MainThreadPostUtils.toast(e.getMessage());
                        insertPendingListToDB(orderId);
                        setCreateConsultFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONArray jsResult, int errCode) {
                        LogUtils.logInfo(ConsultManager.class, "createConsult", "onResponse orderId=" + orderId + ", response=" + (jsResult == null ? "" : jsResult.toString()));
                        // Only the first element of the array is parsed. Order id and service are
                        // overwritten with the request's values, so later matches in sendMessage
                        // and doSendConsultMessage use them.
                        if (jsResult != null && jsResult.length() != 0) {

                            mConsultInfoModel = new ConsultInfoModel(jsResult.optJSONObject(0));
                            mConsultInfoModel.setOrderId(orderId);
                            mConsultInfoModel.setService(mServiceType);

                            StringBuilder sb = new StringBuilder().append("teacher name = ").append(mConsultInfoModel.getTeacherName());
                            StringBuilder sb1 = new StringBuilder().append("teacher header img = ").append(mConsultInfoModel.getTeacherPortrait());
                            StringBuilder sb2 = new StringBuilder().append("成功创建咨询对方身份 = ").append( mConsultInfoModel.getTeacherIdentity());


                            // Normal and offline-message types both count as ready, the same pair
                            // isConsultReady accepts.
                            if(mConsultInfoModel.getType() == ConsultStatus.CONSULT_NORMAL.ordinal() || mConsultInfoModel.getType() == ConsultStatus.CONSULT_OFFLINE_MESSAGE.ordinal()){
                                StringBuilder sb11 = new StringBuilder().append("创建咨询－成功 , 是否需要展示连接老师成功卡片 = ").append(appearArtificialSucceed).append(consultId);
                                // Example: the teacher-offline bridge passes consultId 15 and
                                // false, so this branch is taken and success-card listeners fire
                                // before setConsultReady.
                                if(appearArtificialSucceed || consultId > 0){
                                    setArtificialConsultReady(mConsultInfoModel,appearArtificialSucceed,consultId);
                                }else{
                                    setConsultReady(mConsultInfoModel);
                                }
                            } else if (mConsultInfoModel.getType() == ConsultStatus.CONSULT_IN_QUEUE.ordinal()) {
                                mConsultInfoModel.setType(ConsultStatus.CONSULT_IN_QUEUE.ordinal());
                                addLocalMessage(mServiceType, orderId, mAppContext
                                        .getResources().getString(
                                                StringRes2.txt_consulting_in_queue,
                                                mConsultInfoModel.getmQueueCnt()), false);
                            } else if (IMMessageHelper.getSessionTypeByService(mServiceType) == ConsultType.TEACHER.ordinal() &&
                                    mConsultInfoModel.getType() == ConsultStatus.CONSULT_TRANSFER.ordinal()) {
                                mConsultInfoModel.setType(ConsultStatus.CONSULT_TRANSFER.ordinal());
                                addLocalMessage(mServiceType, orderId, mAppContext
                                        .getResources().getString(
                                                StringRes2.txt_consulting_transter), false);
                            }
                        } else {
                            // An empty or null array is treated like a failure: pending messages
                            // are saved and -11 or -12 is reported.
                            insertPendingListToDB(orderId);
                            setCreateConsultFailed("empty response!");
                        }
                    }
                });
    }
    /**
     * Turns a transfer announcement into the current session through setConsultReady. This resends
     * cached messages and calls the create-success callback. A null model is ignored.
     */
    public void transferConsultInfo(ConsultTransferNotifyModel consultInfo) {
        LogUtils.logInfo(getClass(),"transferConsultInfo",
                new StringBuilder("consultInfo=").append(consultInfo == null ? "" : consultInfo.toString()).toString());
        if (consultInfo == null) {
            return;
        }
        ConsultInfoModel consultCreateNotifyModel = new ConsultInfoModel(consultInfo);
        setConsultReady(consultCreateNotifyModel);
    }

    // 获取当前咨询老师名
    @Deprecated
    public String getCurTeacherName() {
        // With no session, an empty string is returned. Otherwise a blank teacher name falls back
        // by identity: 2 and 3 use the headmaster string, and 6 uses the robot name. Any other
        // identity returns the blank value as it is.
        if (mConsultInfoModel == null) {
            return "";
        }

        String teacherName = mConsultInfoModel.getTeacherName();
        if(TextUtils.isEmpty(teacherName)) {
            if(mConsultInfoModel.getTeacherIdentity() == 3){
                teacherName = mAppContext.getResources().getString(StringRes2.txt_headmaster);
            }else if(mConsultInfoModel.getTeacherIdentity() == 2){
                teacherName = mAppContext.getResources().getString(StringRes2.txt_headmaster);
            }else if(mConsultInfoModel.getTeacherIdentity() == 6){
                teacherName = mAppContext.getResources().getString(StringRes2.im_consult_robot_name);
            }
        }

        return teacherName;
    }

    // 关闭会话 orderId 老师关闭（沟通完毕）
    @Deprecated
    public void closeConsult(final int orderId, final CloseConsultCallback callback) {
        // Acts only on the current session. A missing model, a consult id of 0, a non-positive
        // order id or a different order id makes it return after logging, without any callback.
        LogUtils.logInfo(getClass(),"closeConsult", "orderId=" + orderId);
        if (mConsultInfoModel == null || mConsultInfoModel.getConsultId() == 0) {
            LogUtils.logWarning(ConsultManager.class, "closeConsult", "no consult info found! orderId=" + orderId);
            return;
        }
        if(orderId <= 0 || mConsultInfoModel.getOrderId() != orderId) {
            LogUtils.logWarning(ConsultManager.class, "closeConsult", "invalid orderId=" + orderId);
            return;
        }

        // The request is built from the stored teacher, order and consult ids, not from the
        // arguments, apart from the order check above.
        IMConsultManager.instance().closeConsult(
                SimpleImManager.getInstance().getMyImId(), mConsultInfoModel.getTeacherId(), mConsultInfoModel.getOrderId(),
                mConsultInfoModel.getConsultId(), 1, new ObjectResponseCallBack() {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        LogUtils.logInfo(ConsultManager.class, "closeConsult", "onSuccess orderId=" + orderId);
                        // The reset and the success callback happen only when a callback was given
                        // and the reply is a successful SucceedModel.
                        if (callback == null) {
                            return;
                        }
                        if (baseModel instanceof SucceedModel && ((SucceedModel) baseModel).isSuccessed()) {
                            resetConsultInfo();
                            callback.onCloseConsultSuccess();
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        LogUtils.logError(ConsultManager.class, "closeConsult", "onFailed orderId=" + orderId);
                        if (callback != null) {
                            callback.onCloseConsultFailed(errCode, errMsg);
                        }
                    }
                });
    }

    /**
     * Clears the session and both mode flags. The next sendMessage for any order then sees no
     * model and starts a new createConsult.
     */
    public void resetConsultInfo() {
        mConsultInfoModel = null;
        mRequireConsultMode = 0;
        mInnerConsultMode = 0;
    }

    @Deprecated
    public void resumeLastConsult(int orderId) {
        LogUtils.logInfo(getClass(),"resumeLastConsult", "orderId=" + orderId);
        if (mConsultInfoModel != null && mConsultInfoModel.getOrderId() == orderId) {
            setCreateConsultFailed("duplicate consult");
            return;
        }

        mRequireConsultMode = 1;
        // 恢复上一个会话，前置检查
        if (!NetworkUtil.isNetWorkAvalible(mAppContext)) {
            int resId = StringRes2.txt_network_not_available;
            MainThreadPostUtils.toast(resId);
            setCreateConsultFailed(mAppContext.getResources().getString(resId));
            return;
        }
        // When the socket is down, a reconnect is triggered and failure is reported; the caller
        // has to call again after reconnecting.
        if (!IMSocketManager.instance().isServerConnected()) {
            // 重连服务器
            IMSocketManager.instance().onMsgServerDisconnect();

            MainThreadPostUtils.toast(StringRes2.txt_network_not_available);
            setCreateConsultFailed("server disconnected");
            return;
        }
        // Service 0 is passed to the local message regardless of mServiceType; it is shown but not
        // saved.
        addLocalMessage(0, orderId, mAppContext.getResources().getString(
                StringRes2.txt_creating_headmaster_consult),false);
        createConsult(orderId);
    }

    // 将待发消息保存到数据库并移出缓存
    public void insertPendingListToDB(int orderId) {
        // The key uses the current mServiceType. Messages cached under another service type for
        // the same order are left in place.
        PendingMsgKey key =
                new PendingMsgKey(orderId, IMMessageHelper.getSessionTypeByService(mServiceType));
        Map<Integer, MessageEntity> msgList = getPendingList(key);

        if((null != msgList) && msgList.size() > 0) {
            for (Map.Entry<Integer, MessageEntity> entry : msgList.entrySet()){
                // Each cached message is saved on its own, and then the whole key is removed; a
                // later resend therefore finds nothing for this order.
                Object ob = entry.getValue();
                if (ob instanceof MessageEntity){
                    MessageEntity msg = (MessageEntity) ob;
                    IMDBHelper.saveMsgToDB(mAppContext, msg);
                }
            }
            getPendingMsgs().remove(key);
        }
    }

    // 发送消息的通用方法
    public void sendMessage(final MessageEntity msg, SendConsultCallback callback) {
        // Routes one outgoing message by network state and by the current session. Offline, it is
        // saved with status 1 and cached. During creation of the same order, it is only cached.
        // With no matching session, it is cached and creation starts. While queuing, it is marked
        // status 5 and cached. In a ready session, it is sent. Example: a model for order 1001 in
        // normal state with a matching service sends a message for 1001 at once, while a message
        // for 1002 is cached and a consult for 1002 is created.
        LogUtils.logInfo(getClass(),"sendMessage",
                     new StringBuilder("msg=").append(msg == null ? "" : msg.toString()).toString());
        if (msg == null) {
            return;
        }

        // The service type is updated from the message before any check, so later pending keys and
        // creation requests use this message's service.
        mServiceType = IMMessageHelper.getServiceBySessionType(msg.getMessageType());
        if (!NetworkUtil.isNetWorkAvalible(mAppContext) ||
                !IMSocketManager.instance().isServerConnected()) {
            // 重连服务器
            IMSocketManager.instance().onMsgServerDisconnect();

            // Status 1 is saved before caching, so the database shows the failure even though the
            // message will be resent once a session becomes ready.
            msg.setSendStatus(1);
            int errMsgId = StringRes2.txt_network_not_available;
            MainThreadPostUtils.toast(errMsgId);
            IMDBHelper.saveMsgToDB(mAppContext, msg);
            addPendingMsg(msg);
            if (callback != null) {
                callback.onSendFailed(msg, -9,
                        mAppContext.getResources().getString(errMsgId));
            }
            // 连接异常时, 排队中的咨询会话重置为初始状态
            if (mConsultInfoModel == null) {
                setCreateConsultFailed(mAppContext.getResources().getString(errMsgId));
            } else if (mConsultInfoModel.getType() == ConsultStatus.CONSULT_IN_QUEUE.ordinal()) {
                resetConsultInfo();
            }
            return;
        } else if (mConsultInfoModel != null && mConsultInfoModel.getType() ==
                ConsultStatus.CONSULT_INIT.ordinal() &&
                mConsultInfoModel.getOrderId() == msg.getOrderId()) {
            // 正在创建会话,保存未发送的消息队列
            addPendingMsg(msg);
        } else if (mConsultInfoModel == null ||
                mConsultInfoModel.getOrderId() != msg.getOrderId() ||
                mConsultInfoModel.getService() != mServiceType) {
            // 会话未创建, 立即新建会话
            addPendingMsg(msg);
            // Any earlier session for another order or service is replaced by the init placeholder
            // inside createConsult.
            startCreateConsult(msg, callback);
        } else if(mConsultInfoModel.getType() == ConsultStatus.CONSULT_IN_QUEUE.ordinal()) {
            // 正在排队, 提示暂时排队
            setConsultNotReady(msg, callback, mAppContext.getResources().getString(
                    StringRes2.txt_consulting_in_queue, mConsultInfoModel.getmQueueCnt()),
                    5);
            // setConsultNotReady has already saved the message and failed the callback; caching it
            // here lets setConsultReady resend it later.
            addPendingMsg(msg);
        } else if(mConsultInfoModel.getType() == ConsultStatus.CONSULT_NORMAL.ordinal() ||
                mConsultInfoModel.getType() == ConsultStatus.CONSULT_OFFLINE_MESSAGE.ordinal()) {
            // 会话正常
            doSendConsultMessage(msg, callback);
        } else {
            // Any other session state caches the message and reports -1.
            addPendingMsg(msg);
            if (callback != null) {
                callback.onSendFailed(msg, -1, "未知错误");
            }
        }
    }


    public void startCreateConsult(final MessageEntity msg,
                                   SendConsultCallback callback) {
        // Starts creation for the message's order; the callback is not used, and feedback comes
        // through CreateConsultCallback.
        LogUtils.logInfo(getClass(),"startCreateConsult",
                     new StringBuilder("msg=").append(msg == null ? "" : msg.toString()).toString());
        if (msg == null) {
            return;
        }

        createConsult(msg.getOrderId());
    }

    public void startCreateNewSession(final int orderId, final long messageId, final int chatType) {

        // Creates a local session row from the order details: project name, family id and family
        // name. Nothing is stored unless the response object is non-null.
        LogUtils.logInfo(getClass(),"startCreateNewSession","orderId=" + orderId );

        IMHttpRequestUtils.requestOrderDetail(orderId, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jResult, int errCode) {
                StringBuilder sb = new StringBuilder().append("onResponse= ").append(jResult == null ? "" : jResult.toString());
                LogUtils.logInfo(ConsultManager.class, "startCreateNewSession", sb.toString());
                if(jResult != null) {
                    ConsultDBHelper.createNewConsultSession(mAppContext, messageId,
                            orderId,
                            jResult.optString("secProjName"),
                            jResult.optInt("familyId"),
                            jResult.optString("familyName"), chatType);
                }
            }
        });

    }


    public boolean doSendConsultMessage(MessageEntity msg, SendConsultCallback callback) {
        // The model is read once into a local variable so every check and field below uses the
        // same snapshot. The message is stamped and sent only when the session is ready and
        // matches the message's order and service; otherwise false is returned and nothing
        // changes.
        ConsultInfoModel consultInfo = mConsultInfoModel;
        if (msg != null && isConsultReady(consultInfo) && consultInfo.getOrderId() == msg.getOrderId() && consultInfo.getService() == IMMessageHelper.getServiceBySessionType(msg.getMessageType())) {
            msg.setFromImId(SimpleImManager.getInstance().getMyImId());
            msg.setConsultId(consultInfo.getConsultId());
            msg.setToImId(consultInfo.getTeacherId());
            // 1 is written as both the sender identity and the source for every outgoing consult
            // message.
            msg.setFromIdentity(1);
            msg.setFromSource(1);
            msg.setToIdentity(consultInfo.getTeacherIdentity());

            if(consultInfo.getTeacherIdentity() == 6 && msg.getMessageType() == ConsultType.TEACHER.ordinal()){//发送给机器人
                if (msg.getConsultFaqExtraEntity() != null){

                    // The FAQ entity, when present, is serialized as the extra. Otherwise a fixed
                    // JSON with enterType 100 is used.
                    msg.setExtra(JsonUtils.toJson2(msg.getConsultFaqExtraEntity()));
                }else{
                    msg.setExtra("{\"enterType\": 100}");
                }
            }
            // Content type 2 with empty content goes out as an image, and with content as text.
            // Type 5 goes out as audio, and every other type as text.
            if (msg.getContentType() == 2) {
                if(TextUtils.isEmpty(msg.getContent())) {
                    sendImageMessage(msg, callback);
                }else {
                    sendTextMessage(msg, callback);
                }
            }else if (msg.getContentType() == 5) {
                sendAudioMessage(msg, callback);
            } else {
                sendTextMessage(msg, callback);
            }

            return true;
        }

        return false;
    }

    /**
     * Delegates to the lazily created sender; the same path is used for text, audio and image
     * sends.
     */
    public void sendTextMessage(MessageEntity msg, SendConsultCallback callback) {
        getMsgSender().sendTextMessage(msg, callback);
    }

    public void sendAudioMessage(MessageEntity msg, SendConsultCallback callback) {
        getMsgSender().sendAudioMessage(msg, callback);
    }

    public void sendImageMessage(MessageEntity msg, SendConsultCallback callback) {
        getMsgSender().sendImageMessage(msg, callback);
    }

    /**
     * Adds up the inner map sizes. For example, keys holding 2 and 3 messages give 5. A null or
     * empty map gives 0.
     */
    public int getPendingMsgRealCount(Map<PendingMsgKey,Map<Integer,MessageEntity>> pendingMsg){
        if(CollectionUtils.isEmpty(pendingMsg)){
            return 0;
        }
        int count = 0;
        for(Map<Integer, MessageEntity> msgMap : pendingMsg.values()){
            count += msgMap.size();
        }

        return count;
    }

    // 将收到的消息放到数据库中
    public void saveAndUpdateSession(MessageEntity msg,
                                     boolean ignoreListener, boolean canSaveToDB) {
        // The message must be non-null, since its status is read below. mOfflineInfoHandler is
        // read directly and is set when setAppContext calls getOfflineInfoHandler. For status 3,
        // the message id is cast to int and the message type is used as an index into ConsultType,
        // so it must be a valid ordinal.
        LogUtils.logInfo(getClass(),"saveAndUpdateSession","");
        if(canSaveToDB) {
            IMDBHelper.saveMsgToDB(mAppContext, msg);
        }
        ConsultDBHelper.updateConsultSessionByMessage(mAppContext, msg);
        if(msg.getSendStatus() == 3) {
            mOfflineInfoHandler.updateOfflineInfo(ConsultType.values()
                            [msg.getMessageType()], msg.getOrderId(),
                    (int)msg.getMessageId());
        }

        // Set ignoreListener to true to record the message without unread counting or listener
        // calls.
        if(!ignoreListener) {
            checkAndNotifyNewConsultMessage(msg);
        }
    }

    /**
     * Calls listeners first and does the remaining work only when none claims the message. Status
     * 3 adds to the order's unread count. Stored offline info for the session starts a load of 50
     * offline messages. For teacher sessions, the new unread total across all orders is posted as
     * a sticky IntHolder event.
     */
    public void checkAndNotifyNewConsultMessage(MessageEntity msg) {
        LogUtils.logInfo(getClass(),"checkAndNotifyNewConsultMessage","");
        if (msg == null) {
            return;
        }

        // Null messages are stopped by the check above, before any listener is called.
        boolean handled = notifyNewConsultMessage(msg);
        if(!handled) {
            if(msg.getSendStatus() == 3) {
                ConsultDBHelper.addConsultUnreadMsgCount(mAppContext, msg.getMessageType(),
                        msg.getOrderId());
            }

            ConsultType sessionType = ConsultType.values()[msg.getMessageType()];
            if(!CollectionUtils.isEmpty(IMDBHelper.getSessionOfflineInfos(mAppContext,
                    sessionType, msg.getOrderId()))) {
                SimpleImManager.getInstance().startOrUpdateLoadOfflineMsgTask(msg.getOrderId(), sessionType,
                        50, null);
            }

            if(sessionType == ConsultType.TEACHER) {  // 全部总和
                int count = ConsultDBHelper.getAllUnreadCount(mAppContext,
                        ConsultType.TEACHER.ordinal());
                EventBus.getDefault().postSticky(new IntHolder(count));
            }
        }
    }

    /**
     * Fills only a name or portrait that is still blank, so values from the server are never
     * overwritten. Without a session it does nothing.
     */
    public void updateConsultInfo(String teacherName, String teacherPortrait) {
        if(mConsultInfoModel == null) {
            return;
        }
        if (TextUtils.isEmpty(mConsultInfoModel.getTeacherName())) {
            mConsultInfoModel.setTeacherName(teacherName);
        }
        if (TextUtils.isEmpty(mConsultInfoModel.getTeacherPortrait())) {
            mConsultInfoModel.setTeacherPortrait(teacherPortrait);
        }
    }

    // 设置当前咨询信息
    public void setConsultInfo(ConsultCreateNotifyModel consultInfo) {
        // Applies a create announcement as the current session through setConsultReady. When it
        // replaces a queuing session for the same order and service, the old name and portrait
        // carry over. A null model is ignored.
        LogUtils.logInfo(getClass(),"setConsultInfo",
                     new StringBuilder("consultInfo=").append(consultInfo == null ? "" : consultInfo.toString()).toString());
        if (consultInfo == null) {
            return;
        }

        if (mConsultInfoModel != null &&
                mConsultInfoModel.getOrderId() == consultInfo.getOrderId() &&
                mConsultInfoModel.getService() == consultInfo.getService() &&
                mConsultInfoModel.getType() == ConsultStatus.CONSULT_IN_QUEUE.ordinal()) {
            // 排队中的会话沿用已有的老师名称和头像
            consultInfo.setTeacherName(mConsultInfoModel.getTeacherName());
            consultInfo.setTeacherPortrait(mConsultInfoModel.getTeacherPortrait());
        }

        setConsultReady(consultInfo);
    }

    /**
     * Re-runs creation for the current order when the session type is 3. Any other type, or no
     * session, leaves things as they are.
     */
    public void checkAndResumeQueue(){
        if(mConsultInfoModel == null) {
            return;
        }

        if(mConsultInfoModel.getType() == 3) {
            createConsult(mConsultInfoModel.getOrderId());
        }
    }

    // 获取指定订单的咨询状态
    public void getConsultState(final int orderId, int serviceType) {
        // Same query without a completion callback.
        getConsultState(orderId, serviceType, null);
    }


    /**
     * Set to 1 only by checkResumeLastConsult when the previous teacher can be reconnected, and
     * reset to 0 at its start and in resetConsultInfo. It chooses -12 over -11 in
     * setCreateConsultFailed.
     */
    private int mInnerConsultMode = 0;
    // 标记是谁触发的Create, 一条消息只能是sendMessage 或者 createConsult;
    private int mRequireConsultMode = 0;
    // 检查是否可以恢复上次的咨询
    public void checkResumeLastConsult(int orderid) {
        // Decides whether the previous teacher conversation for an order can be resumed. While a
        // state query runs, the request is deferred and replayed afterwards. It stops when that
        // order is already current or has no valid newest message. The newest message must come
        // from identity 2, and the user must not have sent anything in that consult. Only then is
        // the inner mode set to 1.
        LogUtils.logInfo(getClass(),"checkResumeLastConsult",
                                    "orderId=" + orderid);
        mInnerConsultMode = 0;
        // 在获取咨询状态中,记录检查恢复,需要重新校验
        if(isGettingConsultState) {
            isPendingCheckResume = true;
            mPendingOrderId = orderid;
            return;
        }

        // A session for this order is already current, so there is nothing to resume.
        if (mConsultInfoModel != null && mConsultInfoModel.getOrderId() == orderid) {
            return;
        }
        // 从数据库查找是否可以重新连接之前的老师
        MessageEntity msg = IMDBHelper.getValidNewestConsultMessage(mAppContext,ConsultType.TEACHER.ordinal(),orderid);

        if(msg == null){
            return;
        }

        if(msg.getFromIdentity() != 2){
            return;
        }
        // A non-empty list of the user's own messages in that consult means the conversation is
        // already under way, so no resume tip is shown.
        if(!CollectionUtils.isEmpty(ConsultDBHelper.getMySpecSendMessages(mAppContext,ConsultType.TEACHER.ordinal(), orderid, msg.getConsultId()))){
            return;
        }

        mInnerConsultMode = 1;
        showResumeConsultTips(orderid,0);
    }

    public void showResumeConsultTips(int orderid,int service) {
    }

    /**
     * Lazily taken from SimpleImManager. setAppContext calls this, which also fills the field that
     * saveAndUpdateSession reads directly.
     */
    public OfflineInfoHandler getOfflineInfoHandler() {
        if(null == mOfflineInfoHandler) {
            mOfflineInfoHandler = SimpleImManager.getInstance().getOfflineInfoHandler();
        }

        return mOfflineInfoHandler;
    }

    /**
     * Replaces the single update listener; pass null to stop notifications.
     */
    public void setConsultUpdatedListener(ConsultSessionUpdateListener listener) {
        mConsultUpdatedListener = listener;
    }

    /**
     * Passes the session on unchanged and does nothing while no listener is set.
     */
    public void notifyConsultUpdated(ConsultSessionEntity session) {
        if (mConsultUpdatedListener == null) {
            return;
        }

        mConsultUpdatedListener.onConsultSessionUpdated(session);
    }

    /**
     * Stores the context and builds the incoming-message handler once, with this manager and the
     * offline-info handler. The registration call runs on every invocation, with the same handler
     * instance after the first.
     */
    public void setAppContext(Context context) {
        LogUtils.logInfo(getClass(),"setAppContext","");
        mAppContext = context;

        if(null == mNewMessageHandler) {
            mNewMessageHandler = new ConsultNewMessageHandler(mAppContext, this,
                    getOfflineInfoHandler());
        }
        IMConsultMessageManager.instance().
                registerConsultMessageReceivedListener(mNewMessageHandler);
    }

    /**
     * The last callback set wins; earlier ones are no longer called.
     */
    public void setCreateConsultCallback(CreateConsultCallback callback) {
        LogUtils.logInfo(getClass(),"setCreateConsultCallback","");
        mCreateConsultCallback = callback;
    }

    /**
     * Silent when no create callback is set.
     */
    public void notifyCreateConsultFailed(int errCode, String errMsg) {
        if (mCreateConsultCallback == null) {
            return;
        }
        mCreateConsultCallback.onCreateConsultFailed(errCode, errMsg);
    }

    /**
     * Both a null model and a missing callback make this a no-op.
     */
    public void notifyConsultCreatedSuccess(ConsultInfoModel consultInfo) {
        LogUtils.logInfo(getClass(),"notifyConsultCreatedSuccess","");
        if (consultInfo == null || mCreateConsultCallback == null) {
            return;
        }

        mCreateConsultCallback.onCreateConsultSuccess(consultInfo);
    }

    /**
     * Sets the service used for later creation requests and pending keys; sendMessage and
     * getConsultState also overwrite it.
     */
    public void setServiceType(int serviceType) {
        mServiceType = serviceType;
    }

    public int getServiceType() {
        return mServiceType;
    }

    /**
     * Asks the SDK which consult the user currently has and mirrors it locally. A reply for
     * another order or service clears the local session, and a queue entry it reports is cancelled
     * first. For the requested order, an active consult becomes ready and a queuing one is stored
     * with a local queue tip. Anything else clears the session. isGettingConsultState makes
     * checkResumeLastConsult wait until the reply arrives.
     */
    public void getConsultState(final int orderId, int serviceType, final GetConsultStatusCallback callback) {
        LogUtils.logInfo(getClass(),"getConsultState", "orderId=" + orderId);
        if (orderId <= 0) {
            LogUtils.logWarning(ConsultManager.class, "getConsultState", "invalid orderId=" + orderId);
            return;

        }
        // Stored before the request so the service comparison in onSuccess uses the service that
        // was asked for.
        mServiceType = serviceType;
        // 设置正在查询咨询状态

        isGettingConsultState = true;

        IMConsultManager.instance().getConsultState(
                SimpleImManager.getInstance().getMyImId(), orderId, serviceType, new ObjectResponseCallBack() {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        LogUtils.logInfo(ConsultManager.class, "getConsultState", "onSuccess orderId=" + orderId + ", resp=" + (baseModel == null ? "" : baseModel.toString()));
                        if (baseModel instanceof StudentConsultModel) {
                            StudentConsultModel repMsg = (StudentConsultModel) baseModel;
                            if (repMsg.getOrderId() != orderId || repMsg.getService() != mServiceType) {
                                if(repMsg.getState() == 3) {
                                    cancelQueue(repMsg.getOrderId(), repMsg.getService(), null);
                                }
                                resetConsultInfo();
                            } else {
                                StringBuilder sb = new StringBuilder().append("进入查询咨询状态(2:咨询中　3:排队 1:空闲 : ").append(repMsg.getState());
                                ConsultInfoModel consultInfo = new ConsultInfoModel(repMsg);

                                if (repMsg.getState() == 2) {
                                    // 咨询中
                                    setConsultReady(consultInfo);

                                } else if (repMsg.getState() == 3) {
                                    // 排队状态
                                    mConsultInfoModel = consultInfo;
                                    mConsultInfoModel.setType(ConsultStatus.CONSULT_IN_QUEUE.ordinal());
                                    addLocalMessage(mServiceType, orderId,
                                            mAppContext.getResources().getString(StringRes2.txt_consulting_in_queue,
                                                    mConsultInfoModel.getmQueueCnt()),false);
                                } else {
                                    resetConsultInfo();
                                }
                            }
                            // The flag is cleared before checkPendingResume, so the replayed
                            // resume check runs instead of deferring again.
                            isGettingConsultState = false;
                            checkPendingResume();
                        }
                        // The callback is called after the reply is processed, whatever its
                        // content.
                        if(callback != null) {
                            callback.finish();
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        LogUtils.logInfo(ConsultManager.class, "getConsultState", "onFailed errMsg=" + errMsg);
                        // On failure, the local session is left as it was; only the flag is
                        // cleared and any deferred resume is replayed.
                        isGettingConsultState = false;
                        checkPendingResume();
                        if(callback != null) {
                            callback.finish();
                        }
                    }
                });
    }

    /**
     * Stored weakly through ListenerUtils, so a listener that is only referenced here can be
     * collected and is pruned during notification.
     */
    public void registerNewConsultMessageListener(OnNewConsultMessageListener listener) {
        LogUtils.logInfo(getClass(),"registerNewConsultMessageListener", "listener=" + listener);
        ListenerUtils.registerListener(mNewConsultMessageListeners, listener);
    }

    /**
     * An entry matches when its live listener has the same runtime class as the argument. At most
     * one entry is removed, and the loop stops after it.
     */
    public void unregisterNewConsultMessageListener(OnNewConsultMessageListener listener) {
        LogUtils.logInfo(getClass(),"unregisterNewConsultMessageListener","");
        if (null == listener) {
            return;
        }

        synchronized (mNewConsultMessageListeners) {
            for (int i = 0; i < mNewConsultMessageListeners.size(); i++) {
                WeakReference<OnNewConsultMessageListener> value = mNewConsultMessageListeners.get(i);
                if (value != null && value.get() != null &&
                        value.get().getClass() == listener.getClass()) {
                    mNewConsultMessageListeners.remove(i--);
                    break;
                }
            }
        }
    }

    /**
     * Stored weakly through ListenerUtils, like the new-message listeners.
     */
    public void registerConsultOfflineSessionListener(ConsultOfflineSessionListener listener) {
        LogUtils.logInfo(getClass(),"registerConsultOfflineSessionListener", ", listener="+listener);
        ListenerUtils.registerListener(mOfflineSessionListeners, listener);
    }

    /**
     * Matches by runtime class and removes at most one entry, like
     * unregisterNewConsultMessageListener.
     */
    public void unregisterConsultOfflineSessionListener(ConsultOfflineSessionListener listener) {
        LogUtils.logInfo(getClass(),"unregisterConsultOfflineSessionListener", ", listener="+listener);
        if (null == listener) {
            return;
        }
        synchronized (mOfflineSessionListeners) {
            for (int i = 0; i < mOfflineSessionListeners.size(); i++) {
                WeakReference<ConsultOfflineSessionListener> value = mOfflineSessionListeners.get(i);
                if(value != null && value.get() != null &&
                        value.get().getClass() == listener.getClass()) {
                    mOfflineSessionListeners.remove(i--);
                    break;
                }
            }
        }
    }

    //对外公开
    public void registerArtificialSuccessListener(OnArtificialSuccessListener listener){
        // Registered in the same weak list that notifyArtificialSuccessListener walks.
        ListenerUtils.registerListener(mArtificialSuccessListeners, listener);
    }

    //对外公开
    public void unregisterArtificialSuccessListener(OnArtificialSuccessListener listener){
        ListenerUtils.unregisterListener(mArtificialSuccessListeners, listener);
    }

    /**
     * Each registered listener gets the same model instance through ListenerUtils.
     */
    public void notifyArtificialSuccessListener(final ConsultInfoModel consultInfoModel){
        ListenerUtils.notifyRegisterListener(mArtificialSuccessListeners, new ListenerUtils.GetListenerCallBack<OnArtificialSuccessListener>() {
            @Override
            public void callBack(OnArtificialSuccessListener iter) {
                iter.onArtificialSucess(consultInfoModel);
            }
        });
    }

    /**
     * 注册咨询状态变化监听器
     * @param listener   咨询状态变化监听器
     */
    public void registerConsultNotifyListener(BaseListener listener) {
        // The interface checks run in order, so a listener implementing several of them is filed
        // only under the first match. One implementing none is registered under code 0.
        LogUtils.logInfo(getClass(),"registerConsultNotifyListener","");
        int resultType = 0;
        if (listener instanceof ConsultTeacherOfflineListener) {
            resultType = 2063;
        } else if (listener instanceof CreateConsultListener) {
            resultType = 2059;
        } else if (listener instanceof CloseConsultListener) {
            resultType = 2060;
        } else if (listener instanceof TransferConsultListener) {
            resultType = 2079;
        }

        mNotifyHandler.registerResultListener(resultType, listener);
    }

    /**
     * Clears only the field; a resend task that is already running keeps the reference it was
     * given.
     */
    public void unregisterResendCallback(){
        mResendCallback = null;
    }

    /**
     * A new weak reference is made only when the callback differs from the current referent, so
     * registering the same object again keeps the existing reference.
     */
    public void registerResendCallback(ResendConsultCallback callback){
        if(mResendCallback == null || mResendCallback.get() != callback) {
            mResendCallback = new WeakReference<>(callback);
        }
    }

    public Context getAppContext(){
        return mAppContext;
    }

    public ConsultInfoModel getConsultInfoModel(){
        return mConsultInfoModel;
    }

    /**
     * True only when a session exists and is in the normal or offline-message state.
     */
    public boolean isConsultReady() {
        return isConsultReady(mConsultInfoModel);
    }

    // 是否可发送消息
    public boolean isConsultReady(ConsultInfoModel model) {
        return model != null &&
                (model.getType() == ConsultStatus.CONSULT_NORMAL.ordinal() ||
                        model.getType() == ConsultStatus.CONSULT_OFFLINE_MESSAGE.ordinal());
    }

    public interface GetConsultStatusCallback {
        void finish();
    }
    // 设置当前咨询已准备好消息发送
    public void setConsultReady(ConsultInfoModel newCreateConsultInfo){
        // Makes the model the current session. If it carries a script, a tips message is added.
        // Cached messages are resent and the create-success callback is called. A null model is
        // ignored and the current session is kept.
        LogUtils.logInfo(getClass(),"setConsultReady",
                     new StringBuilder("consultInfo=").append(newCreateConsultInfo == null ? "" : newCreateConsultInfo.toString()).toString());
        if(newCreateConsultInfo == null) {
            return;
        }
        mConsultInfoModel = newCreateConsultInfo;
        if(!TextUtils.isEmpty(mConsultInfoModel.getScript())) {
            addTipsMessage(mServiceType, mConsultInfoModel.getTeacherId(), mConsultInfoModel.getTeacherIdentity(), mConsultInfoModel.getTeacherName(), mConsultInfoModel.getTeacherPortrait(), mConsultInfoModel.getStudentId(),  mConsultInfoModel.getOrderId(), mConsultInfoModel.getScript());
        }
        // 发送缓存的待发消息
        startResendingTask();
        // The callback receives the same instance that is now stored as the current session.
        notifyConsultCreatedSuccess(mConsultInfoModel);
    }
    //人工沟通成功后才有的动作，触发提示界面显示
    public void setArtificialConsultReady(ConsultInfoModel newCreateConsultInfo,  boolean showArtificialSucceed, int consultId){
        // Success-card listeners fire before the session is stored, so they see the new model
        // while mConsultInfoModel may still hold the earlier one.
        if(newCreateConsultInfo == null) {
            return;
        }
        if(showArtificialSucceed || consultId > 0){//老师或者是机器人的咨询创建动作
            notifyArtificialSuccessListener(newCreateConsultInfo);
        }
        setConsultReady(newCreateConsultInfo);


    }

    // 检查当前会话能否评价老师, 不能时提示原因
    public boolean isEvaluateTeacherClickable(final int studentId){
        // Checks, in this order, that a session exists, that it is in the normal state, that it
        // has not been commented on, and that the database says a comment is needed. Each failed
        // check shows its own toast and returns false. The stored flag is "1" followed by the
        // consult id. For example, order 1001 with consult 77 stores "177", so a later consult 78
        // on the same order is not blocked.
        if(mConsultInfoModel == null){
            ToastUtils2.showShortToastById(mAppContext,StringRes2.message_evaluate_error_conault_normal);
            return false;
        }

        if(mConsultInfoModel.getType() != ConsultStatus.CONSULT_NORMAL.ordinal()){
            ToastUtils2.showShortToastById(mAppContext,StringRes2.message_evaluate_error_conault_normal);
            return false;
        }
        String isComment = SimpleImManager.getInstance().getIMSharePreference().getString(String.valueOf(mConsultInfoModel.getOrderId()), "");

        if(TextUtils.equals(isComment, "1" + mConsultInfoModel.getConsultId())){
            ToastUtils2.showShortToastById(mAppContext,StringRes2.message_evaluate_error_have_evaluate);
            return false;
        }

        if (!ConsultDBHelper.isConsultNeedComment(mAppContext, studentId, mConsultInfoModel.getOrderId(),
                mConsultInfoModel.getConsultId())) {
            ToastUtils2.showShortToastById(mAppContext,StringRes2.message_evaluate_error_no_chat);
            return false;
        }

        return true;
    }

    /**
     * Same checks as isEvaluateTeacherClickable without toasts; a missing or non-normal session
     * gives false.
     */
    public boolean isConsultNeedComment(final int studentId){
        if(mConsultInfoModel == null){
            return false;
        }
        if(mConsultInfoModel.getType() != ConsultStatus.CONSULT_NORMAL.ordinal()){
            return false;
        }
        String isComment = SimpleImManager.getInstance().getIMSharePreference().getString(String.valueOf(mConsultInfoModel.getOrderId()), "");

        if(TextUtils.equals(isComment, "1" + mConsultInfoModel.getConsultId())){
            return false;
        }

        boolean isNeed = ConsultDBHelper.isConsultNeedComment( mAppContext, studentId, mConsultInfoModel.getOrderId(),
                mConsultInfoModel.getConsultId());
        return isNeed;
    }

    // 记录当前会话的评价状态
    public void setConsultCommentState(boolean hasComment){
        // Keyed by order id, with a "1" or "0" prefix before the consult id. apply writes
        // asynchronously, but the in-memory preferences update at once for the checks above.
        if(mConsultInfoModel == null){
            return;
        }

        SharedPreferences.Editor mIMSetting = SimpleImManager.getInstance().getIMSharePreference().edit();
        if(hasComment){
            mIMSetting.putString(String.valueOf(mConsultInfoModel.getOrderId()), "1" + mConsultInfoModel.getConsultId()).apply();
        }else{
            mIMSetting.putString(String.valueOf(mConsultInfoModel.getOrderId()), "0" + mConsultInfoModel.getConsultId()).apply();
        }
    }

    /**
     * Forwards to SimpleImManager with 0 placed after fromId; everything else is passed unchanged.
     */
    public void getHistoryMsg(ConsultType sessionType, final int fromId, final int toId,
                              final String toUserName, final int targetIdentity, final String targetHead,
                              final int orderId, final int historyMsgId, SimpleImManager.RequestMessageCallback callback) {
        SimpleImManager.getInstance().requestSectionHistoryMsg(sessionType, fromId, 0, toId, toUserName,
                targetIdentity, targetHead, orderId, historyMsgId, callback);
    }

    /**
     * Listeners are held weakly through ListenerUtils and called from the SDK queue bridge.
     */
    public void registerCurrentQueueSizeChangeListener(OnCurrentQueueSizeChangeListener listener){
        ListenerUtils.registerListener(mCurrentQueueSizeChangesListeners, listener);
    }

    public void unregisterCurrentQueueSizeChangeListener(OnCurrentQueueSizeChangeListener listener){
        ListenerUtils.unregisterListener(mCurrentQueueSizeChangesListeners, listener);
    }

    /**
     * Each registered listener receives the same model instance.
     */
    public void notifyCurrentQueueSizeChangeListener(final ConsultInfoModel consultInfoModel){
        ListenerUtils.notifyRegisterListener(mCurrentQueueSizeChangesListeners, new ListenerUtils.GetListenerCallBack<OnCurrentQueueSizeChangeListener>() {
            @Override
            public void callBack(OnCurrentQueueSizeChangeListener iter) {
                iter.onCurrentQueueSizeChangeListeners(consultInfoModel);
            }
        });
    }

    /**
     * Cancels the user's queue entry for an order; the long order id is narrowed to int for the
     * SDK. The local session is not changed here. getConsultState calls this with a null callback
     * and resets the state itself.
     */
    public void cancelQueue(long orderId, final int serviceType, final CancelQueueListener callback){
        LogUtils.logInfo(getClass(),"cancelQueue", "orderId=" + orderId);
        if(orderId <= 0) {
            LogUtils.logWarning(ConsultManager.class, "cancelQueue", "invalid orderId=" + orderId);
            return;
        }
        IMConsultManager.instance().cancelQueue(SimpleImManager.getInstance().getMyImId(), (int) orderId, serviceType, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                LogUtils.logInfo(ConsultManager.class, "cancelQueue", "onSuccess orderId=" + orderId);
                if (callback == null) {
                    return;
                }
                // Without a successful SucceedModel, neither callback method is called.
                if (baseModel instanceof SucceedModel && ((SucceedModel) baseModel).isSuccessed()) {
                    callback.onCancelQueueSuccess();
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LogUtils.logInfo(ConsultManager.class, "cancelQueue", "onFailed orderId=" + orderId);
                if (callback != null) {
                    callback.onCancelQueueFailed(errCode, errMsg);
                }
            }
        });
    }

    /**
     * Returns the live cache itself, so callers such as the resend task see, and can change, the
     * same map used by addPendingMsg and insertPendingListToDB.
     */
    public Map<PendingMsgKey, Map<Integer, MessageEntity>> getPendingMsgs() {
        return mPendingMsgs;
    }
}
