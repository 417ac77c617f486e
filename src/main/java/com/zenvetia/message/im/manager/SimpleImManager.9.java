package com.zenvetia.message.im.manager;

import android.content.Context;
import android.text.TextUtils;

import com.zenvetia.core.greendao.conver.TopStatus;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.SocialMessageEntity;
import com.zenvetia.core.greendao.imentity.SocialMessageEntityPb;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.DateFormatter;
import com.zenvetia.message.im.common.BaseListener;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.modules.announcement.AnnouncementHandler;
import com.zenvetia.message.im.modules.announcement.interfaces.UpdateGroupAnnouncementCallback;
import com.zenvetia.message.im.skynet.SkynetConsultManager;
import com.melsanor.internal.imsdk.imservice.listeners.BaseResponseTCallBack;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.manager.IMGroupManager;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;
import com.melsanor.internal.imsdk.imservice.model.GroupDescriptionModel;
import com.melsanor.internal.imsdk.imservice.model.GroupOnTopModel;
import com.melsanor.internal.imsdk.imservice.model.SucceedModel;
import com.melsanor.internal.imsdk.imservice.model.UserShieldStateModel;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import app.router.ActivityLifecycleTracker;
import app.router.ConsultType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class SimpleImManager implements ActivityLifecycleTracker.VisibilityListener {
    /**
     * Listeners are held by weak references. A listener that nothing else references can be
     * collected and will silently stop being notified.
     */
    private final List<WeakReference<UnreadSessionListener>> mUnreadSessionListeners = new ArrayList<>();
    private final List<WeakReference<IMSocialMessageListener>> mIMSocialMessageListeners = new ArrayList<>();
    private Context mAppContext;
    private AnnouncementHandler mAnnounceHandler;


    /**
     * 服务器连接状态
     */
    public enum ConnectType {
        PRE_CONNECT_SERVER,// 连接IM前
        CONNECT_SERVER, // 连接IM服务器成功
        RECONNECT_SERVER, // 重连IM服务器
        DISCONNECT_SERVER // 断开IM服务器连接
    }

    public interface ServerConnectListener {
        /**
         * 连接服务器成功
         */
        void onServerConnected(ConnectType type);

        /**
         * 连接已经断开
         */
        void onServerDisconnected(ConnectType type);
    }

    public interface UserKickedOutListener {
        /**
         * @param imid 登录用户的imid
         */
        void onKickedOut(int imid);
    }

    public interface IMLoginStatusListener {
        void onLoginFailed(int code, int imId, String errorMsg);

        void onLoginSuccess(int myImID);

        void onLogOut();
    }

    public interface BaseSendMessageCallback {

    }

    public interface SendMessageCallback extends BaseSendMessageCallback {
        void onSendSuccess(MessageEntity messageEntity);

        void onSendFailed(MessageEntity messageEntity, int code, String errMsg);

        void onProgressChanged(float progress);
    }

    public interface UnreadSessionListener {
        void onUnreadSessions(List<SessionEntity> session);
    }

    /**
     * This extends RequestMessageCallback with a separate signal for when every offline message
     * has been loaded.
     */
    public interface RequestOfflineMsgCallback extends RequestMessageCallback {

        void onLoadAllOfflineMsg();
    }

    public interface OnNewMsgReceiveListener {
        /**
         * new message arrived
         *
         * @param message new message
         */
        int onNewMessage(MessageEntity message);
    }


    public interface RequestUserInfoCallback {
        void onGetUserSuccess(UserInfoEntity userInfoEntity);

        void onGetUserFailed(int code, String errorMsg);
    }

    public interface RequestTeacherInfoCallback {
        void onGetTeacherInfoSuccess(String teacherDesc);

        void onGetTeacherInfoFailed(int code, String errorMsg);
    }

    public interface RequestMemberCallback {
        void onGetMemberSuccess(List<GroupMemberEntity> groupMember);

        void onGetMemberFailed(int code, String errorMsg);
    }

    public interface RequestMessageCallback {
        void onGetMessageSuccess(List<MessageEntity> messageEntities);

        void onGetMessageFailed(int code, String errorMsg);
    }

    public interface RequestOldSingeMessageCallback {
        void onGetMessageSuccess(List<ChatMessageToUserEntity> messageEntities);

        void onGetMessageFailed(int code, String errorMsg);
    }

    public interface RequestGroupInfoCallback {
        void onGetGroupInfoSuccess(GroupEntity groupEntity);

        void onGetGroupInfoFailed(int code, String errorMsg);
    }

    public interface RequestGroupDescriptionCallback {
        void onGetGroupDescriptionSuccess(GroupDescriptionModel model);

        void onGetGroupDescriptionFailed(int code, String errorMsg);
    }

    public interface RequestGroupForbiddenCallback {

        void onGroupForbiddenStatus(GroupEntity groupEntity);

        void onMimeForbiddenStatus(GroupMemberEntity mimeEntity);

        void onRequestFailed(int code, String errorMsg);

    }

    public interface RequestMyGroupCallback {

        void onGetGroupsSuccess(List<GroupEntity> groupEntities);

        void onGetGroupsFailed(int code, String errorMsg);
    }

    public interface SetUserForbiddenCallback {
        void onSetUserForbiddenSuccess();

        void onSetUserForbiddenFailed(int code, String errorMsg);
    }

    public interface ReportUserCallback {
        void onReportUserSuccess();

        void onReportUserFailed(int code, String errorMsg);
    }

    public interface UpdateMemberNickCallback {
        void onUpdateNickSuccess(GroupMemberEntity entity);

        void onUpdateNickFailed(int code, String errorMsg);
    }

    public interface QuitGroupCallback {
        void onQuitSuccess();

        void onQuitFailed(int code, String errorMsg);
    }

    public interface SetShieldUserCallback {
        void onShieldUserSuccess();

        void onShieldUserFailed(int code, String errorMsg);

    }

    public interface UserShieldStateCallback {
        void onGetUserShieldStateSuccess(UserShieldStateModel model);

        void onGetUserShieldStateFailed(int code, String errorMsg);
    }

    public interface SetGroupDisturbCallback {
        void onSetSuccess();

        void onSetFailed(int code, String errorMsg);
    }

    public interface DismissGroupCallback {
        void onGroupDismissSuccess();

        void onGroupDismissFailed(int code, String errorMsg);
    }

    public interface RevokeMessageCallback {
        void onRevokeMessageSuccess(MessageEntity messageToBeRevoked);

        void onRevokeMessageFailed(MessageEntity messageToBeRevoked, int code, String errorMsg);
    }

    public interface RemoveSessionCallback {
        void onRemoveSuccess();

        void onRemoveFailed(int code, String errorMsg);
    }

    public interface RequestUserIMIdCallback {
        void onSuccess(int imid);

        void onFailed(int code, String errorMsg);
    }

    public interface transferGroupManagementCallback {
        void onTransferSuccess();

        void onTransferFailed(int code, String errorMsg);
    }


    public interface CheckGroupOperateMsgCallback {
        void onCheckOperateMsgSuccess();

        void onCheckOperateMsgFailed(int code, String errorMsg);
    }

    public interface IMSocialMessageListener {
        /**
         * 服务器的推送消息
         *
         * @param entity 当前的社交内容
         */
        void receivePushMsg(SocialMessageEntity entity);

        void syncLatestData(List<SocialMessageEntity> dataList);
    }

    public interface NewMembersListener extends BaseListener {
        void onNewMembers(List<GroupMemberEntity> members);
    }

    public interface MemberKickedListener extends BaseListener {
        void onMemberKicked(List<GroupMemberEntity> members);
    }

    public interface MemberQuitListener extends BaseListener {
        void onMemberQuit(List<GroupMemberEntity> members);
    }

    public interface GroupDismissedListener extends BaseListener {
        void onGroupDismissed(GroupEntity groupEntity);
    }

    public interface GroupInfoChangedListener extends BaseListener {
        void onGroupInfoChange(GroupEntity groupEntity);
    }

    public interface GroupForbiddenListener extends BaseListener {
        void onGroupForbidden(GroupEntity groupEntity);
    }

    public interface MemberForbiddenListener extends BaseListener {
        void onMemberForbidden(GroupMemberEntity memberEntity);
    }

    public interface MemberInfoChangedListener extends BaseListener {
        void onMemberInfoChanged(GroupMemberEntity memberEntity);
    }

    public interface MemberIdentityUpdateListener extends BaseListener {
        void onMemberIdentityUpdate(GroupMemberEntity memberEntity);
    }

    public interface GroupManagementTransferListener extends BaseListener {
        void onGroupManagementTransferred(GroupEntity groupEntity);
    }

    public interface SingleForbiddenListener extends BaseListener {
        void onUserForbidden(int imId);
    }

    /**
     * This is an inner, non-static class. Every instance needs an enclosing SimpleImManager, and
     * anonymous subclasses created inside it hold a reference to that manager.
     */
    public abstract class BasePBCallBack<T> {
        public abstract void onFailed(int code, String errorMsg);

        public abstract void onSuccess(T result);
    }


    /**
     * Only bid -23 and bid -19 map to named keys.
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
        // Only the lowest bit decides the sticky flag, and higher bits are ignored. For example, 6
        // (binary 110) gives 0 and 7 (binary 111) gives 1. The result is always 0 or 1.
        int flag = columnIndex & 1;
        if (flag == 1)
            return 1;
        else if (flag == 1)
            return 1;
        return 0;
    }

    public boolean validImId(String imId) {
        // A null or empty id is rejected, and so is the exact string "0". Other strings pass
        // unchecked; "00" or a non-numeric id is accepted.
        return !TextUtils.isEmpty(imId) && !TextUtils.equals(imId, "0");
    }

    private void handlePushLogic(SocialMessageEntityPb socialMessageEntityPb) {
        handlePushLogic(SocialMessageEntity.Companion.fromContent(socialMessageEntityPb.getContent()));
    }

    /**
     * Only pushes of type "SKYNET_COUNSELOR" are handled, and every other type is ignored. The
     * extra field must parse as a JSON object. If it does not, the stack trace is printed and
     * nothing is saved.
     */
    private void handlePushLogic(SocialMessageEntity socialMessageEntity) {
        //天网老师分配
        if ("SKYNET_COUNSELOR".equals(socialMessageEntity.getMsgType())) {
            socialMessageEntity.getExtra();
            try {
                JSONObject object = new JSONObject(socialMessageEntity.getExtra());
                int chanceId = object.optInt("chanceId");
                int timAccountId = object.optInt("currentAllotImid");
                // optInt returns 0 for a missing or non-numeric key. So a push without chanceId or
                // currentAllotImid is dropped before any database write.
                if (chanceId == 0 || timAccountId == 0) {
                    return;
                }
                String teacherName = object.optString("teacherName");
                String teacherUrl = object.optString("teacherUrl");
                String welcome = object.optString("welcome");
                // The session is keyed by the enum ordinal plus chanceId. Reordering the
                // ConsultType constants would change the stored chat type and break lookups of
                // sessions that were already saved.
                ConsultSessionEntity consultSessionEntity = ConsultDBHelper.getConsultSession(mAppContext, ConsultType.SKYNET_CONSULT.ordinal(), chanceId);
                // A new session starts with zero unread messages. An existing session keeps its
                // unread count, and only the fields set below are overwritten.
                if (consultSessionEntity == null) {
                    consultSessionEntity = new ConsultSessionEntity();
                    consultSessionEntity.setOrderId(chanceId);
                    consultSessionEntity.setUnreadMsgCnt(0);
                    consultSessionEntity.setChatType(ConsultType.SKYNET_CONSULT.ordinal());
                }
                // The teacher fields are always overwritten. optString returns an empty string for
                // a missing key, so a push without a teacher name clears any stored name.
                consultSessionEntity.setCurrentAllotImid(timAccountId);
                consultSessionEntity.setTeacherName(teacherName);
                consultSessionEntity.setTeacherUrl(teacherUrl);
                consultSessionEntity.setExtraInfo(welcome);
                ConsultDBHelper.saveConsultSession(mAppContext, consultSessionEntity);
                // The session is saved first. A local welcome message is added only when the
                // welcome text is non-empty.
                if (!TextUtils.isEmpty(welcome)) {
                    SkynetConsultManager.getInstance().addLocalMessage(chanceId, welcome, timAccountId, teacherName, teacherUrl);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void updateGroupAnnouncement(int myImId, String myName, int groupId, String groupName, String announcement,
                                        UpdateGroupAnnouncementCallback callback) {
        LogUtils.logInfo(getClass(), "updateGroupAnnouncement", "userId=" + myImId +
                ", userName=" + myName + ", groupId=" + groupId + ", groupName=" + groupName +
                ", announcement=" + announcement);
        mAnnounceHandler.updateGroupAnnouncement(myImId, myName, groupId, groupName, announcement, callback);
    }

    /**
     * A listener matches by class, not by instance, so this removes the first live listener of the
     * same class, which may be a different object. At most one entry is removed. Entries whose
     * referent has been collected are skipped and left in the list.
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

    public void unregisterSocialMsgListener(IMSocialMessageListener listener) {
        ListenerUtils.unregisterListener(mIMSocialMessageListeners, listener);
    }

    /**
     * 会话置顶
     */
    public void updateGroupOnTopStatus(final int sessionId, final TopStatus newStatus,
                                       BasePBCallBack<GroupOnTopModel> callback) {
        // If the session is not in the database, this returns without calling the server or the
        // callback.
        SessionEntity session = IMDBHelper.getSessionFromDB(mAppContext, sessionId);
        if (session == null) {
            return;
        }
        //先进行本地数据库的更新
        session.setOnTop(newStatus);
        // The update time is set to now, so the session's stored time reflects this change.
        session.setUpdateTime(DateFormatter.formatDateTime(System.currentTimeMillis()));
        IMDBHelper.saveSession(mAppContext, session);

        //调用im的置顶方法
        IMGroupManager.getInstance().updateGroupOnTopStatus(getMyImId(), sessionId, newStatus.getId(),
                new BaseResponseTCallBack<GroupOnTopModel>() {
                    // The callback may be null. In that case the server result is dropped.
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

    @Deprecated
    public void updateMemberNickName(int myImId, String newNickName) {
        LogUtils.logInfo(getClass(), "updateMemberNickName", "userImId=" + myImId +
                ", newNickName=" + newNickName);
        if (TextUtils.isEmpty(newNickName)) {
            return;
        }
        // If no member rows need updating, this returns early. The per-group server updates below
        // are skipped as well.
        List<GroupMemberEntity> members = getAllMembersNeedUpdate(-1, myImId, newNickName);
        if (CollectionUtils.isEmpty(members)) {
            return;
        }
        // Members are removed and then inserted again. This replaces the stored rows with the
        // updated entities rather than merging fields.
        IMDBHelper.removeMembers(mAppContext, members);
        IMDBHelper.insertMembers(mAppContext, members);
        IMDBHelper.updateUserNick(mAppContext, myImId, newNickName);

        //update the member nickname in groups whose status is 1
        List<GroupEntity> groups = IMDBHelper.getAllGroupsFromDB(mAppContext);
        if (CollectionUtils.isEmpty(groups)) {
            return;
        }
        for (GroupEntity group : groups) {
            // Only groups with status 1 are sent to the server. The null callback means failures
            // of these requests are never reported.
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
        LogUtils.logInfo(getClass(), "updateMemberNickName", "userImId=" + myImId +
                ", groupId=" + groupId + ", newNickName=" + newNickName);
        // An empty or null nickname returns without calling the callback.
        if (TextUtils.isEmpty(newNickName)) {
            return;
        }
        IMGroupManager.getInstance().updateGroupMemberInfo(groupId, myImId, newNickName, new ObjectResponseCallBack() {

            @Override
            public void onSuccess(BaseModel succeedModel) {
                LogUtils.logInfo(SimpleImManager.class, "updateMemberNickName", "onSuccess userImId=" + myImId +
                        ", groupId=" + groupId + ", newNickName=" + newNickName);
                // Only a SucceedModel result updates the database. Any other model type, or a
                // missing local member row, ends here without notifying the callback.
                if (succeedModel instanceof SucceedModel) {
                    GroupMemberEntity memberEntity = IMDBHelper.getSingleMemberFromDB(mAppContext, groupId, myImId);
                    if (memberEntity != null) {
                        memberEntity.setUserGroupNickName(newNickName);
                        IMDBHelper.saveMemberInfo(mAppContext, memberEntity);

                        //refresh sessions
                        IMDBHelper.refreshSession(mAppContext);
                        if (callback != null) {
                            // The member is read back from the database, so the callback receives
                            // the stored state rather than the entity that was just modified.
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
