package com.zenvetia.message.im.manager;

import android.content.Context;

import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.SocialMessageEntity;
import com.zenvetia.core.greendao.imentity.SocialMessageEntityPb;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.SocialMessageManager;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.ParseUtils;
import com.zenvetia.message.im.modules.message.GroupOperateMsgHandler;
import com.zenvetia.message.im.modules.message.MsgFetcher;
import com.zenvetia.message.im.modules.message.OfflineInfoHandler;
import com.zenvetia.message.im.modules.onlinenotify.NotifyHandler;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.manager.IMGroupManager;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSingleChatManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSocketManager;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;
import com.melsanor.internal.imsdk.imservice.model.SucceedModel;
import com.melsanor.internal.imsdk.imservice.model.UserShieldStateModel;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.ListenerUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.router.ActivityLifecycleTracker;
import app.router.ConsultType;

/**
 * <p>
 * IM管理类
 */

public class SimpleImManager implements ActivityLifecycleTracker.VisibilityListener {
    private Context mAppContext;
    private GroupOperateMsgHandler mGroupOperateMsgHandler;
    private int mMyImId;
    private int mMyUserId;
    private NotifyHandler mNotifyHandler;
    private OfflineInfoHandler mOfflineInfoHandler;

    private MsgFetcher mMsgFetcher;

    private final List<WeakReference<UnreadSessionListener>> mUnreadSessionListeners = new ArrayList<>();

    private boolean mIsManualLogin = false;
    private boolean mIsIMLogout = false;
    private boolean mIsKickOut = false;
    private boolean mIsAppVisible = false;

    public void handleNotify(int cmd, BaseModel notificationCenter, boolean flag) {

        LogUtils.logInfo(this.getClass(), "handleNotify", "type=" + cmd);
        // Notifications that arrive before a handler is set are logged and dropped.
        if (null != mNotifyHandler) {
            mNotifyHandler.handleNotify(cmd, notificationCenter, flag);
        }
    }


    public boolean isOnline() {
        LogUtils.logInfo(this.getClass(), "isOnline", "");
        return IMSocketManager.instance().isServerConnected();
    }

    public void login(int myImId) {
        LogUtils.logInfo(this.getClass(), "login", "manual login!");
        // Marks a manual login and clears the logout and kick-out flags before connecting, so
        // earlier logout state does not block this attempt.
        mIsManualLogin = true;
        mIsIMLogout = false;
        mIsKickOut = false;
        mMyImId = myImId;
        startLogin();
    }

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
     * Auto login leaves mIsManualLogin unchanged. The ids are re-read from UserPrefs after the IM
     * service check, replacing any values held in memory.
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

    public void logOut() {
        LogUtils.logInfo(this.getClass(), "logOut", "");
        // The SDK logout is issued before the local state is reset.
        IMLoginManager.instance().logOut();
        reset();
    }


    /**
     * 通知新增的未读会话
     *
     * @param unreadSessionList
     */
    public void notifyUnreadSession(final List<SessionEntity> unreadSessionList) {
        // Cleared weak references are pruned during the walk, and the list can shrink, so the
        // index steps back after each removal. For example, removing index 1 of 3 moves the old
        // index 2 to 1, and the i-- makes the loop visit it next rather than skip it. The
        // emptiness check runs before the lock as a quick exit; only the loop itself runs under
        // the lock.
        LogUtils.logInfo(this.getClass(), "notifyOfflineSession", "");
        if (CollectionUtils.isEmpty(mUnreadSessionListeners)) {
            return;
        }

        synchronized (mUnreadSessionListeners) {
            for (int i = 0; i < mUnreadSessionListeners.size(); i++) {
                WeakReference<UnreadSessionListener> listener = mUnreadSessionListeners.get(i);
                if (listener == null || listener.get() == null) {
                    mUnreadSessionListeners.remove(i);
                    i--;
                    continue;
                }

                // Listeners are called while the lock is held, so a listener that registers or
                // unregisters from another thread waits until the walk ends.
                listener.get().onUnreadSessions(unreadSessionList);
            }
        }

    }

