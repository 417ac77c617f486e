package com.zenvetia.message.im.manager;

import android.content.Context;
import android.text.TextUtils;

import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.message.im.common.BaseTask;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.model.MemberInfoNotifyModel;
import com.zenvetia.message.im.model.MemberListNotifyModel;
import com.zenvetia.message.im.modules.message.HistoryMsgRequestTask;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.message.im.modules.message.NewMessageHandler;
import com.zenvetia.message.im.modules.message.OfflineInfoHandler;
import com.zenvetia.message.provider.SessionListProvider;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.melsanor.internal.imsdk.imservice.manager.IMMessageManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSingleChatManager;
import com.melsanor.internal.imsdk.imservice.model.BaseMessageModel;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;
import com.melsanor.internal.imsdk.imservice.model.SucceedModel;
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
 * Im Manager
 */
public class SimpleImManager implements ActivityLifecycleTracker.VisibilityListener {

    private Context mAppContext;

    /**
     * Weak references, so a registered listener is not kept alive by this manager.
     */
    private final List<WeakReference<OnNewMsgReceiveListener>> mNewMsgReceiveListeners = new ArrayList<>();

    private NewMessageHandler mNewMessageHandler;
    private OfflineInfoHandler mOfflineInfoHandler;

    /**
     * Keyed by peer id. It holds at most one task per peer.
     */
    private final HashMap<Long, BaseTask> mTaskMap = new HashMap<>();

    public interface RequestOfflineMsgCallback extends RequestMessageCallback {
        void onLoadAllOfflineMsg();
    }

    public interface SetGroupDisturbCallback {
        void onSetFailed(int errCode, String errMsg);

        void onSetSuccess();
    }

    public interface SetUserForbiddenCallback {
        void onSetUserForbiddenFailed(int errCode, String errMsg);

        void onSetUserForbiddenSuccess();
    }

    public interface SetShieldUserCallback {
        void onShieldUserFailed(int errCode, String errMsg);

        void onShieldUserSuccess();
    }

    public interface SendMessageCallback extends BaseSendMessageCallback {
        void onProgressChanged(float progress);

        void onSendFailed(MessageEntity messageEntity, int errCode, String errMsg);

        void onSendSuccess(MessageEntity messageEntity);
    }


    public void setAppContext(Context context) {
        LogUtils.logInfo(getClass(), "setAppContext", "");
        mAppContext = context;
        IMLoginManager.instance().setAppVersionName(AppUtils2.getAppVersionName(mAppContext));
        // The handler is created only on the first call. Later calls reuse it with the context
        // given first, though the version name is re-read from the new context.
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
        LogUtils.logInfo(getClass(), "saveAndUpdateSession", "");
        // Offline messages are written to the database before the session is updated from them.
        // Online messages only update the session.
        if (isOffline) IMDBHelper.saveMsgToDB(mAppContext, messageEntity);
        IMDBHelper.updateSessionFromMsg(mAppContext, messageEntity);

        // Send status 3 also updates the peer's offline info. The message type is used as an index
        // into ConsultType.values(), so it must be a valid ordinal, or this throws
        // ArrayIndexOutOfBoundsException.
        if (messageEntity.getSendStatus() == 3)
            mOfflineInfoHandler.updateOfflineInfo(ConsultType.values()[messageEntity.getMessageType()], IMMessageHelper.getMessagePeerId(messageEntity), messageEntity.getMessageId());

        if (!skipNotify) checkAndNotifyNewMessageReceived(messageEntity);
    }


    public void sendTextMessage(MessageEntity messageEntity, SendMessageCallback callback) {
        // A null entity is logged as empty but is still passed on to the sender.
        LogUtils.logInfo(getClass(), "sendTextMessage", "msg=" + (messageEntity == null ? "" : messageEntity.toString()));
        getMsgSender().sendTextMessage(messageEntity, callback);
    }

