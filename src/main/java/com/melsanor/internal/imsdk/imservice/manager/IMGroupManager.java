/*
 * Gives an IM client its group operations over two transports and relays server-pushed group
 * changes to registered listeners. Socket operations first check that the server is connected,
 * build a protobuf request and hand it to IMSocketManager; a PacketListener then turns failure,
 * reply or timeout into a call on the caller's callback, and the reply's result code decides
 * success. HTTP operations post a JSON body or send a GET with query parameters through
 * SimpleOKHttpManager and treat a "result" field equal to "ok" as success. Pushed notifications
 * arrive through the public on* methods, which forward to notify methods. Those loop over one of
 * eight weak-reference listener lists, filled by the matching register method, so a listener hears
 * only the notifications that come after it registers.
 */
package com.melsanor.internal.imsdk.imservice.manager;

import android.text.TextUtils;

import com.google.protobuf.CodedInputStream;
import com.melsanor.internal.imsdk.http.HttpConstants;
import com.melsanor.internal.imsdk.http.SimpleOKHttpManager;
import com.melsanor.internal.imsdk.http.builder.GetRequestUrlBuilder;
import com.melsanor.internal.imsdk.http.builder.JSONRequestBodyBuilder;
import com.melsanor.internal.imsdk.http.callback.BaseCallback;
import com.melsanor.internal.imsdk.imservice.listeners.ArrayResponseCallBack;
import com.melsanor.internal.imsdk.imservice.listeners.BaseResponseTCallBack;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.listeners.PacketListener;
import com.melsanor.internal.imsdk.imservice.model.AnnouncementModel;
import com.melsanor.internal.imsdk.imservice.model.GroupDescriptionModel;
import com.melsanor.internal.imsdk.imservice.model.GroupModel;
import com.melsanor.internal.imsdk.imservice.model.GroupOnTopModel;
import com.melsanor.internal.imsdk.imservice.model.MemberModel;
import com.melsanor.internal.imsdk.imservice.model.SucceedModel;
import com.melsanor.internal.imsdk.protobuf.IMGroup;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.melsanor.internal.imsdk.utils.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * defined for group interaction quests
 */
public class IMGroupManager extends IMManager {

    /**
     * Built eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same eight listener lists.
     */
    private static final IMGroupManager sInst = new IMGroupManager();
    private Logger logger = Logger.getLogger(IMGroupManager.class);

    /**
     * Each listener list holds WeakReference wrappers, so holding a listener here does not keep it
     * alive. A registrant must keep its own strong reference, or the listener can be collected and
     * then silently dropped by the next notify pass. Each list is also the lock its notify method
     * holds while looping.
     */
    private final List<WeakReference<GroupBaseInfoAlterListener>> mGroupBaseInfoAlteredListeners = new ArrayList<>();    //群基本信息变更

    private final List<WeakReference<GroupMemberListAlterListener>> mGroupMemberListAlteredListeners = new ArrayList<>();//群成员列表变更

    /**
     * Filled by registerMemberBaseInfoAlterListener and drained by notifyMemberBaseInfoAltered, on
     * the same weak-reference terms as the other lists.
     */
    private final List<WeakReference<MemberBaseInfoAlterListener>> mMemberBaseInfoAlteredListeners = new ArrayList<>();

    private final List<WeakReference<GroupMemberIdentityUpdateListener>> mMemberIdentityUpdateListeners = new ArrayList<>();//角色变更

    private final List<WeakReference<GroupAnnouncementAlterListener>> mGroupAnnouncementAlterListeners = new ArrayList<>();//群公告变更

    private final List<WeakReference<GroupAnnouncementRemoveListener>> mGroupAnnouncementRemoveListeners = new ArrayList<>();//群公告删除

    private final List<WeakReference<GroupManagementAlterListener>> mGroupManagementAlterListeners = new ArrayList<>();//多名群管理员，变更

    private final List<WeakReference<GroupAtAlterListener>> mGroupAtAlterListeners = new ArrayList<>();//@群成员通知

    /**
     * Private, so the only instance is sInst.
     */
    private IMGroupManager() {
    }

    /**
     * Returns the shared instance created at class load; there is no lazy creation and no per-call
     * allocation.
     */
    public static IMGroupManager getInstance() {
        return sInst;
    }

