package com.zenvetia.message.im.manager;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.CouponsConfigManager;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SocialMessageEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.ParseUtils;
import com.zenvetia.message.im.common.SimpleProcessorsFactory;
import com.zenvetia.message.im.modules.announcement.AnnouncementHandler;
import com.zenvetia.message.im.modules.at.GroupAtHandler;
import com.zenvetia.message.im.modules.beflogin.IMPreLoginHandler;
import com.zenvetia.message.im.modules.encrypt.SecretEncryptor;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.message.im.modules.message.NewMessageHandler;
import com.zenvetia.message.im.modules.offlinenotify.OfflineNotifyHandler;
import com.zenvetia.message.im.modules.onlinenotify.NotifyHandler;
import com.zenvetia.message.im.modules.session.SessionHandler;
import com.melsanor.internal.imsdk.imservice.manager.IMGroupManager;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.melsanor.internal.imsdk.imservice.manager.IMMessageManager;
import com.melsanor.internal.imsdk.imservice.manager.IMReconnectManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSingleChatManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSocketManager;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import visibility.VisibilityMonitor;

/**
 * Connects the IM SDK managers to the app. It registers its own listeners with them, owns the
 * business and notify handlers, and passes SDK events on to app listeners that it holds weakly.
 */
public class SimpleImManager implements VisibilityMonitor.VisibilityListener {
    /**
     * This is the hot-patch hook checked at the start of every method here. While it is null, no
     * patch redirects a call and each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String mDeviceInfo;
    /**
     * Listeners are held through WeakReference, so registering does not keep a listener object
     * alive. Cleared entries are dropped the next time their list is notified.
     */
    private final List<WeakReference<OnNewMsgReceiveListener>> mNewMsgReceiveListeners = new ArrayList<>();
    private NewMessageHandler mNewMessageHandler;
    private final List<WeakReference<UserKickedOutListener>> mUserKickedListeners = new ArrayList<>();
    private final List<WeakReference<ServerConnectListener>> mServerConnectListeners = new ArrayList<>();
    private final List<WeakReference<IMLoginStatusListener>> mIMLoginStatusListeners = new ArrayList<>();
    private NotifyHandler mNotifyHandler;
    private OfflineNotifyHandler mOfflineNotifyHandler;
    private AnnouncementHandler mAnnounceHandler;
    private GroupAtHandler mAtHandler;
    private SessionHandler mSessionHandler;
    private IMPreLoginHandler mPreLoginHandler;
    private Context mAppContext;
    private SecretEncryptor mEncryptor = new SecretEncryptor();
    private boolean mIsLogining = false;

    public enum ConnectType {
        PRE_CONNECT_SERVER,
        CONNECT_SERVER,
        RECONNECT_SERVER,
        DISCONNECT_SERVER;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    public interface ServerConnectListener {
        void onServerConnected(ConnectType type);

        void onServerDisconnected(ConnectType type);
    }

    public interface IMLoginStatusListener {
        void onLoginSuccess(int loginType);

        void onLoginFailed(int loginType, int errCode, String errMsg);

        void onLogOut();
    }

    public interface UserKickedOutListener {
        void onKickedOut(int errCode);
    }

    public interface OnNewMsgReceiveListener {
        /**
         * The returned int is compared with the message's peer id in notifyNewMsgReceived.
         */
        int onNewMessage(MessageEntity message);
    }

    private void handleMyQuitGroup(int groupId) {
        // When a loaded patch takes over this method, isSupported is true and the body below is
        // skipped. Every method in this class follows the same pattern.
        if (!PatchProxy.proxy(new Object[]{new Integer(groupId)}, this, changeQuickRedirect, false, 34591, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            // The group row is removed before its session is looked up and removed. Both calls use
            // the group id widened to long.
            IMDBHelper.removeGroupById(mAppContext, (long) groupId);
            removeSession(IMDBHelper.getSessionFromDB(mAppContext, (long) groupId), null);
        }
    }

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
            // The new-message handler is registered only if it already exists when initIM runs.
            // One assigned later is not picked up by this call.
            if (mNewMessageHandler != null) {
                IMMessageManager.instance().registerMessageReceivedListener(mNewMessageHandler);
            }
            IMMessageManager.instance().registerSocialMsgRecListener(socialMessageRecListener);
        }
    }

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

