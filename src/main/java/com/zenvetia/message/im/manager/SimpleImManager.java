package com.zenvetia.message.im.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.SparseBooleanArray;

import com.zenvetia.core.CouponsConfigManager;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.SocialMessageEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.BaseTask;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.modules.announcement.AnnouncementHandler;
import com.zenvetia.message.im.modules.at.GroupAtHandler;
import com.zenvetia.message.im.modules.beflogin.IMPreLoginCallback;
import com.zenvetia.message.im.modules.beflogin.IMPreLoginHandler;
import com.zenvetia.message.im.modules.encrypt.SecretEncryptor;
import com.zenvetia.message.im.modules.message.GroupOperateMsgHandler;
import com.zenvetia.message.im.modules.message.HistoryMsgHandler;
import com.zenvetia.message.im.modules.message.MessageSender;
import com.zenvetia.message.im.modules.message.MsgFetcher;
import com.zenvetia.message.im.modules.message.NewMessageHandler;
import com.zenvetia.message.im.modules.message.OfflineInfoHandler;
import com.zenvetia.message.im.modules.offlinenotify.OfflineNotifyHandler;
import com.zenvetia.message.im.modules.onlinenotify.NotifyHandler;
import com.zenvetia.message.im.modules.session.SessionHandler;
import com.zenvetia.message.im.modules.session.interfaces.SessionLoadCallback;
import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.melsanor.internal.imsdk.imservice.manager.IMReconnectManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSocketManager;
import com.melsanor.internal.imsdk.utils.NetworkUtil;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.router.ActivityLifecycleTracker;

public class SimpleImManager implements ActivityLifecycleTracker.VisibilityListener {

    private static final String TAG = "SimpleImManager";
    /**
     * Eager singleton; every listener and handler field below is built once, together with it.
     */
    private static final SimpleImManager sInst = new SimpleImManager();
    /**
     * Message codes for mHandler; each must stay distinct within the switch.
     */
    private static final int TRY_IM_RELOGIN_MESSAGE = 17;
    private static final int TRY_RECONNECT_MESSAGE = 18;
    private static final int TRY_RECHECK_OPERATE_MESSAGE = 20;
    /**
     * Delays in milliseconds: 5000 means 5 s between retries.
     */
    private static final int RELOGIN_INTERVAL = 5000;
    private static final int RETRIVE_OPERATE_MSG_INTERVAL = 5000;

    public static final String KEY_UPLOAD_MY_ERROR_FIRST_IMID = "myErrorFirstImid";
    public static final String KEY_UPLOAD_MY_ERROR_SECOND_IMID = "myErrorSecondImid";
    public static final String KEY_STATE_FORBIDDEN = "forbiddenState";
    private Context mAppContext;
    private SharedPreferences mIMSharePreference;
    private SessionHandler mSessionHandler;
    private HistoryMsgHandler mHistoryMsgHandler;
    private AnnouncementHandler mAnnounceHandler;
    private GroupAtHandler mAtHandler;

    private NewMessageHandler mNewMessageHandler;
    private MsgFetcher mMsgFetcher;
    private MessageSender mMsgSender;
    private GroupOperateMsgHandler mGroupOperateMsgHandler;
    private OfflineInfoHandler mOfflineInfoHandler;
    private OfflineNotifyHandler mOfflineNotifyHandler;

    /**
     * Listeners are held weakly so registering does not keep a screen alive. Entries may be
     * cleared at any time and must be skipped when iterating.
     */
    private final List<WeakReference<OnNewMsgReceiveListener>> mNewMsgReceiveListeners = new ArrayList<>();
    private final List<WeakReference<UserKickedOutListener>> mUserKickedListeners = new ArrayList<>();
    private final List<WeakReference<ServerConnectListener>> mServerConnectListeners = new ArrayList<>();
    private final List<WeakReference<UnreadSessionListener>> mUnreadSessionListeners = new ArrayList<>();
    private final List<WeakReference<IMLoginStatusListener>> mIMLoginStatusListeners = new ArrayList<>();
    private final List<WeakReference<IMSocialMessageListener>> mIMSocialMessageListeners = new ArrayList<>();
    private IMPreLoginHandler mPreLoginHandler;
    private NotifyHandler mNotifyHandler;
    /**
     * Keyed by int id; an absent key reads as false.
     */
    private final SparseBooleanArray mGroupMemberUpdatedCache = new SparseBooleanArray();
    private String mDeviceInfo;
    private int mMyUserId;
    private int mMyImId;

