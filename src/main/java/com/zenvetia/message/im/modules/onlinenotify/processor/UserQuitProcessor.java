/*
 * Handles a notification that members quit a group. The quitting ids are resolved to stored member
 * rows, and nothing happens if none match. The current user's own row is removed from that list in
 * place. A notice naming the remaining members is saved only when the current user created the
 * group, and those rows are deleted. When a callback is requested, the same trimmed list goes to
 * each live weak-referenced listener, and cleared references are pruned along the way.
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
import java.util.List;

import app.res2.StringRes2;

import app.router.ConsultType;

public class UserQuitProcessor extends AbstractProcessor<SimpleImManager.MemberQuitListener, MemberListNotifyModel> {
    private final SimpleImManager mManager;

    public UserQuitProcessor(SimpleImManager manager) {
        mManager = manager;
    }

    @Override
    public void handleNotify(MemberListNotifyModel modelList, boolean needCallback) {
        if (modelList == null) return;
        List<GroupMemberEntity> membersFromDB = IMDBHelper.getMembersByIDsFromDB(mManager.getAppContext(), modelList.getGroupId(), modelList.getUserIds());
        if (CollectionUtils.isEmpty(membersFromDB)) {
            return;
        }
        handleMemberQuit(modelList.getGroupId(), membersFromDB);
        if (needCallback) {
            // membersFromDB was trimmed in place by handleMemberQuit, so listeners never receive
            // the current user's own row.
            notifyMemberQuit(membersFromDB);
        }
    }

    @Override
    public int getNotifyType() {
        return 4;
    }

    private void handleMemberQuit(int groupId, List<GroupMemberEntity> members) {
        if (CollectionUtils.isEmpty(members)) return;

        // 排除自己
        int myImId = SimpleImManager.getInstance().getMyImId();
        // Removes entries in place and steps i back, so two adjacent rows for the current user are
        // both removed.
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getUserImId() == myImId) {
                members.remove(i);
                i--;
            }
        }
        // The notice is built before the rows are deleted, using the nicknames still held in these
        // entities.
        addMemberQuitNotify(groupId, members);
        IMDBHelper.removeMembers(mManager.getAppContext(), members);
    }

    private void addMemberQuitNotify(int groupId, List<GroupMemberEntity> members) {
        if (CollectionUtils.isEmpty(members)) {
            return;
        }
        GroupEntity tempGroup = IMDBHelper.getSingleGroupFromDB(mManager.getAppContext(), groupId);
        // The notice is written only for the group's creator; it is also skipped when the group is
        // not stored.
        if (tempGroup == null || tempGroup.getCreatorImId() != SimpleImManager.getInstance().getMyImId()) {
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Names are joined with the ideographic comma and capped. With 40 members, names 1 to 31
        // are appended; at temp 31 both 31 > 30 and 31 < 40 hold, so "..." and a separator are
        // added and the loop stops. With exactly 31 members the second test fails, so all 31 names
        // are listed.
        int max = 30;
        int temp = 0;
        for (GroupMemberEntity loopMember : members) {
            // 文本过长的处理
            stringBuilder.append(loopMember.getUserGroupNickName());
            temp += 1;
            if (temp > max && temp < members.size()) {
                stringBuilder.append("...").append("\u3001");
                break;
            }
            stringBuilder.append("\u3001");
        }
        // Drops the last character, which is always a trailing separator. For example, "A、B、"
        // becomes "A、B", and a truncated list ends in "...". Since the list is non-empty here, the
        // builder is never empty.
        String notifyText = stringBuilder.substring(0, stringBuilder.length() - 1);

        MessageEntity notifyModel = NotifyUtils.saveNotify(mManager.getAppContext(), ConsultType.GROUP, groupId, mManager.getAppContext().getResources().getString(StringRes2.format_member_quit, notifyText));
        if (notifyModel != null) {
            mManager.checkAndNotifyNewMessageReceived(notifyModel);
        }
    }

    private void notifyMemberQuit(List<GroupMemberEntity> members) {
        if (mResultListeners == null || mResultListeners.size() == 0) return;
        synchronized (mResultListeners) {
            WeakReference<SimpleImManager.MemberQuitListener> listenerWeakReference;
            for (int i = 0; i < mResultListeners.size(); i++) {
                listenerWeakReference = mResultListeners.get(i);
                SimpleImManager.MemberQuitListener listener = listenerWeakReference != null ? listenerWeakReference.get() : null;
                if (listener != null) {
                    listener.onMemberQuit(members);
                } else {
                    // Same pruning as in the loop above: removing a cleared reference and stepping
                    // i back keeps the following entry from being skipped.
                    mResultListeners.remove(i);
                    i--;
                }
            }
        }
    }
}
