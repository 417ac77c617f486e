package com.zenvetia.message.im.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;

import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;
import app.router.ActivityLifecycleTracker;
import app.router.ConsultType;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.ParseUtils;
import com.zenvetia.message.im.modules.onlinenotify.NotifyHandler;
import com.zenvetia.message.im.modules.session.SessionHandler;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.manager.IMSingleChatManager;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;
import com.melsanor.internal.imsdk.imservice.model.UserForbiddenStateModel;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.zhy.http.okhttp.request.RequestCall;

import http.Http;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Entry point for IM lookups. Most queries check the local database first and fall back to the
 * server, saving what the server returns so later calls can be served locally.
 */
public class SimpleImManager implements ActivityLifecycleTracker.VisibilityListener {

    /**
     * Every method below first hands its arguments to PatchProxy with this field. If the proxy
     * reports the call as supported, the method returns at once and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context mAppContext;

    /**
     * Set to -1 by reset(), so values of zero or below mean no signed-in IM user.
     */
    private int mMyImId;

    private int mMyUserId;

    private String mDeviceInfo;

    private NotifyHandler mNotifyHandler;

    /**
     * 消息会话相关
     * */
    private SessionHandler mSessionHandler;

    /**
     * 记录群成员是否已从服务器更新过，已更新的群直接从本地库读取
     * */
    private final SparseBooleanArray mGroupMemberUpdatedCache = new SparseBooleanArray();

    /**
     * The failure code is -1 when the server list is empty or cannot be parsed. On a transport
     * error it is the request id.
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
     * 根据用户的UserId获取用户Im Id
     * */
    public static interface RequestUserIMIdCallback {

        /**
         * Only called with a value greater than zero. Zero or missing ids from the server go to
         * onFailed.
         */
        void onSuccess(int userImId);

        /**
         * errCode carries the HTTP callback's request id on a transport error, not a server
         * status.
         */
        void onFailed(int errCode, String errMsg);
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
     * 群成员获取回调
     * */
    public static interface RequestMemberCallback {

        /**
         * Called from either the local database or the server path, depending on the member cache
         * flag.
         */
        void onGetMemberSuccess(final List<GroupMemberEntity> members);

        /**
         * 获取群成员失败
         */
        void onGetMemberFailed(int errCode, final String errMsg);

    }

    /**
     * 举报用户的回调
     * */
    public static interface ReportUserCallback {

