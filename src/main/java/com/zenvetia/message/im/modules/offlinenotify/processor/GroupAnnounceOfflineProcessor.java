/*
 * Handles offline types 14 and 17. Type 14 is not built from the offline body: the group id is
 * read from it and the group's announcement is fetched again, and the callback forwards the
 * fetched announcement to the manager as type 14. Type 17 takes the base path with its number
 * unchanged.
 */
package com.zenvetia.message.im.modules.offlinenotify.processor;

import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.announcement.model.GroupAnnounceNotifyModel;
import com.zenvetia.message.im.modules.offlinenotify.model.UniversalOfflineNotifyModel;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.manager.IMGroupManager;
import com.melsanor.internal.imsdk.imservice.model.AnnouncementModel;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;

import java.util.List;

public class GroupAnnounceOfflineProcessor extends BaseOfflineNotifyProcessor<GroupAnnounceNotifyModel> {
    private final ObjectResponseCallBack mCallback = new ObjectResponseCallBack() {
        @Override
        public void onSuccess(BaseModel baseModel) {
            // Only an AnnouncementModel result is forwarded; any other result type produces no
            // notification.
            if (baseModel instanceof AnnouncementModel) {
                mManager.handleNotify(14,
                        new GroupAnnounceNotifyModel(14, (AnnouncementModel) baseModel),
                        true);
            }
        }

        @Override
        public void onFailed(int i, String s) {

        }
    };

    public GroupAnnounceOfflineProcessor(SimpleImManager manager) {
        super(manager);
        mHandleTypes.add(14);
        mHandleTypes.add(17);
    }

    @Override
    public List<Integer> getNotifyType() {
        return mHandleTypes;
    }

    @Override
    public void handleNotify(UniversalOfflineNotifyModel model) {
        if (model == null || model.getNotifyBody() == null) {
            //数据有误
            return;
        }
        // 公告通知需重新拉取群公告
        if (model.getMsgType() == 14) {
            // optInt yields 0 when "group_id" is missing or not numeric, so the announcement is
            // then requested for group 0.
            int groupId = model.getNotifyBody().optInt("group_id");
            IMGroupManager.getInstance().getGroupAnnouncement(SimpleImManager.getInstance().getMyImId(), groupId,
                    mCallback);
        } else {
            super.handleNotify(model);
        }
    }

    @Override
    public GroupAnnounceNotifyModel getOnlineNotifyModel(int notifyType, UniversalOfflineNotifyModel model) {
        // Reached from handleNotify only for type 17, since type 14 is diverted before the base
        // path runs.
        return new GroupAnnounceNotifyModel(notifyType, model);
    }

    @Override
    public int getConvertType(int type) {
        return type;
    }
}
