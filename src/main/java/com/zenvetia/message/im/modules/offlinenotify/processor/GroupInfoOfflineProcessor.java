/*
 * Handles offline types 10 and 6. Type 10 goes through the base path with its number unchanged and
 * becomes a GroupInfoNotifyModel. Type 6 sends nothing to the manager directly: it requests the
 * group's info by id, and on success the callback refreshes the session data through IMDBHelper
 * using the manager's app context.
 */
package com.zenvetia.message.im.modules.offlinenotify.processor;

import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.GroupInfoNotifyModel;
import com.zenvetia.message.im.modules.offlinenotify.model.UniversalOfflineNotifyModel;

import java.util.List;

public class GroupInfoOfflineProcessor extends BaseOfflineNotifyProcessor<GroupInfoNotifyModel> {
    private SimpleImManager.RequestGroupInfoCallback mRequestGroupInfoCallback
            = new SimpleImManager.RequestGroupInfoCallback() {
        @Override
        public void onGetGroupInfoSuccess(GroupEntity groupEntity) {
            IMDBHelper.refreshSession(mManager.getAppContext());
        }

        @Override
        public void onGetGroupInfoFailed(int errorCode, String errMgs) {

        }
    };

    public GroupInfoOfflineProcessor(SimpleImManager manager) {
        super(manager);
        mHandleTypes.add(10);
        mHandleTypes.add(6);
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
        // 该类型通知需重新请求群信息
        if (model.getMsgType() == 6) {
            // optInt gives 0 when "group_id" is absent or not a number, so the request is then
            // made for id 0.
            int groupId = model.getNotifyBody().optInt("group_id");
            mManager.requestGroupInfo(groupId, mRequestGroupInfoCallback);
        } else {
            super.handleNotify(model);
        }
    }

    @Override
    public GroupInfoNotifyModel getOnlineNotifyModel(int notifyType, UniversalOfflineNotifyModel model) {
        return new GroupInfoNotifyModel(notifyType, model);
    }

    @Override
    public int getConvertType(int type) {
        return type;
    }
}
