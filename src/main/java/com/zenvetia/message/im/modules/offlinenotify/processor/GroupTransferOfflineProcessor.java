/*
 * Handles offline type 15 through the base path: handleNotify checks the body, keeps 15 as the
 * type, wraps the offline model in a GroupTransferNotifyModel and hands it to the manager.
 */
package com.zenvetia.message.im.modules.offlinenotify.processor;

import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.GroupTransferNotifyModel;
import com.zenvetia.message.im.modules.offlinenotify.model.UniversalOfflineNotifyModel;

import java.util.List;

public class GroupTransferOfflineProcessor extends BaseOfflineNotifyProcessor<GroupTransferNotifyModel> {
    public GroupTransferOfflineProcessor(SimpleImManager manager) {
        super(manager);
        mHandleTypes.add(15);
    }

    @Override
    public List<Integer> getNotifyType() {
        return mHandleTypes;
    }

    @Override
    public GroupTransferNotifyModel getOnlineNotifyModel(int notifyType, UniversalOfflineNotifyModel model) {
        return new GroupTransferNotifyModel(notifyType, model);
    }

    @Override
    public int getConvertType(int type) {
        return type;
    }
}