    public final MsgFetcher getMsgFetcher() {
        if (mMsgFetcher == null) {
            // Created on first use with mAppContext, so the context must be set before the first
            // call.
            mMsgFetcher = new MsgFetcher(mAppContext);
        }
        return mMsgFetcher;
    }

    public final OfflineInfoHandler getOfflineInfoHandler() {
        if (mOfflineInfoHandler == null) {
            mOfflineInfoHandler = new OfflineInfoHandler();
            mOfflineInfoHandler.setAppContext(mAppContext);
        }
        return mOfflineInfoHandler;
    }

    public final GroupOperateMsgHandler getOperateMsgHandler() {
        if (mGroupOperateMsgHandler == null) {
            mGroupOperateMsgHandler = new GroupOperateMsgHandler(mAppContext);
        }
        return mGroupOperateMsgHandler;
    }

    public final int getMyForbiddenState() {
        // Returns 0 when no forbidden state has been stored.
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
        getHistoryMsgHandler().fetchSpecialHistoryMsg(consultType, fromId, toId, cid, channelId, lastSessionNumber, size,
                callback);
    }

    /**
     * 拉取老的单聊消息
     */
    public void getOldSingleHistoryMsg(ConsultType consultType, int fromId, String fromImId, int toId, String toImId,
                                       int lastSessionNumber, String beforeMsgTime, int size, int chatForm,
                                       final RequestOldSingeMessageCallback callback) {
        getHistoryMsgHandler().fetchOldSingleHistoryMsg(consultType, fromId, fromImId, toId, toImId, lastSessionNumber,
                beforeMsgTime, size, chatForm, callback);
    }

    /**
     * 主动拉取群成员
     */
    public interface RequestMemberCallback {
        void onGetMemberSuccess(List<GroupMemberEntity> memberList);

        void onGetMemberFailed(int code, String msg);
    }

    /**
     * 拉取老的单聊消息
     */
    public interface RequestOldSingeMessageCallback {
        void onGetMessageSuccess(List<ChatMessageToUserEntity> imEntityList);

        void onGetMessageFailed(int code, String msg);
    }

    /**
     * 拉取历史消息
     */
    public interface RequestMessageCallback {
        void onGetMessageSuccess(List<MessageEntity> entityList);

        void onGetMessageFailed(int code, String msg);
    }

