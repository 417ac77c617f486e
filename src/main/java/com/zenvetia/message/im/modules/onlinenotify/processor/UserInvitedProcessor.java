/*
 * Handles a members-invited notification through a chain of asynchronous steps. It first requests
 * group info to get the group name, then requests the group members, and a failure at either step
 * still continues, with an empty name or a null list. If the current user is among the pushed user
 * ids, it marks the local group row, saves a self-invite system message, refreshes sessions and
 * reports only the current user as a new member. Otherwise it collects the invited members, either
 * from the database when the member request returned a non-empty list or from the ids and names in
 * the push. It then notifies NewMembersListener instances when isNotifyResult is set and saves a
 * system message that lists the nicknames.
 */
package com.zenvetia.message.im.modules.onlinenotify.processor;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.NotifyUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.MemberListNotifyModel;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.res2.StringRes2;

import app.router.ConsultType;

/**
 * 用户被邀请加群，处理系统消息入库，更新群成员列表，群列表
 */
public class UserInvitedProcessor extends AbstractProcessor<SimpleImManager.NewMembersListener,MemberListNotifyModel> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the group and member requests, the app context and new-message notification. It is
     * not null-checked here.
     */
    private final SimpleImManager mManager;

    public UserInvitedProcessor(SimpleImManager manager) {
        this.mManager = manager;
    }

    @Override
    public int getNotifyType() {
        return 0;
    }

    @Override
    public void handleNotify(final MemberListNotifyModel memberListNotifyModel, final boolean isNotifyResult) {
        if (PatchProxy.proxy(new Object[]{memberListNotifyModel, new Byte(isNotifyResult ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34982, new Class[]{MemberListNotifyModel.class, Boolean.TYPE}, Void.TYPE).isSupported || memberListNotifyModel == null) {
            return;
        }
        handleUserInvited(memberListNotifyModel, isNotifyResult);
    }

    /**
     * 处理被邀请的消息，消息处理依赖于群资料
     * @param isNotifyResult 是否需要通知
     */
    private void handleUserInvited(final MemberListNotifyModel memberListNotifyModel, final boolean isNotifyResult) {
        if (PatchProxy.proxy(new Object[]{memberListNotifyModel, new Byte(isNotifyResult ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34983, new Class[]{MemberListNotifyModel.class, Boolean.TYPE}, Void.TYPE).isSupported || memberListNotifyModel == null) {
            return;
        }
        // Both callbacks continue the chain. A failure or a null entity passes "" as the group
        // name, so the invite is still processed without group info.
        mManager.requestGroupInfo(memberListNotifyModel.getGroupId(), new SimpleImManager.RequestGroupInfoCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGetGroupInfoFailed(int errorCode, String errorMessage) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMessage}, this, changeQuickRedirect, false, 34996, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleGroupInfoResp(memberListNotifyModel, "", isNotifyResult);
            }

            @Override
            public void onGetGroupInfoSuccess(GroupEntity groupEntity) {
                if (PatchProxy.proxy(new Object[]{groupEntity}, this, changeQuickRedirect, false, 34995, new Class[]{GroupEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (groupEntity == null) {
                    handleGroupInfoResp(memberListNotifyModel, "", isNotifyResult);
                } else {
                    handleGroupInfoResp(memberListNotifyModel, groupEntity.getGroupName(), isNotifyResult);
                }
            }
        });
    }

    /**
     * 群资料处理后
     * @param groupName 群名
     */
    private void handleGroupInfoResp(final MemberListNotifyModel memberListNotifyModel, final String groupName, final boolean isNotifyResult) {
        if (PatchProxy.proxy(new Object[]{memberListNotifyModel, groupName, new Byte(isNotifyResult ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34984, new Class[]{MemberListNotifyModel.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The success callback forwards the returned list and the failure callback passes null.
        // handleMemberInfoResp treats null the same as an empty list.
        mManager.requestGroupMember(memberListNotifyModel.getGroupId(), true, new SimpleImManager.RequestMemberCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGetMemberSuccess(List<GroupMemberEntity> list) {
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 34997, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleMemberInfoResp(memberListNotifyModel, groupName, list, isNotifyResult);
            }

            @Override
            public void onGetMemberFailed(int errorCode, String errorMessage) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMessage}, this, changeQuickRedirect, false, 34998, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleMemberInfoResp(memberListNotifyModel, groupName, null, isNotifyResult);
            }
        });
    }

    /**
     * 群成员资料处理后
     */
    private void handleMemberInfoResp(MemberListNotifyModel memberListNotifyModel, String groupName, List<GroupMemberEntity> memberEntityList, boolean isNotifyResult) {
        if (PatchProxy.proxy(new Object[]{memberListNotifyModel, groupName, memberEntityList, new Byte(isNotifyResult ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34985, new Class[]{MemberListNotifyModel.class, String.class, List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The self check runs first. When the current user is among the invitees, no message about
        // the other invitees is written, even if the same push lists them too.
        if (checkAndSetSelfInvited(memberListNotifyModel, groupName, isNotifyResult)) {
            return;
        }
        // A failed or empty member fetch falls back to the pushed ids and names, so a message can
        // still be built without server data.
        if (CollectionUtils.isEmpty(memberEntityList)) {//未拉取群成员成功，从推送中解析成员
            addOthersInvitedMessage(memberListNotifyModel.getGroupId(), memberListNotifyModel.getCreatorId(), parseMembersFromPush(memberListNotifyModel), isNotifyResult);
        } else {//拉去群成员成功，从新拉群成员中获取
            // Instead of using the returned list directly, this reads entities from the local
            // database for the pushed user ids, so only invitees with a stored row are listed.
            List<GroupMemberEntity> targetMemberEntities = IMDBHelper.getMembersByIDsFromDB(mManager.getAppContext(), memberListNotifyModel.getGroupId(), memberListNotifyModel.getUserIds());
            addOthersInvitedMessage(memberListNotifyModel.getGroupId(), memberListNotifyModel.getCreatorId(), targetMemberEntities, isNotifyResult);
        }
    }

    /**
     * 处理他人邀请入群消息
     */
    private void addOthersInvitedMessage(int groupId, int creatorImId, List<GroupMemberEntity> memberEntities, boolean isNotifyResult) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), new Integer(creatorImId), memberEntities, new Byte(isNotifyResult ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34991, new Class[]{Integer.TYPE, Integer.TYPE, List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // An empty list ends here, with no listener call and no saved message, for example when
        // none of the pushed ids has a database row.
        if (CollectionUtils.isEmpty(memberEntities)) {
            return;
        }
        // Listeners are told about the new members before the system message is saved.
        if (isNotifyResult) {
            notifyNewMembers(memberEntities);
        }
        onHandleUserResp(groupId, creatorImId, memberEntities);
    }

    /**
     * 从本地数据库获取群成员昵称
     */
    private String getCreatorNickName(int groupId, int creatorImId) {
        // Returns the group nickname from the stored member row, or null when the creator has no
        // row for this group.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupId), new Integer(creatorImId)}, this, changeQuickRedirect, false, 34990, new Class[]{Integer.TYPE, Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        GroupMemberEntity creator = IMDBHelper.getSingleMemberFromDB(mManager.getAppContext(), groupId, creatorImId);
        if (creator != null) {
            return creator.getUserGroupNickName();
        }
        return null;
    }

    /**
     * 处理他人邀请
     */
    private void onHandleUserResp(int groupId, int creatorImId, List<GroupMemberEntity> memberEntities) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), new Integer(creatorImId), memberEntities}, this, changeQuickRedirect, false, 34992, new Class[]{Integer.TYPE, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Called only with a non-empty list (see addOthersInvitedMessage), so the builder always
        // ends in "，" and the substring below trims that final character.
        StringBuilder builder = new StringBuilder();
        int i = 0;
        // Each name is followed by "，". After the 31st name, when more follow, "..." is appended
        // and the loop stops. Example: A, B, C gives "A，B，C，", trimmed to "A，B，C". Forty members
        // give "N1，…，N30，N31...", with the last "，" trimmed.
        for (GroupMemberEntity item : memberEntities) {
            builder.append(item.getUserGroupNickName());
            if (++i > 30 && i < memberEntities.size()) {
                builder.append("...");
                builder.append("，");
                break;
            }
            builder.append("，");
        }
        // The inviter phrase is "您已" when the creator id equals the current user's id and "群主"
        // otherwise. If saveNotify returns null, no new-message notification is sent.
        MessageEntity messageEntity = NotifyUtils.saveNotify(mManager.getAppContext(), ConsultType.GROUP, groupId, mManager.getAppContext().getResources().getString(StringRes2.format_invite_msg, creatorImId == SimpleImManager.getInstance().getMyImId() ? "您已" : "群主", builder.substring(0, builder.length() - 1)));
        if (messageEntity != null) {
            mManager.checkAndNotifyNewMessageReceived(messageEntity);
        }
    }

    /**
     * 添加自己被邀请消息
     */
    private void addSelfInvitedMessage(int groupId, String groupName) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), groupName}, this, changeQuickRedirect, false, 34989, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The saved text is a fixed resource string with no format arguments.
        MessageEntity messageEntity = NotifyUtils.saveNotify(mManager.getAppContext(), ConsultType.GROUP, groupId, mManager.getAppContext().getResources().getString(StringRes2.msg_invite_mine));
        if (messageEntity != null) {
            mManager.checkAndNotifyNewMessageReceived(messageEntity);
        }
    }

    /**
     * 处理自己被邀请，添加自己被邀请消息
     */
    private void setSelfInvited(int groupId, String groupName) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), groupName}, this, changeQuickRedirect, false, 34988, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only saves the self-invite message.
        addSelfInvitedMessage(groupId, groupName);
    }

    /**
     * 更新群资料
     */
    private void updateGroupInfo(int groupId) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId)}, this, changeQuickRedirect, false, 34987, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only a group that already has a local row is updated. Its status is set to 1 and its
        // dismiss flag to 0, and it is saved back, so an unknown group id changes nothing.
        GroupEntity groupEntity = IMDBHelper.getSingleGroupFromDB(mManager.getAppContext(), groupId);
        if (groupEntity != null) {
            groupEntity.setGroupStatus(1);
            groupEntity.setIsDismissGroup(0);
            IMDBHelper.saveGroupInfo(mManager.getAppContext(), groupEntity);
        }
    }

    /**
     * 检测是否自己被邀请，处理自己入群消息并通知
     */
    private boolean checkAndSetSelfInvited(MemberListNotifyModel memberListNotifyModel, String groupName, boolean isNotifyResult) {
        GroupMemberEntity entity;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{memberListNotifyModel, groupName, new Byte(isNotifyResult ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34986, new Class[]{MemberListNotifyModel.class, String.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (memberListNotifyModel == null) {
            return false;
        } else {
            int index;
            int selfImId = SimpleImManager.getInstance().getMyImId();
            // getUserNames must line up index by index with getUserIds. For ids [7, 12, 30] and a
            // current id of 12, the match is at index 1 and the nickname is names[1].
            for (index = 0; index < memberListNotifyModel.getUserIds().size(); index++) {
                if (memberListNotifyModel.getUserIds().get(index).intValue() == selfImId) {
                    // Order on a match: update the group row, save the self-invite message, then
                    // refresh sessions, so the refresh sees both changes. Listeners are notified
                    // last.
                    updateGroupInfo(memberListNotifyModel.getGroupId());
                    setSelfInvited(memberListNotifyModel.getGroupId(), groupName);
                    IMDBHelper.refreshSession(mManager.getAppContext());
                    entity = new GroupMemberEntity();
                    entity.setGroupId(memberListNotifyModel.getGroupId());
                    entity.setUserImId(selfImId);
                    entity.setUserGroupNickName(memberListNotifyModel.getUserNames().get(index));
                    if (isNotifyResult) {
                        // Listeners receive a one-element list holding only the current user,
                        // built from push data and not read from the database.
                        notifyNewMembers(Arrays.asList(entity));
                    }
                    // Returns at the first match. A true result stops handleMemberInfoResp before
                    // any message about the other invitees.
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 从推送中解析群成员
     */
    private List<GroupMemberEntity> parseMembersFromPush(MemberListNotifyModel memberListNotifyModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{memberListNotifyModel}, this, changeQuickRedirect, false, 34993, new Class[]{MemberListNotifyModel.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        if (memberListNotifyModel == null) {
            return null;
        }
        List<GroupMemberEntity> memberEntities = new ArrayList<>();
        // Pairs ids and names by index, so the names list needs at least as many entries as the
        // ids. Empty ids give an empty list, which addOthersInvitedMessage treats like null.
        for (int i = 0; i < memberListNotifyModel.getUserIds().size(); i++) {
            GroupMemberEntity entity = new GroupMemberEntity();
            entity.setUserImId(memberListNotifyModel.getUserIds().get(i));
            entity.setGroupId(memberListNotifyModel.getGroupId());
            entity.setUserGroupNickName(memberListNotifyModel.getUserNames().get(i));
            memberEntities.add(entity);
        }
        return memberEntities;
    }

    /**
     * 通知新群成员
     */
    private void notifyNewMembers(List<GroupMemberEntity> newMembers) {
        if (PatchProxy.proxy(new Object[]{newMembers}, this, changeQuickRedirect, false, 34994, new Class[]{List.class}, Void.TYPE).isSupported || mResultListeners == null || mResultListeners.size() == 0) {
            return;
        }
        synchronized (mResultListeners) {
            // Same pruning as in the forbidden processor: a cleared weak reference is removed and
            // i is stepped back so the next listener is not skipped.
            for (int i = 0; i < mResultListeners.size(); i++) {
                WeakReference<SimpleImManager.NewMembersListener> listenerWeakReference = mResultListeners.get(i);
                SimpleImManager.NewMembersListener listener = listenerWeakReference != null ? listenerWeakReference.get() : null;
                if (listener != null) {
                    listener.onNewMembers(newMembers);
                } else {
                    mResultListeners.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * This overload takes a display name instead of a creator id. An empty name selects the format
     * resource that takes only the member list, and any other name fills the inviter slot of
     * format_invite_msg. The name list is built the same way as in the id-based overload.
     */
    @Deprecated
    private void onHandleUserResp(int groupId, String adminName, List<GroupMemberEntity> memberEntities) {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        for (GroupMemberEntity item : memberEntities) {
            builder.append(item.getUserGroupNickName());
            if (++i > 30 && i < memberEntities.size()) {
                builder.append("...");
                builder.append("，");
                break;
            }
            builder.append("，");
        }
        MessageEntity messageEntity;
        if (TextUtils.isEmpty(adminName)) {
            messageEntity = NotifyUtils.saveNotify(mManager.getAppContext(), ConsultType.GROUP, groupId, mManager.getAppContext().getResources().getString(StringRes2.format_invite_msg_crippled, builder.substring(0, builder.length() - 1)));
        } else {
            messageEntity = NotifyUtils.saveNotify(mManager.getAppContext(), ConsultType.GROUP, groupId, mManager.getAppContext().getResources().getString(StringRes2.format_invite_msg, adminName, builder.substring(0, builder.length() - 1)));
        }
        if (messageEntity != null) {
            mManager.checkAndNotifyNewMessageReceived(messageEntity);
        }
    }
}
