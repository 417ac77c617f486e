/*
 * Applies a group ownership transfer notice to the local IM database, saves a local group notice
 * about it, and optionally tells registered listeners. handleNotify hands the model to
 * handleGroupManagementTransfer, which first calls updateGroupManagement to rewrite the group row
 * and both member rows. Only when the group exists locally does it go on to save a notice through
 * NotifyUtils and, if notify is true, walk the weakly held listeners. The notice text depends on
 * whether the new manager's IM id equals the current user's. handleNotify and each private method
 * first ask the Robust PatchProxy hook and return at once when it reports the call as handled.
 */
package com.zenvetia.message.im.modules.onlinenotify.processor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.NotifyUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.GroupTransferNotifyModel;

import java.lang.ref.WeakReference;

import app.res2.StringRes2;

import app.router.ConsultType;

public class GroupTransferProcessor extends AbstractProcessor<SimpleImManager.GroupManagementTransferListener, GroupTransferNotifyModel> {
    /**
     * Robust patch hook shared by all instances; each PatchProxy.proxy call passes it with its own
     * method number, and a true isSupported skips or replaces the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the context for database, resource and notice access, and receives each saved
     * notice through checkAndNotifyNewMessageReceived.
     */
    private final SimpleImManager mManager;

    private void addMyNewManagementMsg(int groupId, String newCreatorName) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), newCreatorName}, this, changeQuickRedirect, false, 34958, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null name is turned into an empty string before formatting.
        MessageEntity messageEntity = NotifyUtils.saveNotify(mManager.getAppContext(), ConsultType.GROUP,
                groupId,
                mManager.getAppContext().getResources().getString(StringRes2.format_group_manager_me,newCreatorName == null ? "" : newCreatorName));
        // saveNotify may return null, and then no new-message check runs.
        if (messageEntity != null) {
            mManager.checkAndNotifyNewMessageReceived(messageEntity);
        }
    }

    private void addOtherNewManagementMsg(int groupId, String groupName, String newCreatorName) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), groupName, newCreatorName}, this, changeQuickRedirect, false, 34959, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        MessageEntity messageEntity = NotifyUtils.saveNotify(mManager.getAppContext(), ConsultType.GROUP,
                groupId,
                mManager.getAppContext().getResources().getString(StringRes2.format_group_manager_other,newCreatorName,groupName == null ? "" : groupName));
        if (messageEntity != null) {
            mManager.checkAndNotifyNewMessageReceived(messageEntity);
        }
    }

    private void handleGroupManagementTransfer(GroupTransferNotifyModel model, boolean notify) {
        // A null model ends processing here, so nothing is written and no listener is called.
        if (PatchProxy.proxy(new Object[]{model, Byte.valueOf(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34957, new Class[]{GroupTransferNotifyModel.class, Boolean.TYPE}, Void.TYPE).isSupported || model == null) {
            return;
        }
        // The database is updated before any notice, so listeners receive the group with its new
        // creator id; a null result means the group is not stored locally and the transfer is
        // dropped.
        GroupEntity groupEntity = updateGroupManagement(model.getGroupId(), model.getNewManagerId());
        if (groupEntity == null) {
            return;
        }
        if (model.getNewManagerId() == SimpleImManager.getInstance().getMyImId()) {
            addMyNewManagementMsg(model.getGroupId(), groupEntity.getGroupName());
        } else {
            addOtherNewManagementMsg(model.getGroupId(), groupEntity.getGroupName(), model.getNewManagerName());
        }
        // notify gates only the listener callbacks; the database write and the notice happen
        // either way.
        if (notify) {
            notifyGroupManagementChanged(groupEntity);
        }
    }

    private void notifyGroupManagementChanged(GroupEntity groupEntity) {
        // The emptiness check runs before the lock is taken, so a null or empty list costs no
        // synchronization.
        if (PatchProxy.proxy(new Object[]{groupEntity}, this, changeQuickRedirect, false, 34961, new Class[]{GroupEntity.class}, Void.TYPE).isSupported || this.mResultListeners == null || this.mResultListeners.size() == 0) {
            return;
        }
        synchronized (this.mResultListeners) {
            int i = 0;
            while (i < this.mResultListeners.size()) {
                WeakReference<SimpleImManager.GroupManagementTransferListener> weakReference = this.mResultListeners.get(i);
                SimpleImManager.GroupManagementTransferListener listener = weakReference == null ? null : weakReference.get();
                if (listener == null) {
                    // Cleared references are pruned in place; i-- followed by i++ keeps the index,
                    // so the entry shifted into slot i is visited next. Example: with three
                    // entries and the first cleared, the other two move to 0 and 1 and both are
                    // called.
                    this.mResultListeners.remove(i);
                    i--;
                } else {
                    listener.onGroupManagementTransferred(groupEntity);
                }
                i++;
            }
        }
    }

    private GroupEntity updateGroupManagement(int groupId, int newManagementId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupId), new Integer(newManagementId)}, this, changeQuickRedirect, false, 34960, new Class[]{Integer.TYPE, Integer.TYPE}, GroupEntity.class);
        if (result.isSupported) {
            return (GroupEntity) result.result;
        }
        GroupEntity singleGroupFromDB = IMDBHelper.getSingleGroupFromDB(this.mManager.getAppContext(), groupId);
        if (singleGroupFromDB == null) {
            return null;
        }
        // The previous creator is read from the group row before setCreatorImId overwrites it;
        // reversing these steps would look up the new manager instead.
        GroupMemberEntity singleMemberFromDB = IMDBHelper.getSingleMemberFromDB(this.mManager.getAppContext(), (int) singleGroupFromDB.getGroupId(), singleGroupFromDB.getCreatorImId());
        if (singleMemberFromDB != null) {
            // The previous creator's role becomes 3; if that member row is missing, only the group
            // and the new manager are updated.
            singleMemberFromDB.setGroupRole(3);
            IMDBHelper.saveMemberInfo(this.mManager.getAppContext(), singleMemberFromDB);
        }
        singleGroupFromDB.setCreatorImId(newManagementId);
        IMDBHelper.saveGroupInfo(this.mManager.getAppContext(), singleGroupFromDB);
        GroupMemberEntity singleMemberFromDB2 = IMDBHelper.getSingleMemberFromDB(this.mManager.getAppContext(), (int) singleGroupFromDB.getGroupId(), newManagementId);
        if (singleMemberFromDB2 != null) {
            // The new manager's row gets role 1; if it is absent locally, the group row still
            // records the new creator.
            singleMemberFromDB2.setGroupRole(1);
            IMDBHelper.saveMemberInfo(this.mManager.getAppContext(), singleMemberFromDB2);
        }
        // Save results are not checked; the edited in-memory group is returned.
        return singleGroupFromDB;
    }

    public GroupTransferProcessor(SimpleImManager manager) {
        this.mManager = manager;
    }

    @Override
    public void handleNotify(GroupTransferNotifyModel groupTransferNotifyModel, boolean notify) {
        if (PatchProxy.proxy(new Object[]{groupTransferNotifyModel, Byte.valueOf(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34956, new Class[]{GroupTransferNotifyModel.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        handleGroupManagementTransfer(groupTransferNotifyModel, notify);
    }

    @Override
    public int getNotifyType() {
        return 15;
    }
}