    public void sendImageMessage(MessageEntity messageEntity, SendMessageCallback callback) {
        // A null entity is logged as an empty path but is still passed on to the sender.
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

    public interface OnNewMsgReceiveListener {
        int onNewMessage(MessageEntity messageEntity);
    }

    public void setGroupDisturb(final long groupId, final int state, final SetGroupDisturbCallback callback) {
        LogUtils.logInfo(getClass(), "setGroupDisturb", "groupId=" + groupId + ", state=" + state);

        IMHttpRequestUtils.getCommonPostBuilder(ApiUrls.IM_BASE_URL)
                .putIntParam("member_id", getMyImId())
                .putLongParam("group_id", groupId)
                .putIntParam("state", state)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int createTime) {
                        LogUtils.logInfo(SimpleImManager.class, "setGroupDisturb", "onResponse groupId=" + groupId + ", response=" + (response == null ? "" : response.toString()));
                        GroupEntity groupEntity = IMDBHelper.getSingleGroupFromDB(mAppContext, groupId);
                        // The local group is updated only if it is already stored. The
                        // session-list change is notified and success is reported either way.
                        if (groupEntity != null) {
                            groupEntity.setIsNotDisturb(state);
                            IMDBHelper.saveGroupInfo(mAppContext, groupEntity);
                            IMDBHelper.refreshSession(mAppContext);
                        }

                        mAppContext.getContentResolver().notifyChange(SessionListProvider.getSessionListUri(mAppContext), null);
                        if (callback != null) callback.onSetSuccess();
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        LogUtils.logError(SimpleImManager.class, "setGroupDisturb", "onError groupId=" + groupId);
                        if (callback != null) {
                            // Falls back to a fixed message when the exception is null or has no
                            // message. The error code is the callback's int argument.
                            if (e != null && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                                callback.onSetFailed(i, e.getLocalizedMessage());
                            } else {
                                callback.onSetFailed(i, "设置群状态失败！");
                            }
                        }
                    }
                });
    }

    public void setShieldUserState(final int peerId, final int state, final SetShieldUserCallback callBack) {
        LogUtils.logInfo(getClass(), "setShieldUserState", "peerId=" + peerId + ", state=" + state);
        IMSingleChatManager.getInstance().setShieldUserState(getMyImId(), peerId, state, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                LogUtils.logInfo(SimpleImManager.class, "setShieldUserState", "onSuccess peerId=" + peerId + ", state=" + state);
                if (callBack == null) return;
                // Success is reported only for a SucceedModel. Any other model results in neither
                // callback being called.
                if (baseModel instanceof SucceedModel) callBack.onShieldUserSuccess();
            }

            @Override
            public void onFailed(int i, String s) {
                LogUtils.logError(SimpleImManager.class, "setShieldUserState", "onFailed peerId=" + peerId + ", state=" + state + ", errMsg=" + s);
                if (callBack != null) callBack.onShieldUserFailed(i, s);
            }
        });
    }

    public void setUserForbiddenState(final int userId, final int state, final SetUserForbiddenCallback callBack) {
        LogUtils.logInfo(getClass(), "setUserForbiddenState", "userId=" + userId + ", state=" + state);
        IMSingleChatManager.getInstance().setUserForbiddenState(userId, state, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                LogUtils.logInfo(SimpleImManager.class, "setUserForbiddenState", "onSuccess serId=" + userId + ", state=" + state);
                if (callBack == null) return;
                // As with shielding, a non-SucceedModel result reaches neither callback.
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
     * Returns false when the group is not in the local database. Otherwise it returns the result
     * of saving.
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

    public void saveMemberForbiddenState(int creatorId, int groupId, int userId, int state, boolean isOffline) {
        LogUtils.logInfo(getClass(), "saveMemberForbiddenState", "creatorId=" + creatorId + ", groupId=" + groupId + ", userId=" + userId + ", state=" + state);
        GroupMemberEntity groupMemberEntity = IMDBHelper.getSingleMemberFromDB(mAppContext, groupId, userId);
        // Nothing happens if the member is not stored locally. The stored nickname and role are
        // carried into the notification unchanged.
        if (groupMemberEntity != null){
            MemberInfoNotifyModel memberInfoNotifyModel = new MemberInfoNotifyModel(7, creatorId, groupId, userId, groupMemberEntity.getUserGroupNickName(), groupMemberEntity.getGroupRole(), state);
            // The same code is used as the model type and the notify type. The two must match.
            handleNotify(7, memberInfoNotifyModel, isOffline);
        }
    }

    public void saveGroupDismissedState(int creatorId, int groupId, boolean isOffline) {
        LogUtils.logInfo(getClass(), "saveGroupDismissedState", "creatorId=" + creatorId + ", groupId=" + groupId);
        // No member list is passed for this notification.
        MemberListNotifyModel memberListNotifyModel = new MemberListNotifyModel(5, creatorId, groupId, null);
        handleNotify(5, memberListNotifyModel, isOffline);
    }

    public void setMemberKickedState(int serId, int groupId,List<Integer> memberList,boolean isOffline) {
        LogUtils.logInfo(getClass(), "setMemberKickedState", "creatorId=" + serId + ", groupId=" + groupId);
        // Here the list of affected members is passed through, unlike the dismissed-group case.
        MemberListNotifyModel memberListNotifyModel = new MemberListNotifyModel(1, serId, groupId, memberList);
        handleNotify(1, memberListNotifyModel, isOffline);
    }

    public void startOrUpdateLoadOfflineMsgTask(final long peerId, ConsultType chatType, int pageSize, RequestOfflineMsgCallback callback) {
        LogUtils.logInfo(getClass(), "startOrUpdateLoadOfflineMsgTask", "peerId=" + peerId + ", chatType=" + chatType + ", pageSize=" + pageSize);
        // Non-positive peer ids are ignored, and no callback is invoked.
        if (peerId <= 0) return;
        // If a task for this peer already exists, only its callback is replaced. The chatType and
        // pageSize passed later are ignored, and the task is not queued again.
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

            // The task is queued only once, when it is first created for the peer.
            BackgroundTaskManager.getInstance().addBackgroundTask(task);
        }
    }

    public void unregisterNewMsgReceiveListener(OnNewMsgReceiveListener listener) {
        LogUtils.logInfo(getClass(), "unregisterNewMsgReceiveListener", "");
        if (listener == null) return;
        // The list is always accessed while holding its own lock.
        synchronized (mNewMsgReceiveListeners) {
            for (int i = 0; i < mNewMsgReceiveListeners.size(); i++) {
                WeakReference<OnNewMsgReceiveListener> reference = mNewMsgReceiveListeners.get(i);
                // Listeners are matched by class, not by instance. Any live listener of the same
                // class is removed, and only the first match is. Cleared references are skipped
                // and left in the list.
                if (reference != null && reference.get()!= null && reference.get().getClass() == listener.getClass()) {
                    mNewMsgReceiveListeners.remove(i);
                    break;
                }
            }
        }
    }


}
