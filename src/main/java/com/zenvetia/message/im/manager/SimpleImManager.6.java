package com.zenvetia.message.im.manager;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.SocialMessageEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.message.im.common.BaseListener;
import com.zenvetia.message.im.common.BaseTask;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.modules.announcement.AnnouncementHandler;
import com.zenvetia.message.im.modules.announcement.interfaces.OnGroupAnnouncementChangeListener;
import com.zenvetia.message.im.modules.announcement.interfaces.RemoveGroupAnnouncementCallback;
import com.zenvetia.message.im.modules.announcement.interfaces.RequestGroupAnnouncementCallback;
import com.zenvetia.message.im.modules.at.interfaces.GroupAtListener;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.message.im.modules.onlinenotify.NotifyHandler;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.manager.IMGroupManager;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;
import com.melsanor.internal.imsdk.imservice.model.GroupDescriptionModel;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.melsanor.internal.imsdk.utils.NetworkUtil;
import app.net.callback.JSONObjectCallback;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import org.json.JSONObject;

import app.router.ActivityLifecycleTracker;
import app.router.ConsultType;

/**
 * 一个IM管理类，屏蔽common和modules中模块
 */
public class SimpleImManager implements ActivityLifecycleTracker.VisibilityListener {

    /**
     * Every PatchProxy guard in this class reads this field. When a guard reports isSupported, the
     * method returns at once and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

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

    //加载任务列表，按key移除
    private final HashMap<Long, BaseTask> mTaskMap = new HashMap<>();

    /**
     * Read inside the asynchronous request callbacks for database access and the network check, so
     * it must outlive the requests.
     */
    private Context mAppContext;

    private AnnouncementHandler mAnnounceHandler;

    private NotifyHandler mNotifyHandler;

    /**
     * Listener lists hold WeakReference entries, so they keep no listener alive. A caller must
     * hold its own strong reference for as long as it wants events.
     */
    public void registerNewMsgReceiveListener(OnNewMsgReceiveListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 34562, new Class[]{OnNewMsgReceiveListener.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "registerNewMsgReceiveListener", "");
        ListenerUtils.registerListener(mNewMsgReceiveListeners, l);
    }

    public void registerIMLoginStatusListener(IMLoginStatusListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 34546, new Class[]{IMLoginStatusListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ListenerUtils.registerListener(mIMLoginStatusListeners, l);
    }

    public void registerUserKickedListener(UserKickedOutListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 34567, new Class[]{UserKickedOutListener.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "registerUserKickedListener", "");
        ListenerUtils.registerListener(mUserKickedListeners, l);
    }

    public void registerServerConnectListener(ServerConnectListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 34540, new Class[]{ServerConnectListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ListenerUtils.registerListener(mServerConnectListeners, l);
    }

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

        int type = 0;

        // The checks run top to bottom and stop at the first match, so a listener that implements
        // several of these interfaces is registered under one type only: the earliest in this
        // chain. A listener that matches none of them keeps type 0, the same type as
        // NewMembersListener.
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

        // Registration goes through mNotifyHandler, so it must be set before any group or other
        // listener is registered.
        mNotifyHandler.registerResultListener(type, listener);
    }

    /**
     * Only SingleForbiddenListener gets its own type here. Every other listener passed to this
     * method is registered under type 0.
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
        // The requester id is read from the singleton instance, not from this object.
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
        mAnnounceHandler.removeGroupAnnouncement(userId, groupId, callback);
    }

    /**
     * The key is the group id the task was stored under. Removing a key that has no task does
     * nothing.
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
        // A null entity is reported as failure code -1 without touching the database or the
        // server.
        if (entity == null) {
            callback.onRemoveFailed(-1, "No session found!");
            return;
        }
        LogUtils.logInfo(getClass(), "removeSession", "sessionId=" + entity.getSessionId());

        // Session types are compared with enum ordinals, so reordering the ConsultType constants
        // changes which stored sessions take which branch.
        if (entity.getSessionType() == ConsultType.SINGLE.ordinal()) {
            removeLocalSessionInfo(entity);
            if (callback != null) {
                callback.onRemoveSuccess();
            }
        } else if (entity.getSessionType() == ConsultType.GROUP.ordinal()) {

            // A group that is missing from the local database skips the server call and takes the
            // local-only removal below.
            GroupEntity groupInfo = IMDBHelper.getSingleGroupFromDB(mAppContext, entity.getSessionId());

            // 已解散或已退出的群需先通知服务端删除会话
            if (groupInfo != null && (groupInfo.getGroupStatus() == 2 || groupInfo.getIsDismissGroup() == 2 || groupInfo.getIsDismissGroup() == 3)) {

                // The local session stays in place until this request answers. Both the error path
                // and the response path then decide the removal.
                IMHttpRequestUtils.getCommonPostBuilder(ApiUrls.REMOVE_SESSION)
                        .addLongParam("object_id", entity.getSessionId())
                        .addParam("session_type", IMMessageHelper.getIMSessionType(entity.getSessionType()))
                        .build().execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 34631, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        long sessionId = entity.getSessionId();
                        LogUtils.logError(SimpleImManager.class, "removeSession", "onError sessionId=" + sessionId);
                        // If the request fails while the network is reported available, the
                        // session is still removed locally and the caller is told it succeeded.
                        // Only an error with no network reaches the callback as a failure.
                        if (NetworkUtil.isNetWorkAvalible(mAppContext)) {
                            removeLocalSessionInfo(entity);
                            if (callback != null) {
                                callback.onRemoveSuccess();
                            }
                        } else {
                            if (callback != null) {
                                // Falls back to a fixed message when the exception is null or
                                // carries no message.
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

                        // Any response, even an empty one, counts as success here. The session is
                        // removed first and then the group row, so in this method the group is
                        // deleted from the database only after the server call has returned.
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
            // Session types other than single and group are removed locally only, with no server
            // call.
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
        // The request runs asynchronously; groupId and callback are captured for the response
        // handlers.
        IMGroupManager.getInstance().getGroupDescription(getMyImId(), groupId, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (PatchProxy.proxy(new Object[]{baseModel}, this, changeQuickRedirect, false, 34650, new Class[]{BaseModel.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A success result of any other model type reaches no callback.
                if (baseModel instanceof GroupDescriptionModel) {
                    GroupDescriptionModel descriptionModel = (GroupDescriptionModel) baseModel;
                    // The stored description is written before the callback runs, so code reacting
                    // to the callback already reads the new value from the database. A group with
                    // no local row is not created; only the callback receives the description.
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
        // Results reach the caller only through the callback, and this method returns before the
        // request finishes. With a null callback, a successful response still updates the
        // database.
        IMHttpRequestUtils.getCommonPostBuilder(ApiUrls.GROUP_FORBIDDEN_STATUS)
                .addLongParam("group_id", groupId)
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
                    // optInt yields 0 when the key is absent, so a missing field is stored as
                    // state 0.
                    int groupState = response.optInt("group_state");

                    GroupEntity groupInfo = IMDBHelper.getSingleGroupFromDB(mAppContext, groupId);
                    // Each callback fires only when its row exists in the database. If neither the
                    // group row nor the member row is found, the caller hears nothing for this
                    // response. When both exist, onGroupForbiddenStatus comes before
                    // onMimeForbiddenStatus.
                    if (groupInfo != null) {
                        groupInfo.setIsBanned(groupState);
                        IMDBHelper.saveGroupInfo(mAppContext, groupInfo);
                        if (callback != null) {
                            callback.onGroupForbiddenStatus(groupInfo);
                        }
                    }

                    int memberState = response.optInt("member_state");
                    // The group id is narrowed to int for the member lookup, so group ids must fit
                    // in an int to find the right member.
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

    public interface OnNewMsgReceiveListener {
        /***
         * @param msg 新数据回调
         */
        int onNewMessage(MessageEntity msg);
    }

