/*
 * Acts as one process-wide entry point for the IM layer. It registers its listeners with the SDK
 * managers for login, socket, reconnect, messages, groups and single chat, and relays their events
 * to weakly held app listeners or to NotifyHandler processors keyed by an int type. Login runs
 * through login, loginWithDeviceInfo or reLogin, then checkMyImIdAndLogin, then startLogin, then
 * the pre-login handler and finally IMLoginManager.login. Failures are retried through delayed
 * messages on mHandler. The rest of the class wraps HTTP and SDK requests for groups, members,
 * users and sessions, and keeps their results in the local database through IMDBHelper. The
 * singleton is built before any Context exists, so setAppContext has to run before any method that
 * touches mAppContext.
 */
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
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;
import app.router.ZenvetiaRouter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.SocialMessageEntityPb;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.DeviceInfoHelper;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.ParseUtils;
import com.zenvetia.message.im.model.GroupInfoNotifyModel;
import com.zenvetia.message.im.model.GroupTransferNotifyModel;
import com.zenvetia.message.im.model.MemberInfoNotifyModel;
import com.zenvetia.message.im.model.MemberListNotifyModel;
import com.melsanor.internal.imsdk.common.ContextHelper;
import com.melsanor.internal.imsdk.imservice.manager.IMGroupManager;
import com.melsanor.internal.imsdk.imservice.manager.IMMessageManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSingleChatManager;
import com.melsanor.internal.imsdk.imservice.model.GroupTransferModel;
import com.melsanor.internal.imsdk.imservice.model.SocialMessageModel;
import com.melsanor.internal.imsdk.imservice.model.UserForbiddenStateModel;
import com.melsanor.internal.imsdk.imservice.service.IMService;
import com.melsanor.internal.imsdk.protobuf.IMGroup;
import com.melsanor.internal.imsdk.protobuf.IMOther;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import okhttp3.Call;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.message.im.common.SimpleProcessorsFactory;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.core.service.LongHolder;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.message.im.common.NotifyUtils;
import com.zenvetia.message.im.modules.at.interfaces.OnAtMemberCallback;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.manager.IMHeartBeatManager;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;
import com.melsanor.internal.imsdk.imservice.model.SucceedModel;
import app.res2.StringRes2;
import app.router.ConsultType;
import org.greenrobot.eventbus.EventBus;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.SocialMessageManager;
import com.melsanor.internal.imsdk.imservice.model.UserShieldStateModel;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.zenvetia.message.im.common.BaseListener;
import com.zenvetia.message.im.modules.announcement.interfaces.OnGroupAnnouncementChangeListener;
import com.zenvetia.message.im.modules.announcement.interfaces.RemoveGroupAnnouncementCallback;
import com.zenvetia.message.im.modules.announcement.interfaces.RequestGroupAnnouncementCallback;
import com.zenvetia.message.im.modules.at.interfaces.GroupAtListener;
import com.melsanor.internal.imsdk.imservice.model.GroupDescriptionModel;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zhy.http.okhttp.request.RequestCall;
import http.Http;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.message.im.modules.message.HistoryMsgRequestTask;
import com.zenvetia.message.provider.SessionListProvider;
import com.melsanor.internal.imsdk.imservice.model.BaseMessageModel;
import com.zenvetia.core.greendao.conver.TopStatus;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.utils.DateFormatter;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.modules.announcement.interfaces.UpdateGroupAnnouncementCallback;
import com.zenvetia.message.im.skynet.SkynetConsultManager;
import com.melsanor.internal.imsdk.imservice.listeners.BaseResponseTCallBack;
import com.melsanor.internal.imsdk.imservice.model.GroupOnTopModel;

/**
 * <p>
 * IM管理类
 */
/**
 * 一个IM管理类，屏蔽common和modules中模块
 */
/**
 * Im Manager
 */
public class SimpleImManager implements ActivityLifecycleTracker.VisibilityListener {

    private static final String TAG = "SimpleImManager";

    /**
     * Created eagerly when the class loads, so the constructor and initAll run while mAppContext
     * is still null. Context-dependent members are therefore created lazily or in setAppContext.
     */
    private static final SimpleImManager sInst = new SimpleImManager();

    /**
     * Message.what codes that mHandler handles. TRY_RECONNECT_MESSAGE (18) is also sent as a
     * literal 18 by onAppVisible.
     */
    private static final int TRY_IM_RELOGIN_MESSAGE = 17;

    private static final int TRY_RECONNECT_MESSAGE = 18;

    private static final int TRY_RECHECK_OPERATE_MESSAGE = 20;

    /**
     * Delay in milliseconds before both the relogin after a login failure and the reconnect after
     * an early socket disconnect.
     */
    private static final int RELOGIN_INTERVAL = 5000;

    /**
     * Delay in milliseconds before re-checking group operate messages after a failed check while
     * the network is up.
     */
    private static final int RETRIVE_OPERATE_MSG_INTERVAL = 5000;

    /**
     * Same string that getSpSaveKeyByBId returns for -19. The preference stored under it records
     * that the first kind of bad-IM-id report was already uploaded.
     */
    public static final String KEY_UPLOAD_MY_ERROR_FIRST_IMID = "myErrorFirstImid";

    /**
     * Same string that getSpSaveKeyByBId returns for -23, which is the case where the server
     * returns no usable IM id.
     */
    public static final String KEY_UPLOAD_MY_ERROR_SECOND_IMID = "myErrorSecondImid";

    /**
     * Same key that getMyForbiddenState reads from the "ImConfig" preferences, with 0 as the
     * default.
     */
    public static final String KEY_STATE_FORBIDDEN = "forbiddenState";

    /**
     * Stays null until setAppContext. Lazy getters called before that point (for example
     * getIMSharePreference) would dereference null.
     */
    private Context mAppContext;

    /**
     * Opened on first use by getIMSharePreference. All preference reads and writes in this class
     * go through that getter.
     */
    private SharedPreferences mIMSharePreference;

    /**
     * 消息会话相关
     * */
    private SessionHandler mSessionHandler;

    /**
     * Built on first use by getHistoryMsgHandler from the offline info handler and the message
     * fetcher.
     */
    private HistoryMsgHandler mHistoryMsgHandler;

    /**
     * Created once in initBusinessHandlers. Announcement requests, updates and removals are
     * forwarded here without a null check.
     */
    private AnnouncementHandler mAnnounceHandler;

    /**
     * Created once in initBusinessHandlers. atGroupMember delegates to it without a null check.
     */
    private GroupAtHandler mAtHandler;

    /**
     * Created in setAppContext because it needs a Context. At construction it is still null, so
     * initIM skips registering it and setAppContext registers it instead.
     */
    private NewMessageHandler mNewMessageHandler;

    /**
     * Built lazily by getMsgFetcher. The same instance is shared by the history handler and by
     * every offline message task.
     */
    private MsgFetcher mMsgFetcher;

    /**
     * Built lazily by getMsgSender with the context current at that moment. Every send* method
     * goes through it.
     */
    private MessageSender mMsgSender;

    /**
     * Built lazily by getOperateMsgHandler. The recheck loop on mHandler uses it.
     */
    private GroupOperateMsgHandler mGroupOperateMsgHandler;

    /**
     * Built lazily by getOfflineInfoHandler, which setAppContext calls. saveAndUpdateSession reads
     * this field directly and relies on that earlier call.
     */
    private OfflineInfoHandler mOfflineInfoHandler;

    /**
     * Created in initBusinessHandlers. requestOfflineNotify forwards to it after login and after
     * all sessions have loaded.
     */
    private OfflineNotifyHandler mOfflineNotifyHandler;

    /**
     * Listeners are held through WeakReference, so registering does not keep a listener object
     * alive. Cleared entries are dropped the next time their list is notified.
     */
    //新消息来了就会调用
    private final List<WeakReference<OnNewMsgReceiveListener>> mNewMsgReceiveListeners = new ArrayList<>();

    //用户被踢
    private final List<WeakReference<UserKickedOutListener>> mUserKickedListeners = new ArrayList<>();

    //连接成功时回调
    private final List<WeakReference<ServerConnectListener>> mServerConnectListeners = new ArrayList<>();

    //未读会话回调
    private final List<WeakReference<UnreadSessionListener>> mUnreadSessionListeners = new ArrayList<>();

    //im服务器状态监听监听
    private final List<WeakReference<IMLoginStatusListener>> mIMLoginStatusListeners = new ArrayList<>();

    //收到圈子消息
    private final List<WeakReference<IMSocialMessageListener>> mIMSocialMessageListeners = new ArrayList<>();

    /**
     * Created in initBusinessHandlers with mPreLoginCallback. performPreLoadTask starts it, and
     * completion leads straight to the SDK login.
     */
    private IMPreLoginHandler mPreLoginHandler;

    /**
     * Created once in initNotifyHandlers with a fixed set of processors. registerGroupListener and
     * registerIMOtherListener attach result listeners to it by type.
     */
    private NotifyHandler mNotifyHandler;

    /**
     * 记录群成员是否已从服务器更新过，已更新的群直接从本地库读取
     * */
    private final SparseBooleanArray mGroupMemberUpdatedCache = new SparseBooleanArray();

    /**
     * JSON login payload built by buildDeviceInfo and handed to IMLoginManager.login. Once it is
     * non-empty it is reused until onManualLogin or reset clears it.
     */
    private String mDeviceInfo;

    /**
     * App user id. A value of 0 or less means unknown: getMyUserId reloads it from UserPrefs, and
     * checkMyImIdAndLogin sends the user to the login screen.
     */
    private int mMyUserId;

    /**
     * IM id used for login and for most requests. A value of 0 or less means unknown: startLogin
     * refuses to proceed, and getMyImId falls back to UserPrefs.
     */
    private int mMyImId;

    /**
     * Set by login and loginWithDeviceInfo and cleared only after a successful login. It selects
     * the 0 (manual) or 1 (auto) code passed to status listeners and the manual or auto post-login
     * steps.
     */
    private boolean mIsManualLogin = false;

    /**
     * Set when the SDK reports logout and cleared by the next login attempt or success. While it
     * is set, startLogin does nothing and a socket drop does not trigger a reconnect.
     */
    private boolean mIsIMLogout = false;

    /**
     * Set when the SDK reports our own IM id as kicked out. Only login, loginWithDeviceInfo and
     * reLogin clear it, so automatic retries stay blocked until then.
     */
    private boolean mIsKickOut = false;

    /**
     * Handed to IMLoginManager in initIM as the login encryptor.
     */
    private SecretEncryptor mEncryptor = new SecretEncryptor();

    /**
     * Tracks foreground state from the lifecycle callbacks. startLogin only proceeds while the app
     * is visible.
     */
    private boolean mIsAppVisible = false;

    /**
     * Guards against overlapping login flows. startLogin sets it, and it is cleared by login
     * success, failure or logout, by a failed reconnect, or by a load failure while offline.
     */
    private boolean mIsLogining = false;

    /**
     * Message code handled by mHandler. That case only writes a log line.
     */
    private static final int TRY_SEND_PUSH_TOKEN = 19;

    /** 检查推送token间隔 */
    private static final int CHECK_PUSH_TOKEN_INTERVAL = 20_000;

    /**
     * 服务器连接状态
     */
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

    /**
     * IM服务器账号状态监听
     */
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

        /**
         * isLogin is 0 for a manual login and 1 otherwise. code is the ordinal of the SDK
         * LoginEvent, as passed by notifyLoginFailed.
         */
        void onLoginFailed(int isLogin, int code, String msg);