    private boolean mIsManualLogin = false;
    private boolean mIsIMLogout = false;
    private boolean mIsKickOut = false;


    private SecretEncryptor mEncryptor = new SecretEncryptor();
    private boolean mIsAppVisible = false;
    private boolean mIsLogining = false;
    private static final int TRY_SEND_PUSH_TOKEN = 19;

    /** 检查推送token间隔 */
    private static final int CHECK_PUSH_TOKEN_INTERVAL = 20_000;


    public enum ConnectType {
        /**
         * 预连接服务器
         */
        PRE_CONNECT_SERVER,
        /**
         * 连接im服务
         */
        CONNECT_SERVER,
        /**
         * 重新连接im服务
         */
        RECONNECT_SERVER,
        /**
         * 断开im服务
         */
        DISCONNECT_SERVER;
    }

    public interface IMLoginStatusListener {
        /**
         * 登陆是否成功
         * - - - -
         * onLoginSuccess   if : 手动登陆，0 mean - manual login
         *                 else: 常驻登陆，1 mean - auto login
         * - - - -
         * onLoginFailed    if : 手动登陆，0 mean - manual
         *                  else: 常驻登陆，1 mean - auto
         * - - - -
         * @param code 对于onLoginSuccess，0 - manual login， 1 - auto login
         *             对于onLoginFailed，0 - manual， 1 - auto
         */
        void onLoginSuccess(int code);

        void onLoginFailed(int isLogin, int code, String msg);

        /**
         * 登出sdk
         */
        void onLogOut();
    }

    public interface UserKickedOutListener {
        void onKickedOut(int userId);
    }

    public interface OnNewMsgReceiveListener {

        /**
         * 接受到消息
         */
        int onNewMessage(MessageEntity msg);
    }

    public interface ServerConnectListener {
        /**
         * 连接服务器
         */
        void onServerConnected(ConnectType connectType);

        /**
         * 断开服务器连接
         */
        void onServerDisconnected(ConnectType connectType);
    }

    public interface UnreadSessionListener {
        void onUnreadSessions(List<SessionEntity> unReadSessions);
    }

    public interface IMSocialMessageListener {

        void syncLatestData(List<SocialMessageEntity> data);

        /**
         * 接收到im推送消息
         */
        void receivePushMsg(SocialMessageEntity msg);
    }

    public interface CheckGroupOperateMsgCallback {

        void onCheckOperateMsgFailed(int code, String msg);

        void onCheckOperateMsgSuccess();
    }

    private final CouponsConfigManager.OnCouponsConfigChangeListener mOnConfigChangeListener
            = new CouponsConfigManager.OnCouponsConfigChangeListener() {
        @Override
        public void onConfigUpdate() {
            // Pushes the new heartbeat interval to the IM connection whenever the coupons config
            // reports an update.
            setIMHeatBeat(CouponsConfigManager.getInstance().getHeartbeatInterval());
        }
    };

    private final IMLoginManager.AdditionInfoGenerator mDeviceInfoGenerator = new IMLoginManager.AdditionInfoGenerator() {
        @Override
        public String getAdditionInfo() {
            LogUtils.logInfo(SimpleImManager.class, "getAdditionInfo", "");
            // Device info is rebuilt on every call from current UserPrefs values, so a user or
            // phone change is picked up at the next login.
            buildDeviceInfo(UserPrefs.getUserId(mAppContext), UserPrefs.getPhoneNumber(mAppContext),
                    getChannel(), 1);
            return mDeviceInfo;
        }
    };

