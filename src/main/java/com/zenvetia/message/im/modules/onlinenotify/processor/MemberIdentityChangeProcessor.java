/*
 * Applies a member role change from an incoming member-info notice.
 * saveAndNotifyMemberIdentityChanged reads the member row, stores the new role, and only after a
 * successful save writes a local group notice and, if notify is true, calls weakly held listeners.
 * The previous role is captured before the overwrite because the current user's notice may need to
 * name it. Notice labels come from IMMessageHelper.getLabelByDegree; an empty label suppresses the
 * notice but not the listener callback. Each method except the constructor and getNotifyType first
 * asks the PatchProxy hook and returns early when it reports the call as handled.
 */
package com.zenvetia.message.im.modules.onlinenotify.processor;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.NotifyUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.MemberInfoNotifyModel;
import com.zenvetia.message.im.modules.message.IMMessageHelper;

import java.lang.ref.WeakReference;

import app.res2.StringRes2;

import app.router.ConsultType;

public class MemberIdentityChangeProcessor extends AbstractProcessor<SimpleImManager.MemberIdentityUpdateListener, MemberInfoNotifyModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SimpleImManager mManager;

    private void addMyIdentityChangeMessage(GroupMemberEntity groupMemberEntity, int oldDegree, int newDegree) {
        if (PatchProxy.proxy(new Object[]{groupMemberEntity, new Integer(oldDegree), new Integer(newDegree)}, this, changeQuickRedirect, false, 34970, new Class[]{GroupMemberEntity.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported || groupMemberEntity == null) {
            return;
        }
        // The group row supplies the group name for the notice; without it no notice is written.
        GroupEntity singleGroupFromDB = IMDBHelper.getSingleGroupFromDB(this.mManager.getAppContext(), groupMemberEntity.getGroupId());
        if (singleGroupFromDB == null) {
            return;
        }
        // Degree 3 means the identity was withdrawn, so the label names the former identity.
        int formatRes;
        if (newDegree == 3) {
            formatRes = StringRes2.format_msg_group_identity_cancelled_mine;
        } else {
            formatRes = StringRes2.format_msg_group_identity_set_up_mine;
            // For any other degree the label names the new identity, so oldDegree is reused to
            // hold it. Example: old 2, new 3 labels degree 2 in the cancelled text; old 3, new 2
            // labels degree 2 in the set-up text.
            oldDegree = newDegree;
        }
        String labelByDegree = IMMessageHelper.getLabelByDegree(this.mManager.getAppContext(), oldDegree);
        // When getLabelByDegree yields null or an empty string, no notice is saved.
        if (TextUtils.isEmpty(labelByDegree)) {
            return;
        }
        // The format arguments are the group name, then the label.
        MessageEntity messageEntity = NotifyUtils.saveNotify(this.mManager.getAppContext(), ConsultType.GROUP, groupMemberEntity.getGroupId(), this.mManager.getAppContext().getResources().getString(formatRes, new Object[]{singleGroupFromDB.getGroupName(), labelByDegree}));
        if (messageEntity != null) {
            this.mManager.checkAndNotifyNewMessageReceived(messageEntity);
        }
    }

    private void addOtherIdentityChangeMessage(GroupMemberEntity groupMemberEntity, int degree) {
        // Other members get no notice when their identity is withdrawn (degree 3) or when the
        // entity is null.
        if (PatchProxy.proxy(new Object[]{groupMemberEntity, new Integer(degree)}, this, changeQuickRedirect, false, 34971, new Class[]{GroupMemberEntity.class, Integer.TYPE}, Void.TYPE).isSupported || groupMemberEntity == null || degree == 3) {
            return;
        }
        String userGroupNickName = groupMemberEntity.getUserGroupNickName();
        if (TextUtils.isEmpty(userGroupNickName)) {
            // Falls back to the member's IM id as the display name, e.g. id 1024 is shown as
            // "1024".
            userGroupNickName = String.valueOf(groupMemberEntity.getUserImId());
        }
        String labelByDegree = IMMessageHelper.getLabelByDegree(this.mManager.getAppContext(), degree);
        if (TextUtils.isEmpty(labelByDegree)) {
            return;
        }
        MessageEntity messageEntity = NotifyUtils.saveNotify(this.mManager.getAppContext(), ConsultType.GROUP, groupMemberEntity.getGroupId(), this.mManager.getAppContext().getResources().getString(StringRes2.format_msg_group_identity_set_up_other, new Object[]{userGroupNickName, labelByDegree}));
        if (messageEntity != null) {
            this.mManager.checkAndNotifyNewMessageReceived(messageEntity);
        }
    }

    private void notifyMemberIdentityChanged(GroupMemberEntity groupMemberEntity) {
        // Returns before locking when there are no listeners to call.
        if (PatchProxy.proxy(new Object[]{groupMemberEntity}, this, changeQuickRedirect, false, 34972, new Class[]{GroupMemberEntity.class}, Void.TYPE).isSupported || this.mResultListeners == null || this.mResultListeners.size() == 0) {
            return;
        }
        synchronized (this.mResultListeners) {
            int i = 0;
            while (i < this.mResultListeners.size()) {
                WeakReference<SimpleImManager.MemberIdentityUpdateListener> weakReference = this.mResultListeners.get(i);
                SimpleImManager.MemberIdentityUpdateListener listener = weakReference == null ? null : weakReference.get();
                if (listener == null) {
                    // Removes cleared references; i-- offsets the i++ so the shifted entry is
                    // still visited.
                    this.mResultListeners.remove(i);
                    i--;
                } else {
                    listener.onMemberIdentityUpdate(groupMemberEntity);
                }
                i++;
            }
        }
    }

    private void saveAndNotifyMemberIdentityChanged(int groupId, int memberId, int identity, boolean notify) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), new Integer(memberId), new Integer(identity), Byte.valueOf(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34969, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        GroupMemberEntity singleMemberFromDB = IMDBHelper.getSingleMemberFromDB(this.mManager.getAppContext(), groupId, memberId);
        // Returns silently when the member is not stored locally.
        if (singleMemberFromDB == null) {
            return;
        }
        // The old role is read before setGroupRole so the current user's notice can label a
        // withdrawn identity.
        int groupRole = singleMemberFromDB.getGroupRole();
        singleMemberFromDB.setGroupRole(identity);
        // A failed save stops everything: no notice and no listener callback.
        if (!IMDBHelper.saveMemberInfo(this.mManager.getAppContext(), singleMemberFromDB)) {
            return;
        }
        // Own changes pass both old and new role to the notice; other members' changes pass only
        // the new one.
        if (singleMemberFromDB.getUserImId() == SimpleImManager.getInstance().getMyImId()) {
            addMyIdentityChangeMessage(singleMemberFromDB, groupRole, identity);
        } else {
            addOtherIdentityChangeMessage(singleMemberFromDB, identity);
        }
        if (notify) {
            notifyMemberIdentityChanged(singleMemberFromDB);
        }
    }

    public MemberIdentityChangeProcessor(SimpleImManager manager) {
        this.mManager = manager;
    }

    @Override
    public void handleNotify(MemberInfoNotifyModel memberInfoNotifyModel, boolean notify) {
        if (PatchProxy.proxy(new Object[]{memberInfoNotifyModel, Byte.valueOf(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34968, new Class[]{MemberInfoNotifyModel.class, Boolean.TYPE}, Void.TYPE).isSupported || memberInfoNotifyModel == null) {
            return;
        }
        // The model's degree is stored as the member's group role.
        saveAndNotifyMemberIdentityChanged(memberInfoNotifyModel.getGroupId(), memberInfoNotifyModel.getUserId(), memberInfoNotifyModel.getDegree(), notify);
    }

    @Override
    public int getNotifyType() {
        return 8;
    }
}