        /**
         * 登出sdk
         */
        void onLogOut();
    }

    /**
     * Receives the user id reported by the SDK, whether or not it is our own. Compare it with
     * getMyImId when that matters.
     */
    public interface UserKickedOutListener {

        /**
         * @param imid 登录用户的imid
         */
        void onKickedOut(int imid);
    }

    /**
     * The returned int is compared with the message's peer id. Returning that peer id tells
     * notifyNewMsgReceived that the message is being viewed, which skips the unread count and the
     * offline fetch.
     */
    public interface OnNewMsgReceiveListener {

        /**
         * 接受到消息
         */
        /***
         * @param msg 新数据回调
         */
        /**
         * new message arrived
         *
         * @param message new message
         */
        int onNewMessage(MessageEntity message);
    }

    /**
     * 监听服务器连接或断开链接的状态
     */
    public interface ServerConnectListener {

        /**
         * 断开服务器连接
         */
        /**
         * 服务器链接中断
         */
        /**
         * 连接已经断开
         */
        void onServerDisconnected(ConnectType type);

        /**
         * 连接服务器
         */
        /**
         * 服务器链接上
         */
        /**
         * 连接服务器成功
         */
        void onServerConnected(ConnectType type);
    }

    /**
     * 未读会话列表回调
     */
    public interface UnreadSessionListener {

        /**
         * 最近会话获取成功后回调
         *
         * @param unreadEntitys 返回所有最近会话的数据
         */
        void onUnreadSessions(List<SessionEntity> unreadEntitys);
    }

    /**
     * 圈子消息监听
     */
    public interface IMSocialMessageListener {

        /**
         * 接收到im推送消息
         */
        /**
         * 实时收到圈子消息
         */
        /**
         * 服务器的推送消息
         *
         * @param entity 当前的社交内容
         */
        void receivePushMsg(SocialMessageEntity entity);

        /**
         * 拉取最新圈子消息数据，同步到圈子消息最新数据的时候调用这个方法
         */
        void syncLatestData(List<SocialMessageEntity> dataList);
    }

    /**
     * Result of the group operate-message check. Failure leads to a retry or gives up when
     * offline, and success goes on to load sessions.
     */
    public interface CheckGroupOperateMsgCallback {

        void onCheckOperateMsgFailed(int code, String msg);

        void onCheckOperateMsgSuccess();
    }

    /**
     * Registered only when initIMHeatBeatConfig finds no configs yet. It applies the heartbeat
     * interval once the config arrives.
     */
    private final CouponsConfigManager.OnCouponsConfigChangeListener mOnConfigChangeListener
            = new CouponsConfigManager.OnCouponsConfigChangeListener() {
        @Override
        public void onConfigUpdate() {
            // setIMHeatBeat ignores values of 0 or less, so a config without a usable interval
            // leaves the SDK heartbeat unchanged.
            setIMHeatBeat(CouponsConfigManager.getInstance().getHeartbeatInterval());
        }
    };

    /**
     * Called by IMLoginManager when it needs extra login info. It asks for loginType 1, but
     * buildDeviceInfo keeps any non-empty mDeviceInfo, so a payload already built with loginType 0
     * is returned unchanged.
     */
    private final IMLoginManager.AdditionInfoGenerator mDeviceInfoGenerator = new IMLoginManager.AdditionInfoGenerator() {
        @Override
        public String getAdditionInfo() {
            LogUtils.logInfo(SimpleImManager.class, "getAdditionInfo", "");
            buildDeviceInfo(UserPrefs.getUserId(mAppContext), UserPrefs.getPhoneNumber(mAppContext),
                    getChannel(), 1);
            return mDeviceInfo;
        }
    };

    /**
     * Turns SDK login results into state changes, post-login work and fan-out to the
     * IMLoginStatusListener list.
     */
    private final IMLoginManager.LoginStatusListener mLoginStatusListener = new IMLoginManager.LoginStatusListener() {

        @Override
        public void onLoginSuccess() {

            // Captured only for the log line. The branch below reads the field itself.
            boolean yes = mIsManualLogin;
            LogUtils.logInfo(SimpleImManager.class, "LoginStatusListener",
                    "onLoginSuccess mIsManualLogin=" + yes);
            mIsIMLogout = false;
            // onManualLogin runs before the flag is cleared, and status listeners are told 0. Any
            // later success without a new manual call is treated as automatic and reported as 1.
            if (mIsManualLogin) {
                onManualLogin();
                mIsManualLogin = false;
                notifyLoginSuccess(0);
            } else {
                // Automatic login also pulls offline notifications, while a manual login fetches
                // the group list instead.
                onAutoFakeLogin();
                notifyLoginSuccess(1);
            }

            // The IM id is refreshed from the SDK after listeners have been notified, so listeners
            // still see the previous mMyImId.
            mMyImId = IMLoginManager.instance().getLoginId();
            mIsLogining = false;
        }

        @Override
        public void onLoginFailed(LoginEvent event) {
            // Used only for logging. The failure code sent to listeners is the event ordinal.
            String reason = String.valueOf(event);
            LogUtils.logWarning(SimpleImManager.class, "LoginStatusListener",
                    "onLoginFailed code=" + reason + ", login delay for 20s!");
            mIsIMLogout = false;
            mIsLogining = false;

            // mIsManualLogin is not cleared here, so a failed manual login is reported as 0 and
            // still counts as manual if the delayed relogin succeeds. The relogin is scheduled
            // RELOGIN_INTERVAL (5000 ms) later.
            notifyLoginFailed((mIsManualLogin ? 0 : 1), event.ordinal(), "login failed");
            // try re-login
            mHandler.sendEmptyMessageDelayed(TRY_IM_RELOGIN_MESSAGE, RELOGIN_INTERVAL);
        }

        @Override
        public void onLogOut() {
            LogUtils.logDebug(SimpleImManager.class, "LoginStatusListener", "onLogOut");
            mIsLogining = false;
            // Blocks startLogin and the early-disconnect reconnect until one of the login entry
            // points clears it.
            mIsIMLogout = true;
            notifyLogOut();
        }
    };

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds the
     * singleton, so the class must first be loaded on a thread that has one, such as the main
     * thread.
     */
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Delegates the retry to the SDK relogin, which bypasses the visibility and
                // network checks in startLogin.
                case TRY_IM_RELOGIN_MESSAGE: {
                    LogUtils.logInfo(SimpleImManager.class, "mHandler", "handleMessage IM reLogin!");
                    IMLoginManager.instance().relogin();
                    break;
                }
                // Re-enters startLogin, so the reconnect still has to pass all of its checks (not
                // logged out, not kicked, IM id set, visible, not connected, not already logging
                // in, network up).
                case TRY_RECONNECT_MESSAGE:
                    LogUtils.logInfo(SimpleImManager.class, "mHandler", "handleMessage IM reconnect!");
                    startLogin();
                    break;
                // Nothing is sent here. The case only writes a log line.
                case TRY_SEND_PUSH_TOKEN:
                    LogUtils.logInfo(SimpleImManager.class, "mHandler", "handleMessage Send push token!");
                    break;
                // Re-runs the group operate-message check. A failure with the network up posts
                // this message again, which repeats the check every 5000 ms until it succeeds or
                // the network drops.
                case TRY_RECHECK_OPERATE_MESSAGE: {
                    LogUtils.logInfo(SimpleImManager.class, "mHandler", "handleMessage recheck operate message!");
                    performCheckGroupOperateMsg();
                    break;
                }
            }
        }
    };

    /**
     * Reacts to SessionHandler loads. Loading every session leads to the offline notify and unread
     * pass, while a partial load goes straight to the SDK login.
     */
    private final SessionLoadCallback mSessionLoadCallback = new SessionLoadCallback() {

        @Override
        public void onLoadSessionCompleted(int sessionType, boolean isAll) {
            LogUtils.logInfo(SimpleImManager.class, "onLoadSessionCompleted",
                    "sessionType=" + sessionType + ", isAll=" + isAll);
            // isAll is true once every session is in place, which triggers offline notifications
            // and then the unread session pass that feeds notifyUnreadSession.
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
            // Offline failures clear mIsLogining so a later startLogin can try again. With the
            // network up the flag stays set and startLogin keeps returning early.
            if (!NetworkUtil.isNetWorkAvalible(mAppContext)) {
                mIsLogining = false;
            }

            // Listeners hear PRE_CONNECT_SERVER only before the first successful SDK login. After
            // that, load failures are silent to them.
            if (!IMLoginManager.instance().isEverLogined()) {
                notifyServerDisconnected(ConnectType.PRE_CONNECT_SERVER);
            }
        }
    };

    /**
     * Completion of the pre-login load started by performPreLoadTask leads directly to
     * IMLoginManager.login with the current IM id and device payload.
     */
    private final IMPreLoginCallback mPreLoginCallback = new IMPreLoginCallback() {

        // mDeviceInfo is whatever buildDeviceInfo last produced. After reset or a manual login
        // success it may be empty unless the SDK's AdditionInfoGenerator supplies it.
        @Override
        public void onLoadComplete() {
            LogUtils.logInfo(SimpleImManager.class, "onLoadSessionCompleted", "");
            // 加载完登录信息后就登录im
            IMLoginManager.instance().login(String.valueOf(getMyImId()), mDeviceInfo);
        }

        @Override
        public void onLoadFailed(int code, String msg) {
            LogUtils.logWarning(SimpleImManager.class, "onLoadFailed", "load login info falied");
            // Same recovery rule as a failed session load: clear the in-progress flag only when
            // offline, and report PRE_CONNECT_SERVER only if no login has ever succeeded.
            if (!NetworkUtil.isNetWorkAvalible(mAppContext)) {
                mIsLogining = false;
            }

            if (!IMLoginManager.instance().isEverLogined()) {
                notifyServerDisconnected(ConnectType.PRE_CONNECT_SERVER);
            }
        }
    };

    /**
     * Callback for performCheckGroupOperateMsg. It turns the check result into either a delayed
     * retry or the session load.
     */
    private final CheckGroupOperateMsgCallback mOperateMsgCallback = new CheckGroupOperateMsgCallback() {
        @Override
        public void onCheckOperateMsgFailed(int code, String msg) {
            LogUtils.logInfo(SimpleImManager.class, "onCheckOperateMsgFailed", "");

            // Without network the flow stops and mIsLogining is released, so the next startLogin
            // (for example from onAppVisible) can start over.
            if (!NetworkUtil.isNetWorkAvalible(mAppContext)) {
                mIsLogining = false;
            } else {
                // 检测失败时尝试重新检测
                mHandler.sendEmptyMessageDelayed(TRY_RECHECK_OPERATE_MESSAGE, RETRIVE_OPERATE_MSG_INTERVAL);
            }
        }

        @Override
        public void onCheckOperateMsgSuccess() {
            // Sessions are loaded only after the operate-message check passes, so group changes
            // are applied before the session list is built.
            LogUtils.logInfo(SimpleImManager.class, "onCheckOperateMsgSuccess", "");
            // 检测成功之后再加载session
            performLoadSessions();
        }
    };

    /**
     * Socket connection events from the SDK. Connect success is only logged here, and failures and
     * drops are forwarded as ConnectType values.
     */
    private final IMSocketManager.MsgServerConnectListener mMsgServerConnectListener = new IMSocketManager.MsgServerConnectListener() {

        @Override
        public void onConnectMsgServer() {
            LogUtils.logInfo(SimpleImManager.class, "onConnectMsgServer", "");
        }

        @Override
        public void onConnectMsgServerFailed() {
            LogUtils.logWarning(SimpleImManager.class, "onConnectMsgServerFailed", "");
            // Reported as CONNECT_SERVER, which is distinct from DISCONNECT_SERVER for a drop
            // after connecting.
            notifyServerDisconnected(ConnectType.CONNECT_SERVER);
        }

        @Override
        public void onDisconnectMsgServer() {
            LogUtils.logWarning(SimpleImManager.class, "onDisconnectMsgServer", "");
            // Listeners are told about every drop, while the retry below only applies before any
            // login has succeeded and when neither logout nor kick-out is recorded.
            notifyServerDisconnected(ConnectType.DISCONNECT_SERVER);

            // 从未登录成功、且未登出、未被踢下线时重新登录
            if (!IMLoginManager.instance().isEverLogined() && !mIsIMLogout && !mIsKickOut) {
                // Makes sure the IM service is running, which may re-run initAll, before
                // scheduling startLogin through TRY_RECONNECT_MESSAGE after 5000 ms.
                checkAndStartIMService();
                LogUtils.logDebug(getClass(), "onDisconnectMsgServer",
                        "exception, reLogin!");
                mHandler.sendEmptyMessageDelayed(TRY_RECONNECT_MESSAGE, RELOGIN_INTERVAL);
            }
        }
    };

    /**
     * SDK reconnect results. Success is forwarded as RECONNECT_SERVER, and failure goes through
     * handleReconnectFailed, which stays silent if the user was kicked.
     */
    private final IMReconnectManager.ReconnectListener mReconnectListener = new IMReconnectManager.ReconnectListener() {

        @Override
        public void onReconnectFailed() {
            LogUtils.logWarning(SimpleImManager.class, "onReconnectFailed", "");
            handleReconnectFailed();
        }

        @Override
        public void onReconnectSuccess() {
            LogUtils.logInfo(SimpleImManager.class, "onReconnectSuccess", "");
            notifyServerConnected(ConnectType.RECONNECT_SERVER);
        }

    };

    /**
     * Called when the SDK asks for a full reconnect. It goes through startLogin and all of its
     * checks.
     */
    private final IMReconnectManager.RealReconnectListener mRealReconnectListener = new IMReconnectManager.RealReconnectListener() {


        @Override
        public void onRealReconnect() {
            LogUtils.logInfo(SimpleImManager.class, "onRealReconnect", "start real connect！");
            startLogin();
        }
    };

    //加载任务列表，按key移除
    private final HashMap<Long, BaseTask> mTaskMap = new HashMap<>();

    /**
     * Only a kick-out carrying our own IM id sets mIsKickOut and blocks startLogin. Every kick-out
     * is still forwarded to the registered listeners.
     */
    private final IMLoginManager.KickedOutListener mUserKickedOutListener = new IMLoginManager.KickedOutListener() {
        @Override
        public void onKickedOut(int userId) {
            LogUtils.logInfo(SimpleImManager.class, "onKickedOut", "userId=" + userId);
            if (userId == getMyImId()) {
                mIsKickOut = true;
            }
            notifyUserKickedOut(userId);
        }



    };

    /**
     * Passed to every PatchProxy.proxy guard in this class. When a guard reports isSupported, the
     * method returns the proxy result (or just returns) instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Runs initAll once at class load. Later calls from checkAndStartIMService run it again after
     * the service starts.
     */
    private SimpleImManager() {
        LogUtils.logInfo(getClass(), "SimpleImManager", "constructor");
        initAll();
    }

    public static final SimpleImManager getInstance() {
        return sInst;
    }

    /**
     * Lazy singleton getter. The sender gets the mAppContext current at first use, so calling it
     * before setAppContext leaves it with null.
     */
    private final MessageSender getMsgSender() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34513, new Class[0], MessageSender.class);
        if (proxy.isSupported) {
            return (MessageSender) proxy.result;
        }
        if (this.mMsgSender == null) {
            this.mMsgSender = new MessageSender(this);
            this.mMsgSender.setAppContext(mAppContext);
        }
        return this.mMsgSender;
    }

    /**
     * Uploads a bad-IM-id report at most once per key. Only -19 and -23 map to keys, and any other
     * value gives an empty key and no upload. The done flag is written only on upload success, so
     * a failed upload is tried again on the next call. Example: cekUploadErrorImid(-19, 0) reads
     * "myErrorFirstImid", and if that is false it uploads, then stores true.
     */
    private void cekUploadErrorImid(int userId, int imid) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(userId), Integer.valueOf(imid)}, this, changeQuickRedirect, false, 34530, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final String spSaveKey = getSpSaveKeyByBId(userId);
        if (!TextUtils.isEmpty(spSaveKey) && !getIMSharePreference().getBoolean(spSaveKey, false)) {
            IMErrorUploadService.uploadErrorImidInfo(mAppContext, userId, imid, new IMErrorUploadService.UploadErrorResult() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void success() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34662, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Remember that this error was already reported
                    SimpleImManager.this.getIMSharePreference().edit().putBoolean(spSaveKey, true).apply();
                }
            });
        }
    }

    /**
     * Channel saved by updateChannel in the "ImConfig" preferences, with 1 as the default. It ends
     * up in the device payload.
     */
    private int getChannel() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34526, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        int channel = getIMSharePreference().getInt("channel", 1);
        return channel;
    }

    /**
     * Makes sure an IM id exists before startLogin. With mMyImId of 0 or less it reports -19, then
     * either sends the user to the app login (when the user id is also missing) or fetches the IM
     * id over HTTP and continues from the callback. loginType (0 manual, 1 auto) is recorded in
     * the device payload.
     */
    private void checkMyImIdAndLogin(final int loginType) {
        boolean invalidUserId = false;
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(loginType)}, this, changeQuickRedirect, false, 34529, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "checkMyImIdAndLogin", "loginType=" + loginType);
        // Both branches inside return, so the code after this block only runs when an IM id is
        // already known.
        if (this.mMyImId <= 0) {
            cekUploadErrorImid(-19, this.mMyImId);
            if (this.mMyUserId <= 0) {
                invalidUserId = true;
            }
            boolean userIdNotExist = invalidUserId;
            if (userIdNotExist) {
                gotoAppLogin();
                return;
            } else {
                // No IM id yet: ask the server for it before logging in
                requestUserImIdByUserId(this.mMyUserId, new RequestUserIMIdCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailed(int errorCode, String error) {
                        if (PatchProxy.proxy(new Object[]{Integer.valueOf(errorCode), error}, this, changeQuickRedirect, false, 34641, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        LogUtils.logError(SimpleImManager.class, "requestUserImIdByUserId", "onFailed userId=" + SimpleImManager.this.mMyUserId + ", " + error);
                        SimpleImManager.this.gotoAppLogin();
                    }

                    @Override
                    public void onSuccess(int imId) {
                        if (PatchProxy.proxy(new Object[]{Integer.valueOf(imId)}, this, changeQuickRedirect, false, 34640, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        LogUtils.logWarning(SimpleImManager.class, "requestUserImIdByUserId", "onSuccess userId=" + SimpleImManager.this.mMyUserId + ", ImId=" + imId);
                        // The server answered without a usable id. This reports -23, passing the
                        // still-invalid mMyImId, and falls back to the app login screen.
                        if (imId <= 0) {
                            SimpleImManager simpleImManager = SimpleImManager.this;
                            simpleImManager.cekUploadErrorImid(-23, simpleImManager.mMyImId);
                            SimpleImManager.this.gotoAppLogin();
                            return;
                        }
                        // The id is saved to UserPrefs before use so that getMyImId and later
                        // reLogin calls find it.
                        UserPrefs.setUserImId(SimpleImManager.this.mAppContext, String.valueOf(imId));
                        SimpleImManager.this.mMyImId = imId;
                        SimpleImManager simpleImManager2 = SimpleImManager.this;
                        simpleImManager2.buildDeviceInfo(UserPrefs.getUserId(simpleImManager2.mAppContext), UserPrefs.getPhoneNumber(SimpleImManager.this.mAppContext), SimpleImManager.this.getChannel(), loginType);
                        SimpleImManager.this.startLogin();
                    }
                });
                return;
            }
        }
        // Known-IM-id path. Builds the device payload, a no-op if one already exists, then runs
        // startLogin's checks.
        buildDeviceInfo(UserPrefs.getUserId(mAppContext), UserPrefs.getPhoneNumber(mAppContext), getChannel(), loginType);
        startLogin();
    }

    /**
     * Routes the user to the app's login screen through the router, using the application context.
     */
    private void gotoAppLogin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34531, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "gotoAppLogin", "");
        ZenvetiaRouter.jumpToWechatLogin(mAppContext);
    }

    /**
     * Starts IMService once per process according to the static IMService.sIsStarted flag. After
     * starting it re-runs initAll so SDK listeners and handlers are set up with a context. If
     * starting throws, the flag is set back to false so a later call retries.
     */
    private void checkAndStartIMService() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34536, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "checkAndStartIMService", "");
        if (!IMService.sIsStarted && mAppContext != null) {
            try {
                ContextHelper.setContext(mAppContext);
                mAppContext.startService(new Intent(mAppContext, IMService.class));
                IMService.sIsStarted = true;
                initAll();
            } catch (Exception e) {
                e.printStackTrace();
                IMService.sIsStarted = false;
            }
        }
    }

    /**
     * Builds the JSON login payload only when mDeviceInfo is empty, so later calls with other
     * arguments keep the first payload. Example: reLogin builds loginType 1, and a following
     * loginWithDeviceInfo still sends loginType 1 until onManualLogin or reset clears the string.
     * A JSONException keeps the fields put so far, and they are still serialized.
     */
    private void buildDeviceInfo(int userId, String mobile, int channel, int loginType) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(userId), mobile, Integer.valueOf(channel), Integer.valueOf(loginType)}, this, changeQuickRedirect, false, 34527, new Class[]{Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(this.mDeviceInfo)) {
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("phone", mobile);
            object.put("deviceId", DeviceInfoHelper.getDeviceIdOrDefault(mAppContext));
            object.put("channel", channel);
            object.put("loginType", loginType);
            object.put("package", mAppContext != null ? mAppContext.getPackageName() : "");
            object.put("oaid", DeviceInfoHelper.getOaid(mAppContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.mDeviceInfo = object.toString();
    }

    /**
     * Fetches a group's members from the server. A network error or an empty parse falls back to
     * the local database through getMembersFromDb. Otherwise it checks our own role against the
     * stored row before saving the new list, and marks the group so requestGroupMember later reads
     * locally.
     */
    private void fetchOrUpdateGroupMember(final int groupId, final RequestMemberCallback callback) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(groupId), callback}, this, changeQuickRedirect, false, 34578, new Class[]{Integer.TYPE, RequestMemberCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "fetchOrUpdateGroupMember", "groupId=" + groupId);
        IMHttpRequestUtils.getCommonPostBuilder(ApiUrls.GROUP_MEMBER_LIST).putInt("group_id", groupId).build().execute(new JSONArrayCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect, false, 34635, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.logError(SimpleImManager.class, "fetchOrUpdateGroupMember", "onError groupId=" + groupId + ", get group member failed!");
                // Fall back to the locally stored members
                SimpleImManager.this.getMembersFromDb(groupId, callback);
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect, false, 34634, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.logInfo(SimpleImManager.class, "fetchOrUpdateGroupMember", "onResponse groupId=" + groupId + ", response=" + (response == null ? "" : response.toString()));
                List<GroupMemberEntity> members = SimpleImManager.this.parseMemberResp(groupId, response);
                if (CollectionUtils.isEmpty(members)) {
                    SimpleImManager.this.getMembersFromDb(groupId, callback);
                } else {
                    // This has to run before saveMembers because checkMyIdentity compares the
                    // server role with the role still in the database. Saving first would hide any
                    // role change.
                    SimpleImManager.this.checkMyIdentity(groupId, members);
                    IMDBHelper.saveMembers(SimpleImManager.this.mAppContext, members);
                    // Marks the group as fresh for this process. reset clears these marks.
                    SimpleImManager.this.mGroupMemberUpdatedCache.put(groupId, true);
                    if (callback != null) {
                        callback.onGetMemberSuccess(members);
                    }
                }
            }
        });
    }

    /**
     * Applies a dismiss through the notify pipeline with type 5, the type that
     * registerGroupListener uses for GroupDismissedListener.
     */
    private void handleDismissSuccess(int groupId, int creatorId) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(groupId), Integer.valueOf(creatorId)}, this, changeQuickRedirect, false, 34597, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "handleDismissSuccess", "groupId=" + groupId + ", creatorId=" + creatorId);
        handleNotify(5, new MemberListNotifyModel(5, groupId, creatorId), true);
    }

    /**
     * Routes a transfer result as type 15, the type under which GroupManagementTransferListener
     * instances are registered.
     */
    @Deprecated
    private void handleGroupTransferSuccess(GroupTransferModel model) {
        LogUtils.logInfo(getClass(), "handleGroupTransferSuccess", "");
        handleNotify(15, new GroupTransferNotifyModel(15, model), true);
    }

    /**
     * Used by requestUserInfoFromServer when the caller passes no callback. Errors are only
     * logged, and a response is parsed and saved to the user table.
     */
    private JSONObjectCallback mGetUserInfoInternalCallback = new JSONObjectCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onError(Call call, Exception e, int id) {
            if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect, false, 34645, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            LogUtils.logError(SimpleImManager.class, "mGetUserInfoInternalCallback", "onError");
            if (e != null) {
                if (TextUtils.isEmpty(e.getLocalizedMessage())) {
                    Log.e(SimpleImManager.class.getSimpleName(), "获取用户信息失败！");
                } else {
                    Log.e(SimpleImManager.class.getSimpleName(), e.getLocalizedMessage());
                }
            }
        }

        @Override
        public void onResponse(JSONObject response, int id) {
            if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect, false, 34644, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            LogUtils.logInfo(SimpleImManager.class, "mGetUserInfoInternalCallback", "onResponse  response=" + (response == null ? "" : response.toString()));
            UserInfoEntity userInfo = ParseUtils.parseSingleUser(response);
            IMDBHelper.saveUserInfo(mAppContext, userInfo);
        }
    };

    /**
     * Each SDK group listener below wraps the protobuf notify in a model and passes it to
     * handleNotify with the notify's own type. A null notify is dropped.
     */
    private final IMGroupManager.GroupMemberListAlterListener mGroupMemberListAlteredListener = new IMGroupManager.GroupMemberListAlterListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onGroupMemberListAltered(IMGroup.IMGroupMemberListAlterNotify notify) {
            if (PatchProxy.proxy(new Object[]{notify}, this, changeQuickRedirect, false, 34669, new Class[]{IMGroup.IMGroupMemberListAlterNotify.class}, Void.TYPE).isSupported) {
                return;
            }
            LogUtils.logInfo(SimpleImManager.class, "GroupMemberListAlterListener", "onGroupMemberListAltered");
            if (notify == null) {
                return;
            }
            SimpleImManager.this.handleNotify(notify.getNotifyType(), new MemberListNotifyModel(notify), true);
        }
    };

    private final IMGroupManager.GroupBaseInfoAlterListener mGroupBaseInfoAlteredListener = new IMGroupManager.GroupBaseInfoAlterListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onGroupBaseInfoAltered(IMGroup.IMGroupBaseInfoAlterNotify notify) {
            if (PatchProxy.proxy(new Object[]{notify}, this, changeQuickRedirect, false, 34670, new Class[]{IMGroup.IMGroupBaseInfoAlterNotify.class}, Void.TYPE).isSupported) {
                return;
            }
            LogUtils.logInfo(SimpleImManager.class, "GroupBaseInfoAlterListener", "onGroupBaseInfoAltered");
            if (notify == null) {
                return;
            }
            SimpleImManager.this.handleNotify(notify.getNotifyType(), new GroupInfoNotifyModel(notify), true);
        }
    };

    private final IMGroupManager.MemberBaseInfoAlterListener mMemberBaseInfoAlterListener = new IMGroupManager.MemberBaseInfoAlterListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onMemberBaseInfoAltered(IMGroup.IMMemberBaseInfoAlterNotify notify) {
            if (PatchProxy.proxy(new Object[]{notify}, this, changeQuickRedirect, false, 34671, new Class[]{IMGroup.IMMemberBaseInfoAlterNotify.class}, Void.TYPE).isSupported) {
                return;
            }
            LogUtils.logInfo(SimpleImManager.class, "MemberBaseInfoAlterListener", "onMemberBaseInfoAltered");
            if (notify == null) {
                return;
            }
            SimpleImManager.this.handleNotify(notify.getNotifyType(), new MemberInfoNotifyModel(notify), true);
        }
    };

    private final IMGroupManager.GroupMemberIdentityUpdateListener mMemberIdentityUpdateListener = new IMGroupManager.GroupMemberIdentityUpdateListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onIdentityChanged(IMGroup.IMGroupMemberIdentityAlterNotify notify) {
            if (PatchProxy.proxy(new Object[]{notify}, this, changeQuickRedirect, false, 34672, new Class[]{IMGroup.IMGroupMemberIdentityAlterNotify.class}, Void.TYPE).isSupported) {
                return;
            }
            LogUtils.logInfo(SimpleImManager.class, "GroupMemberIdentityUpdateListener", "onIdentityChanged");
            if (notify == null) {
                return;
            }
            SimpleImManager.this.handleNotify(notify.getNotifyType(), new MemberInfoNotifyModel(notify), true);
        }
    };

    private final IMGroupManager.GroupManagementAlterListener mGroupManagementAlterListener = new IMGroupManager.GroupManagementAlterListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onGroupManagementAltered(IMGroup.IMGroupManagementModifyAlterNotify notify) {
            if (PatchProxy.proxy(new Object[]{notify}, this, changeQuickRedirect, false, 34673, new Class[]{IMGroup.IMGroupManagementModifyAlterNotify.class}, Void.TYPE).isSupported) {
                return;
            }
            LogUtils.logInfo(SimpleImManager.class, "GroupManagementAlterListener", "onGroupManagementAltered");
            if (notify == null) {
                return;
            }
            SimpleImManager.this.handleNotify(notify.getNotifyType(), new GroupTransferNotifyModel(notify), true);
        }
    };

    /**
     * Single-chat forbid notices are sent as type 1858, the type that registerIMOtherListener
     * assigns to SingleForbiddenListener.
     */
    private final IMSingleChatManager.UserForbiddenListener mUserForbiddenListener = new IMSingleChatManager.UserForbiddenListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onUserForbidden(IMOther.IMSingleForbidNotify notify) {
            if (PatchProxy.proxy(new Object[]{notify}, this, changeQuickRedirect, false, 34674, new Class[]{IMOther.IMSingleForbidNotify.class}, Void.TYPE).isSupported) {
                return;
            }
            LogUtils.logInfo(SimpleImManager.class, "UserForbiddenListener", "onUserForbidden");
            if (notify == null) {
                return;
            }
            SimpleImManager.this.handleNotify(1858, new UserForbiddenStateModel(notify), true);
        }
    };

    /**
     * Copies the SDK model's id and both content fields into a SocialMessageEntityPb.
     * notifySocialMsgRecMsg then parses the content JSON.
     */
    private IMMessageManager.OnSocialMessageRecListener socialMessageRecListener = new IMMessageManager.OnSocialMessageRecListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onReceiveMsg(SocialMessageModel model) {
            if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 34678, new Class[]{SocialMessageModel.class}, Void.TYPE).isSupported) {
                return;
            }
            SocialMessageEntityPb entityPb = new SocialMessageEntityPb();
            entityPb.setImid(model.getImid());
            entityPb.setContent(model.getContent());
            entityPb.setOriginContent(model.getOriginContent());
            SimpleImManager.this.notifySocialMsgRecMsg(entityPb);
        }
    };

    /**
     * 根据用户的UserId获取用户Im Id
     * */
    public static interface RequestUserIMIdCallback {

        /**
         * Called only with an id greater than 0. requestUserImIdByUserId turns 0 or a missing
         * "imUserId" into onFailed.
         */
        void onSuccess(int userImId);

        void onFailed(int errCode, String errMsg);
    }

    /**
     * 主动拉取群成员
     */
    /**
     * 群成员获取回调
     * */
    public static interface RequestMemberCallback {

        /**
         * Called only with a non-empty list, from either the server response or the database
         * fallback.
         */
        void onGetMemberSuccess(final List<GroupMemberEntity> members);

        /**
         * 获取群成员失败
         */
        void onGetMemberFailed(int errCode, final String errMsg);
    }

    /**
     * Clears the group row and then its session. If no session is stored, removeSession gets null
     * and, with no callback, just returns.
     */
    private void handleMyQuitGroup(int groupId) {
        if (!PatchProxy.proxy(new Object[]{new Integer(groupId)}, this, changeQuickRedirect, false, 34591, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            IMDBHelper.removeGroupById(mAppContext, (long) groupId);
            removeSession(IMDBHelper.getSessionFromDB(mAppContext, (long) groupId), null);
        }
    }

    /**
     * Registers this manager's SDK listeners and login settings. mNewMessageHandler is null when
     * this runs from the constructor, so its registration there is skipped and setAppContext does
     * it.
     */
    private void initIM() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34505, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "initIM", "");
            IMLoginManager.instance().registerKickOutListener(mUserKickedOutListener);
            IMLoginManager.instance().registerLoginStatusListener(mLoginStatusListener);
            IMLoginManager.instance().setEncryptor(mEncryptor);
            IMLoginManager.instance().setAdditionInfoGenerator(mDeviceInfoGenerator);
            IMLoginManager.instance().setIdentity(1);
            IMReconnectManager.instance().registerReconnectListener(mReconnectListener);
            IMReconnectManager.instance().registerRealReconnectListener(mRealReconnectListener);
            IMSocketManager.instance().registerServerConnectListener(mMsgServerConnectListener);
            if (mNewMessageHandler != null) {
                IMMessageManager.instance().registerMessageReceivedListener(mNewMessageHandler);
            }
            IMMessageManager.instance().registerSocialMsgRecListener(socialMessageRecListener);
        }
    }

    /**
     * Subscribes to the five SDK group change notices, each of which feeds handleNotify with the
     * notify's type.
     */
    private void initIMGroupListeners() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34607, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "initIMGroupListeners", "");
            IMGroupManager.getInstance().registerGroupBaseInfoAlterListener(mGroupBaseInfoAlteredListener);
            IMGroupManager.getInstance().registerGroupMemberListAlterListener(mGroupMemberListAlteredListener);
            IMGroupManager.getInstance().registerMemberBaseInfoAlterListener(mMemberBaseInfoAlterListener);
            IMGroupManager.getInstance().registerGroupMemberIdentityUpdateListener(mMemberIdentityUpdateListener);
            IMGroupManager.getInstance().registerGroupManagementAlterListener(mGroupManagementAlterListener);
        }
    }

    /**
     * Applies the heartbeat interval now if configs are loaded. Otherwise it waits for
     * mOnConfigChangeListener.
     */
    private void initIMHeatBeatConfig() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34508, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "initIMHeatBeatConfig", "");
            CouponsConfigManager config = CouponsConfigManager.getInstance();
            if (config.hasConfigs()) {
                setIMHeatBeat(config.getHeartbeatInterval());
            } else {
                // wait for the config to arrive before applying the heartbeat
                config.addConfigListener(mOnConfigChangeListener);
            }
        }
    }

    /**
     * Subscribes to single-chat forbid notices, which are mapped to type 1858.
     */
    private void initIMOtherListeners() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34608, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "initIMOtherListeners", "");
            IMSingleChatManager.getInstance().registerUserForbiddenListener(mUserForbiddenListener);
        }
    }

    /**
     * Each handler is created once but has initHandler called on every initAll run, including
     * reruns from checkAndStartIMService.
     */
    private void initBusinessHandlers() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34506, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "initBusinessHandlers", "");
            if (mAnnounceHandler == null) {
                mAnnounceHandler = new AnnouncementHandler(this);
            }
            mAnnounceHandler.initHandler();
            if (mAtHandler == null) {
                mAtHandler = new GroupAtHandler(this);
            }
            mAtHandler.initHandler();
            if (mOfflineNotifyHandler == null) {
                mOfflineNotifyHandler = new OfflineNotifyHandler(this);
            }
            mOfflineNotifyHandler.initHandler();
            if (mSessionHandler == null) {
                mSessionHandler = new SessionHandler(this, mSessionLoadCallback);
            }
            mSessionHandler.initHandler();
            if (mPreLoginHandler == null) {
                mPreLoginHandler = new IMPreLoginHandler(this, mPreLoginCallback);
            }
            mPreLoginHandler.initHandler();
        }
    }

    /**
     * Processors are registered once. Types 0, 1, 4, 5, 6, 7, 8, 9, 10, 14, 15 and 16 match
     * registerGroupListener, 1858 matches registerIMOtherListener, and 17 has a processor but no
     * listener type in either method.
     */
    private void initNotifyHandlers() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34507, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "initNotifyHandlers", "");
            if (mNotifyHandler == null) {
                mNotifyHandler = new NotifyHandler();
                mNotifyHandler.registerProcessor(SimpleProcessorsFactory.generateOnlineNotifyProcessorByType(this, 0));
                mNotifyHandler.registerProcessor(SimpleProcessorsFactory.generateOnlineNotifyProcessorByType(this, 1));
                mNotifyHandler.registerProcessor(SimpleProcessorsFactory.generateOnlineNotifyProcessorByType(this, 4));
                mNotifyHandler.registerProcessor(SimpleProcessorsFactory.generateOnlineNotifyProcessorByType(this, 5));
                mNotifyHandler.registerProcessor(SimpleProcessorsFactory.generateOnlineNotifyProcessorByType(this, 10));
                mNotifyHandler.registerProcessor(SimpleProcessorsFactory.generateOnlineNotifyProcessorByType(this, 6));
                mNotifyHandler.registerProcessor(SimpleProcessorsFactory.generateOnlineNotifyProcessorByType(this, 7));
                mNotifyHandler.registerProcessor(SimpleProcessorsFactory.generateOnlineNotifyProcessorByType(this, 9));
                mNotifyHandler.registerProcessor(SimpleProcessorsFactory.generateOnlineNotifyProcessorByType(this, 8));
                mNotifyHandler.registerProcessor(SimpleProcessorsFactory.generateOnlineNotifyProcessorByType(this, 16));
                mNotifyHandler.registerProcessor(SimpleProcessorsFactory.generateOnlineNotifyProcessorByType(this, 14));
                mNotifyHandler.registerProcessor(SimpleProcessorsFactory.generateOnlineNotifyProcessorByType(this, 17));
                mNotifyHandler.registerProcessor(SimpleProcessorsFactory.generateOnlineNotifyProcessorByType(this, 15));
                mNotifyHandler.registerProcessor(SimpleProcessorsFactory.generateOnlineNotifyProcessorByType(this, 1858));
            }
        }
    }

    /**
     * SDK listeners come first, then the heartbeat config, business handlers, group and
     * single-chat listeners, and last the notify processors.
     */
    private void initAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34504, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "initAll", "");
            initIM();
            initIMHeatBeatConfig();
            initBusinessHandlers();
            initIMGroupListeners();
            initIMOtherListeners();
            initNotifyHandlers();
        }
    }

    /**
     * When the SDK reports a kick-out, listeners are not told and mIsLogining is left as it is.
     * Otherwise they hear RECONNECT_SERVER and the login guard is released.
     */
    private void handleReconnectFailed() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34543, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "handleReconnectFailed", "");
            if (IMLoginManager.instance().isKickout()) {
                LogUtils.logDebug(getClass(), "handleReconnectFailed", "kicked out!");
                return;
            }
            LogUtils.logInfo(getClass(), "handleReconnectFailed", "RECONNECT_SERVER");
            notifyServerDisconnected(ConnectType.RECONNECT_SERVER);
            mIsLogining = false;
        }
    }

    /**
     * Shared pattern for every notify* method: walk the list by index under its lock, drop cleared
     * references and step the index back. Example: for [A, cleared, B], i=1 removes the cleared
     * entry, i goes back to 0 and then on to 1, so B is still called. The emptiness check runs
     * before the lock is taken.
     */
    private void notifyServerConnected(ConnectType connectType) {
        if (!PatchProxy.proxy(new Object[]{connectType}, this, changeQuickRedirect, false, 34541, new Class[]{ConnectType.class}, Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "notifyServerConnected", "type=" + connectType);
            if (!CollectionUtils.isEmpty(mServerConnectListeners)) {
                synchronized (mServerConnectListeners) {
                    int i = 0;
                    while (i < mServerConnectListeners.size()) {
                        WeakReference<ServerConnectListener> ref = mServerConnectListeners.get(i);
                        if (ref == null || ref.get() == null) {
                            mServerConnectListeners.remove(i);
                            i--;
                        } else {
                            ref.get().onServerConnected(connectType);
                        }
                        i++;
                    }
                }
            }
        }
    }

    /**
     * Same walk as notifyServerConnected, calling onServerDisconnected with the given type.
     */
    private void notifyServerDisconnected(ConnectType connectType) {
        if (!PatchProxy.proxy(new Object[]{connectType}, this, changeQuickRedirect, false, 34542, new Class[]{ConnectType.class}, Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "notifyServerDisconnected", "type=" + connectType);
            if (!CollectionUtils.isEmpty(mServerConnectListeners)) {
                synchronized (mServerConnectListeners) {
                    int i = 0;
                    while (i < mServerConnectListeners.size()) {
                        WeakReference<ServerConnectListener> ref = mServerConnectListeners.get(i);
                        if (ref == null || ref.get() == null) {
                            mServerConnectListeners.remove(i);
                            i--;
                        } else {
                            ref.get().onServerDisconnected(connectType);
                        }
                        i++;
                    }
                }
            }
        }
    }

    /**
     * loginType here is 0 for manual and 1 for auto, as chosen by mLoginStatusListener.
     */
    private void notifyLoginSuccess(int loginType) {
        if (!PatchProxy.proxy(new Object[]{new Integer(loginType)}, this, changeQuickRedirect, false, 34547, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "notifyLoginSuccess", "loginType=" + loginType);
            if (!CollectionUtils.isEmpty(mIMLoginStatusListeners)) {
                synchronized (mIMLoginStatusListeners) {
                    int i = 0;
                    while (i < mIMLoginStatusListeners.size()) {
                        WeakReference<IMLoginStatusListener> lis = mIMLoginStatusListeners.get(i);
                        if (lis == null || lis.get() == null) {
                            mIMLoginStatusListeners.remove(i);
                            i--;
                        } else {
                            lis.get().onLoginSuccess(loginType);
                        }
                        i++;
                    }
                }
            }
        }
    }

    /**
     * loginType is 0 or 1 as in notifyLoginSuccess, and errCode is the LoginEvent ordinal.
     */
    private void notifyLoginFailed(int loginType, int errCode, String errMsg) {
        if (!PatchProxy.proxy(new Object[]{new Integer(loginType), new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 34548, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "notifyLoginFailed", "loginType=" + loginType + ", code=" + errCode + ", errMsg=" + errMsg);
            if (!CollectionUtils.isEmpty(mIMLoginStatusListeners)) {
                synchronized (mIMLoginStatusListeners) {
                    int i = 0;
                    while (i < mIMLoginStatusListeners.size()) {
                        WeakReference<IMLoginStatusListener> lis = mIMLoginStatusListeners.get(i);
                        if (lis == null || lis.get() == null) {
                            mIMLoginStatusListeners.remove(i);
                            i--;
                        } else {
                            lis.get().onLoginFailed(loginType, errCode, errMsg);
                        }
                        i++;
                    }
                }
            }
        }
    }

    /**
     * Fires after the SDK reports logout, once mIsIMLogout is already set.
     */
    private void notifyLogOut() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34549, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "notifyLogOut", "");
            if (!CollectionUtils.isEmpty(mIMLoginStatusListeners)) {
                synchronized (mIMLoginStatusListeners) {
                    int i = 0;
                    while (i < mIMLoginStatusListeners.size()) {
                        WeakReference<IMLoginStatusListener> lis = mIMLoginStatusListeners.get(i);
                        if (lis == null || lis.get() == null) {
                            mIMLoginStatusListeners.remove(i);
                            i--;
                        } else {
                            lis.get().onLogOut();
                        }
                        i++;
                    }
                }
            }
        }
    }

    // Returns true if any listener reports the message's peer as the one it is showing.
    private boolean notifyNewMsgReceived(MessageEntity entity) {
        boolean isNeedSave;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 34564, new Class[]{MessageEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        LogUtils.logInfo(getClass(), "notifyNewMsgReceived", "msg=" + (entity == null ? "" : entity.toString()));
        if (CollectionUtils.isEmpty(mNewMsgReceiveListeners)) {
            return false;
        }
        synchronized (mNewMsgReceiveListeners) {
            isNeedSave = false;
            int i = 0;
            while (i < mNewMsgReceiveListeners.size()) {
                WeakReference<OnNewMsgReceiveListener> ref = mNewMsgReceiveListeners.get(i);
                if (ref == null || ref.get() == null) {
                    mNewMsgReceiveListeners.remove(i);
                    i--;
                } else {
                    if (IMMessageHelper.getMessagePeerId(entity) == ref.get().onNewMessage(entity)) {
                        isNeedSave = true;
                    }
                }
                i++;
            }
        }
        return isNeedSave;
    }

    /**
     * Auto-login follow-up: refresh our forbidden state, then pull offline notifications.
     */
    private void onAutoFakeLogin() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34557, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "onAutoFakeLogin", "");
            onCommonLogin();
            requestOfflineNotify();
        }
    }

    /**
     * Manual-login follow-up: refresh the forbidden state, fetch the group list with no callback
     * (results are only stored), then clear the device payload so the next build picks up current
     * values.
     */
    private void onManualLogin() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34551, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "onManualLogin", "");
            onCommonLogin();
            requestMyGroups(null);
            mDeviceInfo = "";
        }
    }

    /**
     * Shared by both login follow-ups. The result is sent to notify type 1858.
     */
    private void onCommonLogin() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34550, new Class[0], Void.TYPE).isSupported) {
            requestMyForbiddenState();
        }
    }

    /**
     * errCode carries the kicked user id from mUserKickedOutListener.
     */
    private void notifyUserKickedOut(int errCode) {
        if (!PatchProxy.proxy(new Object[]{new Integer(errCode)}, this, changeQuickRedirect, false, 34568, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "notifyUserKickedOut", "userId=" + errCode);
            if (!CollectionUtils.isEmpty(mUserKickedListeners)) {
                synchronized (mUserKickedListeners) {
                    int i = 0;
                    while (i < mUserKickedListeners.size()) {
                        WeakReference<UserKickedOutListener> ref = mUserKickedListeners.get(i);
                        if (ref == null || ref.get() == null) {
                            mUserKickedListeners.remove(i);
                            i--;
                        } else {
                            ref.get().onKickedOut(errCode);
                        }
                        i++;
                    }
                }
            }
        }
    }

    /**
     * Returns null for a null or empty array. Entries that are not objects or fail to parse are
     * skipped, so the list may be empty, which requestMyGroups treats the same as null.
     */
    private List<GroupEntity> parseMyGroupResp(JSONArray data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 34587, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        LogUtils.logInfo(getClass(), "parseMyGroupResp", "");
        if (data == null || data.length() == 0) {
            return null;
        }
        List<GroupEntity> list = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            if (object != null) {
                GroupEntity entity = ParseUtils.parseGroupItem(object);
                if (entity != null) {
                    list.add(entity);
                }
            }
        }
        return list;
    }

    /**
     * Runs the single-message push logic on each entry in order.
     */
    private void handlePushLogic(List<SocialMessageEntity> messages) {
        if (!PatchProxy.proxy(new Object[]{messages}, this, changeQuickRedirect, false, 34616, new Class[]{List.class}, Void.TYPE).isSupported) {
            for (SocialMessageEntity message : messages) {
                handlePushLogic(message);
            }
        }
    }

    /**
     * Entry point for the operate-message check. mOperateMsgCallback either schedules a retry or
     * loads sessions.
     */
    private void performCheckGroupOperateMsg() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34539, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(SimpleImManager.class, "performCheckGroupOperateMsg", "");
        getOperateMsgHandler().checkGroupOperateMsg(mAppContext, mOperateMsgCallback);
    }

    /**
     * Skips the call while a load is running. If not every session is ready it loads all of them,
     * which leads to login or the unread pass through mSessionLoadCallback, and otherwise it loads
     * only unread sessions.
     */
    private void performLoadSessions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34534, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "performloadSessions", "");
        if (mSessionHandler.isLoading()) {
            return;
        }
        if (!mSessionHandler.isAllSessionReady()) {
            mSessionHandler.loadAllSession();
        } else {
            mSessionHandler.loadUnReadSession();
        }
    }

    /**
     * Starts the pre-login load unless one is already running. Its callback performs the SDK
     * login.
     */
    private void performPreLoadTask() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34535, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "performPreLoadTask", "");
        if (mPreLoginHandler.isLoading()) {
            return;
        }
        mPreLoginHandler.startLoading();
    }

    /**
     * Deletes a session and its data: the session row, the group and member rows for group
     * sessions, then every stored message. The session type is used as a ConsultType ordinal, so
     * it has to be a valid ordinal.
     */
    private void removeLocalSessionInfo(SessionEntity sessionEntity) {
        if (PatchProxy.proxy(new Object[]{sessionEntity}, this, changeQuickRedirect, false, 34561, new Class[]{SessionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "removeLocalSessionInfo", "");
        IMDBHelper.removeSession(mAppContext, sessionEntity);
        if (sessionEntity.getSessionType() == ConsultType.GROUP.ordinal()) {
            IMDBHelper.removeGroupById(mAppContext, sessionEntity.getSessionId());
            IMDBHelper.removeMembers(mAppContext, IMDBHelper.getGroupMembersFromDB(mAppContext, (int) sessionEntity.getSessionId()));
        }
        IMDBHelper.deleteAllMsgFromDB(mAppContext, IMDBHelper.getAllMsgFromDB(mAppContext, ConsultType.values()[sessionEntity.getSessionType()], (int) sessionEntity.getSessionId()));
    }

    /**
     * Forwards to the offline notify handler, which is created in initBusinessHandlers.
     */
    private void requestOfflineNotify() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34558, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "requestOfflineNotify", "");
        mOfflineNotifyHandler.requestOfflineNotify();
    }

    /**
     * Applies only positive intervals, so 0 or a negative config value keeps the SDK's current
     * heartbeat.
     */
    private void setIMHeatBeat(int interval) {
        if (PatchProxy.proxy(new Object[]{new Integer(interval)}, this, changeQuickRedirect, false, 34509, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "setIMHeatBeat", "interval =" + interval);
        if (interval <= 0) {
            return;
        }
        IMHeartBeatManager.instance().updateHeatBeatInterval(interval);
    }

    /**
     * Checks run in this order: logged out, kicked, no IM id, not visible, already connected,
     * login already running, no network. Each one returns without action. Only when all pass is
     * mIsLogining set and the pre-load started.
     */
    private void startLogin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34533, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "startLogin", "mIsIMLogout:" + mIsIMLogout + ", kickOut:" + mIsKickOut + ", visible:" + mIsAppVisible + ", isLogining:" + mIsLogining);
        if (!mIsIMLogout) {
            if (mIsKickOut) {
                return;
            }
            if (mMyImId <= 0) {
                return;
            }
            if (!mIsAppVisible) {
                return;
            }
            // Already connected, so no new login is started.
            if (IMSocketManager.instance().isServerConnected()) {
                IMLoginManager.instance().getLoginId();
                return;
            }
            if (mIsLogining) {
                return;
            }
            if (!NetworkUtil.isNetWorkAvalible(mAppContext)) {
                return;
            }
            // Set before the pre-load so overlapping triggers (reconnect messages, onAppVisible)
            // return early until a login callback or failure path clears it.
            mIsLogining = true;
            performPreLoadTask();
        }
    }

    /**
     * Stored in preferences and read back by getChannel when the device payload is built.
     */
    private void updateChannel(int channel) {
        if (PatchProxy.proxy(new Object[]{new Integer(channel)}, this, changeQuickRedirect, false, 34525, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        getIMSharePreference().edit().putInt("channel", channel).apply();
    }

    /**
     * Forwards to the @-mention handler unchanged. The call only adds logging.
     */
    public void atGroupMember(int userId, String usern, int msgId, List<Integer> nameList, int atType, int groupId, String groupName, OnAtMemberCallback onAtMemberCallback) {
        if (PatchProxy.proxy(new Object[]{new Integer(userId), usern, new Integer(msgId), nameList, new Integer(atType), new Integer(groupId), groupName, onAtMemberCallback}, this, changeQuickRedirect, false, 34598, new Class[]{Integer.TYPE, String.class, Integer.TYPE, List.class, Integer.TYPE, Integer.TYPE, String.class, OnAtMemberCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "atGroupMember", "userId=" + userId + ", userName=" + usern + ", msgId=" + msgId + ", atType=" + atType + ", groupId=" + groupId + ", groupName=" + groupName);
        mAtHandler.atGroupMember(userId, usern, msgId, nameList, atType, groupId, groupName, onAtMemberCallback);
    }

    /**
     * Runs after a message is stored. Null messages and content type 14 are ignored. If a listener
     * is showing the peer, nothing else happens. Otherwise the peer's unread count goes up and,
     * when offline info exists for that peer, a 50-message offline task starts and posts a sticky
     * LongHolder with the peer id once all offline messages are loaded.
     */
    public void checkAndNotifyNewMessageReceived(MessageEntity messageEntity) {
        if (PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 34565, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "checkAndNotifyNewMessageReceived", "msgId=" + (messageEntity == null ? "" : Long.valueOf(messageEntity.getMessageId())));
        if (messageEntity == null) {
            return;
        }
        if (messageEntity.getContentType() == 14) {
            return;
        }
        if (notifyNewMsgReceived(messageEntity)) {
            return;
        }
        final long messagePeerId = IMMessageHelper.getMessagePeerId(messageEntity);
        IMDBHelper.addUnreadCount(mAppContext, messagePeerId);
        // The message type is used as a ConsultType ordinal, so it has to lie within
        // ConsultType.values().
        final ConsultType chatType = ConsultType.values()[messageEntity.getMessageType()];
        if (CollectionUtils.isEmpty(IMDBHelper.getSessionOfflineInfos(mAppContext, chatType, messagePeerId))) {
            return;
        }
        startOrUpdateLoadOfflineMsgTask(messagePeerId, chatType, 50, new RequestOfflineMsgCallback() {
            @Override
            public void onLoadAllOfflineMsg() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34632, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                EventBus.getDefault().postSticky(new LongHolder(messagePeerId));
            }

            @Override
            public void onGetMessageFailed(int errorCode, String errMsg) {
            }

            @Override
            public void onGetMessageSuccess(List<MessageEntity> messageList) {
            }
        });
    }

    /**
     * Compares our stored member row with the matching entry in the fresh list. The match uses
     * List.indexOf, so it depends on GroupMemberEntity.equals. When the roles differ and a label
     * exists, it saves a local notice, using the group-name text for roles of 8 or below and the
     * other text above 8, and runs it through checkAndNotifyNewMessageReceived.
     */
    public void checkMyIdentity(int groupId, List<GroupMemberEntity> leaderList) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), leaderList}, this, changeQuickRedirect, false, 34579, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "checkMyIdentity", "groupId=" + groupId);
        GroupMemberEntity singleMemberFromDB = IMDBHelper.getSingleMemberFromDB(mAppContext, groupId, getMyImId());
        if (singleMemberFromDB == null) {
            return;
        }
        int indexOf = leaderList.indexOf(singleMemberFromDB);
        if (indexOf == -1) {
            return;
        }
        GroupMemberEntity groupMemberEntity = leaderList.get(indexOf);
        if (groupMemberEntity != null) {
            if (singleMemberFromDB.getGroupRole() != groupMemberEntity.getGroupRole()) {
                String labelByDegree = IMMessageHelper.getLabelByDegree(mAppContext, groupMemberEntity.getGroupRole());
                if (TextUtils.isEmpty(labelByDegree)) {
                    return;
                }
                MessageEntity saveNotify;
                // Roles of 8 or below need the group name. If the group is not stored locally, no
                // notice is written.
                if (groupMemberEntity.getGroupRole() <= 8) {
                    GroupEntity singleGroupFromDB = IMDBHelper.getSingleGroupFromDB(mAppContext, groupMemberEntity.getGroupId());
                    if (singleGroupFromDB == null) {
                        return;
                    }
                    saveNotify = NotifyUtils.saveNotify(mAppContext, ConsultType.GROUP, groupId, mAppContext.getResources().getString(StringRes2.format_msg_group_identity_set_up_mine, singleGroupFromDB.getGroupName(), labelByDegree));
                } else {
                    saveNotify = NotifyUtils.saveNotify(mAppContext, ConsultType.GROUP, groupId, mAppContext.getResources().getString(StringRes2.format_msg_group_identity_calculate_mine, labelByDegree));
                }
                if (saveNotify != null) {
                    checkAndNotifyNewMessageReceived(saveNotify);
                }
            }
        }
    }

    /**
     * Sends a heartbeat only when DensityUtils.canSendHeartBeat allows it for this context.
     */
    public void checkOnlineState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "checkOnlineState", "");
        if (DensityUtils.canSendHeartBeat(mAppContext)) {
            IMHeartBeatManager.instance().sendHeartBeatPacket();
        }
    }

    /**
     * Asks the SDK to dismiss the group. Local handling and onGroupDismissSuccess run only for a
     * SucceedModel reporting success, so any other success response calls neither callback.
     */
    public void dismissGroup(final int groupId, final int userImId, String groupSasKey, final DismissGroupCallback dismissGroupCallback) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), new Integer(userImId), groupSasKey, dismissGroupCallback}, this, changeQuickRedirect, false, 34596, new Class[]{Integer.TYPE, Integer.TYPE, String.class, DismissGroupCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "dismissGroup", "groupId=" + groupId + ", userImId=" + userImId);
        IMGroupManager.getInstance().dismissGroup(groupId, userImId, groupSasKey,
            new ObjectResponseCallBack() {
                @Override
                public void onFailed(int errorCode, String errMsg) {
                    if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errMsg}, this, changeQuickRedirect, false, 34661, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    LogUtils.logError(SimpleImManager.class, "dismissGroup", "onFailed groupId=" + groupId + ", userImId=" + userImId + ", errMsg=" + errMsg);
                    if (dismissGroupCallback != null) {
                        dismissGroupCallback.onGroupDismissFailed(errorCode, errMsg);
                    }
                }

                @Override
                public void onSuccess(BaseModel baseModel) {
                    if (PatchProxy.proxy(new Object[]{baseModel}, this, changeQuickRedirect, false, 34660, new Class[]{BaseModel.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    LogUtils.logInfo(SimpleImManager.class, "dismissGroup", "onSuccess groupId=" + groupId + ", userImId=" + userImId);
                    if ((baseModel instanceof SucceedModel) && ((SucceedModel) baseModel).isSuccessed()) {
                        handleDismissSuccess(groupId, userImId);
                        if (dismissGroupCallback != null) {
                            dismissGroupCallback.onGroupDismissSuccess();
                        }
                    }
                }
            });
    }

    /**
     * Sets the new nickname on every stored membership of userImId except the one in groupId, in
     * memory only. The caller saves them. Passing -1, as updateMemberNickName does, updates every
     * fetched row.
     */
    @Deprecated
    public List<GroupMemberEntity> getAllMembersNeedUpdate(int groupId, int userImId, String userName) {
        LogUtils.logInfo(getClass(), "updateMemberNickName", "excludeGroupId=" + groupId + ", memberId=" + userImId + ", newNickName=" + userName);
        List<GroupMemberEntity> entityList = IMDBHelper.getMembersForAllGroup(mAppContext, userImId);
        if (CollectionUtils.isEmpty(entityList)) {
            return null;
        }
        for (GroupMemberEntity entity : entityList) {
            if (entity.getGroupId() != groupId) {
                entity.setUserGroupNickName(userName);
            }
        }
        return entityList;
    }

    public final Context getAppContext() {
        return mAppContext;
    }

    /**
     * Wrapper for requestSectionHistoryMsg with no end bound (endMsgId -1, endMsgTime null).
     * fetchMsgId is passed as page and fetchTime as pageSize.
     */
    public void getHistoryMsg(ConsultType consultType, int groupId, int userImId, int msgId,
            String beginTime, int fetchMsgId, int fetchTime, RequestMessageCallback requestMessageCallback) {
        if (PatchProxy.proxy(new Object[]{consultType, Integer.valueOf(groupId), Integer.valueOf(userImId),
                Integer.valueOf(msgId), beginTime, Integer.valueOf(fetchMsgId), Integer.valueOf(fetchTime),
                requestMessageCallback}, this, changeQuickRedirect, false,
                34569, new Class[]{ConsultType.class, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                        String.class, Integer.TYPE, Integer.TYPE, RequestMessageCallback.class},
                Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "getHistoryMsg",
                "chatType=" + consultType + ", peerId=" + groupId + ", specialImId=" + userImId
                        + ", startMsgId=" + msgId + ", startMsgTime=" + beginTime + ", page=" + fetchMsgId
                        + ", pageSize=" + fetchTime);
        requestSectionHistoryMsg(consultType, groupId, userImId, msgId, beginTime, -1, null, fetchMsgId,
                fetchTime, requestMessageCallback);
    }

    /**
     * Lazy getter. Its creation also creates the offline info handler and the message fetcher if
     * they do not exist yet.
     */
    public final HistoryMsgHandler getHistoryMsgHandler() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34510, new Class[0],
                HistoryMsgHandler.class);
        if (result.isSupported) {
            return (HistoryMsgHandler) result.result;
        } else if (mHistoryMsgHandler == null) {
            mHistoryMsgHandler = new HistoryMsgHandler(getOfflineInfoHandler(), getMsgFetcher());
            mHistoryMsgHandler.setAppContext(mAppContext);
        }
        return mHistoryMsgHandler;
    }

    /**
     * Private "ImConfig" preferences holding the channel, the forbidden state and the error-upload
     * flags.
     */
    public final SharedPreferences getIMSharePreference() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34515,
                new Class[0], SharedPreferences.class);
        if (result.isSupported) {
            return (SharedPreferences) result.result;
        } else if (mIMSharePreference == null) {
            // The file is opened on first use and reused after
            // that.
            mIMSharePreference = mAppContext.getSharedPreferences("ImConfig", Context.MODE_PRIVATE);
        }
        return mIMSharePreference;
    }

    /**
     * Asks the server whether the user is a teacher. "isTeacher" equal to 1 changes the user type
     * to PrefKeys.statusTwo before saving. A null or empty response, or one missing "isTeacher"
     * (JSONException), neither saves nor calls back, and an error with a null exception calls no
     * callback.
     */
    public void getIsTeacherByUserInfo(UserInfoEntity userInfo, RequestUserInfoCallback requestUserInfoCallback) {
        if (PatchProxy.proxy(new Object[]{userInfo, requestUserInfoCallback}, this, changeQuickRedirect,
                false, 34584, new Class[]{UserInfoEntity.class, RequestUserInfoCallback.class},
                Void.TYPE).isSupported) {
            return;
        } else if (userInfo == null) {
            return;
        } else {
            LogUtils.logInfo(getClass(), "getIsTeacherByUserInfo", "userId=" + userInfo.getUserId());
            IMHttpRequestUtils.queryIsTeacherByUserId(userInfo.getUserId(), new JSONObjectCallback() {

                @Override
                public void onError(Call call, Exception e, int code) {
                    if (PatchProxy.proxy(new Object[]{call, e, new Integer(code)}, this, changeQuickRedirect, false, 34639, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    LogUtils.logError(SimpleImManager.class, "getIsTeacherByUserInfo", "onError userId=" + userInfo.getUserId());
                    if (e == null) {
                        return;
                    }
                    new StringBuilder().append("queryIsTeacherByUserId error: ").append(e.getMessage());
                    if (requestUserInfoCallback != null) {
                        requestUserInfoCallback.onGetUserFailed(code, e.getMessage());
                    }
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this,
                            changeQuickRedirect, false, 34638, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    LogUtils.logInfo(SimpleImManager.class, "getIsTeacherByUserInfo", new StringBuilder()
                            .append("onResponse userId=")
                            .append(userInfo.getUserId())
                            .append(", response=")
                            .append(response == null ? "" : response.toString())
                            .toString());
                    if (!(response == null || response.length() < 1)) {
                        try {
                            if (response.getInt("isTeacher") == 1) {
                                userInfo.setUserType(PrefKeys.statusTwo);
                            }
                            IMDBHelper.saveUserInfo(mAppContext, userInfo);
                            if (requestUserInfoCallback != null) {
                                requestUserInfoCallback.onGetUserSuccess(userInfo);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * 拉取历史消息
     */
    /**
     * 获取消息回调
     * */
    public static interface RequestMessageCallback {

        /**
         * 获取消息成功
         * */
        void onGetMessageSuccess(List<MessageEntity> messages);

        /**
         * 获取消息失败
         * */
        void onGetMessageFailed(int errCode, String errMsg);
    }

    /**
     * Adds a completion signal for offline tasks. checkAndNotifyNewMessageReceived uses only
     * onLoadAllOfflineMsg.
     */
    public interface RequestOfflineMsgCallback extends RequestMessageCallback {

        void onLoadAllOfflineMsg();
    }

    /**
     * 用户相关查询的回调
     * */
    public static interface RequestUserInfoCallback {

        /**
         * 查询用户信息成功的回调
         * */
        void onGetUserSuccess(UserInfoEntity userInfo);

        /**
         * 查询用户信息失败回调
         * */
        void onGetUserFailed(int errCode, String errMsg);
    }

    public interface DismissGroupCallback {

        void onGroupDismissFailed(int errorCode, String errMsg);

        void onGroupDismissSuccess();
    }

    /**
     * Dispatches a model to the processor registered for cmd. Calls made before initNotifyHandlers
     * has created the handler are dropped. Callers pass their isOffline value or true as flag.
     */
    public void handleNotify(int cmd, BaseModel notificationCenter, boolean flag) {

        LogUtils.logInfo(this.getClass(), "handleNotify", "type=" + cmd);
        if (null != mNotifyHandler) {
            mNotifyHandler.handleNotify(cmd, notificationCenter, flag);
        }
    }

    public boolean isOnline() {
        LogUtils.logInfo(this.getClass(), "isOnline", "");
        return IMSocketManager.instance().isServerConnected();
    }

    /**
     * Manual login with a known IM id. It does not check the id or build the device payload, so
     * startLogin rejects an id of 0 or less, and the payload comes from any earlier build or from
     * the SDK generator.
     */
    public void login(int myImId) {
        LogUtils.logInfo(this.getClass(), "login", "manual login!");
        mIsManualLogin = true;
        mIsIMLogout = false;
        mIsKickOut = false;
        mMyImId = myImId;
        startLogin();
    }

    /**
     * Manual login with device data. The channel is saved first so the payload picks it up, then
     * the IM id is checked with loginType 0.
     */
    public void loginWithDeviceInfo(int myImId, int myUserId, String deviceCode, int channel) {
        LogUtils.logInfo(this.getClass(), "loginWithDeviceInfo", "manual login!");
        mIsManualLogin = true;
        mIsIMLogout = false;
        mIsKickOut = false;
        mMyImId = myImId;
        mMyUserId = myUserId;
        updateChannel(channel);
        checkMyImIdAndLogin(0);
    }

    /**
     * Automatic login: ensure the service runs, reload both ids from UserPrefs, and check with
     * loginType 1. mIsManualLogin is left unchanged.
     */
    public void reLogin() {
        LogUtils.logInfo(this.getClass(), "reLogin", "auto login!");
        mIsIMLogout = false;
        mIsKickOut = false;
        checkAndStartIMService();
        mMyImId = UserPrefs.getUserImId(mAppContext);
        mMyUserId = UserPrefs.getUserId(mAppContext);
        checkMyImIdAndLogin(1);
    }

    /**
     * Tells the SDK to log out, then clears local ids, the device payload, the stored IM id and
     * the member cache. The SDK's onLogOut callback sets mIsIMLogout.
     */
    public void logOut() {
        LogUtils.logInfo(this.getClass(), "logOut", "");
        IMLoginManager.instance().logOut();
        reset();
    }

    /**
     * 通知新增的未读会话
     *
     * @param unreadSessionList
     */
    public void notifyUnreadSession(final List<SessionEntity> unreadSessionList) {
        LogUtils.logInfo(this.getClass(), "notifyOfflineSession", "");
        if (CollectionUtils.isEmpty(mUnreadSessionListeners)) {
            return;
        }

        synchronized (mUnreadSessionListeners) {
            // Same index walk as the other notify methods: a cleared entry is removed and i steps
            // back so the next entry is not skipped.
            for (int i = 0; i < mUnreadSessionListeners.size(); i++) {
                WeakReference<UnreadSessionListener> listener = mUnreadSessionListeners.get(i);
                if (listener == null || listener.get() == null) {
                    mUnreadSessionListeners.remove(i);
                    i--;
                    continue;
                }

                listener.get().onUnreadSessions(unreadSessionList);
            }
        }

    }

    /**
     * Lazy getter shared by history loading and offline tasks. It binds mAppContext at first use.
     */
    public final MsgFetcher getMsgFetcher() {
        if (mMsgFetcher == null) {
            mMsgFetcher = new MsgFetcher(mAppContext);
        }
        return mMsgFetcher;
    }

    /**
     * Lazy getter. setAppContext calls it early, which is what makes the direct field use in
     * saveAndUpdateSession work.
     */
    public final OfflineInfoHandler getOfflineInfoHandler() {
        if (mOfflineInfoHandler == null) {
            mOfflineInfoHandler = new OfflineInfoHandler();
            mOfflineInfoHandler.setAppContext(mAppContext);
        }
        return mOfflineInfoHandler;
    }

    /**
     * Lazy getter for the operate-message handler, which is used by the recheck loop.
     */
    public final GroupOperateMsgHandler getOperateMsgHandler() {
        if (mGroupOperateMsgHandler == null) {
            mGroupOperateMsgHandler = new GroupOperateMsgHandler(mAppContext);
        }
        return mGroupOperateMsgHandler;
    }

    /**
     * Reads the stored forbidden state, with 0 when nothing has been saved.
     */
    public final int getMyForbiddenState() {
        return getIMSharePreference().getInt("forbiddenState", 0);
    }

    /**
     * 拉取历史消息
     *
     * @param callback
     */
    @Deprecated
    public void getSpecialHistoryMsg(ConsultType consultType, int fromId, int toId, int cid, String channelId,
                                     int lastSessionNumber, int size, final RequestMessageCallback callback) {
        // Forwards to the special-history fetch unchanged.
        getHistoryMsgHandler().fetchSpecialHistoryMsg(consultType, fromId, toId, cid, channelId, lastSessionNumber, size,
                callback);
    }

    /**
     * 拉取老的单聊消息
     */
    public void getOldSingleHistoryMsg(ConsultType consultType, int fromId, String fromImId, int toId, String toImId,
                                       int lastSessionNumber, String beforeMsgTime, int size, int chatForm,
                                       final RequestOldSingeMessageCallback callback) {
        // Forwards to the old single-chat history fetch, which returns ChatMessageToUserEntity
        // rows through RequestOldSingeMessageCallback.
        getHistoryMsgHandler().fetchOldSingleHistoryMsg(consultType, fromId, fromImId, toId, toImId, lastSessionNumber,
                beforeMsgTime, size, chatForm, callback);
    }

    /**
     * 拉取老的单聊消息
     */
    public interface RequestOldSingeMessageCallback {

        /**
         * Callback for getOldSingleHistoryMsg carrying the old single-chat row type.
         */
        void onGetMessageSuccess(List<ChatMessageToUserEntity> imEntityList);

        void onGetMessageFailed(int code, String msg);
    }

    /**
     * Reads stored members for a group. A null callback returns without reading, and an empty
     * result gives onGetMemberFailed with -1.
     */
    public void getMembersFromDb(int groupId, RequestMemberCallback cb) {
        LogUtils.logInfo(this.getClass(), "getMembersFromDb", "groupId=" + groupId);
        if (cb == null) {
            return;
        }
        List<GroupMemberEntity> memberList = com.zenvetia.message.im.common.IMDBHelper.getGroupMembersFromDB(
                mAppContext, groupId);
        if (!CollectionUtils.isEmpty(memberList)) {
            cb.onGetMemberSuccess(memberList);
        } else {
            cb.onGetMemberFailed(-1, "get group member from database failed!");
        }
    }

    /**
     * Parses each object into a member and a user. Entries that parse as only one of them still
     * add that one. All parsed users are saved even if no member parsed. A null or empty array
     * returns null without saving.
     */
    public List<GroupMemberEntity> parseMemberResp(int groupId, JSONArray itemArray) {
        LogUtils.logInfo(this.getClass(), "parseMemberResp", "groupId=" + groupId);
        if (itemArray == null || itemArray.length() == 0) {
            return null;
        }

        List<GroupMemberEntity> memberList = new ArrayList<>();
        List<UserInfoEntity> userList = new ArrayList<>();
        for (int i = 0; i < itemArray.length(); i++) {
            JSONObject itemObj = itemArray.optJSONObject(i);
            if (itemObj != null) {
                GroupMemberEntity member = ParseUtils.parseMemberItem(groupId, itemObj);
                if (member != null) {
                    memberList.add(member);
                }
                UserInfoEntity userInfoEntity = ParseUtils.parseUserFromMemberInfo(itemObj);
                if (userInfoEntity != null) {
                    userList.add(userInfoEntity);
                }
            }
        }
        IMDBHelper.saveUserList(mAppContext, userList);
        return memberList;
    }

    public interface QuitGroupCallback {

        void onQuitSuccess();

        void onQuitFailed(int errCode, String errMsg);
    }

    /**
     * onQuitSuccess fires for any success response. The local group and session are removed only
     * when the model is a successful SucceedModel.
     */
    public void quitGroup(final int groupId, String desc, final String sessionId, final QuitGroupCallback callBack) {
        LogUtils.logInfo(this.getClass(), "quitGroup", "groupId=" + groupId);
        IMGroupManager.getInstance().quitGroup(groupId, getMyImId(), desc, sessionId, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(BaseModel response) {
                LogUtils.logInfo(SimpleImManager.class, "quitGroup", "onSuccess groupId=" + groupId);
                if (response instanceof SucceedModel) {
                    if (((SucceedModel) response).isSuccessed()) {
                        handleMyQuitGroup(groupId);
                    }
                }
                if (callBack != null) {
                    callBack.onQuitSuccess();
                }
            }

            @Override
            public void onFailed(int statusCode, String msg) {
                LogUtils.logError(SimpleImManager.class, "quitGroup", "onFailed groupId=" + groupId + ", errMsg=" + msg);
                if (callBack != null) {
                    callBack.onQuitFailed(statusCode, msg);
                }
            }
        });
    }

    /**
     * Falls back to UserPrefs when the cached id is 0 or less, so after reset it reloads whatever
     * is stored (reset also clears the stored value).
     */
    public final int getMyImId() {
        if (mMyImId <= 0) {
            mMyImId = UserPrefs.getUserImId(mAppContext);
        }
        return mMyImId;
    }

    /**
     * Same fallback as getMyImId, for the app user id.
     */
    public final int getMyUserId() {
        if (mMyUserId <= 0) {
            mMyUserId = UserPrefs.getUserId(mAppContext);
        }
        return mMyUserId;
    }

    /**
     * 数据回报
     *
     * @param convData 他人消息推送
     */
    public void notifySocialMsgRecMsg(SocialMessageEntityPb convData) {
        // The content field holds JSON. A null entity or unparseable content stops here without
        // notifying anyone.
        if (convData == null) {
            return;
        }
        SocialMessageEntity conData = SocialMessageEntity.Companion.fromJson(convData.getContent());
        if (conData == null) {
            return;
        }
        // Push logic, such as the consult-session update, runs before listeners and
        // SocialMessageManager, so they already see the stored session.
        handlePushLogic(conData);
        ListenerUtils.notifyRegisterListener(mIMSocialMessageListeners,
                new ListenerUtils.GetListenerCallBack<IMSocialMessageListener>() {
                    @Override
                    public void callBack(IMSocialMessageListener listener) {
                        listener.receivePushMsg(conData);
                    }
                });
        //回调,接收他人消息
        SocialMessageManager.INSTANCE.dispatchMessage(conData);
    }

    /**
     * 数据点对点消息同步
     *
     * @param convDataList
     */
    public void notifySocialMsgSync(final List<SocialMessageEntity> convDataList) {

        // Null or empty lists return early. Otherwise each entry gets push logic, then listeners
        // get the whole list, then SocialMessageManager updates.
        if (CollectionUtils2.isEmptyCollection(convDataList)) {
            return;
        }
        handlePushLogic(convDataList);
        ListenerUtils.notifyRegisterListener(mIMSocialMessageListeners,
                new ListenerUtils.GetListenerCallBack<IMSocialMessageListener>() {
                    @Override
                    public void callBack(IMSocialMessageListener listener) {
                        listener.syncLatestData(convDataList);
                    }
                });
        //更新消息
        SocialMessageManager.INSTANCE.updateMessages(convDataList);
    }

    /**
     * Queries whether we shield peerId. A success with any model other than UserShieldStateModel
     * calls neither callback method.
     */
    public void getUserShieldState(final int peerId, final UserShieldStateCallback callBack) {
        LogUtils.logInfo(this.getClass(), "getUserShieldState", ", peerId=" + peerId);
        IMSingleChatManager.getInstance().getUserShieldState(getMyImId(), peerId, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(BaseModel response) {
                LogUtils.logInfo(SimpleImManager.class, "getUserShieldState", "onSuccess peerId=" + peerId);
                if (callBack == null) {
                    return;
                }

                if (response instanceof UserShieldStateModel) {
                    callBack.onGetUserShieldStateSuccess((UserShieldStateModel) response);
                }
            }

            @Override
            public void onFailed(int statusCode, String msg) {
                LogUtils.logError(SimpleImManager.class, "getUserShieldState", "onFailed peerId=" + peerId +
                        ", errMsg=" + msg);
                if (callBack != null) {
                    callBack.onGetUserShieldStateFailed(statusCode, msg);
                }
            }
        });
    }

    /**
     * Result of getUserShieldState.
     */
    public interface UserShieldStateCallback {

        void onGetUserShieldStateSuccess(UserShieldStateModel response);

        void onGetUserShieldStateFailed(int statusCode, String msg);
    }

    /**
     * Ignored when already visible and connected. Otherwise it marks the app visible and posts
     * TRY_RECONNECT_MESSAGE (18) so startLogin runs on the handler's thread.
     */
    @Override
    public void onAppVisible() {

        if (mIsAppVisible && IMSocketManager.instance().isServerConnected()) {
            return;
        }
        LogUtils.logInfo(this.getClass(), "onAppVisible", "App become visible");
        mIsAppVisible = true;
        mHandler.sendEmptyMessage(18);
    }

    /**
     * Only clears the flag. A running connection is left as it is, but new logins are blocked
     * until the app is visible again.
     */
    @Override
    public void onAppInVisible() {
        if (mIsAppVisible) {
            mIsAppVisible = false;
            LogUtils.logDebug(this.getClass(), "onAppInVisible", "App become invisible!");
        }
    }

    /**
     * Registration is delegated to ListenerUtils on the weak-reference list that
     * notifyNewMsgReceived walks.
     */
    public void registerNewMsgReceiveListener(OnNewMsgReceiveListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 34562, new Class[]{OnNewMsgReceiveListener.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "registerNewMsgReceiveListener", "");
        ListenerUtils.registerListener(mNewMsgReceiveListeners, l);
    }

    /**
     * Adds to the list used by the login success, failure and logout notifications.
     */
    public void registerIMLoginStatusListener(IMLoginStatusListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 34546, new Class[]{IMLoginStatusListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ListenerUtils.registerListener(mIMLoginStatusListeners, l);
    }

    /**
     * Adds to the list that notifyUserKickedOut walks.
     */
    public void registerUserKickedListener(UserKickedOutListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 34567, new Class[]{UserKickedOutListener.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "registerUserKickedListener", "");
        ListenerUtils.registerListener(mUserKickedListeners, l);
    }

    /**
     * Adds to the list used for connect, reconnect and disconnect notices.
     */
    public void registerServerConnectListener(ServerConnectListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 34540, new Class[]{ServerConnectListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ListenerUtils.registerListener(mServerConnectListeners, l);
    }

    /**
     * Adds to the list that notifyUnreadSession walks after the unread session pass.
     */
    public void registerUnreadSessionListener(UnreadSessionListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 34554, new Class[]{UnreadSessionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ListenerUtils.registerListener(mUnreadSessionListeners, l);
    }

    /**
     * 添加圈子消息监听
     */
    public void registerSocialMsgListener(IMSocialMessageListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 34619, new Class[]{IMSocialMessageListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Adds to the list notified by notifySocialMsgRecMsg and notifySocialMsgSync.
        ListenerUtils.registerListener(mIMSocialMessageListeners, l);

    }

    /**
     * 注册群相关监听，按监听类型分发通知类型
     */
    public void registerGroupListener(BaseListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 34606, new Class[]{BaseListener.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "registerGroupListener", "listener=" + listener);

        // A listener matching none of the interfaces below keeps type 0 and ends up with the
        // NewMembersListener results.
        int type = 0;

        // The first matching interface wins, so a listener implementing several is registered
        // under one type only.
        if (listener instanceof NewMembersListener) {
            type = 0;
        } else if (listener instanceof MemberKickedListener) {
            type = 1;
        } else if (listener instanceof MemberQuitListener) {
            type = 4;
        } else if (listener instanceof GroupDismissedListener) {
            type = 5;
        } else if (listener instanceof GroupInfoChangedListener) {
            type = 6;
        } else if (listener instanceof GroupForbiddenListener) {
            type = 10;
        } else if (listener instanceof MemberForbiddenListener) {
            type = 7;
        } else if (listener instanceof MemberInfoChangedListener) {
            type = 9;
        } else if (listener instanceof MemberIdentityUpdateListener) {
            type = 8;
        } else if (listener instanceof GroupAtListener) {
            type = 16;
        } else if (listener instanceof GroupManagementTransferListener) {
            type = 15;
        } else if (listener instanceof OnGroupAnnouncementChangeListener) {
            type = 14;
        }

        mNotifyHandler.registerResultListener(type, listener);
    }

    /**
     * SingleForbiddenListener maps to 1858, and any other listener falls to type 0.
     */
    public void registerIMOtherListener(BaseListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 34612, new Class[]{BaseListener.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "registerIMOtherListener", "");

        int type = 0;
        if (listener instanceof SingleForbiddenListener) {
            type = 1858;
        }

        mNotifyHandler.registerResultListener(type, listener);
    }

    /**
     * 获取群公告
     */
    public void requestGroupAnnouncement(int groupId, RequestGroupAnnouncementCallback callback) {
        if (PatchProxy.proxy(new Object[]{groupId, callback}, this, changeQuickRedirect, false, 34599, new Class[]{int.class, RequestGroupAnnouncementCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "requestGroupAnnouncement", "groupId=" + groupId);
        // Uses the singleton's IM id as the requester, which may reload it from UserPrefs.
        mAnnounceHandler.requestGroupAnnouncement(SimpleImManager.getInstance().getMyImId(), groupId, callback);
    }

    /**
     * 删除群公告
     *
     * @param userId   操作者Id
     * @param groupId  群id
     */
    public void removeGroupAnnouncement(int userId, int groupId, RemoveGroupAnnouncementCallback callback) {
        if (PatchProxy.proxy(new Object[]{userId, groupId, callback}, this, changeQuickRedirect, false, 34601, new Class[]{Integer.TYPE, Integer.TYPE, RemoveGroupAnnouncementCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "removeGroupAnnouncement", "userId=" + userId + ", groupId=" + groupId);
        // Forwards to the announcement handler with the caller's userId as operator.
        mAnnounceHandler.removeGroupAnnouncement(userId, groupId, callback);
    }

    /**
     * Key is the peer id used by startOrUpdateLoadOfflineMsgTask. Removing it lets the next call
     * create a new task instead of only swapping the callback.
     */
    public void removeLoadTask(long groupId) {
        if (PatchProxy.proxy(new Object[]{new Long(groupId)}, this, changeQuickRedirect, false, 34553, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "removeLoadTask", "key=" + groupId);
        if (mTaskMap != null) {
            mTaskMap.remove(Long.valueOf(groupId));
        }

    }

    /**
     * 删除会话
     */
    public void removeSession(final SessionEntity entity, final RemoveSessionCallback callback) {
        if (PatchProxy.proxy(new Object[]{entity, callback}, this, changeQuickRedirect, false, 34560, new Class[]{SessionEntity.class, RemoveSessionCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null session fails with -1, which handleMyQuitGroup avoids by passing a null callback.
        if (entity == null) {
            if (callback != null) {
                callback.onRemoveFailed(-1, "No session found!");
            }
            return;
        }
        LogUtils.logInfo(getClass(), "removeSession", "sessionId=" + entity.getSessionId());

        // Single sessions are deleted locally only. Group sessions may first need a server call,
        // and any other type is treated like a single session.
        if (entity.getSessionType() == ConsultType.SINGLE.ordinal()) {
            removeLocalSessionInfo(entity);
            if (callback != null) {
                callback.onRemoveSuccess();
            }
        } else if (entity.getSessionType() == ConsultType.GROUP.ordinal()) {

            // A group with status 2, or dismiss flag 2 or 3, must have its session removed on the
            // server first. Other groups, or groups not stored locally, are removed locally only.
            GroupEntity groupInfo = IMDBHelper.getSingleGroupFromDB(mAppContext, entity.getSessionId());

            // 已解散或已退出的群需先通知服务端删除会话
            if (groupInfo != null && (groupInfo.getGroupStatus() == 2 || groupInfo.getIsDismissGroup() == 2 || groupInfo.getIsDismissGroup() == 3)) {

                IMHttpRequestUtils.getCommonPostBuilder(ApiUrls.REMOVE_SESSION)
                        .putLong("object_id", entity.getSessionId())
                        .addParam("session_type", IMMessageHelper.getIMSessionType(entity.getSessionType()))
                        .build().execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 34631, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        long sessionId = entity.getSessionId();
                        LogUtils.logError(SimpleImManager.class, "removeSession", "onError sessionId=" + sessionId);
                        // A server error while the network is up still deletes locally and reports
                        // success. Only offline errors report failure and keep the data.
                        if (NetworkUtil.isNetWorkAvalible(mAppContext)) {
                            removeLocalSessionInfo(entity);
                            if (callback != null) {
                                callback.onRemoveSuccess();
                            }
                        } else {
                            if (callback != null) {
                                if (e != null && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                                    callback.onRemoveFailed(id, e.getLocalizedMessage());
                                } else {
                                    callback.onRemoveFailed(id, "删除会话失败");
                                }
                            }
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 34630, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        long sessionId = entity.getSessionId();
                        LogUtils.logInfo(SimpleImManager.class, "removeSession", "onResponse sessionId=" + sessionId + ", response=" + (response == null ? "" : response.toString()));

                        // The server's response body is not checked. Any response deletes local
                        // data and reports success.
                        removeLocalSessionInfo(entity);
                        IMDBHelper.removeGroupById(mAppContext, entity.getSessionId());
                        if (callback != null) {
                            callback.onRemoveSuccess();
                        }
                    }
                });
            } else {
                removeLocalSessionInfo(entity);
                if (callback != null) {
                    callback.onRemoveSuccess();
                }
            }
        } else {
            removeLocalSessionInfo(entity);
            if (callback != null) {
                callback.onRemoveSuccess();
            }
        }
    }

    /**
     * 获取群描述
     */
    public void requestGroupDescription(final int groupId, final RequestGroupDescriptionCallback callback) {
        if (PatchProxy.proxy(new Object[]{groupId, callback}, this, changeQuickRedirect, false, 34589, new Class[]{Integer.TYPE, RequestGroupDescriptionCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // On success with a GroupDescriptionModel, the description is copied into the stored group
        // (when present) and then reported. Other model types call no callback.
        IMGroupManager.getInstance().getGroupDescription(getMyImId(), groupId, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (PatchProxy.proxy(new Object[]{baseModel}, this, changeQuickRedirect, false, 34650, new Class[]{BaseModel.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (baseModel instanceof GroupDescriptionModel) {
                    GroupDescriptionModel descriptionModel = (GroupDescriptionModel) baseModel;
                    GroupEntity groupInfo = IMDBHelper.getSingleGroupFromDB(mAppContext, groupId);
                    if (groupInfo != null) {
                        groupInfo.setDescription(descriptionModel.getGroupDescription());
                        IMDBHelper.saveGroupInfo(mAppContext, groupInfo);
                    }
                    if (callback != null) {
                        callback.onGetGroupDescriptionSuccess(descriptionModel);
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 34651, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onGetGroupDescriptionFailed(code, msg);
                }
            }
        });
    }

    /**
     * 获取群和用户的 禁言状态
     */
    public void requestGroupForbiddenStatus(final long groupId, final RequestGroupForbiddenCallback callback) {
        if (PatchProxy.proxy(new Object[]{groupId, callback}, this, changeQuickRedirect, false, 34593, new Class[]{Long.TYPE, RequestGroupForbiddenCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "requestGroupForbiddenStatus", "groupId=" + groupId);
        // Fetches both the group mute state and our own member mute state in one call. Each
        // callback fires only when the matching row is stored locally, so a response may trigger
        // both, one or neither.
        IMHttpRequestUtils.getCommonPostBuilder(ApiUrls.GROUP_FORBIDDEN_STATUS)
                .putLong("group_id", groupId)
                .build().execute(new JSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 34657, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.logError(SimpleImManager.class, "requestGroupForbiddenStatus", "onError groupId=" + groupId);

                if (callback != null) {
                    if (e != null && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                        callback.onRequestFailed(id, e.getLocalizedMessage());
                    } else {
                        callback.onRequestFailed(id, "获取群禁言状态失败！");
                    }
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 34656, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.logInfo(SimpleImManager.class, "requestGroupForbiddenStatus", "onResponse groupId=" + groupId + ", response=" + (response == null ? "" : response.toString()));
                if (response == null) {
                    if (callback != null) {
                        callback.onRequestFailed(-1, "response is empty!");
                    }
                } else {
                    // optInt gives 0 when "group_state" or "member_state" is missing, and that 0
                    // is written to the row.
                    int groupState = response.optInt("group_state");

                    GroupEntity groupInfo = IMDBHelper.getSingleGroupFromDB(mAppContext, groupId);
                    if (groupInfo != null) {
                        groupInfo.setIsBanned(groupState);
                        IMDBHelper.saveGroupInfo(mAppContext, groupInfo);
                        if (callback != null) {
                            callback.onGroupForbiddenStatus(groupInfo);
                        }
                    }

                    int memberState = response.optInt("member_state");
                    GroupMemberEntity memberInfo = IMDBHelper.getSingleMemberFromDB(mAppContext, (int) groupId, getMyImId());
                    if (memberInfo != null) {
                        memberInfo.setIsBaned(memberState);
                        IMDBHelper.saveMemberInfo(mAppContext, memberInfo);
                        if (callback != null) {
                            callback.onMimeForbiddenStatus(memberInfo);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取群描述的获取状态监听
     */
    public interface RequestGroupDescriptionCallback {

        /**
         * 获取群描述成功
         *
         * @param descriptionModel 群描述model
         */
        void onGetGroupDescriptionSuccess(GroupDescriptionModel descriptionModel);

        /**
         * 获取群描失败
         *
         * @param errorCode 服务器错误码
         * @param msg       服务器或网络问题信息
         */
        void onGetGroupDescriptionFailed(int errorCode, String msg);
    }

    /**
     * 获取群和用户的 禁言状态的获取状态监听
     */
    public interface RequestGroupForbiddenCallback {

        /**
         * 获取群禁言状态成功
         *
         * @param groupInfo 群信息
         */
        void onGroupForbiddenStatus(GroupEntity groupInfo);

        /**
         * 获取用户禁言状态成功
         *
         * @param memberInfo 群成员信息
         */
        void onMimeForbiddenStatus(GroupMemberEntity memberInfo);

        /**
         * 获取群划用户禁言状态失败
         *
         * @param errorCode 服务器错误码
         * @param msg       服务器或网络问题信息
         */
        void onRequestFailed(int errorCode, String msg);
    }

    /**
     * 会话移除监听
     */
    public interface RemoveSessionCallback {

        /**
         * 会话移除成功
         */
        void onRemoveSuccess();

        /**
         * 会话移除失败
         *
         * @param errorCode 服务器错误码
         * @param msg       服务器或网络问题信息
         */
        void onRemoveFailed(int errorCode, String msg);
    }

    /**
     * Registered under notify type 0 by registerGroupListener.
     */
    public interface NewMembersListener extends BaseListener {

        /**
         * 当有新成员加入时回调
         */
        public void onNewMembers(List<GroupMemberEntity> newMembers);
    }

    /**
     * Registered under notify type 1. setMemberKickedState sends this type.
     */
    public interface MemberKickedListener extends BaseListener {

        /**
         * 当有群成员被踢时回调
         */
        public void onMemberKicked(List<GroupMemberEntity> kickedMembers);
    }

    /**
     * Registered under notify type 4.
     */
    public interface MemberQuitListener extends BaseListener {

        /**
         * 当有群成员退出时回调
         */
        public void onMemberQuit(List<GroupMemberEntity> quitMembers);
    }

    /**
     * Registered under notify type 5, which handleDismissSuccess and saveGroupDismissedState send.
     */
    public interface GroupDismissedListener extends BaseListener {

        /**
         * 当有群被解散时回调
         */
        public void onGroupDismissed(GroupEntity dismissedGroup);
    }

    /**
     * Registered under notify type 6.
     */
    public interface GroupInfoChangedListener extends BaseListener {

        /**
         * 当有群信息改变时回调
         */
        public void onGroupInfoChange(GroupEntity changedGroup);
    }

    /**
     * Registered under notify type 10.
     */
    public interface GroupForbiddenListener extends BaseListener {

        /**
         * 当有群禁言状态改变时回调
         */
        public void onGroupForbidden(GroupEntity changedGroup);
    }

    /**
     * Registered under notify type 7, which saveMemberForbiddenState sends.
     */
    public interface MemberForbiddenListener extends BaseListener {

        /**
         * 当有群成员禁言状态改变时回调
         */
        public void onMemberForbidden(GroupMemberEntity changedMember);
    }

    /**
     * Registered under notify type 9.
     */
    public interface MemberInfoChangedListener extends BaseListener {

        /**
         * 当有群成员信息改变时回调
         */
        public void onMemberInfoChanged(GroupMemberEntity changedMember);
    }

    /**
     * Registered under notify type 8.
     */
    public interface MemberIdentityUpdateListener extends BaseListener {

        /**
         * 当有群成员身份改变时回调 成员与管理员身份切换
         */
        public void onMemberIdentityUpdate(GroupMemberEntity changedMember);
    }

    /**
     * Registered under notify type 15.
     */
    public interface GroupManagementTransferListener extends BaseListener {

        /**
         * 当群管理转让时回调
         */
        void onGroupManagementTransferred(GroupEntity group);
    }

    /**
     * Registered through registerIMOtherListener under type 1858.
     */
    public interface SingleForbiddenListener extends BaseListener {

        /**
         * 单聊对方被禁言时回调
         *
         * @param userId 单聊对方 用户id
         */
        void onUserForbidden(int userId);
    }

    /**
     * Result of requestMyGroups. Success carries the parsed groups already written to the
     * database.
     */
    public static interface RequestMyGroupCallback {

        void onGetGroupsSuccess(List<GroupEntity> groups);

        /**
         *
         * @param errCode
         * -1: empty data
         * @param errMsg
         */
        void onGetGroupsFailed(int errCode, String errMsg);
    }

    /**
     * 群组相关查询的回调
     * */
    public static interface RequestGroupInfoCallback {

        /**
         * 查询群组信息成功的回调
         * */
        void onGetGroupInfoSuccess(GroupEntity groupInfo);

        /**
         * 查询群组信息失败回调
         * */
        void onGetGroupInfoFailed(int errCode, String errMsg);
    }

    /**
     * 举报用户的回调
     * */
    public static interface ReportUserCallback {

        /**
         * Called by the report request on success. IMHttpRequestUtils.reqReportUser calls these
         * methods.
         */
        void onReportUserSuccess();

        /**
         * 举报失败回调
         * */
        void onReportUserFailed(int errCode, String errMsg);
    }

    /**
     * 请求群组信息
     * */
    public void requestGroupInfo(final int groupId, final RequestGroupInfoCallback callback) {
        // Returns the stored group when one exists and a callback was given. With a null callback
        // the server is queried even for a stored group, and the result is only saved.
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), callback}, this, changeQuickRedirect, false, 34588, new Class[]{Integer.TYPE, RequestGroupInfoCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "requestGroupInfo", "groupId=" + groupId);
        final GroupEntity groupInDB = IMDBHelper.getSingleGroupFromDB(mAppContext, groupId);
        if (groupInDB != null && callback != null) {
            callback.onGetGroupInfoSuccess(groupInDB);
            return;
        }
        RequestCall request = IMHttpRequestUtils.getCommonPostBuilder(ApiUrls.GROUP_INFO)
                .putParams("member_id", getMyImId())
                .putParams("group_id", groupId)
                .build();
        request.execute(new JSONObjectCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 34649, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.logError(SimpleImManager.class, "requestGroupInfo", "onError groupId=" + groupId);
                if (callback != null) {
                    if (e != null && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                        callback.onGetGroupInfoFailed(id, e.getLocalizedMessage());
                    } else {
                        callback.onGetGroupInfoFailed(id, "获取群信息失败！");
                    }
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 34648, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.logInfo(SimpleImManager.class, "requestGroupInfo", "onResponse groupId=" + groupId
                        + ", response=" + (response == null ? "" : response.toString()));
                // A null body fails with -1. A body that parses to no group also fails with -1,
                // and a parsed group is saved before success is reported.
                if (response == null) {
                    if (callback != null) {
                        callback.onGetGroupInfoFailed(-1, "empty group info");
                    }
                    return;
                }
                GroupEntity groupInfo = ParseUtils.parseGroupItem(response);
                if (groupInfo != null) {
                    IMDBHelper.saveGroupInfo(mAppContext, groupInfo);
                    if (callback != null) {
                        callback.onGetGroupInfoSuccess(groupInfo);
                    }
                } else {
                    if (callback != null) {
                        callback.onGetGroupInfoFailed(-1, "parse group failed");
                    }
                }
            }
        });
    }

    /**
     * 请求群成员信息
     *
     * @param forceUpdateFromServer
     * 强制更新本地数据库
     * */
    public void requestGroupMember(final int groupId, final boolean forceUpdateFromServer,
        final RequestMemberCallback callback) {
        // Forced updates go to the server with no checks. Unforced requests return silently for an
        // id of 0 or less or a null callback, and read from the database when the group was
        // already refreshed in this process.
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), new Byte(forceUpdateFromServer ? (byte) 1 : (byte) 0), callback}, this, changeQuickRedirect, false, 34577, new Class[]{Integer.TYPE, Boolean.TYPE, RequestMemberCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "requestGroupMember", "groupId=" + groupId
                + ", forceUpdate=" + forceUpdateFromServer);
        if (forceUpdateFromServer) {
            fetchOrUpdateGroupMember(groupId, callback);
        } else {
            if (groupId <= 0) {
                return;
            }
            if (callback == null) {
                return;
            }
            if (mGroupMemberUpdatedCache.get(groupId)) {
                getMembersFromDb(groupId, callback);
            } else {
                fetchOrUpdateGroupMember(groupId, callback);
            }
        }
    }

    /**
     * 去IM后台请求自己的禁言状态
     * */
    public void requestMyForbiddenState() {
        // Our forbidden state comes back from the SDK and is sent straight to processor 1858.
        // Failures are only logged.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34538, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "requestMyForbiddenState", "");
        IMSingleChatManager.getInstance().getUserForbiddenState(getMyImId(),
                new ObjectResponseCallBack() {

                    @Override
                    public void onSuccess(BaseModel model) {
                        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 34685, new Class[]{BaseModel.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        LogUtils.logInfo(SimpleImManager.class, "requestMyForbiddenState", "onSuccess");
                        if (model instanceof UserForbiddenStateModel) {
                            // Uses mNotifyHandler directly, skipping the null check in
                            // handleNotify.
                            mNotifyHandler.handleNotify(1858, model, true);
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 34686, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        LogUtils.logError(SimpleImManager.class, "requestMyForbiddenState", "onFailed errMsg=" + errMsg);
                    }
                });
    }

    /**
     * 去IM后台获取用户所在群
     * */
    public void requestMyGroups(final RequestMyGroupCallback callback) {
        // Fetches the groups the user belongs to. A null or empty parse fails with -1 ("No group
        // info found!"). Otherwise the list is written in one greenDAO transaction that inserts
        // new rows and replaces existing ones, then reported.
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 34586, new Class[]{RequestMyGroupCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "requestMyGroups", "");

        RequestCall httpRequest = IMHttpRequestUtils.getCommonPostBuilder(ApiUrls.MY_GROUPS).build();
        httpRequest.execute(new JSONArrayCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 34647, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.logError(SimpleImManager.class, "requestMyGroups", "onError");
                if (callback != null) {
                    if (e != null && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                        callback.onGetGroupsFailed(id, e.getLocalizedMessage());
                    } else {
                        callback.onGetGroupsFailed(id, "获取我的群组列表失败！");
                    }
                }
            }

            @Override
            public void onResponse(JSONArray jsonArray, int id) {
                if (PatchProxy.proxy(new Object[]{jsonArray, new Integer(id)}, this, changeQuickRedirect, false, 34646, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.logInfo(SimpleImManager.class, "requestMyGroups",
                        "onResponse: " + (jsonArray == null ? "" : jsonArray.toString()));
                List<GroupEntity> groups = parseMyGroupResp(jsonArray);
                if (CollectionUtils.isEmpty(groups)) {
                    if (callback != null) {
                        callback.onGetGroupsFailed(-1, "No group info found!");
                    }
                    return;
                }

                DaoUtil.getDaoSession(mAppContext).getGroupEntityDao()
                        .insertOrReplaceInTx(groups);

                if (callback != null) {
                    callback.onGetGroupsSuccess(groups);
                }
            }
        });
    }

    /**
     * 请求举报用户接口
     * */
    public void requestReportUser(int userId, String userNick,
                                  int reportedUserId, String reportedUserNick,
                                  int[] reportTypes, ReportUserCallback callback) {
        // Passes the report through to IMHttpRequestUtils, which calls the callback.
        if (PatchProxy.proxy(new Object[]{new Integer(userId), userNick, new Integer(reportedUserId), reportedUserNick, reportTypes, callback}, this, changeQuickRedirect, false, 34605, new Class[]{Integer.TYPE, String.class, Integer.TYPE, String.class, int[].class, ReportUserCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "requestReportUser", "userId=" + userId
                + ", userNick=" + userNick + ", reportedUserId=" + reportedUserId
                + ", reportedUserNick=" + reportedUserNick);
        IMHttpRequestUtils.reqReportUser(mAppContext, userId, userNick, reportedUserId,
                reportedUserNick, reportTypes, callback);
    }

    /**
     * 请求服务器获取IM历史消息
     * */
    public void requestSectionHistoryMsg(ConsultType chatType, int peerId, int specialImId,
                                         int beginMsgId, String beginMsgTime, int endMsgId, String endMsgTime,
                                         int page, int pageSize, RequestMessageCallback callback) {
        // A positive specialImId selects the special fetch, which takes no end bounds. Otherwise
        // the normal fetch uses both bounds. Example: getHistoryMsg with userImId 0 takes the
        // normal path with endMsgId -1 and endMsgTime null.
        if (PatchProxy.proxy(new Object[]{chatType, new Integer(peerId), new Integer(specialImId), new Integer(beginMsgId), beginMsgTime, new Integer(endMsgId), endMsgTime, new Integer(page), new Integer(pageSize), callback}, this, changeQuickRedirect, false, 34570, new Class[]{ConsultType.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE, RequestMessageCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logDebug(getClass(), "requestSectionHistoryMsg", "chatType="
                + chatType + ", peerId=" + peerId + ", specialImId=" + specialImId +
                ", startMsgId=" + beginMsgId + ", startMsgTime=" + beginMsgTime +
                ", endMsgId" + endMsgId + ", endMsgTime=" + endMsgTime +
                ", page=" + page + ", pageSize=" + pageSize);
        if (specialImId > 0) {
            getHistoryMsgHandler().fetchSpecialHistoryMsg(chatType, peerId,
                    specialImId, beginMsgId, beginMsgTime, page, pageSize, callback);
        } else {
            getHistoryMsgHandler().fetchNormalHistoryMsg(chatType, peerId,
                    beginMsgId, beginMsgTime, endMsgId, endMsgTime, page, pageSize, callback);
        }
    }

    /**
     * 根据UserId获取用户im Id
     * */
    public void requestUserImIdByUserId(final int userId, final RequestUserIMIdCallback callback) {
        // Resolves the IM id for an app user id over HTTP. A missing or zero "imUserId" ends in
        // onFailed, and only positive ids reach onSuccess.
        if (PatchProxy.proxy(new Object[]{new Integer(userId), callback}, this, changeQuickRedirect, false, 34585, new Class[]{Integer.TYPE, RequestUserIMIdCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "requestUserImIdByUserId", "userId=" + userId);
        Http.newJsonBuilder().url("mobile_um/userManage/queryImUserIdByUserId.action")
                .putParams("userId", userId).build().execute(new JSONObjectCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 34642, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.logError(SimpleImManager.class, "requestUserImIdByUserId", "onError userId=" + userId);
                if (callback != null) {
                    if (e != null && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                        callback.onFailed(id, e.getLocalizedMessage());
                    } else {
                        callback.onFailed(id, "获取用户IMID失败！");
                    }
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 34643, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.logInfo(SimpleImManager.class, "requestUserImIdByUserId", "onResponse userId=" + userId
                        + ", response=" + (response == null ? "" : response.toString()));
                if (response == null) {
                    callback.onFailed(id, "response is null");
                    return;
                }
                int userImId = response.optInt("imUserId");
                if (userImId > 0) {
                    callback.onSuccess(userImId);
                } else {
                    callback.onFailed(id, "parse user im id is empty");
                }
            }
        });
    }

    /**
     * 通过userImId获取用户信息，本地库中没有时去服务器请求
     *
     * @param userImId
     * 用户的IM ID
     * @param callback
     * 回调
     *
     */
    public void requestUserInfoByImId(int userImId, RequestUserInfoCallback callback) {
        // A stored user counts only when its userId is positive. Otherwise the server is asked.
        if (PatchProxy.proxy(new Object[]{new Integer(userImId), callback}, this, changeQuickRedirect, false, 34582, new Class[]{Integer.TYPE, RequestUserInfoCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "requestUserInfoByImId", "userImId=" + userImId);
        UserInfoEntity userInfo = IMDBHelper.getUserInfoFromDB(mAppContext, userImId);
        if (userInfo != null && userInfo.getUserId() > 0) {
            if (callback != null) {
                callback.onGetUserSuccess(userInfo);
            }
            return;
        }
        requestUserInfoFromServer(userImId, callback);
    }

    /**
     * 从服务器请求用户信息
     *
     * @param userImId
     * 用户的IM ID
     * @param callback
     * 回调
     *
     */
    public void requestUserInfoFromServer(final int userImId, final RequestUserInfoCallback callback) {
        // With no callback the internal callback just saves the result. With one, a user typed
        // PrefKeys.HEADHUNTER_USER_TYPE goes through getIsTeacherByUserInfo, which saves and
        // reports, while other users are saved and reported here. A response that parses to null
        // gets no callback.
        if (PatchProxy.proxy(new Object[]{new Integer(userImId), callback}, this, changeQuickRedirect, false, 34583, new Class[]{Integer.TYPE, RequestUserInfoCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "requestUserInfoFromServer", "userImId=" + userImId);
        RequestCall request = Http.newJsonBuilder()
                .url("mobile_um/userManage/queryUserInfoByImId.action")
                .putParams("imUserId", userImId)
                .build() ;
        if (callback == null) {
            request.execute(mGetUserInfoInternalCallback);
        } else {
            request.execute(new JSONObjectCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 34637, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    LogUtils.logError(SimpleImManager.class, "requestUserInfoFromServer", "onError userImId=" + userImId);
                    if (e != null && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                        callback.onGetUserFailed(id, e.getLocalizedMessage());
                    } else {
                        callback.onGetUserFailed(id, "从服务器请求用户信息失败！");
                    }
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 34636, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    LogUtils.logInfo(SimpleImManager.class, "requestUserInfoFromServer", "onResponse userImId="
                            + userImId + "response=" + (response == null ? "" : response.toString()));
                    UserInfoEntity userInfo = ParseUtils.parseSingleUser(response);
                    if (userInfo == null) {
                        return;
                    }
                    if (userInfo.getUserType() == PrefKeys.HEADHUNTER_USER_TYPE) {
                        getIsTeacherByUserInfo(userInfo, callback);
                    } else {
                        IMDBHelper.saveUserInfo(mAppContext, userInfo);
                        callback.onGetUserSuccess(userInfo);
                    }
                }
            });
        }
    }

    /**
     * Clears per-user state: the group-all-session setting, both ids (-1), the device payload, the
     * stored IM id and the member refresh marks. The logout, kick and visibility flags are left
     * unchanged.
     */
    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34521, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "reset", "");
        if (mSessionHandler != null) {
            mSessionHandler.setGroupAllSessionConfig(false);
        }
        mMyImId = -1;
        mMyUserId = -1;
        mDeviceInfo = "";

        UserPrefs.clearUserImId(mAppContext);

        if (mGroupMemberUpdatedCache != null) {
            mGroupMemberUpdatedCache.clear();
        }
    }

    /**
     * Result of setGroupDisturb.
     */
    public interface SetGroupDisturbCallback {

        void onSetFailed(int errCode, String errMsg);

        void onSetSuccess();
    }

    /**
     * Result of setUserForbiddenState. Success is reported only for a SucceedModel.
     */
    public interface SetUserForbiddenCallback {

        void onSetUserForbiddenFailed(int errCode, String errMsg);

        void onSetUserForbiddenSuccess();
    }

    /**
     * Result of setShieldUserState. Success is reported only for a SucceedModel.
     */
    public interface SetShieldUserCallback {

        void onShieldUserFailed(int errCode, String errMsg);

        void onShieldUserSuccess();
    }

    /**
     * Callback for every send* method, with upload progress and the sent or failed entity.
     */
    public interface SendMessageCallback extends BaseSendMessageCallback {

        void onProgressChanged(float progress);

        void onSendFailed(MessageEntity messageEntity, int errCode, String errMsg);

        void onSendSuccess(MessageEntity messageEntity);
    }

    /**
     * Has to run before any context-dependent call. It records the context, passes the app version
     * to the login manager, creates the message handler once and registers it with the SDK on each
     * call.
     */
    public void setAppContext(Context context) {
        LogUtils.logInfo(getClass(), "setAppContext", "");
        mAppContext = context;
        IMLoginManager.instance().setAppVersionName(AppUtils2.getAppVersionName(mAppContext));
        if (mNewMessageHandler == null)
            mNewMessageHandler = new NewMessageHandler(context, this, getOfflineInfoHandler());
        IMMessageManager.instance().registerMessageReceivedListener(mNewMessageHandler);
    }

    /**
     * 保存消息记录
     *
     * @param messageEntity 消息记录对象
     * @param skipNotify    是否不通知列表刷新
     * @param isOffline     为 true 时先将消息写入数据库
     */
    public void saveAndUpdateSession(MessageEntity messageEntity, boolean skipNotify, boolean isOffline) {
        // isOffline writes the message before the session is updated from it. A send status of 3
        // moves the offline marker for that peer to this message id. Unless skipNotify is set, the
        // message then goes through checkAndNotifyNewMessageReceived.
        LogUtils.logInfo(getClass(), "saveAndUpdateSession", "");
        if (isOffline) IMDBHelper.saveMsgToDB(mAppContext, messageEntity);
        IMDBHelper.updateSessionFromMsg(mAppContext, messageEntity);

        if (messageEntity.getSendStatus() == 3)
            mOfflineInfoHandler.updateOfflineInfo(ConsultType.values()[messageEntity.getMessageType()], IMMessageHelper.getMessagePeerId(messageEntity), messageEntity.getMessageId());

        if (!skipNotify) checkAndNotifyNewMessageReceived(messageEntity);
    }

    /**
     * Each send method below only logs and forwards to the lazily created MessageSender.
     */
    public void sendTextMessage(MessageEntity messageEntity, SendMessageCallback callback) {
        LogUtils.logInfo(getClass(), "sendTextMessage", "msg=" + (messageEntity == null ? "" : messageEntity.toString()));
        getMsgSender().sendTextMessage(messageEntity, callback);
    }

    public void sendImageMessage(MessageEntity messageEntity, SendMessageCallback callback) {
        LogUtils.logInfo(getClass(), "sendImageMessage", "imagePath=" + (messageEntity == null ? "" : messageEntity.getLocalPath()));
        getMsgSender().sendImageMessage(messageEntity, callback);
    }

    public void sendAudioMessage(MessageEntity messageEntity, SendMessageCallback callback) {
        LogUtils.logInfo(getClass(), "sendAudioMessage", "audioPath=" + (messageEntity == null ? "" : messageEntity.getLocalPath()));
        getMsgSender().sendAudioMessage(messageEntity, callback);
    }

    public void sendMessage(BaseMessageModel baseMsg, MessageEntity entity, SendMessageCallback callback) {
        getMsgSender().sendMessage(baseMsg, entity, callback);
    }

    public void sendRevokeMessage(MessageEntity messageEntity, SendMessageCallback callback) {
        getMsgSender().sendRevokeMessage(messageEntity, callback);
    }

    /**
     * Posts the do-not-disturb state for the group. Any response updates the stored group and
     * sessions, then notifies the session list URI so observers of SessionListProvider reload, and
     * reports success.
     */
    public void setGroupDisturb(final long groupId, final int state, final SetGroupDisturbCallback callback) {
        LogUtils.logInfo(getClass(), "setGroupDisturb", "groupId=" + groupId + ", state=" + state);

        IMHttpRequestUtils.getCommonPostBuilder(ApiUrls.IM_BASE_URL)
                .putInt("member_id", getMyImId())
                .putLongParam("group_id", groupId)
                .putInt("state", state)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int createTime) {
                        LogUtils.logInfo(SimpleImManager.class, "setGroupDisturb", "onResponse groupId=" + groupId + ", response=" + (response == null ? "" : response.toString()));
                        GroupEntity groupEntity = IMDBHelper.getSingleGroupFromDB(mAppContext, groupId);
                        if (groupEntity != null) {
                            groupEntity.setIsNotDisturb(state);
                            IMDBHelper.saveGroupInfo(mAppContext, groupEntity);
                            IMDBHelper.refreshSession(mAppContext);
                        }

                        // Fires even when the group is not stored locally, so the session list
                        // refreshes either way.
                        mAppContext.getContentResolver().notifyChange(SessionListProvider.getSessionListUri(mAppContext), null);
                        if (callback != null) callback.onSetSuccess();
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        LogUtils.logError(SimpleImManager.class, "setGroupDisturb", "onError groupId=" + groupId);
                        if (callback != null) {
                            if (e != null && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                                callback.onSetFailed(i, e.getLocalizedMessage());
                            } else {
                                callback.onSetFailed(i, "设置群状态失败！");
                            }
                        }
                    }
                });
    }

    /**
     * Sets whether we shield peerId. Success with a model other than SucceedModel calls no
     * callback.
     */
    public void setShieldUserState(final int peerId, final int state, final SetShieldUserCallback callBack) {
        LogUtils.logInfo(getClass(), "setShieldUserState", "peerId=" + peerId + ", state=" + state);
        IMSingleChatManager.getInstance().setShieldUserState(getMyImId(), peerId, state, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                LogUtils.logInfo(SimpleImManager.class, "setShieldUserState", "onSuccess peerId=" + peerId + ", state=" + state);
                if (callBack == null) return;
                if (baseModel instanceof SucceedModel) callBack.onShieldUserSuccess();
            }

            @Override
            public void onFailed(int i, String s) {
                LogUtils.logError(SimpleImManager.class, "setShieldUserState", "onFailed peerId=" + peerId + ", state=" + state + ", errMsg=" + s);
                if (callBack != null) callBack.onShieldUserFailed(i, s);
            }
        });
    }

    /**
     * Sets the forbidden state for userId. Like the shield call, success is reported only for a
     * SucceedModel.
     */
    public void setUserForbiddenState(final int userId, final int state, final SetUserForbiddenCallback callBack) {
        LogUtils.logInfo(getClass(), "setUserForbiddenState", "userId=" + userId + ", state=" + state);
        IMSingleChatManager.getInstance().setUserForbiddenState(userId, state, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                LogUtils.logInfo(SimpleImManager.class, "setUserForbiddenState", "onSuccess serId=" + userId + ", state=" + state);
                if (callBack == null) return;
                if (baseModel instanceof SucceedModel) callBack.onSetUserForbiddenSuccess();
            }

            @Override
            public void onFailed(int i, String s) {
                LogUtils.logInfo(SimpleImManager.class, "setUserForbiddenState", "onFailed serId=" + userId + ", state=" + state + ", errMsg=" + s);
                if (callBack != null) callBack.onSetUserForbiddenFailed(i, s);
            }
        });
    }

    /**
     * Local-only change. It returns the save result, or false when the group is not stored.
     */
    public boolean setShowTeacherMessage(int groupId, int state) {
        LogUtils.logInfo(getClass(), "setShowTeacherMessage", "groupId=" + groupId + ", state=" + state);
        GroupEntity groupEntity = IMDBHelper.getSingleGroupFromDB(mAppContext, groupId);
        if (groupEntity != null){
            groupEntity.setOnlyShowTeacher(state);
            return IMDBHelper.saveGroupInfo(mAppContext, groupEntity);
        }
        return false;
    }

    /**
     * Sends a type 7 (member forbidden) notice built from the stored member's nickname and role.
     * Nothing happens if the member is not stored locally.
     */
    public void saveMemberForbiddenState(int creatorId, int groupId, int userId, int state, boolean isOffline) {
        LogUtils.logInfo(getClass(), "saveMemberForbiddenState", "creatorId=" + creatorId + ", groupId=" + groupId + ", userId=" + userId + ", state=" + state);
        GroupMemberEntity groupMemberEntity = IMDBHelper.getSingleMemberFromDB(mAppContext, groupId, userId);
        if (groupMemberEntity != null){
            MemberInfoNotifyModel memberInfoNotifyModel = new MemberInfoNotifyModel(7, creatorId, groupId, userId, groupMemberEntity.getUserGroupNickName(), groupMemberEntity.getGroupRole(), state);
            handleNotify(7, memberInfoNotifyModel, isOffline);
        }
    }

    /**
     * Sends a type 5 (group dismissed) notice with no member list.
     */
    public void saveGroupDismissedState(int creatorId, int groupId, boolean isOffline) {
        LogUtils.logInfo(getClass(), "saveGroupDismissedState", "creatorId=" + creatorId + ", groupId=" + groupId);
        MemberListNotifyModel memberListNotifyModel = new MemberListNotifyModel(5, creatorId, groupId, null);
        handleNotify(5, memberListNotifyModel, isOffline);
    }

    /**
     * Sends a type 1 (member kicked) notice with the kicked ids.
     */
    public void setMemberKickedState(int serId, int groupId,List<Integer> memberList,boolean isOffline) {
        LogUtils.logInfo(getClass(), "setMemberKickedState", "creatorId=" + serId + ", groupId=" + groupId);
        MemberListNotifyModel memberListNotifyModel = new MemberListNotifyModel(1, serId, groupId, memberList);
        handleNotify(1, memberListNotifyModel, isOffline);
    }

    /**
     * Keeps one task per peer id. An existing task only has its callback replaced, so an earlier
     * caller's callback no longer fires. A new task is set up, stored under the peer id and
     * queued. Peer ids of 0 or less are ignored.
     */
    public void startOrUpdateLoadOfflineMsgTask(final long peerId, ConsultType chatType, int pageSize, RequestOfflineMsgCallback callback) {
        LogUtils.logInfo(getClass(), "startOrUpdateLoadOfflineMsgTask", "peerId=" + peerId + ", chatType=" + chatType + ", pageSize=" + pageSize);
        if (peerId <= 0) return;
        BaseTask task = mTaskMap.get(peerId);
        if (task instanceof HistoryMsgRequestTask) {
            ((HistoryMsgRequestTask)task).setCallback(callback);
        }else {
            task = new HistoryMsgRequestTask(mAppContext, this);
            ((HistoryMsgRequestTask)task)
                    .setPeerId(peerId)
                    .setChatType(chatType)
                    .setMsgFetcher(getMsgFetcher())
                    .setOfflineInfoHandler(getOfflineInfoHandler())
                    .setPageSize(pageSize)
                    .setCallback(callback);

            mTaskMap.put(peerId, task);

            BackgroundTaskManager.getInstance().addBackgroundTask(task);
        }
    }

    public void unregisterNewMsgReceiveListener(OnNewMsgReceiveListener listener) {
        LogUtils.logInfo(getClass(), "unregisterNewMsgReceiveListener", "");
        if (listener == null) return;
        synchronized (mNewMsgReceiveListeners) {
            for (int i = 0; i < mNewMsgReceiveListeners.size(); i++) {
                WeakReference<OnNewMsgReceiveListener> reference = mNewMsgReceiveListeners.get(i);
                // Listeners are matched by instance, and only the first match is removed. Cleared
                // references are skipped and left in the list.
                if (reference != null && reference.get()!= null && reference.get() == listener) {
                    mNewMsgReceiveListeners.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Marker type with no methods. SendMessageCallback builds on it.
     */
    public interface BaseSendMessageCallback {
    }

    /**
     * Teacher-description result callback with the description text on success.
     */
    public interface RequestTeacherInfoCallback {

        void onGetTeacherInfoSuccess(String teacherDesc);

        void onGetTeacherInfoFailed(int code, String errorMsg);
    }

    /**
     * Result of the callback-based updateMemberNickName, which returns the re-read member row on
     * success.
     */
    public interface UpdateMemberNickCallback {

        void onUpdateNickSuccess(GroupMemberEntity entity);

        void onUpdateNickFailed(int code, String errorMsg);
    }

    /**
     * Revoke result callbacks carrying the message being revoked.
     */
    public interface RevokeMessageCallback {

        void onRevokeMessageSuccess(MessageEntity messageToBeRevoked);

        void onRevokeMessageFailed(MessageEntity messageToBeRevoked, int code, String errorMsg);
    }

    /**
     * Management transfer result callback.
     */
    public interface transferGroupManagementCallback {

        void onTransferSuccess();

        void onTransferFailed(int code, String errorMsg);
    }

    /**
     * Non-static inner class, so anonymous subclasses need a SimpleImManager instance.
     * updateGroupOnTopStatus takes it.
     */
    public abstract class BasePBCallBack<T> {
        public abstract void onFailed(int code, String errorMsg);

        public abstract void onSuccess(T result);
    }

    /**
     * Maps report codes to preference keys: -23 gives "myErrorSecondImid", -19 gives
     * "myErrorFirstImid", and anything else gives an empty key, which makes cekUploadErrorImid do
     * nothing.
     */
    private String getSpSaveKeyByBId(int bid) {
        switch (bid) {
            case -23:
                return "myErrorSecondImid";
            case -19:
                return "myErrorFirstImid";
            default:
                return "";
        }

    }

    //取最低位作为置顶标志
    public final int getSessionStickyFlag(int columnIndex) {
        // Only the lowest bit is read. Example: 5 (binary 101) gives 1 and 6 (binary 110) gives 0.
        int flag = columnIndex & 1;
        if (flag == 1)
            return 1;
        else if (flag == 1)
            return 1;
        return 0;
    }

    /**
     * Rejects null, empty and exactly "0". Other strings, such as "00", pass.
     */
    public boolean validImId(String imId) {
        return !TextUtils.isEmpty(imId) && !TextUtils.equals(imId, "0");
    }

    /**
     * Parses the protobuf entity's content JSON and runs the entity-based push logic on it.
     */
    private void handlePushLogic(SocialMessageEntityPb socialMessageEntityPb) {
        handlePushLogic(SocialMessageEntity.Companion.fromJson(socialMessageEntityPb.getContent()));
    }

    /**
     * Only "SKYNET_COUNSELOR" messages are handled. Their extra JSON assigns a teacher to a
     * consult session, which is created if missing and then saved. A non-empty welcome text is
     * also added as a local message.
     */
    private void handlePushLogic(SocialMessageEntity socialMessageEntity) {
        //天网老师分配
        if ("SKYNET_COUNSELOR".equals(socialMessageEntity.getMsgType())) {
            socialMessageEntity.getExtra();
            try {
                JSONObject object = new JSONObject(socialMessageEntity.getExtra());
                int chanceId = object.optInt("chanceId");
                int timAccountId = object.optInt("currentAllotImid");
                // optInt gives 0 when a key is missing, so a missing chanceId or currentAllotImid
                // stops here without touching the database.
                if (chanceId == 0 || timAccountId == 0) {
                    return;
                }
                String teacherName = object.optString("teacherName");
                String teacherUrl = object.optString("teacherUrl");
                String welcome = object.optString("welcome");
                // Consult sessions are keyed by the SKYNET_CONSULT ordinal and chanceId. A new
                // session starts with no unread messages.
                ConsultSessionEntity consultSessionEntity = ConsultDBHelper.getConsultSession(mAppContext, ConsultType.SKYNET_CONSULT.ordinal(), chanceId);
                if (consultSessionEntity == null) {
                    consultSessionEntity = new ConsultSessionEntity();
                    consultSessionEntity.setOrderId(chanceId);
                    consultSessionEntity.setUnreadMsgCnt(0);
                    consultSessionEntity.setChatType(ConsultType.SKYNET_CONSULT.ordinal());
                }
                consultSessionEntity.setCurrentAllotImid(timAccountId);
                consultSessionEntity.setTeacherName(teacherName);
                consultSessionEntity.setTeacherUrl(teacherUrl);
                consultSessionEntity.setExtraInfo(welcome);
                ConsultDBHelper.saveConsultSession(mAppContext, consultSessionEntity);
                // An empty welcome still updates the session but adds no local message.
                if (!TextUtils.isEmpty(welcome)) {
                    SkynetConsultManager.getInstance().addLocalMessage(chanceId, welcome, timAccountId, teacherName, teacherUrl);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards to the announcement handler with the caller's id and names.
     */
    public void updateGroupAnnouncement(int myImId, String myName, int groupId, String groupName, String announcement,
                                        UpdateGroupAnnouncementCallback callback) {
        LogUtils.logInfo(getClass(), "updateGroupAnnouncement", "userId=" + myImId +
                ", userName=" + myName + ", groupId=" + groupId + ", groupName=" + groupName +
                ", announcement=" + announcement);
        mAnnounceHandler.updateGroupAnnouncement(myImId, myName, groupId, groupName, announcement, callback);
    }

    /**
     * Removes the first live entry whose listener has the same runtime class as the argument.
     * Cleared entries stay in the list until the next notifyUnreadSession walk.
     */
    public void unregisterUnreadSessionListener(UnreadSessionListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (mUnreadSessionListeners) {
            for (int i = 0; i < mUnreadSessionListeners.size(); i++) {
                WeakReference<UnreadSessionListener> ref = mUnreadSessionListeners.get(i);
                if (ref != null && ref.get() != null && ref.get().getClass() == listener.getClass()) {
                    mUnreadSessionListeners.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Removal is delegated to ListenerUtils on the social message list.
     */
    public void unregisterSocialMsgListener(IMSocialMessageListener listener) {
        ListenerUtils.unregisterListener(mIMSocialMessageListeners, listener);
    }

    /**
     * 会话置顶
     */
    public void updateGroupOnTopStatus(final int sessionId, final TopStatus newStatus,
                                       BasePBCallBack<GroupOnTopModel> callback) {
        // Updates the stored session first, setting the top flag and the update time, then asks
        // the SDK. A server failure is reported but does not undo the local change. An unknown
        // session returns with no callback.
        SessionEntity session = IMDBHelper.getSessionFromDB(mAppContext, sessionId);
        if (session == null) {
            return;
        }
        //先进行本地数据库的更新
        session.setOnTop(newStatus);
        session.setUpdateTime(DateFormatter.formatDateTime(System.currentTimeMillis()));
        IMDBHelper.saveSession(mAppContext, session);

        //调用im的置顶方法
        IMGroupManager.getInstance().updateGroupOnTopStatus(getMyImId(), sessionId, newStatus.getId(),
                new BaseResponseTCallBack<GroupOnTopModel>() {
                    @Override
                    public void onFailed(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFailed(errorCode, msg);
                        }
                    }

                    @Override
                    public void onSuccess(GroupOnTopModel groupOnTopModel) {
                        if (callback != null) {
                            callback.onSuccess(groupOnTopModel);
                        }
                    }
                });
    }

    /**
     * Renames us in every stored group by deleting and re-inserting the member rows, updates the
     * user nick, then pushes the new name to the SDK for each stored group with status 1, without
     * waiting for results. An empty name or no stored memberships returns early.
     */
    @Deprecated
    public void updateMemberNickName(int myImId, String newNickName) {
        LogUtils.logInfo(getClass(), "updateMemberNickName", "userImId=" + myImId +
                ", newNickName=" + newNickName);
        if (TextUtils.isEmpty(newNickName)) {
            return;
        }
        List<GroupMemberEntity> members = getAllMembersNeedUpdate(-1, myImId, newNickName);
        if (CollectionUtils.isEmpty(members)) {
            return;
        }
        IMDBHelper.removeMembers(mAppContext, members);
        IMDBHelper.insertMembers(mAppContext, members);
        IMDBHelper.updateUserNick(mAppContext, myImId, newNickName);

        //update the member nickname in groups whose status is 1
        List<GroupEntity> groups = IMDBHelper.getAllGroupsFromDB(mAppContext);
        if (CollectionUtils.isEmpty(groups)) {
            return;
        }
        for (GroupEntity group : groups) {
            if (group.getGroupStatus() == 1) {
                IMGroupManager.getInstance().updateGroupMemberInfo((int) group.getGroupId(), myImId, newNickName, null);
            }
        }
    }

    /**
     * 根据myImId修改群成员昵称
     */
    public void updateMemberNickName(final int myImId, final int groupId, final String newNickName,
                                     final UpdateMemberNickCallback callback) {
        // Renames us in one group through the SDK. The local row and sessions change only for a
        // SucceedModel when the row exists, and the callback then receives the row read back from
        // the database. An empty name returns with no callback.
        LogUtils.logInfo(getClass(), "updateMemberNickName", "userImId=" + myImId +
                ", groupId=" + groupId + ", newNickName=" + newNickName);
        if (TextUtils.isEmpty(newNickName)) {
            return;
        }
        IMGroupManager.getInstance().updateGroupMemberInfo(groupId, myImId, newNickName, new ObjectResponseCallBack() {

            @Override
            public void onSuccess(BaseModel succeedModel) {
                LogUtils.logInfo(SimpleImManager.class, "updateMemberNickName", "onSuccess userImId=" + myImId +
                        ", groupId=" + groupId + ", newNickName=" + newNickName);
                if (succeedModel instanceof SucceedModel) {
                    GroupMemberEntity memberEntity = IMDBHelper.getSingleMemberFromDB(mAppContext, groupId, myImId);
                    if (memberEntity != null) {
                        memberEntity.setUserGroupNickName(newNickName);
                        IMDBHelper.saveMemberInfo(mAppContext, memberEntity);

                        //refresh sessions
                        IMDBHelper.refreshSession(mAppContext);
                        if (callback != null) {
                            callback.onUpdateNickSuccess(IMDBHelper.getSingleMemberFromDB(mAppContext, groupId, myImId));
                        }
                    }
                }
            }

            @Override
            public void onFailed(int errno, String errMsg) {
                LogUtils.logError(SimpleImManager.class, "updateMemberNickName", "onFailed" +
                        " userImId=" + myImId + ", groupId=" + groupId + ", newNickName=" + newNickName +
                        ", errMsg=" + errMsg);
                if (callback != null) {
                    callback.onUpdateNickFailed(errno, errMsg);
                }
            }
        });
    }
}