    /**
     * at group member
     *
     * @param fromUserId
     * @param fromUserName
     * @param msgId
     * @param peerUserIds
     * @param atType
     * @param groupId
     * @param groupName
     * @param callBack
     */
    public void atGroupMember(int fromUserId, String fromUserName, int msgId, List<Integer> peerUserIds, int atType,
                              int groupId, String groupName, final ObjectResponseCallBack callBack) {

        // When the socket is down the method asks IMSocketManager to handle the disconnect and
        // returns without invoking callBack. A caller waiting on the callback gets no signal in
        // this case. Every socket method here except quitGroup behaves this way.
        if (!IMSocketManager.instance().isServerConnected()) {
            IMSocketManager.instance().onMsgServerDisconnect();
            logger.w("#IMSdk#IMGroupManager#atGroupMember, server disconnected");
            return;
        }
        // Null names become "" before reaching the builder, because protobuf-generated string
        // setters throw NullPointerException on null. Callers may pass a null fromUserName or
        // groupName here, unlike most other socket methods, which pass strings straight through.
        // peerUserIds is copied in with addAllPeerId, so a null list or a null element fails at
        // this point.
        IMGroup.IMGroupAtReq request = IMGroup.IMGroupAtReq.newBuilder().setFromUserId(fromUserId).setGroupId(groupId)
                .addAllPeerId(peerUserIds).setGroupAtType(atType).setFromUserName(fromUserName != null ? fromUserName :
                        "").setGroupName(groupName != null ? groupName : "").setMsgId(msgId).build();

        // Every socket request in this class is sent with the number 4 as its first argument, plus
        // a number that differs per operation; this one uses 1094. The anonymous PacketListener is
        // the only path back to callBack.
        IMSocketManager.instance().sendRequest(request, 4,
                1094, new PacketListener() {
                    @Override
                    public void onFailed() {
                        logger.w("#IMSdk#IMGroupManager#atGroupMember#onFailed");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "@群成员失败！");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // With no callback, the reply is not even parsed, because nothing would
                        // consume the result.
                        if (callBack == null) return;
                        try {
                            // The cast assumes the socket layer hands over a CodedInputStream. Any
                            // other type would throw ClassCastException, which the IOException
                            // catch below does not handle.
                            IMGroup.IMGroupAtResp resp =
                                    IMGroup.IMGroupAtResp.parseFrom((CodedInputStream) response);
                            // A result code of 0 means success and yields SucceedModel(true). Any
                            // other code reports CODE_ERROR_OTHER with a fixed message, so the
                            // server's code is not passed on.
                            if (resp.getResultCode() == 0) {
                                callBack.onSuccess(new SucceedModel(true));
                            } else {
                                logger.w("#IMSdk#IMGroupManager#atGroupMember#onSuccess, at member failed!");
                                callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "@群成员失败！");
                            }
                        } catch (IOException e) {
                            // A malformed reply lands here; the callback gets the exception's
                            // localized message, which may be null.
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        // A timeout also reaches callBack.onFailed with CODE_ERROR_OTHER, so
                        // callers tell it apart from a failure only by the message text.
                        logger.w("#IMSdk#IMGroupManager#atGroupMember#onTimeOut");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "@群成员超时！");
                        }
                    }
                });
    }

    /**
     * create a group by http request
     *
     * @param url               url path
     * @param creatorId         group's creator id
     * @param groupName         group's name
     * @param memberIds         member name, sent as "member_name"
     * @param groupDescription  group's description
     * @param callBack          callback
     */
    public void createGroup(String url, int creatorId, String groupName, String memberIds, String groupDescription,
                            final ObjectResponseCallBack callBack) {
        // The four body fields go out under the keys creator_id, group_name, member_name and
        // group_descrp. Those keys must match what the endpoint at url expects, since nothing here
        // validates them.
        JSONRequestBodyBuilder builder = new JSONRequestBodyBuilder();
        builder.putParams("creator_id", creatorId);
        builder.putParams("group_name", groupName);
        builder.putParams("member_name", memberIds);
        builder.putParams("group_descrp", groupDescription);

        // The request is a POST to the caller-supplied url. The server's JSON reply reaches
        // onResponse, and transport errors reach onError.
        SimpleOKHttpManager.getInstance().startPostRequest(url, builder.build(), new BaseCallback() {
            @Override
            public void onResponse(String resp) {
                // Without a callback the response body is ignored entirely.
                if (callBack == null) return;
                try {
                    JSONObject object = new JSONObject(resp);
                    // optString returns "" when "result" is missing, and TextUtils.equals accepts
                    // that without throwing. A reply with no "result" therefore takes the not-ok
                    // branch instead of failing.
                    String result = object.optString("result");
                    if (TextUtils.equals(result, "ok")) {
                        GroupModel data = new GroupModel();
                        // On success the new group's id is read from the "reason" field as an int.
                        // For {"result":"ok","reason":1234}, the GroupModel has groupId 1234. If
                        // "reason" is absent or not numeric, optInt gives 0.
                        data.setGroupId(object.optInt("reason"));
                        callBack.onSuccess(data);
                    } else {
                        // A not-ok reply is still delivered through onSuccess, as
                        // SucceedModel(false), not through onFailed. Callers must check which
                        // model type arrived to tell a created group from a refusal. The reply's
                        // reason text is not passed on here.
                        callBack.onSuccess(new SucceedModel(false));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Only an unparsable body reaches onFailed from this branch, with
                    // CODE_ERROR_OTHER.
                    callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(int code, String description) {
                if (callBack != null) {
                    // Transport-level errors pass the HTTP layer's own code and description
                    // through unchanged, so codes here can differ from CODE_ERROR_OTHER.
                    callBack.onFailed(code, description);
                }
            }
        });
    }

    /**
     * dismiss a group
     *
     * @param groupId   group id
     * @param creatorId creator id of group
     * @param reason    reason
     * @param listener  callback
     */
    public void dismissGroup(int groupId, int creatorId, String reason, final ObjectResponseCallBack listener) {
        // Same disconnected handling as the other socket calls: the disconnect is signalled, a
        // warning is logged, and listener is not called.
        if (!IMSocketManager.instance().isServerConnected()) {
            logger.w("#IMSdk#IMGroupManager#dismissGroup, server disconnected");
            IMSocketManager.instance().onMsgServerDisconnect();
            return;
        }
        // reason goes straight into a protobuf setter, so it must not be null; only atGroupMember
        // substitutes "" for null strings.
        IMGroup.IMGroupMemberDismissReq req = IMGroup.IMGroupMemberDismissReq.newBuilder().setGroupId(groupId).setCreatorId(creatorId)
                .setReason(reason).build();
        IMSocketManager.instance().sendRequest(req, 4,
                1056, new PacketListener() {
                    @Override
                    public void onFailed() {
                        logger.w("#IMSdk#IMGroupManager#dismissGroup#onFailed");
                        if (listener != null) {
                            listener.onFailed(HttpConstants.CODE_ERROR_OTHER, "dismiss request failed!");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (listener == null) return;
                        try {
                            IMGroup.IMGroupMemberDismissResp dismissResp = IMGroup.IMGroupMemberDismissResp
                                    .parseFrom((CodedInputStream) response);
                            if (dismissResp.getResultCode() == 0) {
                                listener.onSuccess(new SucceedModel(true));
                            } else {
                                logger.w("#IMSdk#IMGroupManager#dismissGroup#onSuccess, dismiss failed");
                                // On a non-zero result code the server's own reason string is
                                // forwarded, unlike atGroupMember, which reports a fixed message.
                                listener.onFailed(HttpConstants.CODE_ERROR_OTHER, dismissResp.getReason());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        logger.w("#IMSdk#IMGroupManager#dismissGroup#onTimeOut");
                        if (listener != null) {
                            listener.onFailed(HttpConstants.CODE_ERROR_OTHER, "dismiss request timeout!");
                        }
                    }
                });
    }

    /**
     * get group announcement
     *
     * @param userId
     * @param groupId
     * @param callBack
     */
    public void getGroupAnnouncement(int userId, int groupId, final ObjectResponseCallBack callBack) {
        // Without a connection, callBack never fires; a UI waiting on it must handle that on its
        // own.
        if (!IMSocketManager.instance().isServerConnected()) {
            logger.w("#IMSdk#IMGroupManager#getGroupAnnouncement, server disconnected");
            IMSocketManager.instance().onMsgServerDisconnect();
            return;
        }

        IMGroup.IMGroupGetAnnounceReq req = IMGroup.IMGroupGetAnnounceReq.newBuilder().setUserId(userId).setGroupId(groupId).build();
        IMSocketManager.instance().sendRequest(req, 4,
                1090, new PacketListener() {
                    @Override
                    public void onFailed() {
                        logger.w("#IMSdk#IMGroupManager#getGroupAnnouncement#onFailed");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "获取群公告失败！");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (callBack == null) return;
                        try {
                            IMGroup.IMGroupGetAnnounceResp resp =
                                    IMGroup.IMGroupGetAnnounceResp.parseFrom((CodedInputStream) response);
                            if (resp.getResultCode() == 0) {
                                // The whole reply is handed to AnnouncementModel, which extracts
                                // the fields it needs from the protobuf response.
                                callBack.onSuccess(new AnnouncementModel(resp));
                            } else {
                                logger.w("#IMSdk#IMGroupManager#getGroupAnnouncement#onSuccess, get announcement failed");
                                // A non-zero result code yields a fixed failure message; the
                                // reply's own reason, if any, is not read.
                                callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "获取群公告失败！");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        logger.w("#IMSdk#IMGroupManager#getGroupAnnouncement#onTimeOut");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "获取群公告超时！");
                        }
                    }
                });
    }

    /**
     * get group description
     *
     * @param userId
     * @param groupId
     * @param callBack
     */
    public void getGroupDescription(int userId, int groupId, final ObjectResponseCallBack callBack) {
        if (!IMSocketManager.instance().isServerConnected()) {
            logger.w("#IMSdk#IMGroupManager#getGroupDescription, server disconnected");
            IMSocketManager.instance().onMsgServerDisconnect();
            return;
        }

        // The request carries only the requesting user and the group; the description comes back
        // in the reply.
        IMGroup.IMGroupDescpReq req = IMGroup.IMGroupDescpReq.newBuilder().setUserId(userId).setGroupId(groupId).build();
        IMSocketManager.instance().sendRequest(req, 4,
                1100, new PacketListener() {
                    @Override
                    public void onFailed() {
                        logger.w("#IMSdk#IMGroupManager#getGroupDescription#onFailed");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "获取群简介失败！");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (callBack == null) return;
                        try {
                            IMGroup.IMGroupDescpResp resp =
                                    IMGroup.IMGroupDescpResp.parseFrom((CodedInputStream) response);
                            if (resp.getResultCode() == 0) {
                                // On code 0, GroupDescriptionModel is built from the full reply,
                                // following the same pattern as the announcement fetch.
                                callBack.onSuccess(new GroupDescriptionModel(resp));
                            } else {
                                logger.w("#IMSdk#IMGroupManager#getGroupDescription#onSuccess, get announcement failed");
                                callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "获取群简介失败！");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        logger.w("#IMSdk#IMGroupManager#getGroupDescription#onTimeOut");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "获取群简介超时！");
                        }
                    }
                });
    }

    /**
     * get the shielding members of a group
     *
     * @param url      url path
     * @param groupId  group id
     * @param callBack callback
     */
    public void getShieldingGroupMembers(String url, int groupId,
                                         final ArrayResponseCallBack callBack) {
        // The group id is added as a string query parameter to the caller's url;
        // GetRequestUrlBuilder builds the final address.
        GetRequestUrlBuilder builder = new GetRequestUrlBuilder(url);
        builder.putParams("group_id", String.valueOf(groupId));
        SimpleOKHttpManager.getInstance().startGetRequest(builder.build(), new BaseCallback() {
            @Override
            public void onResponse(String resp) {
                if (callBack == null) return;
                try {
                    JSONObject object = new JSONObject(resp);
                    String result = object.optString("result");
                    if (TextUtils.equals(result, "ok")) {
                        // parseMemberList returns null when "member_data" is missing or empty. In
                        // that case onSuccess receives null instead of an empty list, and callers
                        // must handle it.
                        callBack.onSuccess(parseMemberList(object.optJSONArray("member_data")));
                    } else {
                        // For a not-ok reply, the server's "reason" text becomes the failure
                        // message; it is "" when the field is absent.
                        callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, object.optString("reason"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(int code, String description) {
                if (callBack != null) {
                    callBack.onFailed(code, description);
                }
            }
        });
    }

    /**
     * kick group member
     *
     * @param creatorId  creator id of group
     * @param groupId    group id
     * @param memberIds  member ids
     * @param listener   callback
     */
    public void kickUserFromGroup(int creatorId, int groupId, final List<Integer> memberIds, final ObjectResponseCallBack listener) {
        // A null or empty member list returns at once, before the connection check and without
        // calling listener. Such a call is therefore a silent no-op.
        if (memberIds == null || memberIds.size() == 0) {
            return;
        }
        // Unlike most socket methods, this check logs nothing; it only signals the disconnect.
        if (!IMSocketManager.instance().isServerConnected()) {
            IMSocketManager.instance().onMsgServerDisconnect();
            return;
        }
        // All ids go in one request, so the server accepts or rejects them together and one result
        // code comes back.
        IMGroup.IMGroupMemberKickReq kickReq = IMGroup.IMGroupMemberKickReq.newBuilder()
                .setCreatorId(creatorId).setGroupId(groupId).addAllMemberId(memberIds).build();
        IMSocketManager.instance().sendRequest(kickReq, 4,
                1042, new PacketListener() {
                    @Override
                    public void onFailed() {
                        if (listener != null) {
                            listener.onFailed(HttpConstants.CODE_ERROR_OTHER, "kick request failed!");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (listener == null) return;
                        try {
                            IMGroup.IMGroupMemberKickResp kickResp = IMGroup.IMGroupMemberKickResp
                                    .parseFrom((CodedInputStream) response);
                            if (kickResp.getResultCode() == 0) {
                                listener.onSuccess(new SucceedModel(true));
                            } else {
                                // The server's reason string explains a non-zero result code.
                                listener.onFailed(HttpConstants.CODE_ERROR_OTHER, kickResp.getReason());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        if (listener != null) {
                            // The timeout reuses the failure text, so the message alone cannot
                            // tell the two outcomes apart.
                            listener.onFailed(HttpConstants.CODE_ERROR_OTHER, "kick request failed!");
                        }
                    }
                });
    }

    /**
     * notify that group's base info altered
     *
     * @param notify
     */
    public void notifyGroupBaseInfoAltered(IMGroup.IMGroupBaseInfoAlterNotify notify) {
        // The method returns at once when the list is empty or notify is null, and logs only when
        // at least one listener slot exists. The emptiness check runs before the lock is taken.
        if (!CollectionUtils.isEmpty(mGroupBaseInfoAlteredListeners) && notify != null) {
            logger.d("#IMSdk#IMGroupManager#notifyGroupBaseInfoAltered, groupId:" + notify.getGroupId() +
                    ", groupName:" + notify.getGroupName() + ", isBanned:" + notify.getForbidden() +
                    ", groupDesc:" + notify.getGroupDescrp() + ", groupPortrait:" + notify.getGroupPortrait());
            // Iteration and pruning happen under the list's own monitor, so two notify calls on
            // this list do not interleave their removals.
            synchronized (mGroupBaseInfoAlteredListeners) {
                for (int i = 0; i < mGroupBaseInfoAlteredListeners.size(); i++) {
                    WeakReference<GroupBaseInfoAlterListener> reference = mGroupBaseInfoAlteredListeners.get(i);
                    // A slot counts as dead both when the WeakReference itself is null and when
                    // its referent has been garbage-collected.
                    GroupBaseInfoAlterListener listener = reference == null ? null : reference.get();
                    if (listener == null) {
                        mGroupBaseInfoAlteredListeners.remove(i);
                        // Stepping i back after a removal keeps the next entry from being skipped.
                        // Example: with [dead, B], i=0 removes the dead slot, i becomes -1, the
                        // loop increments it to 0, and B, now at index 0, is notified.
                        --i;
                        continue;
                    }
                    // Listeners run on the notifying thread while the lock is held. A slow
                    // listener delays the rest, and the order of calls follows registration order
                    // in the list.
                    listener.onGroupBaseInfoAltered(notify);
                }
            }
        }
    }

    /**
     * notify group member list altered
     *
     * @param notify
     */
    public void notifyGroupMemberListAltered(IMGroup.IMGroupMemberListAlterNotify notify) {
        // Same prune-and-notify loop as notifyGroupBaseInfoAltered, applied to member-list
        // changes; the log records the group and how many user ids the notice carries.
        if (!CollectionUtils.isEmpty(mGroupMemberListAlteredListeners) && notify != null) {
            logger.d("#IMSdk#IMGroupManager#notifyGroupMemberListAltered, groupId:" + notify.getGroupId() +
                    ", count: " + notify.getUserIdCount());
            synchronized (mGroupMemberListAlteredListeners) {
                for (int i = 0; i < mGroupMemberListAlteredListeners.size(); i++) {
                    WeakReference<GroupMemberListAlterListener> reference = mGroupMemberListAlteredListeners.get(i);
                    GroupMemberListAlterListener listener = reference == null ? null : reference.get();
                    if (listener == null) {
                        mGroupMemberListAlteredListeners.remove(i);
                        --i;
                        continue;
                    }
                    listener.onGroupMemberListAltered(notify);
                }
            }
        }
    }

    /**
     * notify member base info altered
     *
     * @param notify
     */
    public void notifyMemberBaseInfoAltered(IMGroup.IMMemberBaseInfoAlterNotify notify) {
        // Same loop over the member base-info listeners. Nothing happens when the list is empty or
        // notify is null.
        if (!CollectionUtils.isEmpty(mMemberBaseInfoAlteredListeners) && notify != null) {

            logger.d("#IMSdk#IMGroupManager#notifyMemberBaseInfoAltered, groupId:" + notify.getGroupId() +
                    ", name:" + notify.getName());

            synchronized (mMemberBaseInfoAlteredListeners) {
                for (int i = 0; i < mMemberBaseInfoAlteredListeners.size(); i++) {
                    WeakReference<MemberBaseInfoAlterListener> reference = mMemberBaseInfoAlteredListeners.get(i);
                    MemberBaseInfoAlterListener listener = reference == null ? null : reference.get();
                    if (listener == null) {
                        mMemberBaseInfoAlteredListeners.remove(i);
                        --i;
                        continue;
                    }
                    listener.onMemberBaseInfoAltered(notify);
                }
            }
        }
    }

    /**
     * handle group announcement being altered
     *
     * @param response
     */
    public void onAlterGroupAnnouncement(IMGroup.IMGroupSetAnnounceAlterNotify response) {
        // Each on* handler drops a null push and forwards the rest to the matching notify method.
        // The notify method repeats the null check, so this guard only skips the call.
        if (response == null) return;
        notifyGroupAnnouncementAltered(response);
    }

    /**
     * handle group being at altered
     *
     * @param response
     */
    public void onGroupAtAltered(IMGroup.IMGroupAtAlterNotify response) {
        // Forwards non-null @-mention notices to the private notifyGroupAtAltered.
        if (response == null) return;
        notifyGroupAtAltered(response);
    }

    /**
     * handle group base info altered
     *
     * @param response
     */
    public void onGroupBaseInfoAltered(IMGroup.IMGroupBaseInfoAlterNotify response) {
        // Forwards to the public notifyGroupBaseInfoAltered, which callers may also invoke
        // directly.
        if (response == null) return;
        notifyGroupBaseInfoAltered(response);
    }

    /**
     * handle group management being altered
     *
     * @param response
     */
    public void onGroupManagementAltered(IMGroup.IMGroupManagementModifyAlterNotify response) {
        // Forwards to the private notifyGroupManagementAltered.
        if (response == null) return;
        notifyGroupManagementAltered(response);
    }

    /**
     * handle group member identity being altered
     *
     * @param response
     */
    public void onGroupMemberIdentityAltered(IMGroup.IMGroupMemberIdentityAlterNotify response) {
        // Role changes reach listeners through notifyMemberIdentityUpdated, whose callback is
        // named onIdentityChanged.
        if (response == null) return;
        notifyMemberIdentityUpdated(response);
    }

    /**
     * handle group's member base info being altered
     *
     * @param response
     */
    public void onGroupMemberInfoAltered(IMGroup.IMMemberBaseInfoAlterNotify response) {
        // Forwards to notifyMemberBaseInfoAltered.
        if (response == null) return;
        notifyMemberBaseInfoAltered(response);
    }

    /**
     * handle group's member list being altered
     *
     * @param response
     */
    public void onGroupMemberListAltered(IMGroup.IMGroupMemberListAlterNotify response) {
        // Forwards to notifyGroupMemberListAltered.
        if (response == null) return;
        notifyGroupMemberListAltered(response);
    }

    /**
     * handle group's announcement being removed
     *
     * @param response
     */
    public void onRemoveGroupAnnouncement(IMGroup.IMGroupRemoveAnnounceAlterNotify response) {
        // Forwards to the private notifyGroupAnnouncementRemoved.
        if (response == null) return;
        notifyGroupAnnouncementRemoved(response);
    }

    /**
     * user quit from group
     *
     * @param groupId
     * @param memberId
     * @param name
     * @param reason
     * @param callBack
     */
    public void quitGroup(int groupId, int memberId, String name, String reason, final ObjectResponseCallBack callBack) {
        // This is the only socket method that reports a missing connection to its callback, using
        // CODE_ERROR_SERVER instead of CODE_ERROR_OTHER, so callers can offer a retry.
        if (!IMSocketManager.instance().isServerConnected()) {
            logger.w("#IMSdk#IMGroupManager#quitGroup, server disconnected");
            IMSocketManager.instance().onMsgServerDisconnect();
            if (callBack != null) {
                callBack.onFailed(HttpConstants.CODE_ERROR_SERVER, "服务器断开连接，请重试!");
            }
            return;
        }
        // name and reason go into protobuf setters directly, so neither may be null.
        IMGroup.IMGroupMemberQuitReq req = IMGroup.IMGroupMemberQuitReq.newBuilder().setGroupId(groupId)
                .setMemberId(memberId).setName(name).setReason(reason).build();
        IMSocketManager.instance().sendRequest(req, 4,
                1048, new PacketListener() {
                    @Override
                    public void onFailed() {
                        logger.w("#IMSdk#IMGroupManager#quitGroup#onFailed");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "quitGroup socket failed");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (callBack == null) return;
                        try {
                            IMGroup.IMGroupMemberQuitResp resp = IMGroup.IMGroupMemberQuitResp
                                    .parseFrom((CodedInputStream) response);
                            if (resp.getResultCode() == 0) {
                                callBack.onSuccess(new SucceedModel(true));
                            } else {
                                logger.w("#IMSdk#IMGroupManager#quitGroup#onSuccess, quit failed");
                                // On a non-zero code the server's reason string is forwarded to
                                // the caller.
                                callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, resp.getReason());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        logger.w("#IMSdk#IMGroupManager#quitGroup#onTimeOut");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "quitGroup socket time out");
                        }
                    }
                });
    }

    /**
     * register group announcement being altered listener
     *
     * @param listener
     */
    public void registerGroupAnnouncementAlterListener(GroupAnnouncementAlterListener listener) {
        // The list and the listener go to ListenerUtils.registerListener. The list stores
        // WeakReference wrappers, so the caller must hold its listener strongly for as long as it
        // wants notices.
        ListenerUtils.registerListener(mGroupAnnouncementAlterListeners, listener);
    }

    /**
     * register listener which is invoked when group announcement is remove
     *
     * @param listener
     */
    public void registerGroupAnnouncementRemoveListener(GroupAnnouncementRemoveListener listener) {
        // Feeds the list that notifyGroupAnnouncementRemoved drains.
        ListenerUtils.registerListener(mGroupAnnouncementRemoveListeners, listener);
    }

    /**
     * register group's at altered listener
     *
     * @param listener
     */
    public void registerGroupAtAlterListener(GroupAtAlterListener listener) {
        // Feeds the list drained when an @-mention notice arrives through onGroupAtAltered.
        ListenerUtils.registerListener(mGroupAtAlterListeners, listener);
    }

    /**
     * register group base info altered listener
     *
     * @param listener
     */
    public void registerGroupBaseInfoAlterListener(GroupBaseInfoAlterListener listener) {
        // Feeds the list that notifyGroupBaseInfoAltered walks.
        ListenerUtils.registerListener(mGroupBaseInfoAlteredListeners, listener);
    }

    /**
     * register group's management altered listener
     *
     * @param listener
     */
    public void registerGroupManagementAlterListener(GroupManagementAlterListener listener) {
        // Feeds the list that notifyGroupManagementAltered walks.
        ListenerUtils.registerListener(mGroupManagementAlterListeners, listener);
    }

    /**
     * register a listener which will be invoked when group member identity is changed
     *
     * @param listener
     */
    public void registerGroupMemberIdentityUpdateListener(GroupMemberIdentityUpdateListener listener) {
        // Feeds the list that notifyMemberIdentityUpdated walks.
        ListenerUtils.registerListener(mMemberIdentityUpdateListeners, listener);
    }

    /**
     * register a listener which will be invoked when group's member list is altered
     *
     * @param listener
     */
    public void registerGroupMemberListAlterListener(GroupMemberListAlterListener listener) {
        // Feeds the list that notifyGroupMemberListAltered walks.
        ListenerUtils.registerListener(mGroupMemberListAlteredListeners, listener);
    }

    /**
     * register a listener which will be invoked when member's base info is altered
     *
     * @param listener
     */
    public void registerMemberBaseInfoAlterListener(MemberBaseInfoAlterListener listener) {
        // Feeds the list that notifyMemberBaseInfoAltered walks.
        ListenerUtils.registerListener(mMemberBaseInfoAlteredListeners, listener);
    }

    /**
     * remove group announcement
     *
     * @param creatorId
     * @param groupId
     * @param callBack
     */
    public void removeGroupAnnouncement(int creatorId, int groupId, final ObjectResponseCallBack callBack) {
        // As with most socket calls, a missing connection ends the call with no callback.
        if (!IMSocketManager.instance().isServerConnected()) {
            logger.w("#IMSdk#IMGroupManager#removeGroupAnnouncement, server disconnected");
            IMSocketManager.instance().onMsgServerDisconnect();
            return;
        }

        IMGroup.IMGroupRemoveAnnounceReq req = IMGroup.IMGroupRemoveAnnounceReq.newBuilder().setCreatorId(creatorId).setGroupId
                (groupId).build();
        IMSocketManager.instance().sendRequest(req, 4,
                1096, new PacketListener() {
                    @Override
                    public void onFailed() {
                        logger.w("#IMSdk#IMGroupManager#removeGroupAnnouncement#onFailed");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "删除群公告失败！");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (callBack == null) return;
                        try {
                            IMGroup.IMGroupRemoveAnnounceResp resp =
                                    IMGroup.IMGroupRemoveAnnounceResp.parseFrom((CodedInputStream) response);
                            if (resp.getResultCode() == 0) {
                                // Success carries no data beyond SucceedModel(true); the removed
                                // announcement is not echoed back.
                                callBack.onSuccess(new SucceedModel(true));
                            } else {
                                logger.w("#IMSdk#IMGroupManager#removeGroupAnnouncement#onSuccess remove announcement failed!");
                                callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "删除群公告失败！");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        logger.w("#IMSdk#IMGroupManager#removeGroupAnnouncement#onTimeOut");
                        if (callBack != null) {
                            // The timeout uses the same message as a failure or a non-zero result
                            // code, so all three outcomes look alike to the caller.
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "删除群公告失败！");
                        }
                    }
                });
    }

    /**
     * request for certain group info
     *
     * @param url       url path
     * @param groupId   group id
     * @param callBack  callback
     */
    public void requestGroupInfo(String url, int groupId, final ObjectResponseCallBack callBack) {
        // Only group_id is sent, as a query parameter on the caller's url.
        GetRequestUrlBuilder builder = new GetRequestUrlBuilder(url);
        builder.putParams("group_id", String.valueOf(groupId));
        SimpleOKHttpManager.getInstance().startGetRequest(builder.build(), new BaseCallback() {
            @Override
            public void onResponse(String resp) {
                if (callBack == null) return;
                try {
                    JSONObject object = new JSONObject(resp);
                    String result = object.optString("result");
                    if (TextUtils.equals(result, "ok")) {
                        // GroupModel is built from the whole response object, not a nested field,
                        // so the group fields are expected at the top level beside "result".
                        callBack.onSuccess(new GroupModel(object));
                    } else {
                        callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, object.optString("reason"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(int code, String description) {
                if (callBack != null) {
                    callBack.onFailed(code, description);
                }
            }
        });
    }

    /**
     * get certain user's all group list
     *
     * @param url       url path
     * @param userId    user id
     * @param callBack  callback
     */
    public void requestGroupList(String url, int userId, final ArrayResponseCallBack callBack) {
        // Fetches all groups of userId; the id travels as a string query parameter.
        GetRequestUrlBuilder builder = new GetRequestUrlBuilder(url);
        builder.putParams("user_id", String.valueOf(userId));
        SimpleOKHttpManager.getInstance().startGetRequest(builder.build(), new BaseCallback() {
            @Override
            public void onResponse(String resp) {
                if (callBack == null) return;
                try {
                    JSONObject object = new JSONObject(resp);
                    String result = object.optString("result");
                    if (TextUtils.equals(result, "ok")) {
                        // parseGroupList yields null for a missing or empty "group_data", so
                        // onSuccess can receive null rather than an empty list.
                        callBack.onSuccess(parseGroupList(object.optJSONArray("group_data")));
                    } else {
                        callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, object.optString("reason"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(int code, String description) {
                if (callBack != null) {
                    callBack.onFailed(code, description);
                }
            }
        });
    }

    /**
     * get a group's all members list
     *
     * @param url       url path
     * @param groupId   group id
     * @param userId    user id
     * @param callBack  callback
     */
    public void requestGroupMembers(String url, final int groupId, final int userId, final ArrayResponseCallBack callBack) {
        // Both group_id and user_id go into the query; the reply is parsed like
        // getShieldingGroupMembers.
        GetRequestUrlBuilder builder = new GetRequestUrlBuilder(url);
        builder.putParams("group_id", String.valueOf(groupId));
        builder.putParams("user_id", String.valueOf(userId));
        SimpleOKHttpManager.getInstance().startGetRequest(builder.build(), new BaseCallback() {
            @Override
            public void onResponse(String resp) {
                if (callBack == null) return;
                try {
                    JSONObject object = new JSONObject(resp);
                    String result = object.optString("result");
                    if (TextUtils.equals(result, "ok")) {
                        // Same null-for-empty result as the other member list fetch.
                        callBack.onSuccess(parseMemberList(object.optJSONArray("member_data")));
                    } else {
                        callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, object.optString("reason"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(int code, String description) {
                if (callBack != null) {
                    callBack.onFailed(code, description);
                }
            }
        });
    }

    /**
     * shield certain group
     *
     * @param groupId    group id
     * @param creatorId  creator id of group
     * @param creatorName  creator name of group
     * @param state      shield state
     * @param callBack   callback
     */
    public void requestShieldGroup(int groupId, int creatorId, String creatorName, final int state, final ObjectResponseCallBack callBack) {
        // Returns without a callback when the socket is down, and logs nothing.
        if (!IMSocketManager.instance().isServerConnected()) {
            IMSocketManager.instance().onMsgServerDisconnect();
            return;
        }
        // creatorName goes into a protobuf setter, so it must be non-null. state is sent as given;
        // the meaning of its values is up to the server.
        IMGroup.IMGroupForbiddenReq req = IMGroup.IMGroupForbiddenReq.newBuilder()
                .setGroupId(groupId).setCreatorId(creatorId).setCreatorName(creatorName).setState(state).build();
        IMSocketManager.instance().sendRequest(req, 4,
                1063, new PacketListener() {
                    @Override
                    public void onFailed() {
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "requestShieldGroup socket failed");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (callBack == null) return;
                        try {
                            IMGroup.IMGroupForbiddenResp resp =
                                    IMGroup.IMGroupForbiddenResp.parseFrom((CodedInputStream) response);
                            if (resp.getResultCode() == 0) {
                                callBack.onSuccess(new SucceedModel(true));
                            } else {
                                callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, resp.getReason());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "requestShieldGroup socket time out");
                        }
                    }
                });
    }

    /**
     * shield group member or not ?
     *
     * @param url        url path
     * @param memberId   own's id
     * @param groupId    group id
     * @param state      shield state
     * @param callBack
     */
    public void requestShieldGroupMember(String url, final int memberId, int groupId, final int state, final ObjectResponseCallBack callBack) {
        JSONRequestBodyBuilder builder = new JSONRequestBodyBuilder();
        builder.putParams("member_id", memberId);
        builder.putParams("group_id", groupId);
        // member_id, group_id and state are posted as JSON numbers. This HTTP overload and the
        // socket overload further down share a name but differ in transport and parameters.
        builder.putParams("state", state);
        SimpleOKHttpManager.getInstance().startPostRequest(url, builder.build(), new BaseCallback() {
            @Override
            public void onResponse(String resp) {
                if (callBack == null) return;
                try {
                    JSONObject object = new JSONObject(resp);
                    String result = object.optString("result");
                    if (TextUtils.equals(result, "ok")) {
                        // A reply of "ok" carries no data, so the caller gets SucceedModel(true).
                        callBack.onSuccess(new SucceedModel(true));
                    } else {
                        callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, object.optString("reason"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(int code, String description) {
                if (callBack != null) {
                    callBack.onFailed(code, description);
                }
            }
        });
    }

    /**
     * set group announcement
     *
     * @param creatorId
     * @param creatorName
     * @param groupId
     * @param groupName
     * @param announce
     * @param callBack
     */
    public void setGroupAnnouncement(int creatorId, String creatorName, int groupId, String groupName, String announce,
                                     final ObjectResponseCallBack callBack) {
        // On a dropped connection the call ends quietly, without invoking callBack.
        if (!IMSocketManager.instance().isServerConnected()) {
            logger.w("#IMSdk#IMGroupManager#setGroupAnnouncement, server disconnected");
            IMSocketManager.instance().onMsgServerDisconnect();
            return;
        }

        // creatorName, announce and groupName go straight into protobuf setters and must all be
        // non-null.
        IMGroup.IMGroupSetAnnounceReq req =
                IMGroup.IMGroupSetAnnounceReq.newBuilder().setCreatorId(creatorId)
                        .setGroupId(groupId).setCreatorName(creatorName).setAnnounce(announce)
                        .setGroupName(groupName).build();
        IMSocketManager.instance().sendRequest(req, 4,
                1088, new PacketListener() {
                    @Override
                    public void onFailed() {
                        logger.w("#IMSdk#IMGroupManager#setGroupAnnouncement#onFailed");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "设置群公告失败！");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (callBack == null) return;
                        try {
                            IMGroup.IMGroupSetAnnounceResp resp =
                                    IMGroup.IMGroupSetAnnounceResp.parseFrom((CodedInputStream) response);
                            if (resp.getResultCode() == 0) {
                                // AnnouncementModel is built from the set-reply here and from the
                                // get-reply in getGroupAnnouncement, so it must accept both
                                // response types.
                                callBack.onSuccess(new AnnouncementModel(resp));
                            } else {
                                logger.w("#IMSdk#IMGroupManager#setGroupAnnouncement#onSuccess, set announcement failed");
                                callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "设置群公告失败！");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        logger.w("#IMSdk#IMGroupManager#setGroupAnnouncement#onTimeOut");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "设置群公告超时！");
                        }
                    }
                });
    }

    /**
     * set group info by socket request
     *
     * @param creatorId         creator id
     * @param groupId           group id
     * @param groupName         group name
     * @param groupDescription  description, not sent
     * @param groupPortrait     group portrait
     * @param callBack          callback
     */
    public void setGroupInfo(int creatorId, int groupId, String groupName, String groupDescription,
                             String groupPortrait, final ObjectResponseCallBack callBack) {
        // Returns silently without a connection; callBack is not told.
        if (!IMSocketManager.instance().isServerConnected()) {
            IMSocketManager.instance().onMsgServerDisconnect();
            return;
        }
        // groupName and groupPortrait must be non-null for the protobuf builder. Only the fields
        // set here reach the server.
        IMGroup.IMGroupInfoModifyReq req = IMGroup.IMGroupInfoModifyReq.newBuilder().setCreatorId(creatorId)
                .setGroupId(groupId).setGroupName(groupName).setGroupPortrait(groupPortrait).build();
        IMSocketManager.instance().sendRequest(req, 4,
                1058, new PacketListener() {
                    @Override
                    public void onFailed() {
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "setGroupInfo socket failed");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (callBack == null) return;
                        try {
                            IMGroup.IMGroupInfoModifyResp resp =
                                    IMGroup.IMGroupInfoModifyResp.parseFrom((CodedInputStream) response);
                            if (resp.getResultCode() == 0) {
                                callBack.onSuccess(new SucceedModel(true));
                            } else {
                                // The server's reason string becomes the failure message on a
                                // non-zero code.
                                callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, resp.getReason());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "setGroupInfo socket time out");
                        }
                    }
                });
    }

    /**
     * set certain member 's identity in group
     *
     * @param creatorId   creator id of group
     * @param groupId     group id
     * @param groupName   group name
     * @param memberId    member id
     * @param degree      degree
     * @param callBack    callback
     */
    public void setGroupMemberIdentity(int creatorId, int groupId, String groupName, int memberId, int degree,
                                       final ObjectResponseCallBack callBack) {
        // Silent return when disconnected, matching the other socket calls that do not log.
        if (!IMSocketManager.instance().isServerConnected()) {
            IMSocketManager.instance().onMsgServerDisconnect();
            return;
        }
        // degree is the new identity value sent to the server; groupName must be non-null for the
        // builder.
        IMGroup.IMGroupSetMemberIdentityReq req = IMGroup.IMGroupSetMemberIdentityReq.newBuilder()
                .setCreatorId(creatorId).setGroupId(groupId).setGroupName(groupName).setMemberId(memberId)
                .setDegree(degree).build();
        IMSocketManager.instance().sendRequest(req, 4,
                1065, new PacketListener() {
                    @Override
                    public void onFailed() {
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "requestShieldGroupMember socket failed");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (callBack == null) return;
                        try{
                            IMGroup.IMGroupSetMemberIdentityResp resp
                                    = IMGroup.IMGroupSetMemberIdentityResp.parseFrom((CodedInputStream) response);
                            if (resp.getResultCode() == 0) {
                                callBack.onSuccess(new SucceedModel(true));
                            } else {
                                callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, resp.getReason());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "requestShieldGroupMember socket time out");
                        }
                    }
                });
    }

    /**
     * refuse group message or not?
     *
     * @param url       url path
     * @param memberId  owner's id
     * @param groupId   group id
     * @param state     shield state
     * @param callBack  callback
     */
    public void shieldGroupMessage(String url, final int memberId, int groupId, final int state, final ObjectResponseCallBack callBack) {
        // Builds the same member_id, group_id and state body as the HTTP requestShieldGroupMember.
        // The two methods differ only in which url the caller supplies.
        JSONRequestBodyBuilder builder = new JSONRequestBodyBuilder();
        builder.putParams("member_id", memberId);
        builder.putParams("group_id", groupId);
        builder.putParams("state", state);
        SimpleOKHttpManager.getInstance().startPostRequest(url, builder.build(), new BaseCallback() {
            @Override
            public void onResponse(String resp) {
                if (callBack == null) return;
                try {
                    JSONObject object = new JSONObject(resp);
                    String result = object.optString("result");
                    if (TextUtils.equals(result, "ok")) {
                        // An "ok" reply yields SucceedModel(true); any other value reports the
                        // server's "reason".
                        callBack.onSuccess(new SucceedModel(true));
                    } else {
                        callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, object.optString("reason"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(int code, String description) {
                if (callBack != null) {
                    callBack.onFailed(code, description);
                }
            }
        });
    }

    /**
     * update group member information
     *
     * @param groupId   group id
     * @param memberId  member id
     * @param name      nick name
     * @param callBack  callback
     */
    public void updateGroupMemberInfo(int groupId, int memberId, String name, final ObjectResponseCallBack callBack) {
        // Logs and signals the disconnect, then returns without a callback.
        if (!IMSocketManager.instance().isServerConnected()) {
            logger.w("#IMSdk#IMGroupManager#updateGroupMemberInfo, server disconnected");
            IMSocketManager.instance().onMsgServerDisconnect();
            return;
        }
        // name must be non-null for the protobuf setter.
        IMGroup.IMGroupMemberInfoUpdateReq req = IMGroup.IMGroupMemberInfoUpdateReq.newBuilder()
                .setGroupId(groupId).setMemberId(memberId).setName(name).build();
        IMSocketManager.instance().sendRequest(req, 4,
                1067, new PacketListener() {
                    @Override
                    public void onFailed() {
                        logger.w("#IMSdk#IMGroupManager#updateGroupMemberInfo#onFailed");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "updateGroupMemberInfo socket failed");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (callBack == null) return;
                        try {
                            IMGroup.IMGroupMemberInfoUpdateResp resp
                                    = IMGroup.IMGroupMemberInfoUpdateResp.parseFrom((CodedInputStream) response);
                            if (resp.getResultCode() == 0) {
                                callBack.onSuccess(new SucceedModel(true));
                            } else {
                                logger.w("#IMSdk#IMGroupManager#updateGroupMemberInfo#onSuccess update failed");
                                // Unlike the other socket methods, this passes the server's result
                                // code itself as the failure code. Callers may therefore see codes
                                // other than CODE_ERROR_OTHER here.
                                callBack.onFailed(resp.getResultCode(), resp.getReason());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        logger.w("#IMSdk#IMGroupManager#updateGroupMemberInfo#onTimeOut");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "updateGroupMemberInfo socket time out");
                        }
                    }
                });
    }

    /**
     * update group member nick name
     *
     * @param url       url path
     * @param groupId   group id
     * @param memberId  member id
     * @param name      member name
     * @param callBack  callback
     */
    public void updateGroupMemberNick(String url, int groupId, int memberId, String name, final ObjectResponseCallBack callBack) {
        // Sends group_id, member_id and name as a JSON POST. This is the HTTP counterpart of the
        // socket method updateGroupMemberInfo.
        JSONRequestBodyBuilder builder = new JSONRequestBodyBuilder();
        builder.putParams("group_id", groupId);
        builder.putParams("member_id", memberId);
        builder.putParams("name", name);
        SimpleOKHttpManager.getInstance().startPostRequest(url, builder.build(), new BaseCallback() {
            @Override
            public void onResponse(String resp) {
                if (callBack == null) return;
                try {
                    JSONObject object = new JSONObject(resp);
                    String result = object.optString("result");
                    if (TextUtils.equals(result, "ok")) {
                        callBack.onSuccess(new SucceedModel(true));
                    } else {
                        callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, object.optString("reason"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(int code, String description) {
                if (callBack != null) {
                    callBack.onFailed(code, description);
                }
            }
        });
    }

    /**
     * update group on top stats
     *
     * @param userId
     * @param groupId
     * @param onTop
     * @param callBack
     */
    public void updateGroupOnTopStatus(int userId, int groupId, int onTop, final BaseResponseTCallBack<GroupOnTopModel>
            callBack) {
        // Ends the call quietly when the socket is down; callBack is not told.
        if (!IMSocketManager.instance().isServerConnected()) {
            logger.w("#IMSdk#IMGroupManager#updateGroupOnTopStatus, server disconnected");
            IMSocketManager.instance().onMsgServerDisconnect();
            return;
        }

        // onTop is sent unchanged as the pin state; its values are defined by the server.
        IMGroup.IMGroupMemberModifyTopReq req =
                IMGroup.IMGroupMemberModifyTopReq.newBuilder().setUserId(userId).setGroupId(groupId).setOntop(onTop).build();
        IMSocketManager.instance().sendRequest(req, 4,
                1102, new PacketListener() {
                    @Override
                    public void onFailed() {
                        logger.w("#IMSdk#IMGroupManager#updateGroupOnTopStatus#onFailed");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "设置群置顶失败！");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (callBack == null) return;
                        try {
                            IMGroup.IMGroupMemberModifyTopResp resp =
                                    IMGroup.IMGroupMemberModifyTopResp.parseFrom((CodedInputStream) response);
                            if (resp.getResultCode() == 0) {
                                // On code 0, GroupOnTopModel wraps the reply, so the caller
                                // receives the state the server recorded.
                                callBack.onSuccess(new GroupOnTopModel(resp));
                            } else {
                                logger.w("#IMSdk#IMGroupManager#updateGroupOnTopStatus#onSuccess, get announcement failed");
                                callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "设置群置顶失败！");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        logger.w("#IMSdk#IMGroupManager#updateGroupOnTopStatus#onTimeOut");
                        if (callBack != null) {
                            // This callback type has its own onTimeOut, so a timeout here is
                            // reported separately rather than folded into onFailed as in the other
                            // socket methods.
                            callBack.onTimeOut();
                        }
                    }
                });
    }

    //shield certain member in group
    public void requestShieldGroupMember(int groupId, int memberId, final int state, final ObjectResponseCallBack callBack) {
        // The socket overload of requestShieldGroupMember: it takes no url and sends a protobuf
        // request instead of a JSON POST. It returns with no callback when disconnected.
        if (!IMSocketManager.instance().isServerConnected()) {
            IMSocketManager.instance().onMsgServerDisconnect();
            return;
        }
        // state is passed through unchanged; the server decides its meaning.
        IMGroup.IMGroupMemberForbiddenReq req = IMGroup.IMGroupMemberForbiddenReq.newBuilder()
                .setGroupId(groupId).setMemberId(memberId).setState(state).build();
        IMSocketManager.instance().sendRequest(req, 4,
                1069, new PacketListener() {
                    @Override
                    public void onFailed() {
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "requestShieldGroupMember socket failed");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (callBack == null) return;
                        try {
                            IMGroup.IMGroupMemberForbiddenResp resp =
                                    IMGroup.IMGroupMemberForbiddenResp.parseFrom((CodedInputStream) response);
                            if (resp.getResultCode() == 0) {
                                callBack.onSuccess(new SucceedModel(true));
                            } else {
                                callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, resp.getReason());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "requestShieldGroupMember socket time out");
                        }
                    }
                });
    }

    /**
     * Private target of onAlterGroupAnnouncement; it uses the same prune-and-notify loop as the
     * public notify methods, on the announcement-change list.
     */
    private void notifyGroupAnnouncementAltered(IMGroup.IMGroupSetAnnounceAlterNotify notify) {
        if (!CollectionUtils.isEmpty(mGroupAnnouncementAlterListeners) && notify != null) {
            logger.d("#IMSdk#IMGroupManager#notifyGroupAnnouncementAltered, groupId:" + notify.getGroupId() +
                    ", announce:" + notify.getAnnounce());
            synchronized (mGroupAnnouncementAlterListeners) {
                for (int i = 0; i < mGroupAnnouncementAlterListeners.size(); i++) {
                    WeakReference<GroupAnnouncementAlterListener> reference = mGroupAnnouncementAlterListeners.get(i);
                    // A null slot or a collected listener is removed, and the index steps back so
                    // the entry that moves into its place is still visited.
                    GroupAnnouncementAlterListener listener = reference == null ? null : reference.get();
                    if (listener == null) {
                        mGroupAnnouncementAlterListeners.remove(i);
                        --i;
                        continue;
                    }
                    listener.onGroupAnnouncementAltered(notify);
                }
            }
        }
    }

    /**
     * Private target of onRemoveGroupAnnouncement; it follows the same loop pattern and logs the
     * group and creator ids.
     */
    private void notifyGroupAnnouncementRemoved(IMGroup.IMGroupRemoveAnnounceAlterNotify notify) {
        if (!CollectionUtils.isEmpty(mGroupAnnouncementRemoveListeners) && notify != null) {
            logger.d("#IMSdk#IMGroupManager#notifyGroupAnnouncementRemoved, groupId:" + notify.getGroupId() +
                    ", creatorId:" + notify.getCreatorId());
            synchronized (mGroupAnnouncementRemoveListeners) {
                for (int i = 0; i < mGroupAnnouncementRemoveListeners.size(); i++) {
                    WeakReference<GroupAnnouncementRemoveListener> reference = mGroupAnnouncementRemoveListeners.get(i);
                    GroupAnnouncementRemoveListener listener = reference == null ? null : reference.get();
                    if (listener == null) {
                        mGroupAnnouncementRemoveListeners.remove(i);
                        --i;
                        continue;
                    }
                    listener.onGroupAnnouncementRemoved(notify);
                }
            }
        }
    }

    /**
     * Private target of onGroupAtAltered; it logs the sender and @-type before fanning out under
     * the list's lock.
     */
    private void notifyGroupAtAltered(IMGroup.IMGroupAtAlterNotify notify) {
        if (!CollectionUtils.isEmpty(mGroupAtAlterListeners) && notify != null) {
            logger.d("#IMSdk#IMGroupManager#notifyGroupAtAltered, groupId:" + notify.getGroupId() +
                    ", fromUserId:" + notify.getFromUserId() + ", atType:" + notify.getGroupAtType());
            synchronized (mGroupAtAlterListeners) {
                for (int i = 0; i < mGroupAtAlterListeners.size(); i++) {
                    WeakReference<GroupAtAlterListener> reference = mGroupAtAlterListeners.get(i);
                    GroupAtAlterListener listener = reference == null ? null : reference.get();
                    if (listener == null) {
                        mGroupAtAlterListeners.remove(i);
                        --i;
                        continue;
                    }
                    listener.onGroupAtAltered(notify);
                }
            }
        }
    }

    /**
     * Private target of onGroupManagementAltered; it logs the group and the new manager's id and
     * name before notifying.
     */
    private void notifyGroupManagementAltered(IMGroup.IMGroupManagementModifyAlterNotify notify) {
        if (!CollectionUtils.isEmpty(mGroupManagementAlterListeners) && notify != null) {

            logger.d("#IMSdk#IMGroupManager" +
                    "notifyGroupManagementAltered, groupId:" + notify.getGroupId() +
                    ", newManagerId:" + notify.getNewManagerId() + ", newManagerName:" + notify.getNewManagerName());

            synchronized (mGroupManagementAlterListeners) {
                for (int i = 0; i < mGroupManagementAlterListeners.size(); i++) {
                    WeakReference<GroupManagementAlterListener> reference = mGroupManagementAlterListeners.get(i);
                    GroupManagementAlterListener listener = reference == null ? null : reference.get();
                    if (listener == null) {
                        mGroupManagementAlterListeners.remove(i);
                        --i;
                        continue;
                    }
                    listener.onGroupManagementAltered(notify);
                }
            }
        }
    }

    /**
     * Private target of onGroupMemberIdentityAltered; it delivers the notice through each
     * listener's onIdentityChanged.
     */
    private void notifyMemberIdentityUpdated(IMGroup.IMGroupMemberIdentityAlterNotify notify) {
        if (!CollectionUtils.isEmpty(mMemberIdentityUpdateListeners) && notify != null) {
            logger.d("#IMSdk#IMGroupManager#notifyMemberIdentityUpdated, groupId:" + notify.getGroupId() +
                    ", degree: " + notify.getDegree());
            synchronized (mMemberIdentityUpdateListeners) {
                for (int i = 0; i < mMemberIdentityUpdateListeners.size(); i++) {
                    WeakReference<GroupMemberIdentityUpdateListener> reference = mMemberIdentityUpdateListeners.get(i);
                    GroupMemberIdentityUpdateListener listener = reference == null ? null : reference.get();
                    if (listener == null) {
                        mMemberIdentityUpdateListeners.remove(i);
                        --i;
                        continue;
                    }
                    listener.onIdentityChanged(notify);
                }
            }
        }
    }

    /**
     * Returns null, not an empty list, when the array is null or has no elements. Callers then
     * pass that null straight to onSuccess. A three-element array yields a three-element list in
     * the same order.
     */
    private List<GroupModel> parseGroupList(JSONArray array) {

        if (array == null || array.length() == 0) return null;

        List<GroupModel> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject returns null for an element that is not a JSON object, and that null
            // goes to the GroupModel constructor as is.
            list.add(new GroupModel(array.optJSONObject(i)));
        }
        return list;
    }

    /**
     * Same contract as parseGroupList: null for a null or empty array, otherwise one MemberModel
     * per element in array order.
     */
    private List<MemberModel> parseMemberList(JSONArray array) {

        if (array == null || array.length() == 0) return null;

        List<MemberModel> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // An element that is not a JSON object reaches MemberModel's constructor as null.
            list.add(new MemberModel(array.optJSONObject(i)));
        }
        return list;
    }

    /**
     * Does nothing at start; the manager needs no setup, since the singleton and its lists already
     * exist.
     */
    @Override
    public void doOnStart() {

    }

    /**
     * Does nothing: the listener lists survive a reset, so registrations persist across the socket
     * sessions this manager serves.
     */
    @Override
    public void reset() {

    }

    /**
     * Called with announcement-change pushes, under the lock of mGroupAnnouncementAlterListeners.
     */
    public interface GroupAnnouncementAlterListener {
        void onGroupAnnouncementAltered(IMGroup.IMGroupSetAnnounceAlterNotify response);
    }

    /**
     * Called when a push reports an announcement removed.
     */
    public interface GroupAnnouncementRemoveListener {
        void onGroupAnnouncementRemoved(IMGroup.IMGroupRemoveAnnounceAlterNotify response);
    }

    /**
     * Receives the group base-info push, whose fields notifyGroupBaseInfoAltered logs: id, name,
     * forbidden flag, description and portrait.
     */
    public interface GroupBaseInfoAlterListener {
        void onGroupBaseInfoAltered(IMGroup.IMGroupBaseInfoAlterNotify response);
    }

    /**
     * Receives management-change pushes naming the new manager.
     */
    public interface GroupManagementAlterListener {
        void onGroupManagementAltered(IMGroup.IMGroupManagementModifyAlterNotify response);
    }

    /**
     * Receives @-mention pushes carrying the sender and @-type.
     */
    public interface GroupAtAlterListener {
        void onGroupAtAltered(IMGroup.IMGroupAtAlterNotify response);
    }

    /**
     * Receives member-list change pushes carrying the affected user ids.
     */
    public interface GroupMemberListAlterListener {
        void onGroupMemberListAltered(IMGroup.IMGroupMemberListAlterNotify response);
    }

    /**
     * Its single method is onIdentityChanged, which notifyMemberIdentityUpdated calls with each
     * role-change push.
     */
    public interface GroupMemberIdentityUpdateListener {
        void onIdentityChanged(IMGroup.IMGroupMemberIdentityAlterNotify notify);
    }

    /**
     * Receives pushes about a member's base info, such as a name change.
     */
    public interface MemberBaseInfoAlterListener {
        void onMemberBaseInfoAltered(IMGroup.IMMemberBaseInfoAlterNotify response);
    }
}