    private final IMLoginManager.LoginStatusListener mLoginStatusListener = new IMLoginManager.LoginStatusListener() {

        @Override
        public void onLoginSuccess() {

            boolean yes = mIsManualLogin;
            LogUtils.logInfo(SimpleImManager.class, "LoginStatusListener",
                    "onLoginSuccess mIsManualLogin=" + yes);
            mIsIMLogout = false;
            // mIsManualLogin is cleared only on the manual path and only after onManualLogin runs.
            // A failed manual login keeps the flag, so the scheduled relogin that later succeeds
            // is still reported with code 0.
            if (mIsManualLogin) {
                onManualLogin();
                mIsManualLogin = false;
                notifyLoginSuccess(0);
            } else {
                onAutoFakeLogin();
                notifyLoginSuccess(1);
            }

            // mMyImId is refreshed only after the success listeners have been notified.
            mMyImId = IMLoginManager.instance().getLoginId();
            // mIsLogining is cleared on login success, login failure and logout. The session,
            // pre-login and operate-message failure paths clear it only when the network is down.
            mIsLogining = false;
        }

        @Override
        public void onLoginFailed(LoginEvent event) {
            String reason = String.valueOf(event);
            LogUtils.logWarning(SimpleImManager.class, "LoginStatusListener",
                    "onLoginFailed code=" + reason + ", login delay for 20s!");
            mIsIMLogout = false;
            mIsLogining = false;

            // The first argument is 0 for a manual and 1 for an automatic attempt. The code is the
            // LoginEvent ordinal, so reordering that enum changes the codes listeners receive.
            notifyLoginFailed((mIsManualLogin ? 0 : 1), event.ordinal(), "login failed");
            // try re-login
            mHandler.sendEmptyMessageDelayed(TRY_IM_RELOGIN_MESSAGE, RELOGIN_INTERVAL);
        }

        @Override
        public void onLogOut() {
            LogUtils.logDebug(SimpleImManager.class, "LoginStatusListener", "onLogOut");
            mIsLogining = false;
            mIsIMLogout = true;
            notifyLogOut();
        }
    };

