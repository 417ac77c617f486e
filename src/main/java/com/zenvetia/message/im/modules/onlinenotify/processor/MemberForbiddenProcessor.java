/*
 * Stores a member's forbidden flag from an incoming member-info notice in the local database,
 * saves a group notice when the affected member is the current user, and optionally informs weakly
 * held listeners. handleNotify forwards the model's fields to the public saveMemberForbiddenState,
 * which calls saveMemberForbiddenStatus to write the flag and then chooses a notice from the
 * stored value. saveMemberForbiddenState can also be called directly, which skips the null check
 * on the model. Each method except the constructor and getNotifyType first asks the PatchProxy
 * hook and returns early when it reports the call as handled.
 */
package com.zenvetia.message.im.modules.onlinenotify.processor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.NotifyUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.MemberInfoNotifyModel;

import java.lang.ref.WeakReference;

import app.res2.StringRes2;

import app.router.ConsultType;

public class MemberForbiddenProcessor extends AbstractProcessor<SimpleImManager.MemberForbiddenListener, MemberInfoNotifyModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the context for database and resource access and receives saved notices.
     */
    private final SimpleImManager mManager;

    private void addMemberForbiddenMessage(int groupId, GroupMemberEntity member) {
        // Notices are written only for the current user; a member whose IM id differs from
        // getMyImId returns here. member must be non-null, which the sole caller ensures.
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), member}, this, changeQuickRedirect, false, 34964, new Class[]{Integer.TYPE, GroupMemberEntity.class}, Void.TYPE).isSupported || member.getUserImId() != SimpleImManager.getInstance().getMyImId()) {
            return;
        }
        MessageEntity messageEntity = NotifyUtils.saveNotify(mManager.getAppContext(), ConsultType.GROUP, groupId,
                mManager.getAppContext().getResources().getString(StringRes2.txt_forbidden_msg));
        if (messageEntity != null) {
            mManager.checkAndNotifyNewMessageReceived(messageEntity);
        }
    }

    private void addMemberUnForbiddenMessage(int groupId, GroupMemberEntity member) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), member}, this, changeQuickRedirect, false, 34965, new Class[]{Integer.TYPE, GroupMemberEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The same current-user rule as the forbidden notice, checked after the patch hook.
        if (member.getUserImId() != SimpleImManager.getInstance().getMyImId()) {
            return;
        }
        MessageEntity messageEntity = NotifyUtils.saveNotify(mManager.getAppContext(), ConsultType.GROUP, groupId,
                mManager.getAppContext().getResources().getString(StringRes2.txt_unforbidden_msg));
        if (messageEntity != null) {
            mManager.checkAndNotifyNewMessageReceived(messageEntity);
        }
    }

    private void notifyMemberForbidden(GroupMemberEntity groupMemberEntity) {
        // Returns before locking when there are no listeners.
        if (PatchProxy.proxy(new Object[]{groupMemberEntity}, this, changeQuickRedirect, false, 34967, new Class[]{GroupMemberEntity.class}, Void.TYPE).isSupported || this.mResultListeners == null || this.mResultListeners.size() == 0) {
            return;
        }
        synchronized (this.mResultListeners) {
            int i = 0;
            while (i < this.mResultListeners.size()) {
                WeakReference<SimpleImManager.MemberForbiddenListener> weakReference = this.mResultListeners.get(i);
                SimpleImManager.MemberForbiddenListener listener = weakReference == null ? null : weakReference.get();
                if (listener == null) {
                    // Cleared references are removed; the i-- cancels the i++ so the entry shifted
                    // into slot i is not skipped.
                    this.mResultListeners.remove(i);
                    i--;
                } else {
                    listener.onMemberForbidden(groupMemberEntity);
                }
                i++;
            }
        }
    }

    private GroupMemberEntity saveMemberForbiddenStatus(int groupId, int userImId, int isForbidden) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupId), new Integer(userImId), new Integer(isForbidden)}, this, changeQuickRedirect, false, 34966, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, GroupMemberEntity.class);
        if (result.isSupported) {
            return (GroupMemberEntity) result.result;
        }
        // Returns null when the member is not stored locally or when saveMemberInfo reports
        // failure, so callers act only on rows whose new flag was persisted.
        GroupMemberEntity member = IMDBHelper.getSingleMemberFromDB(this.mManager.getAppContext(), groupId, userImId);
        if (member == null) {
            return null;
        } else {
            // The flag is stored exactly as received with no range check, so an unexpected value
            // is saved and later matches neither notice branch.
            member.setIsBaned(isForbidden);
            if (IMDBHelper.saveMemberInfo(this.mManager.getAppContext(), member)) {
                return member;
            }
            return null;
        }
    }

    public MemberForbiddenProcessor(SimpleImManager manager) {
        this.mManager = manager;
    }

    @Override
    public void handleNotify(MemberInfoNotifyModel memberInfoNotifyModel, boolean notify) {
        if (PatchProxy.proxy(new Object[]{memberInfoNotifyModel, Byte.valueOf(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34962, new Class[]{MemberInfoNotifyModel.class, Boolean.TYPE}, Void.TYPE).isSupported || memberInfoNotifyModel == null) {
            return;
        }
        saveMemberForbiddenState(memberInfoNotifyModel.getCreatorId(), memberInfoNotifyModel.getGroupId(), memberInfoNotifyModel.getUserId(), memberInfoNotifyModel.getForbid(), notify);
    }

    @Override
    public int getNotifyType() {
        return 7;
    }

    public void saveMemberForbiddenState(int creatorId, int groupId, int userImId, int isForbidden, boolean notify) {
        if (PatchProxy.proxy(new Object[]{new Integer(creatorId), new Integer(groupId), new Integer(userImId), new Integer(isForbidden), Byte.valueOf(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34963, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        GroupMemberEntity saveMemberForbiddenStatus = saveMemberForbiddenStatus(groupId, userImId, isForbidden);
        // Nothing further happens, not even listener callbacks, when the write did not persist.
        if (saveMemberForbiddenStatus != null) {
            // The flag is read back from the saved row: 2 selects the forbidden notice, 1 the
            // unforbidden notice, and any other value neither, while listeners are still called
            // when notify is true.
            if (saveMemberForbiddenStatus.getIsBaned() == 2) {
                addMemberForbiddenMessage(groupId, saveMemberForbiddenStatus);
            } else if (saveMemberForbiddenStatus.getIsBaned() == 1) {
                addMemberUnForbiddenMessage(groupId, saveMemberForbiddenStatus);
            }
            if (notify) {
                notifyMemberForbidden(saveMemberForbiddenStatus);
            }
        }
    }
}
