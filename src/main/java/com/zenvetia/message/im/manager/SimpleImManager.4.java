package com.zenvetia.message.im.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.service.LongHolder;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.NotifyUtils;
import com.zenvetia.message.im.modules.at.GroupAtHandler;
import com.zenvetia.message.im.modules.at.interfaces.OnAtMemberCallback;
import com.zenvetia.message.im.modules.beflogin.IMPreLoginHandler;
import com.zenvetia.message.im.modules.message.HistoryMsgHandler;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.message.im.modules.offlinenotify.OfflineNotifyHandler;
import com.zenvetia.message.im.modules.session.SessionHandler;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.manager.IMGroupManager;
import com.melsanor.internal.imsdk.imservice.manager.IMHeartBeatManager;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSocketManager;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;
import com.melsanor.internal.imsdk.imservice.model.SucceedModel;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.NetworkUtil;
import app.net.callback.JSONObjectCallback;
import java.util.List;

import app.res2.StringRes2;

import okhttp3.Call;
import org.json.JSONException;
import org.json.JSONObject;

import app.router.ActivityLifecycleTracker;
import app.router.ConsultType;

import tm.c;

/**
 * App visibility feeds mIsAppVisible, which gates login in startLogin.
 */
public class SimpleImManager implements ActivityLifecycleTracker.VisibilityListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private Context mAppContext;

    /**
     * Either flag being true blocks startLogin.
     */
    private boolean mIsIMLogout = false;
    private boolean mIsKickOut = false;

    private boolean mIsAppVisible = false;
    private boolean mIsLogining = false;

    private HistoryMsgHandler mHistoryMsgHandler;
    private OfflineNotifyHandler mOfflineNotifyHandler;

    private SessionHandler mSessionHandler;
    private IMPreLoginHandler mPreLoginHandler;

    private GroupAtHandler mAtHandler;

    private SharedPreferences mIMSharePreference;
    /**
     * startLogin does nothing while this is zero or negative.
     */
    private int mMyImId;

    private void performCheckGroupOperateMsg() {
        // When a Robust patch handles this method, its result is used in place of the body below.
        // The same check opens each method.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34539, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(SimpleImManager.class, "performCheckGroupOperateMsg", "");
        getOperateMsgHandler().checkGroupOperateMsg(mAppContext, mOperateMsgCallback);
    }

    private void performLoadSessions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34534, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "performloadSessions", "");
        // No load starts while one is running. The first load fetches all sessions, and later
        // loads fetch only unread ones.
        if (mSessionHandler.isLoading()) {
            return;
        }
        if (!mSessionHandler.isAllSessionReady()) {
            mSessionHandler.loadAllSession();
        } else {
            mSessionHandler.loadUnReadSession();
        }
    }

    private void performPreLoadTask() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34535, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "performPreLoadTask", "");
        // A pre-load already in progress is not restarted.
        if (mPreLoginHandler.isLoading()) {
            return;
        }
        mPreLoginHandler.startLoading();
    }

    /**
     * The session type indexes ConsultType.values() the same way. The member and message lookups
     * take an int id, so the long session id is narrowed with a cast.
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

    private void requestOfflineNotify() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34558, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "requestOfflineNotify", "");
        mOfflineNotifyHandler.requestOfflineNotify();
    }

    private void setIMHeatBeat(int interval) {
        if (PatchProxy.proxy(new Object[]{new Integer(interval)}, this, changeQuickRedirect, false, 34509, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "setIMHeatBeat", "interval =" + interval);
        // A zero or negative interval is ignored, and the current heartbeat interval stays.
        if (interval <= 0) {
            return;
        }
        IMHeartBeatManager.instance().updateHeatBeatInterval(interval);
    }

    /**
     * Login is attempted only after every gate passes, in this order: not logged out, not kicked
     * out, an id above zero, the app visible, no live server connection, no attempt already
     * running, and a network available. Any failed gate returns silently and leaves the state
     * unchanged.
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
            // With the socket already connected, no new login starts and mIsLogining is left as it
            // is.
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
            // Set before the pre-load starts, so a repeated call returns at the mIsLogining check
            // instead of starting a second pre-load.
            mIsLogining = true;
            performPreLoadTask();
        }
    }

    private void updateChannel(int channel) {
        if (PatchProxy.proxy(new Object[]{new Integer(channel)}, this, changeQuickRedirect, false, 34525, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // apply() writes asynchronously, so the new channel is in memory at once but may not be on
        // disk yet.
        getIMSharePreference().edit().putInt("channel", channel).apply();
    }

    public void atGroupMember(int userId, String usern, int msgId, List<Integer> nameList, int atType, int groupId, String groupName, OnAtMemberCallback onAtMemberCallback) {
        if (PatchProxy.proxy(new Object[]{new Integer(userId), usern, new Integer(msgId), nameList, new Integer(atType), new Integer(groupId), groupName, onAtMemberCallback}, this, changeQuickRedirect, false, 34598, new Class[]{Integer.TYPE, String.class, Integer.TYPE, List.class, Integer.TYPE, Integer.TYPE, String.class, OnAtMemberCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "atGroupMember", "userId=" + userId + ", userName=" + usern + ", msgId=" + msgId + ", atType=" + atType + ", groupId=" + groupId + ", groupName=" + groupName);
        mAtHandler.atGroupMember(userId, usern, msgId, nameList, atType, groupId, groupName, onAtMemberCallback);
    }

    /**
     * A null message, or one whose content type is 14, is ignored. When notifyNewMsgReceived
     * returns true, the unread count is not raised and no offline load starts.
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
        // The chat type is used as an index into ConsultType.values(), so a value outside that
        // range throws.
        final ConsultType chatType = ConsultType.values()[messageEntity.getChatType()];
        // Offline messages are fetched only when the session has stored offline info. Otherwise
        // only the unread count changes.
        if (CollectionUtils.isEmpty(IMDBHelper.getSessionOfflineInfos(mAppContext, chatType, messagePeerId))) {
            return;
        }
        // Only the full-load signal acts here. Failures and partial successes are ignored.
        startOrUpdateLoadOfflineMsgTask(messagePeerId, chatType, 50, new RequestOfflineMsgCallback() {
            @Override
            public void onLoadAllOfflineMsg() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34632, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                c.c().o(new LongHolder(messagePeerId));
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
     * leaderList must not be null. The match uses GroupMemberEntity equality, so the list entry
     * must compare equal to the stored row for this user. The method returns without a notice when
     * the degree is unchanged, the label is empty or, for degree 8 and below, the group is missing
     * locally.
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
            if (singleMemberFromDB.getDegree() != groupMemberEntity.getDegree()) {
                String labelByDegree = IMMessageHelper.getLabelByDegree(mAppContext, groupMemberEntity.getDegree());
                if (TextUtils.isEmpty(labelByDegree)) {
                    return;
                }
                MessageEntity saveNotify;
                if (groupMemberEntity.getDegree() <= 8) {
                    GroupEntity singleGroupFromDB = IMDBHelper.getSingleGroupFromDB(mAppContext, groupMemberEntity.getGroupId());
                    if (singleGroupFromDB == null) {
                        return;
                    }
                    saveNotify = NotifyUtils.saveNotify(mAppContext, ConsultType.GROUP, groupId, mAppContext.getResources().getString(StringRes2.format_msg_group_identity_set_up_mine, singleGroupFromDB.getGroupName(), labelByDegree));
                } else {
                    saveNotify = NotifyUtils.saveNotify(mAppContext, ConsultType.GROUP, groupId, mAppContext.getResources().getString(StringRes2.format_msg_group_identity_calculate_mine, labelByDegree));
                }
                // The saved notice goes through the normal new-message path, so it can raise the
                // unread count like any received message.
                if (saveNotify != null) {
                    checkAndNotifyNewMessageReceived(saveNotify);
                }
            }
        }
    }

    public void checkOnlineState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "checkOnlineState", "");
        // A heartbeat packet is sent only when canSendHeartBeat allows it.
        if (DensityUtils.canSendHeartBeat(mAppContext)) {
            IMHeartBeatManager.instance().sendHeartBeatPacket();
        }
    }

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
                    // Local cleanup and the success callback run only for a SucceedModel that
                    // reports success. Any other reply calls neither callback method.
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
     * Every membership of the user outside groupId gets the new nickname in memory only, since
     * nothing is written back here. Returns null when the user has no memberships.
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
                entity.setNickName(userName);
            }
        }
        return entityList;
    }

    public final Context getAppContext() {
        return mAppContext;
    }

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

    public final SharedPreferences getIMSharePreference() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34515,
                new Class[0], SharedPreferences.class);
        if (result.isSupported) {
            return (SharedPreferences) result.result;
        } else if (mIMSharePreference == null) {
            // Mode 0 is Context.MODE_PRIVATE. The file is opened on first use and reused after
            // that.
            mIMSharePreference = mAppContext.getSharedPreferences("ImConfig", 0);
        }
        return mIMSharePreference;
    }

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
                    // With a null exception, no callback method is called.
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
                    // A null or empty response calls no callback method. If "isTeacher" is missing
                    // or not an int, the JSONException is caught, and nothing is saved or
                    // reported.
                    if (!(response == null || response.length() < 1)) {
                        try {
                            // Only the value 1 changes the identity. Any other value keeps the
                            // existing identity, but the user is still saved and reported as
                            // success.
                            if (response.getInt("isTeacher") == 1) {
                                userInfo.setIdentity(PrefKeys.statusTwo);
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

    public interface RequestMessageCallback {
        void onGetMessageFailed(int errorCode, String errorMessage);

        void onGetMessageSuccess(List<MessageEntity> messageList);
    }

    /**
     * Adds a signal for when every offline message of a peer has been loaded.
     */
    public interface RequestOfflineMsgCallback extends RequestMessageCallback {
        void onLoadAllOfflineMsg();
    }

    public interface RequestUserInfoCallback {
        void onGetUserFailed(int errorCode, String errorMessage);

        void onGetUserSuccess(UserInfoEntity userInfo);
    }


    public interface DismissGroupCallback {
        void onGroupDismissFailed(int errorCode, String errMsg);

        void onGroupDismissSuccess();
    }
}