    /**
     * Handler() binds to the Looper of the thread that builds this instance, and that happens when
     * the class first loads because sInst is created eagerly. So the class must first be touched
     * on a thread with a Looper, or construction throws; all delayed retries below then run on
     * that thread.
     */
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Reuses the last credentials through relogin. TRY_RECONNECT_MESSAGE instead
                // restarts the full startLogin flow.
                case TRY_IM_RELOGIN_MESSAGE: {
                    LogUtils.logInfo(SimpleImManager.class, "mHandler", "handleMessage IM reLogin!");
                    IMLoginManager.instance().relogin();
                    break;
                }
                case TRY_RECONNECT_MESSAGE:
                    LogUtils.logInfo(SimpleImManager.class, "mHandler", "handleMessage IM reconnect!");
                    startLogin();
                    break;
                case TRY_SEND_PUSH_TOKEN:
                    LogUtils.logInfo(SimpleImManager.class, "mHandler", "handleMessage Send push token!");
                    break;
                case TRY_RECHECK_OPERATE_MESSAGE: {
                    LogUtils.logInfo(SimpleImManager.class, "mHandler", "handleMessage recheck operate message!");
                    performCheckGroupOperateMsg();
                    break;
                }
            }
        }
    };

    private final SessionLoadCallback mSessionLoadCallback = new SessionLoadCallback() {

        @Override
        public void onLoadSessionCompleted(int sessionType, boolean isAll) {
            LogUtils.logInfo(SimpleImManager.class, "onLoadSessionCompleted",
                    "sessionType=" + sessionType + ", isAll=" + isAll);
            // Loading all sessions continues with offline notifications and unread sessions. A
            // partial load logs in to IM straight away with the cached device info.
            if (isAll) {
                requestOfflineNotify();
                mSessionHandler.loadUnReadSession();
            } else {
                // 未加载全部session时直接登录im
                IMLoginManager.instance().login(String.valueOf(getMyImId()), mDeviceInfo);
            }
        }

        @Override
        public void onLoadSessionFailed(int sessionType, boolean isAll) {
            LogUtils.logWarning(SimpleImManager.class, "onLoadSessionFailed",
                    "sessionType=" + sessionType + ", isAll=" + isAll);
            if (!NetworkUtil.isNetWorkAvalible(mAppContext)) {
                mIsLogining = false;
            }

            // PRE_CONNECT_SERVER is reported only if no login has ever succeeded. After that,
            // session load failures are silent to connect listeners.
            if (!IMLoginManager.instance().isEverLogined()) {
                notifyServerDisconnected(ConnectType.PRE_CONNECT_SERVER);
            }
        }
    };

    private final IMPreLoginCallback mPreLoginCallback = new IMPreLoginCallback() {

        @Override
        public void onLoadComplete() {
            LogUtils.logInfo(SimpleImManager.class, "onLoadSessionCompleted", "");
            // 加载完登录信息后就登录im
            IMLoginManager.instance().login(String.valueOf(getMyImId()), mDeviceInfo);
        }

        @Override
        public void onLoadFailed(int code, String msg) {
            LogUtils.logWarning(SimpleImManager.class, "onLoadFailed", "load login info falied");
            if (!NetworkUtil.isNetWorkAvalible(mAppContext)) {
                mIsLogining = false;
            }

            // Same rule as for a session load failure: pre-connect failures are surfaced only
            // before the first successful login.
            if (!IMLoginManager.instance().isEverLogined()) {
                notifyServerDisconnected(ConnectType.PRE_CONNECT_SERVER);
            }
        }
    };

    /**
     * The startup order is: check group operate messages, then load sessions, then log in to IM. A
     * failed check is retried every 5 s while online. Offline it stops and clears mIsLogining, so
     * a later attempt can start.
     */
    private final CheckGroupOperateMsgCallback mOperateMsgCallback = new CheckGroupOperateMsgCallback() {
        @Override
        public void onCheckOperateMsgFailed(int code, String msg) {
            LogUtils.logInfo(SimpleImManager.class, "onCheckOperateMsgFailed", "");

            if (!NetworkUtil.isNetWorkAvalible(mAppContext)) {
                mIsLogining = false;
            } else {
                // 检测失败时尝试重新检测
                mHandler.sendEmptyMessageDelayed(TRY_RECHECK_OPERATE_MESSAGE, RETRIVE_OPERATE_MSG_INTERVAL);
            }
        }

        @Override
        public void onCheckOperateMsgSuccess() {
            LogUtils.logInfo(SimpleImManager.class, "onCheckOperateMsgSuccess", "");
            // 检测成功之后再加载session
            performLoadSessions();
        }
    };

    private final IMSocketManager.MsgServerConnectListener mMsgServerConnectListener = new IMSocketManager.MsgServerConnectListener() {

        @Override
        public void onConnectMsgServer() {
            LogUtils.logInfo(SimpleImManager.class, "onConnectMsgServer", "");
        }

        @Override
        public void onConnectMsgServerFailed() {
            LogUtils.logWarning(SimpleImManager.class, "onConnectMsgServerFailed", "");
            notifyServerDisconnected(ConnectType.CONNECT_SERVER);
        }

        @Override
        public void onDisconnectMsgServer() {
            LogUtils.logWarning(SimpleImManager.class, "onDisconnectMsgServer", "");
            notifyServerDisconnected(ConnectType.DISCONNECT_SERVER);

            // 从未登录成功、且未登出、未被踢下线时重新登录
            if (!IMLoginManager.instance().isEverLogined() && !mIsIMLogout && !mIsKickOut) {
                checkAndStartIMService();
                LogUtils.logDebug(getClass(), "onDisconnectMsgServer",
                        "exception, reLogin!");
                mHandler.sendEmptyMessageDelayed(TRY_RECONNECT_MESSAGE, RELOGIN_INTERVAL);
            }
        }
    };

    private final IMReconnectManager.ReconnectListener mReconnectListener = new IMReconnectManager.ReconnectListener() {

        @Override
        public void onReconnectFailed() {
            LogUtils.logWarning(SimpleImManager.class, "onReconnectFailed", "");
            handleReconnectFailed();
        }

        @Override
        public void onReconnectSuccess() {
            LogUtils.logInfo(SimpleImManager.class, "onReconnectSuccess", "");
            // Only successful reconnects are reported as connected here; a first connect is not
            // reported through this path.
            notifyServerConnected(ConnectType.RECONNECT_SERVER);
        }

    };

    private final IMReconnectManager.RealReconnectListener mRealReconnectListener = new IMReconnectManager.RealReconnectListener() {


        @Override
        public void onRealReconnect() {
            LogUtils.logInfo(SimpleImManager.class, "onRealReconnect", "start real connect！");
            // The reconnect manager decides when to retry; the actual work is a full startLogin,
            // the same as the delayed TRY_RECONNECT_MESSAGE.
            startLogin();
        }
    };

    private final HashMap<Long, BaseTask> mTaskMap = new HashMap<>();

    private final IMLoginManager.KickedOutListener mUserKickedOutListener = new IMLoginManager.KickedOutListener() {
        @Override
        public void onKickedOut(int userId) {
            LogUtils.logInfo(SimpleImManager.class, "onKickedOut", "userId=" + userId);
            // Only a kick aimed at our own IM id sets mIsKickOut, which then blocks the reconnect
            // in onDisconnectMsgServer. Listeners are told about every kicked id.
            if (userId == getMyImId()) {
                mIsKickOut = true;
            }
            notifyUserKickedOut(userId);
        }



    };

}
