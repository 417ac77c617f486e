/*
 * Handles group-announcement removal notifications: handleNotify looks up the stored announcement
 * by group id, deletes it, refreshes the session list and, when the notify flag is set, hands the
 * deleted entity to each live listener. If nothing is stored for the group, the notification is
 * ignored with no refresh or callback. Listeners sit as weak references in the inherited
 * mResultListeners list, and cleared ones are pruned while notifying.
 */
package com.zenvetia.message.im.modules.announcement.processor;

import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.announcement.interfaces.OnGroupAnnouncementRemoveListener;
import com.zenvetia.message.im.modules.announcement.model.GroupAnnounceNotifyModel;
import com.zenvetia.message.im.modules.onlinenotify.processor.AbstractProcessor;

import java.lang.ref.WeakReference;

public class GroupAnnouncementRemovedProcessor extends AbstractProcessor<OnGroupAnnouncementRemoveListener, GroupAnnounceNotifyModel> {

    private final SimpleImManager mManager;

    public GroupAnnouncementRemovedProcessor(SimpleImManager manager) {
        this.mManager = manager;
    }


    @Override
    public void handleNotify(GroupAnnounceNotifyModel notifyModel, boolean notify) {
        handleRemoveGroupAnnouncement(notifyModel, notify);
    }

    @Override
    public int getNotifyType() {
        return 17;
    }

    /**
     * 接受到群公告移除通知
     */
    private void handleRemoveGroupAnnouncement(GroupAnnounceNotifyModel notifyModel, boolean notify) {
        if (notifyModel == null) {
            return;
        }
        GroupBulletinEntity groupBulletinEntity = IMDBHelper.getAnnouncementFromDB(mManager.getAppContext(), notifyModel.getGroupId());
        // When no announcement is stored there is nothing to delete, so the refresh and the
        // callbacks are skipped too.
        if (groupBulletinEntity == null) {
            return;
        }
        IMDBHelper.removeGroupAnnouncement(mManager.getAppContext(), groupBulletinEntity);
        IMDBHelper.refreshSession(mManager.getAppContext());
        if (notify) {
            // Listeners receive the object read before the deletion, so its content and group id
            // are still available to them.
            notifyRemoveAnnouncement(groupBulletinEntity);
        }
    }

    /**
     * 通知群公告被删除
     */
    private void notifyRemoveAnnouncement(GroupBulletinEntity groupBulletinEntity) {
        if (mResultListeners == null || mResultListeners.size() == 0) {
            return;
        }
        synchronized (mResultListeners) {
            for (int i = 0; i < mResultListeners.size(); i++) {
                WeakReference<OnGroupAnnouncementRemoveListener> listenerReference = mResultListeners.get(i);
                OnGroupAnnouncementRemoveListener listener = listenerReference == null ? null : listenerReference.get();
                // A cleared reference is removed in place, and i-- steps back so the element
                // shifted into index i is not skipped.
                if (listener == null) {
                    mResultListeners.remove(i);
                    i--;
                } else {
                    listener.onGroupAnnouncementRemoved(groupBulletinEntity);
                }
            }
        }
    }
}
