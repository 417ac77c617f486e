/*
 * Handles notify type 6 by copying changed group fields from the notification onto the stored
 * group and saving it. It then refreshes sessions and, if the save succeeded and receive listeners
 * are wanted, calls the info-changed listeners with the saved entity. A null model, an unknown
 * group or a failed save produces no callback.
 */
package com.zenvetia.message.im.modules.onlinenotify.processor;

import android.text.TextUtils;

import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.GroupInfoNotifyModel;

import java.lang.ref.WeakReference;

public class GroupInfoChangeProcessor extends AbstractProcessor<SimpleImManager.GroupInfoChangedListener, GroupInfoNotifyModel> {
    private final SimpleImManager mManager;

    public GroupInfoChangeProcessor(SimpleImManager mManager) {
        this.mManager = mManager;
    }

    @Override
    public int getNotifyType() {
        return 6;
    }

    @Override
    public void handleNotify(GroupInfoNotifyModel model, boolean hasReceiveListener) {
        handleGroupInfoChange(model, hasReceiveListener);
    }

    private void handleGroupInfoChange(GroupInfoNotifyModel model, boolean hasReceiveListener) {
        if (model == null) {
            return;
        }
        // Sessions are refreshed even when the group is missing or the save fails; only the
        // listener call depends on a saved entity.
        GroupEntity entity = saveGroupInfoPush(model);
        IMDBHelper.refreshSession(mManager.getAppContext());
        if (entity != null) {
            if (hasReceiveListener) {
                notifyGroupInfoChanged(entity);
            }
        }
    }

    private GroupEntity saveGroupInfoPush(GroupInfoNotifyModel model) {
        if (model == null) {
            return null;
        }
        GroupEntity entity = IMDBHelper.getSingleGroupFromDB(mManager.getAppContext(), model.getGroupId());
        if (entity == null) {
            return null;
        }
        // The banned value is always overwritten, while name, description and portrait change only
        // when non-empty. For example, a push with only a new name keeps the old description and
        // image but still replaces the banned value.
        entity.setIsBanned(model.getForbid());
        if (!TextUtils.isEmpty(model.getGroupName())) {
            entity.setGroupName(model.getGroupName());
        }
        if (!TextUtils.isEmpty(model.getGroupDesc())) {
            entity.setDescription(model.getGroupDesc());
        }
        if (!TextUtils.isEmpty(model.getGroupPortrait())) {
            entity.setHeaderImage(model.getGroupPortrait());
        }
        // Returns the updated entity only when saveGroupInfo reports success, otherwise null.
        boolean result = IMDBHelper.saveGroupInfo(mManager.getAppContext(), entity);
        if (result) {
            return entity;
        }
        return null;
    }

    private void notifyGroupInfoChanged(GroupEntity entity) {
        if (mResultListeners != null && mResultListeners.size() != 0) {
            synchronized (mResultListeners) {
                // Listeners whose references were cleared are removed during iteration; i-- makes
                // up for the index shift caused by remove.
                for (int i = 0; i < mResultListeners.size(); i++) {
                    WeakReference<SimpleImManager.GroupInfoChangedListener> reference = mResultListeners.get(i);
                    SimpleImManager.GroupInfoChangedListener listener = reference != null ? reference.get() : null;
                    if (listener != null) {
                        listener.onGroupInfoChange(entity);
                    } else {
                        mResultListeners.remove(i);
                        i--;
                    }
                }
            }
        }
    }
}
