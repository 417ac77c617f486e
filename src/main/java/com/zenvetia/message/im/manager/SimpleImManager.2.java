package com.zenvetia.message.im.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;

import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;
import app.router.ActivityLifecycleTracker;
import app.router.ZenvetiaRouter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.SocialMessageEntityPb;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.DeviceInfoHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.ParseUtils;
import com.zenvetia.message.im.model.GroupInfoNotifyModel;
import com.zenvetia.message.im.model.GroupTransferNotifyModel;
import com.zenvetia.message.im.model.MemberInfoNotifyModel;
import com.zenvetia.message.im.model.MemberListNotifyModel;
import com.zenvetia.message.im.modules.message.MessageSender;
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

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that drives the IM login, watches group and chat notifications, and
 * refreshes group members. It implements ActivityLifecycleTracker.VisibilityListener. It keeps the
 * current user id, IM id, a device-info JSON string, and the groups whose member list was
 * refreshed from the server.
 */
public class SimpleImManager implements ActivityLifecycleTracker.VisibilityListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created eagerly at class load, so the constructor's initAll runs before any getInstance
     * caller can use the instance.
     */
    private static final SimpleImManager sInst = new SimpleImManager();
    private Context mAppContext;
    private MessageSender mMsgSender;
    private String mDeviceInfo;
    private int mMyUserId;
    private int mMyImId;
    /**
     * Maps a groupId to true once its member list has been fetched and saved from the server.
     */
    private final SparseBooleanArray mGroupMemberUpdatedCache = new SparseBooleanArray();

    private SimpleImManager() {
        LogUtils.logInfo(getClass(), "SimpleImManager", "constructor");
        initAll();
    }

    public static final SimpleImManager getInstance() {
        return sInst;
    }

    /**
     * Created lazily on first use. mAppContext is handed over only at creation, so a context set
     * afterwards is not passed on by this method.
     */
    private final MessageSender getMsgSender() {
        // If a loaded Robust patch reports isSupported, its result replaces this method and the
        // body below never runs. The same guard opens every method here.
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
     * Each save key is reported at most once. The flag is written only in success(), so a failed
     * upload is tried again on the next call. An empty key skips reporting entirely.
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
     * Falls back to channel 1 when no value has been stored.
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
     * Login has three paths. With an IM id above 0, it builds device info and logs in at once.
     * With no IM id and no valid user id, it goes to app login. With no IM id but a valid user id,
     * it fetches the IM id first and logs in only if that id is above 0.
     */
    private void checkMyImIdAndLogin(final int loginType) {
        boolean invalidUserId = false;
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(loginType)}, this, changeQuickRedirect, false, 34529, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "checkMyImIdAndLogin", "loginType=" + loginType);
        if (this.mMyImId <= 0) {
            // The missing IM id is reported before deciding between app login and the server
            // request, so both paths report it.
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
                        // A non-positive id from the server counts as a failure. It is reported
                        // and nothing is stored.
                        if (imId <= 0) {
                            SimpleImManager simpleImManager = SimpleImManager.this;
                            simpleImManager.cekUploadErrorImid(-23, simpleImManager.mMyImId);
                            SimpleImManager.this.gotoAppLogin();
                            return;
                        }
                        // The id is persisted and set on mMyImId before startLogin runs, so the
                        // login sees the new id.
                        UserPrefs.setUserImId(SimpleImManager.this.mAppContext, String.valueOf(imId));
                        SimpleImManager.this.mMyImId = imId;
                        SimpleImManager simpleImManager2 = SimpleImManager.this;
                        simpleImManager2.buildDeviceInfo(UserPrefs.getUserId(simpleImManager2.mAppContext), UserPrefs.getPhoneNumber(SimpleImManager.this.mAppContext), SimpleImManager.this.getChannel(), loginType);
                        SimpleImManager.this.startLogin();
                    }
                });
                // Return here so the direct login below does not run before the IM id arrives.
                return;
            }
        }
        buildDeviceInfo(UserPrefs.getUserId(mAppContext), UserPrefs.getPhoneNumber(mAppContext), getChannel(), loginType);
        startLogin();
    }

    private void gotoAppLogin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34531, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "gotoAppLogin", "");
        ZenvetiaRouter.jumpToWechatLogin(mAppContext);
    }

    /**
     * Starts IMService only while the process-wide flag is false and a context exists. The flag is
     * set after startService, and reset on any exception so a later call retries. initAll runs
     * again after a successful start.
     */
    private void checkAndStartIMService() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34536, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "checkAndStartIMService", "");
        if (!IMService.sIsStarted && mAppContext != null) {
            try {
                // The SDK context is set before the service starts.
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
     * Built only once per instance. While mDeviceInfo is non-empty, later calls are ignored even
     * if the user, channel or loginType differ. For example, userId 42, channel 1 and loginType 2
     * give an object with "userId":42,"channel":1,"loginType":2 plus phone, deviceId, package and
     * oaid. A null mobile leaves the "phone" key out.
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
            object.put("deviceId", DeviceInfoHelper.instance.getDeviceIdOrDefault(mAppContext, ""));
            object.put("channel", channel);
            object.put("loginType", loginType);
            object.put("package", mAppContext != null ? mAppContext.getPackageName() : "");
            object.put("oaid", DeviceInfoHelper.instance.getOaid(mAppContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.mDeviceInfo = object.toString();
    }

    /**
     * The server list is preferred. A network error or an empty parse result falls back to the
     * database copy through getMembersFromDb. The callback may be null.
     */
    private void fetchOrUpdateGroupMember(final int groupId, final RequestMemberCallback callback) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(groupId), callback}, this, changeQuickRedirect, false, 34578, new Class[]{Integer.TYPE, RequestMemberCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "fetchOrUpdateGroupMember", "groupId=" + groupId);
        IMHttpRequestUtils.getCommonPostBuilder(ApiUrls.GROUP_MEMBER_LIST).addParams("group_id", groupId).build().execute(new JSONArrayCallback() {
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
                    // Identity is checked against the fresh list before it is saved.
                    SimpleImManager.this.checkMyIdentity(groupId, members);
                    IMDBHelper.saveMembers(SimpleImManager.this.mAppContext, members);
                    // A group is marked only after a non-empty server list has been saved.
                    // Fallbacks to the database never mark it.
                    SimpleImManager.this.mGroupMemberUpdatedCache.put(groupId, true);
                    if (callback != null) {
                        callback.onGetMemberSuccess(members);
                    }
                }
            }
        });
    }

    private void handleDismissSuccess(int groupId, int creatorId) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(groupId), Integer.valueOf(creatorId)}, this, changeQuickRedirect, false, 34597, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(getClass(), "handleDismissSuccess", "groupId=" + groupId + ", creatorId=" + creatorId);
        // The same code 5 is passed both as the notify type and to the model.
        handleNotify(5, new MemberListNotifyModel(5, groupId, creatorId), true);
    }

    @Deprecated
    private void handleGroupTransferSuccess(GroupTransferModel model) {
        LogUtils.logInfo(getClass(), "handleGroupTransferSuccess", "");
        handleNotify(15, new GroupTransferNotifyModel(15, model), true);
    }

    /**
     * Errors are only logged and nothing is stored. A response is parsed and saved as it is,
     * including a null response.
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
                // A generic message is logged when the exception carries no text.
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
     * These group listeners drop a null notify and forward the notify's own type to handleNotify.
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
            // Unlike the group listeners, this passes a fixed type rather than one read from the
            // notify.
            SimpleImManager.this.handleNotify(1858, new UserForbiddenStateModel(notify), true);
        }
    };

    /**
     * Copies only imid, content and originContent into the entity. A null model throws here
     * because there is no null check.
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
     * Result of looking up a user's IM id. onSuccess can still receive a non-positive id, which
     * callers must check.
     */
    public interface RequestUserIMIdCallback {
        void onFailed(int errorCode, String message);

        void onSuccess(int imId);
    }

    /**
     * Result of a group member lookup, delivered from the server or from the database fallback.
     */
    public interface RequestMemberCallback {
        void onGetMemberFailed(int errorCode, String message);

        void onGetMemberSuccess(List<GroupMemberEntity> members);
    }
}