    private void initIMOtherListeners() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34608, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "initIMOtherListeners", "");
            IMSingleChatManager.getInstance().registerUserForbiddenListener(mUserForbiddenListener);
        }
    }

    private void initBusinessHandlers() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34506, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "initBusinessHandlers", "");
            // Handlers are created only once, but initHandler runs on every call. A repeated
            // initAll therefore reinitialises the same instances instead of replacing them.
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

    private void initNotifyHandlers() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34507, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "initNotifyHandlers", "");
            // The null check guards the whole block, so processors are registered once. Later
            // calls leave the existing set as it is.
            if (mNotifyHandler == null) {
                mNotifyHandler = new NotifyHandler();
                // Each processor is built by the factory for one notify type, and they are
                // registered in the order written here.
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
     * SDK login, reconnect, socket and message listeners are registered first. The heartbeat
     * config, business handlers, group and other listeners follow, and notify processors come
     * last.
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

    private void handleReconnectFailed() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34543, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "handleReconnectFailed", "");
            // A kicked-out session returns here without telling the connect listeners, and
            // mIsLogining keeps its current value.
            if (IMLoginManager.instance().isKickout()) {
                LogUtils.logDebug(getClass(), "handleReconnectFailed", "kicked out!");
                return;
            }
            LogUtils.logInfo(getClass(), "handleReconnectFailed", "RECONNECT_SERVER");
            notifyServerDisconnected(ConnectType.RECONNECT_SERVER);
            // The flag is cleared only after listeners have been told of the disconnect.
            mIsLogining = false;
        }
    }

    private void notifyServerConnected(ConnectType connectType) {
        if (!PatchProxy.proxy(new Object[]{connectType}, this, changeQuickRedirect, false, 34541, new Class[]{ConnectType.class}, Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "notifyServerConnected", "type=" + connectType);
            if (!CollectionUtils.isEmpty(mServerConnectListeners)) {
                synchronized (mServerConnectListeners) {
                    int i = 0;
                    // size() is read again on every pass because entries can be removed during the
                    // walk.
                    while (i < mServerConnectListeners.size()) {
                        WeakReference<ServerConnectListener> ref = (WeakReference<ServerConnectListener>) mServerConnectListeners.get(i);
                        // A null or cleared reference is removed in place. i is stepped back so
                        // the element that shifts into slot i is still visited; for example,
                        // removing slot 1 of [a, null, c] leaves c at slot 1 for the next pass.
                        // The other notify loops prune the same way.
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

    private void notifyServerDisconnected(ConnectType connectType) {
        if (!PatchProxy.proxy(new Object[]{connectType}, this, changeQuickRedirect, false, 34542, new Class[]{ConnectType.class}, Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "notifyServerDisconnected", "type=" + connectType);
            if (!CollectionUtils.isEmpty(mServerConnectListeners)) {
                synchronized (mServerConnectListeners) {
                    int i = 0;
                    while (i < mServerConnectListeners.size()) {
                        WeakReference<ServerConnectListener> ref = (WeakReference<ServerConnectListener>) mServerConnectListeners.get(i);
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

    private void notifyLoginSuccess(int loginType) {
        if (!PatchProxy.proxy(new Object[]{new Integer(loginType)}, this, changeQuickRedirect, false, 34547, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "notifyLoginSuccess", "loginType=" + loginType);
            if (!CollectionUtils.isEmpty(mIMLoginStatusListeners)) {
                synchronized (mIMLoginStatusListeners) {
                    int i = 0;
                    while (i < mIMLoginStatusListeners.size()) {
                        WeakReference<IMLoginStatusListener> lis = (WeakReference<IMLoginStatusListener>) mIMLoginStatusListeners.get(i);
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

    private void notifyLoginFailed(int loginType, int errCode, String errMsg) {
        if (!PatchProxy.proxy(new Object[]{new Integer(loginType), new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 34548, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "notifyLoginFailed", "loginType=" + loginType + ", code=" + errCode + ", errMsg=" + errMsg);
            if (!CollectionUtils.isEmpty(mIMLoginStatusListeners)) {
                synchronized (mIMLoginStatusListeners) {
                    int i = 0;
                    while (i < mIMLoginStatusListeners.size()) {
                        WeakReference<IMLoginStatusListener> lis = (WeakReference<IMLoginStatusListener>) mIMLoginStatusListeners.get(i);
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

    private void notifyLogOut() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34549, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "notifyLogOut", "");
            if (!CollectionUtils.isEmpty(mIMLoginStatusListeners)) {
                synchronized (mIMLoginStatusListeners) {
                    int i = 0;
                    while (i < mIMLoginStatusListeners.size()) {
                        WeakReference<IMLoginStatusListener> lis = (WeakReference<IMLoginStatusListener>) mIMLoginStatusListeners.get(i);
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
        // When a patch handles the call, its boxed Boolean is returned and the listener walk below
        // does not run.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 34564, new Class[]{MessageEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        LogUtils.logInfo(getClass(), "notifyNewMsgReceived", "msg=" + (entity == null ? "" : entity.toString()));
        // With no listeners registered, the result is false and nothing is pruned.
        if (CollectionUtils.isEmpty(mNewMsgReceiveListeners)) {
            return false;
        }
        synchronized (mNewMsgReceiveListeners) {
            isNeedSave = false;
            int i = 0;
            while (i < mNewMsgReceiveListeners.size()) {
                WeakReference<OnNewMsgReceiveListener> ref = (WeakReference<OnNewMsgReceiveListener>) mNewMsgReceiveListeners.get(i);
                if (ref == null || ref.get() == null) {
                    mNewMsgReceiveListeners.remove(i);
                    i--;
                } else {
                    // Every live listener is called, even after one has matched, so each one sees
                    // the message. The result is true when at least one returned id equals the
                    // message's peer id.
                    if (IMMessageHelper.getMessagePeerId(entity) == ref.get().onNewMessage(entity)) {
                        isNeedSave = true;
                    }
                }
                i++;
            }
        }
        return isNeedSave;
    }

    private void onAutoFakeLogin() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34557, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "onAutoFakeLogin", "");
            onCommonLogin();
            requestOfflineNotify();
        }
    }

    private void onManualLogin() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34551, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "onManualLogin", "");
            onCommonLogin();
            // Manual login fetches groups, while the auto path fetches offline notifications
            // instead. Both query the forbidden state first through onCommonLogin.
            requestMyGroups(null);
            // mDeviceInfo is reset only on the manual-login path, after the group request has been
            // issued.
            mDeviceInfo = "";
        }
    }

    private void onCommonLogin() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34550, new Class[0], Void.TYPE).isSupported) {
            requestMyForbiddenState();
        }
    }

    private void notifyUserKickedOut(int errCode) {
        if (!PatchProxy.proxy(new Object[]{new Integer(errCode)}, this, changeQuickRedirect, false, 34568, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            LogUtils.logInfo(getClass(), "notifyUserKickedOut", "userId=" + errCode);
            if (!CollectionUtils.isEmpty(mUserKickedListeners)) {
                synchronized (mUserKickedListeners) {
                    int i = 0;
                    while (i < mUserKickedListeners.size()) {
                        WeakReference<UserKickedOutListener> ref = (WeakReference<UserKickedOutListener>) mUserKickedListeners.get(i);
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

    private List<GroupEntity> parseMyGroupResp(JSONArray data) {
        // When a patch handles the call, its list is returned as is and no parsing happens.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 34587, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        LogUtils.logInfo(getClass(), "parseMyGroupResp", "");
        // Null or empty input yields null rather than an empty list, so callers must check for
        // null.
        if (data == null || data.length() == 0) {
            return null;
        }
        List<GroupEntity> list = new ArrayList<>();
        // Entries that are not JSON objects, or that parseGroupItem turns into null, are skipped.
        // With three entries of which one is a string, at most two groups come back. If no entry
        // parses, the result is an empty list, not null.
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

    private void handlePushLogic(List<SocialMessageEntity> messages) {
        if (!PatchProxy.proxy(new Object[]{messages}, this, changeQuickRedirect, false, 34616, new Class[]{List.class}, Void.TYPE).isSupported) {
            // messages must not be null, because the for-each dereferences it. Each entry is
            // passed to the single-message overload in list order.
            for (SocialMessageEntity message : messages) {
                handlePushLogic(message);
            }
        }
    }
}