    /**
     * 监听服务器连接或断开链接的状态
     */
    public interface ServerConnectListener {
        /**
         * 服务器链接中断
         */
        void onServerDisconnected(ConnectType type);

        /**
         * 服务器链接上
         */
        void onServerConnected(ConnectType type);
    }

    public interface UserKickedOutListener {
        void onKickedOut(int reason);
    }

    /**
     * IM服务器账号状态监听
     */
    public interface IMLoginStatusListener {
        void onLoginSuccess(int result);

        void onLoginFailed(int serverErrorCode, int internalErrorCode, String errorMessage);

        void onLogOut();
    }

    public interface UnreadSessionListener {
        /**
         * 最近会话获取成功后回调
         *
         * @param unreadEntitys 返回所有最近会话的数据
         */
        void onUnreadSessions(List<SessionEntity> unreadEntitys);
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
     * 圈子消息监听
     */
    public interface IMSocialMessageListener {
        /**
         * 实时收到圈子消息
         */
        void receivePushMsg(SocialMessageEntity message);

        /**
         * 拉取最新圈子消息数据，同步到圈子消息最新数据的时候调用这个方法
         */
        void syncLatestData(List<SocialMessageEntity> messages);
    }

    /**
     * Group listeners like this one are registered through registerGroupListener, which picks the
     * notification type from the interface the listener implements.
     */
    public interface NewMembersListener extends BaseListener {

        /**
         * 当有新成员加入时回调
         */
        public void onNewMembers(List<GroupMemberEntity> newMembers);
    }

    public interface MemberKickedListener extends BaseListener {

        /**
         * 当有群成员被踢时回调
         */
        public void onMemberKicked(List<GroupMemberEntity> kickedMembers);
    }

    public interface MemberQuitListener extends BaseListener {

        /**
         * 当有群成员退出时回调
         */
        public void onMemberQuit(List<GroupMemberEntity> quitMembers);
    }

    public interface GroupDismissedListener extends BaseListener {

        /**
         * 当有群被解散时回调
         */
        public void onGroupDismissed(GroupEntity dismissedGroup);
    }

    public interface GroupInfoChangedListener extends BaseListener {

        /**
         * 当有群信息改变时回调
         */
        public void onGroupInfoChange(GroupEntity changedGroup);
    }

    public interface GroupForbiddenListener extends BaseListener {

        /**
         * 当有群禁言状态改变时回调
         */
        public void onGroupForbidden(GroupEntity changedGroup);
    }

    public interface MemberForbiddenListener extends BaseListener {

        /**
         * 当有群成员禁言状态改变时回调
         */
        public void onMemberForbidden(GroupMemberEntity changedMember);
    }

    public interface MemberInfoChangedListener extends BaseListener {

        /**
         * 当有群成员信息改变时回调
         */
        public void onMemberInfoChanged(GroupMemberEntity changedMember);
    }

    public interface MemberIdentityUpdateListener extends BaseListener {

        /**
         * 当有群成员身份改变时回调 成员与管理员身份切换
         */
        public void onMemberIdentityUpdate(GroupMemberEntity changedMember);
    }

    public interface GroupManagementTransferListener extends BaseListener {

        /**
         * 当群管理转让时回调
         */
        void onGroupManagementTransferred(GroupEntity group);
    }

    /**
     * Register this through registerIMOtherListener. Passed to registerGroupListener, it matches
     * no branch there and is registered under type 0.
     */
    public interface SingleForbiddenListener extends BaseListener {
        /**
         * 单聊对方被禁言时回调
         *
         * @param userId 单聊对方 用户id
         */
        void onUserForbidden(int userId);
    }

}
