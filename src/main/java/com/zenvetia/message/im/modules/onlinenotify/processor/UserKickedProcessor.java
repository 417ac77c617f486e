/*
 * Handles a notification that members were kicked from a group. handleNotify passes the ids to
 * setMemberKickedState, which first checks whether the current user is among them; if so, it saves
 * a local notice message and writes dismiss state 2 on the stored group. It then deletes the
 * matching stored member rows and, when a callback is requested, passes the affected members to
 * every live listener. If the current user was kicked but no stored rows match, a placeholder
 * member holding only the current user's id and the group id is reported instead. Listeners are
 * held as weak references, and cleared ones are pruned while notifying.
 */
package com.zenvetia.message.im.modules.onlinenotify.processor;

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
import java.util.List;

import app.res2.StringRes2;

import app.router.ConsultType;

public class UserKickedProcessor extends AbstractProcessor<SimpleImManager.MemberKickedListener, MemberListNotifyModel> {
    private final SimpleImManager mManager;

    public UserKickedProcessor(SimpleImManager manager) {
        mManager = manager;
    }

    @Override
    public void handleNotify(MemberListNotifyModel models, boolean needCallback) {
        // A null model is ignored, so no notice, database change or callback happens.
        if (models == null) return;
        setMemberKickedState(models.getCreatorId(), models.getGroupId(), models.getUserIds(), needCallback);
    }

    /**
     * Returns true as soon as the current user's id appears in userIds. Only that match triggers
     * the notice and the group update; other ids are handled by the caller.
     */
    private boolean addMemberKickedMsg(int groupId, int kickedBy, List<Integer> userIds) {

        int myImId = SimpleImManager.getInstance().getMyImId();
        for (Integer userId : userIds) {
            // The Integer element is unboxed for the comparison with the int id.
            if (userId == myImId) {
                MessageEntity notifyModel = NotifyUtils.saveNotify(mManager.getAppContext(), ConsultType.GROUP, groupId, mManager.getAppContext().getResources().getString(StringRes2.txt_kicked_msg));
                if (notifyModel != null) {
                    mManager.checkAndNotifyNewMessageReceived(notifyModel);
                }
                GroupEntity groupEntity = IMDBHelper.getSingleGroupFromDB(mManager.getAppContext(), groupId);
                if (groupEntity != null) {
                    // Writes dismiss state 2 on the stored group and saves it before refreshing
                    // sessions, so the session refresh reads the updated group. If the group is
                    // not stored, only the notice is written.
                    groupEntity.setIsDismissGroup(2);
                    IMDBHelper.saveGroupInfo(mManager.getAppContext(), groupEntity);
                    IMDBHelper.refreshSession(mManager.getAppContext());
                }
                return true;
            }
        }
        return false;
    }

    private void setMemberKickedState(int kickedBy, int groupId, List<Integer> userIds, boolean needCallback) {
        boolean hasMember = addMemberKickedMsg(groupId, kickedBy, userIds);
        // Rows found here are both deleted and reported, so listeners receive the stored entities
        // rather than bare ids.
        List<GroupMemberEntity> members = IMDBHelper.getMembersByIDsFromDB(mManager.getAppContext(), groupId, userIds);
        if (CollectionUtils.isEmpty(members)) {
            // With no stored rows and the current user not among the ids, there is nothing to
            // report, so even a requested callback is skipped.
            if (!hasMember) return;
            members = new ArrayList<>();
            GroupMemberEntity memberEntity = new GroupMemberEntity();
            memberEntity.setUserImId(SimpleImManager.getInstance().getMyImId());
            memberEntity.setGroupId(groupId);
            members.add(memberEntity);
        } else {
            IMDBHelper.removeMembers(mManager.getAppContext(), members);
        }
        if (needCallback) {
            notifyKickedMembers(members);
        }
    }

    @Override
    public int getNotifyType() {
        return 1;
    }

    private void notifyKickedMembers(List<GroupMemberEntity> members) {
        // This size check happens outside the lock; the loop re-reads the size under the lock, so
        // removals made meanwhile are still respected.
        if (mResultListeners == null || mResultListeners.size() == 0) return;
        synchronized (mResultListeners) {
            WeakReference<SimpleImManager.MemberKickedListener> listenerWeakReference;
            for (int i = 0; i < mResultListeners.size(); i++) {
                listenerWeakReference = mResultListeners.get(i);
                SimpleImManager.MemberKickedListener listener = listenerWeakReference != null ? listenerWeakReference.get() : null;
                if (listener != null) {
                    listener.onMemberKicked(members);
                } else {
                    // Stepping i back after removing keeps the next entry from being skipped. For
                    // example, with entries [cleared, A], removing index 0 shifts A to index 0,
                    // and i-- makes the loop visit index 0 again.
                    mResultListeners.remove(i);
                    i--;
                }
            }
        }
    }
}
