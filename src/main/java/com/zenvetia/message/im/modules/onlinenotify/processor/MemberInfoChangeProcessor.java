/*
 * Updates a group member's nickname in the local database from an incoming member-info notice and,
 * when notify is true, passes the re-read member row to weakly held listeners; no chat notice is
 * written. handleNotify calls updateMemberInfo, which saves the name, refreshes sessions through
 * IMDBHelper, then reads the row back.
 */
package com.zenvetia.message.im.modules.onlinenotify.processor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.MemberInfoNotifyModel;

import java.lang.ref.WeakReference;

public class MemberInfoChangeProcessor extends AbstractProcessor<SimpleImManager.MemberInfoChangedListener, MemberInfoNotifyModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SimpleImManager mManager;

    private void notifyMemberInfoChanged(GroupMemberEntity groupMemberEntity) {
        // Returns before locking when there are no listeners.
        if (PatchProxy.proxy(new Object[]{groupMemberEntity}, this, changeQuickRedirect, false, 34975, new Class[]{GroupMemberEntity.class}, Void.TYPE).isSupported || this.mResultListeners == null || this.mResultListeners.size() == 0) {
            return;
        }
        synchronized (this.mResultListeners) {
            int i = 0;
            while (i < this.mResultListeners.size()) {
                WeakReference<SimpleImManager.MemberInfoChangedListener> weakReference = this.mResultListeners.get(i);
                SimpleImManager.MemberInfoChangedListener listener = weakReference == null ? null : weakReference.get();
                if (listener == null) {
                    // Pruning a cleared reference shifts later entries down; i-- keeps the index
                    // on the shifted entry.
                    this.mResultListeners.remove(i);
                    i--;
                } else {
                    listener.onMemberInfoChanged(groupMemberEntity);
                }
                i++;
            }
        }
    }

    private GroupMemberEntity updateMemberInfo(MemberInfoNotifyModel memberInfoNotifyModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{memberInfoNotifyModel}, this, changeQuickRedirect, false, 34974, new Class[]{MemberInfoNotifyModel.class}, GroupMemberEntity.class);
        if (result.isSupported) {
            return (GroupMemberEntity) result.result;
        } else if (memberInfoNotifyModel == null) {
            return null;
        } else {
            GroupMemberEntity singleMemberFromDB = IMDBHelper.getSingleMemberFromDB(this.mManager.getAppContext(), memberInfoNotifyModel.getGroupId(), memberInfoNotifyModel.getUserId());
            if (singleMemberFromDB == null) {
                return null;
            }
            // The model's userName is stored as the group nickname with no null or empty check.
            singleMemberFromDB.setUserGroupNickName(memberInfoNotifyModel.getUserName());
            IMDBHelper.saveMemberInfo(this.mManager.getAppContext(), singleMemberFromDB);
            IMDBHelper.refreshSession(this.mManager.getAppContext());
            // The row is read back after the save and session refresh instead of returning the
            // edited object, so listeners get what the database holds; a missing row yields null.
            return IMDBHelper.getSingleMemberFromDB(this.mManager.getAppContext(), memberInfoNotifyModel.getGroupId(), memberInfoNotifyModel.getUserId());
        }
    }

    public MemberInfoChangeProcessor(SimpleImManager manager) {
        this.mManager = manager;
    }

    @Override
    public void handleNotify(MemberInfoNotifyModel memberInfoNotifyModel, boolean notify) {
        if (PatchProxy.proxy(new Object[]{memberInfoNotifyModel, Byte.valueOf(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34973, new Class[]{MemberInfoNotifyModel.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        GroupMemberEntity updateMemberInfo = updateMemberInfo(memberInfoNotifyModel);
        // Listeners are skipped when no member row was found or notify is false.
        if (updateMemberInfo != null && notify) {
            notifyMemberInfoChanged(updateMemberInfo);
        }
    }

    @Override
    public int getNotifyType() {
        return 9;
    }
}
