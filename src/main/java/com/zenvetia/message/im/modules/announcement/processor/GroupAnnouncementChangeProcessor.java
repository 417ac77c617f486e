/*
 * Applies group-announcement change notifications: handleNotify stores the announcement through
 * saveOrUpdateAnnouncement, flags the group as having a new announcement, refreshes the session
 * list and, when the notify flag is set, passes the stored entity to each live listener. A
 * notification whose update time equals the stored one yields no entity, so a repeat stops before
 * any flag, refresh or callback. Listeners are held as weak references in the inherited
 * mResultListeners list, and cleared ones are pruned while notifying.
 */
package com.zenvetia.message.im.modules.announcement.processor;

import android.text.TextUtils;

import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.announcement.AnnouncementHelper;
import com.zenvetia.message.im.modules.announcement.interfaces.OnGroupAnnouncementChangeListener;
import com.zenvetia.message.im.modules.announcement.model.GroupAnnounceNotifyModel;
import com.zenvetia.message.im.modules.onlinenotify.processor.AbstractProcessor;

import java.lang.ref.WeakReference;

public class GroupAnnouncementChangeProcessor extends AbstractProcessor<OnGroupAnnouncementChangeListener, GroupAnnounceNotifyModel> {

    private final SimpleImManager mManager;

    public GroupAnnouncementChangeProcessor(SimpleImManager manager) {
        this.mManager = manager;
    }

    @Override
    public void handleNotify(GroupAnnounceNotifyModel notifyModel, boolean notify) {
        handleNewGroupAnnouncement(notifyModel, notify);
    }

    @Override
    public int getNotifyType() {
        return 14;
    }

    /**
     * 处理群公告变更信息
     */
    private void handleNewGroupAnnouncement(GroupAnnounceNotifyModel notifyModel, boolean notify) {
        if (notifyModel == null) {
            return;
        }
        // A null result means the notification changed nothing, so the flag, the session refresh
        // and the callbacks are all skipped.
        GroupBulletinEntity groupBulletinEntity = saveOrUpdateAnnouncement(notifyModel);
        if (groupBulletinEntity == null) {
            return;
        }

        // The flag is written before refreshSession, so the refresh runs after the announcement
        // state has changed.
        AnnouncementHelper.setGroupNewAnnounceFlag(mManager.getAppContext(), groupBulletinEntity, groupBulletinEntity.getId());
        IMDBHelper.refreshSession(mManager.getAppContext());
        // With notify false the database and session are still updated; only the listener
        // callbacks are suppressed.
        if (notify) {
            notifyNewAnnouncement(groupBulletinEntity);
        }

    }

    /**
     * 通知群公告变更
     */
    private void notifyNewAnnouncement(GroupBulletinEntity groupBulletinEntity) {
        if (mResultListeners == null || mResultListeners.size() == 0) {
            return;
        }
        // The lock is the list object itself, and it covers both the callbacks and the removals.
        synchronized (mResultListeners) {
            // Cleared references are removed during the walk, and i-- keeps the next element from
            // being skipped: with [cleared, B], removing index 0 shifts B to index 0, and the loop
            // visits index 0 again.
            for (int i = 0; i < mResultListeners.size(); i++) {
                WeakReference<OnGroupAnnouncementChangeListener> listenerReference = mResultListeners.get(i);
                OnGroupAnnouncementChangeListener listener = listenerReference == null ? null : listenerReference.get();
                if (listener == null) {
                    mResultListeners.remove(i);
                    i--;
                } else {
                    listener.onGroupAnnouncementChanged(groupBulletinEntity);
                }
            }
        }
    }

    private GroupBulletinEntity saveOrUpdateAnnouncement(GroupAnnounceNotifyModel notifyModel) {
        if (notifyModel == null) {
            return null;
        }
        GroupBulletinEntity groupBulletinEntity = IMDBHelper.getAnnouncementFromDB(mManager.getAppContext(), notifyModel.getGroupId());
        // The times are compared as strings because the entity stores its time as text: a stored
        // "1700" and a notification time of 1700 match, so the method returns null and the repeat
        // is dropped, while a missing row or any other time builds a fresh entity.
        if (groupBulletinEntity == null || !TextUtils.equals(groupBulletinEntity.getUpdateTime(), String.valueOf(notifyModel.getUpdateTime()))) {
            groupBulletinEntity = new GroupBulletinEntity();
            groupBulletinEntity.setContent(notifyModel.getAnnouncement());
            groupBulletinEntity.setGroupId(notifyModel.getGroupId());
            groupBulletinEntity.setUpdateId(notifyModel.getCreatorId());
            groupBulletinEntity.setUpdateTime(String.valueOf(notifyModel.getUpdateTime()));

            // Both announcement helpers are applied to the new entity before the save call.
            AnnouncementHelper.setAnnounceEjectFlag(mManager.getAppContext(), groupBulletinEntity, -1L);
            AnnouncementHelper.setAnnounceSticky(mManager.getAppContext(), groupBulletinEntity, -1L);

            // After a successful save the row is read back by group id, so the returned entity is
            // the stored one whose getId() is passed to setGroupNewAnnounceFlag. If the save
            // reports false, the entity is returned as built.
            if (IMDBHelper.saveGroupAnnouncement(mManager.getAppContext(), groupBulletinEntity)) {
                groupBulletinEntity = IMDBHelper.getAnnouncementFromDB(mManager.getAppContext(), notifyModel.getGroupId());
            }
            return groupBulletinEntity;
        }
        return null;
    }


}
