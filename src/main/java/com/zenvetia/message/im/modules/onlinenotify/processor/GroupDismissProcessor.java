/*
 * Handles notify type 5 by marking a locally stored group as dismissed, saving a system message
 * into that group's conversation, refreshing sessions and, when asked, calling the registered
 * dismissal listeners. Nothing past the database step runs unless the group is found and saved, so
 * a missing group or a failed save produces no message, refresh or callback. The message text
 * depends on whether the current user's IM id equals the creator id carried in the notification.
 */
package com.zenvetia.message.im.modules.onlinenotify.processor;

import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.NotifyUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.MemberListNotifyModel;

import java.lang.ref.WeakReference;

import app.res2.StringRes2;

import app.router.ConsultType;

public class GroupDismissProcessor extends AbstractProcessor<SimpleImManager.GroupDismissedListener, MemberListNotifyModel> {
    private final SimpleImManager mManager;

    public GroupDismissProcessor(SimpleImManager mManager) {
        this.mManager = mManager;
    }

    @Override
    public int getNotifyType() {
        return 5;
    }

    @Override
    public void handleNotify(MemberListNotifyModel model, boolean hasReceiveListener) {
        if (model == null) {
            return;
        }
        saveGroupDismissedState(model.getCreatorId(), model.getGroupId(), hasReceiveListener);
    }

    /**
     * The order matters: the status is saved first, and only a saved entity leads to the message,
     * the session refresh and the listener call, so listeners always receive an entity whose
     * status is already 2.
     */
    private void saveGroupDismissedState(int creatorId, int groupId, boolean hasReceiveListener) {
        GroupEntity entity = saveGroupDismissed(groupId);
        if (entity != null) {
            addDismissMsg(creatorId, groupId);
            IMDBHelper.refreshSession(mManager.getAppContext());
            if (hasReceiveListener) {
                notifyGroupDismissed(entity);
            }
        }
    }

    /**
     * Returns the stored entity after it is saved with status 2, or null when the group is not in
     * the database or the save reports failure.
     */
    private GroupEntity saveGroupDismissed(int groupId) {
        GroupEntity entity = IMDBHelper.getSingleGroupFromDB(mManager.getAppContext(), groupId);
        if (entity == null) {
            return null;
        }
        // status 2: group dismissed
        entity.setGroupStatus(2);
        if (IMDBHelper.saveGroupInfo(mManager.getAppContext(), entity)) {
            return entity;
        }
        return null;
    }

    private void addDismissMsg(int creatorId, int groupId) {
        MessageEntity entity;
        int myImId = mManager.getMyImId();
        // For example, with my IM id 42 and creator id 42 the success text is saved; any other
        // creator id saves the generic dismissal text.
        if (myImId == creatorId) {
            entity = NotifyUtils.saveNotify(mManager.getAppContext(), ConsultType.GROUP, groupId,
                    mManager.getAppContext().getResources().getString(StringRes2.txt_group_dismiss_success));
        } else {
            entity = NotifyUtils.saveNotify(mManager.getAppContext(), ConsultType.GROUP, groupId,
                    mManager.getAppContext().getResources().getString(StringRes2.txt_group_dismiss_msg));
        }
        // A null result from saveNotify means no message was stored, so no new-message check is
        // made.
        if (entity != null) {
            mManager.checkAndNotifyNewMessageReceived(entity);
        }
    }

    private void notifyGroupDismissed(GroupEntity entity) {
        if (mResultListeners != null && mResultListeners.size() != 0) {
            synchronized (mResultListeners) {
                // Cleared references are removed during the walk; decrementing i after remove
                // keeps the element that shifts into slot i from being skipped.
                for (int i = 0; i < mResultListeners.size(); i++) {
                    WeakReference<SimpleImManager.GroupDismissedListener> reference = mResultListeners.get(i);
                    SimpleImManager.GroupDismissedListener listener = reference != null ? reference.get() : null;
                    if (listener != null) {
                        listener.onGroupDismissed(entity);
                    } else {
                        mResultListeners.remove(i);
                        i--;
                    }
                }
            }
        }
    }
}