        /**
         * Whether and how this is called is decided by IMHttpRequestUtils.reqReportUser, not by
         * this class.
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
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), callback}, this, changeQuickRedirect, false, 34588, new Class[]{Integer.TYPE, RequestGroupInfoCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "requestGroupInfo", "groupId=" + groupId);
        // The database copy is returned only when a callback exists. With a null callback the
        // request still goes to the server and the result is saved, which refreshes the local row.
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
                // When the exception has no message, a fixed text is used, so the failure message
                // is never empty.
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
                // A null body is reported as -1 so callers can tell it apart from a transport
                // error, which carries the request id.
                if (response == null) {
                    if (callback != null) {
                        callback.onGetGroupInfoFailed(-1, "empty group info");
                    }
                    return;
                }
                GroupEntity groupInfo = ParseUtils.parseGroupItem(response);
                if (groupInfo != null) {
                    // Saved before the callback fires, so a later call for the same group is
                    // answered from the database.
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
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), new Byte(forceUpdateFromServer ? (byte) 1 : (byte) 0), callback}, this, changeQuickRedirect, false, 34577, new Class[]{Integer.TYPE, Boolean.TYPE, RequestMemberCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "requestGroupMember", "groupId=" + groupId
                + ", forceUpdate=" + forceUpdateFromServer);
        // A forced update skips the groupId and null-callback checks below and always goes to the
        // server.
        if (forceUpdateFromServer) {
            fetchOrUpdateGroupMember(groupId, callback);
        } else {
            // On the cached path, invalid ids and a null callback return silently, and no callback
            // is invoked.
            if (groupId <= 0) {
                return;
            }
            if (callback == null) {
                return;
            }
            // A missing key reads as false, so groups never fetched in this session, or fetched
            // before reset(), go to the server.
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
                        // Results of any other model type are dropped. Failures are only logged,
                        // so the forbidden state stays as it was.
                        if (model instanceof UserForbiddenStateModel) {
                            // mNotifyHandler must already be set when this succeeds, because it is
                            // not null-checked.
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
                // A null, empty or unparseable array all end up in the same -1 failure. Nothing
                // reaches the DAO in that case.
                List<GroupEntity> groups = parseMyGroupResp(jsonArray);
                if (CollectionUtils.isEmpty(groups)) {
                    if (callback != null) {
                        callback.onGetGroupsFailed(-1, "No group info found!");
                    }
                    return;
                }

                // This runs only for a non-empty list and finishes before the success callback.
                // Callers can therefore read the groups locally from inside onGetGroupsSuccess.
                DaoUtil.getDaoSession(mAppContext).getGroupEntityDao()
                        .B(groups);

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
        if (PatchProxy.proxy(new Object[]{chatType, new Integer(peerId), new Integer(specialImId), new Integer(beginMsgId), beginMsgTime, new Integer(endMsgId), endMsgTime, new Integer(page), new Integer(pageSize), callback}, this, changeQuickRedirect, false, 34570, new Class[]{ConsultType.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE, RequestMessageCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logDebug(getClass(), "requestSectionHistoryMsg", "chatType="
                + chatType + ", peerId=" + peerId + ", specialImId=" + specialImId +
                ", startMsgId=" + beginMsgId + ", startMsgTime=" + beginMsgTime +
                ", endMsgId" + endMsgId + ", endMsgTime=" + endMsgTime +
                ", page=" + page + ", pageSize=" + pageSize);
        // specialImId above zero selects the special fetch. That path takes no end bounds, so
        // endMsgId and endMsgTime are ignored there.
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
                // optInt yields 0 when the key is missing or not numeric, and it parses numeric
                // strings. For example, "imUserId":"123" gives 123, while "imUserId":"abc" or no
                // key gives 0 and is reported as a failure.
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
        if (PatchProxy.proxy(new Object[]{new Integer(userImId), callback}, this, changeQuickRedirect, false, 34582, new Class[]{Integer.TYPE, RequestUserInfoCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "requestUserInfoByImId", "userImId=" + userImId);
        UserInfoEntity userInfo = IMDBHelper.getUserInfoFromDB(mAppContext, userImId);
        // A cached row only counts when its userId is above zero. Rows with userId 0 or below
        // force a server request. On a cache hit with a null callback, nothing happens.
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
        if (PatchProxy.proxy(new Object[]{new Integer(userImId), callback}, this, changeQuickRedirect, false, 34583, new Class[]{Integer.TYPE, RequestUserInfoCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "requestUserInfoFromServer", "userImId=" + userImId);
        RequestCall request = Http.newJsonBuilder()
                .url("mobile_um/userManage/queryUserInfoByImId.action")
                .putParams("imUserId", userImId)
                .build() ;
        // With no caller callback, the shared mGetUserInfoInternalCallback handles the response,
        // so the request still goes out and its result is handled there.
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
                    // When parsing yields null, neither onGetUserSuccess nor onGetUserFailed is
                    // called for this request.
                    if (userInfo == null) {
                        return;
                    }
                    // Users of HEADHUNTER_USER_TYPE are handed to getIsTeacherByUserInfo together
                    // with the callback. That branch neither saves nor reports the user here.
                    if (userInfo.getUserType() == PrefKeys.HEADHUNTER_USER_TYPE) {
                        getIsTeacherByUserInfo(userInfo, callback);
                    } else {
                        // Saved before the callback so that the next requestUserInfoByImId for
                        // this id can be served from the database, provided userId is above zero.
                        IMDBHelper.saveUserInfo(mAppContext, userInfo);
                        callback.onGetUserSuccess(userInfo);
                    }
                }
            });
        }
    }

    /**
     * Clears per-user state so another account can sign in. Ids go back to the -1 sentinel and the
     * cached IM id is removed from preferences.
     */
    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34521, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "reset", "");
        // The session config is cleared first, while the handler still belongs to the outgoing
        // user.
        if (mSessionHandler != null) {
            mSessionHandler.setGroupAllSessionConfig(false);
        }
        mMyImId = -1;
        mMyUserId = -1;
        mDeviceInfo = "";

        UserPrefs.clearUserImId(mAppContext);

        // Clearing the flags makes the next non-forced requestGroupMember for any group go to the
        // server instead of the database.
        if (mGroupMemberUpdatedCache != null) {
            mGroupMemberUpdatedCache.clear();
        }
    }


}