    public void getMembersFromDb(int groupId, RequestMemberCallback cb) {
        LogUtils.logInfo(this.getClass(), "getMembersFromDb", "groupId=" + groupId);
        // With no callback, the database is not read at all. An empty result is reported as
        // failure with code -1.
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

    public List<GroupMemberEntity> parseMemberResp(int groupId, JSONArray itemArray) {
        LogUtils.logInfo(this.getClass(), "parseMemberResp", "groupId=" + groupId);
        // Returns null for a missing or empty array. If no item parses, the result is an empty
        // list instead.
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
                // User info is parsed separately from the member entry, so a user is still saved
                // when its member entry fails to parse.
                UserInfoEntity userInfoEntity = ParseUtils.parseUserFromMemberInfo(itemObj);
                if (userInfoEntity != null) {
                    userList.add(userInfoEntity);
                }
            }
        }
        // The parsed users are saved before returning, even when the user list is empty.
        IMDBHelper.saveUserList(mAppContext, userList);
        return memberList;
    }


    public interface QuitGroupCallback {
        void onQuitSuccess();

        void onQuitFailed(int errCode, String errMsg);
    }

    public void quitGroup(final int groupId, String desc, final String sessionId, final QuitGroupCallback callBack) {
        LogUtils.logInfo(this.getClass(), "quitGroup", "groupId=" + groupId);
        IMGroupManager.getInstance().quitGroup(groupId, getMyImId(), desc, sessionId, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(BaseModel response) {
                LogUtils.logInfo(SimpleImManager.class, "quitGroup", "onSuccess groupId=" + groupId);
                // Local group cleanup runs only on a SucceedModel whose success flag is set.
                // onQuitSuccess is still called for any response the SDK reports through
                // onSuccess.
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

    public final int getMyImId() {
        // A zero or negative id counts as unset and is reloaded from UserPrefs on each call until
        // a positive value is stored.
        if (mMyImId <= 0) {
            mMyImId = UserPrefs.getUserImId(mAppContext);
        }
        return mMyImId;
    }

    public final int getMyUserId() {
        // Same lazy reload as the IM id: values of zero or below are read again from UserPrefs.
        if (mMyUserId <= 0) {
            mMyUserId = UserPrefs.getUserId(mAppContext);
        }
        return mMyUserId;
    }

    private final List<WeakReference<IMSocialMessageListener>> mIMSocialMessageListeners = new ArrayList();


    public interface IMSocialMessageListener {
        void syncLatestData(List<SocialMessageEntity> convData);

        void receivePushMsg(SocialMessageEntity convData);
    }


    /**
     * 数据回报
     *
     * @param convData 他人消息推送
     */
    public void notifySocialMsgRecMsg(SocialMessageEntityPb convData) {
        // Null input or content that does not parse is ignored. Otherwise the push logic runs
        // first, then the registered listeners, then SocialMessageManager.
        if (convData == null) {
            return;
        }
        SocialMessageEntity conData = SocialMessageEntity.Companion.fromContent(convData.getContent());
        if (conData == null) {
            return;
        }
        handlePushLogic(conData);
        ListenerUtils.notifyRegisterListener(mIMSocialMessageListeners,
                new ListenerUtils.GetListenerCallBack<IMSocialMessageListener>() {
                    @Override
                    public void callBack(IMSocialMessageListener listener) {
                        listener.receivePushMsg(conData);
                    }
                });
        //回调,接收他人消息
        SocialMessageManager.instance.dispatchMessage(conData);
    }


    /**
     * 数据点对点消息同步
     *
     * @param convDataList
     */
    public void notifySocialMsgSync(final List<SocialMessageEntity> convDataList) {

        // An empty or null batch is ignored. The order is the same as for single pushes: push
        // logic, listeners, then SocialMessageManager.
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
        SocialMessageManager.instance.updateMessages(convDataList);
    }

    public void getUserShieldState(final int peerId, final UserShieldStateCallback callBack) {
        LogUtils.logInfo(this.getClass(), "getUserShieldState", ", peerId=" + peerId);
        IMSingleChatManager.getInstance().getUserShieldState(getMyImId(), peerId, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(BaseModel response) {
                LogUtils.logInfo(SimpleImManager.class, "getUserShieldState", "onSuccess peerId=" + peerId);
                if (callBack == null) {
                    return;
                }

                // A success response that is not a UserShieldStateModel reaches neither callback
                // method.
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

    public interface UserShieldStateCallback {
        void onGetUserShieldStateSuccess(UserShieldStateModel response);

        void onGetUserShieldStateFailed(int statusCode, String msg);
    }


    @Override
    public void onAppVisible() {

        // Skips work only when the app was already visible and the socket is still connected. Any
        // other case posts message 18, even if the app was already marked visible.
        if (mIsAppVisible && IMSocketManager.instance().isServerConnected()) {
            return;
        }
        LogUtils.logInfo(this.getClass(), "onAppVisible", "App become visible");
        mIsAppVisible = true;
        mHandler.sendEmptyMessage(18);
    }

    @Override
    public void onAppInVisible() {
        // Only clears the flag. The connection is not touched here, and the next onAppVisible will
        // post message 18 again.
        if (mIsAppVisible) {
            mIsAppVisible = false;
            LogUtils.logDebug(this.getClass(), "onAppInVisible", "App become invisible!");
        }
    }

    /**
     * 未读会话列表回调
     */
    public interface UnreadSessionListener {
        void onUnreadSessions(List<SessionEntity> sessionList);
    }
}
