/*
 * Handles offline type 16 through the base path with no special case: the type passes through
 * getConvertType unchanged, and the offline model is wrapped in a GroupAtNotifyModel before the
 * manager receives it.
 */
package com.zenvetia.message.im.modules.offlinenotify.processor;

import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.at.model.GroupAtNotifyModel;
import com.zenvetia.message.im.modules.offlinenotify.model.UniversalOfflineNotifyModel;

import java.util.List;

public class GroupAtOfflineProcessor extends BaseOfflineNotifyProcessor<GroupAtNotifyModel> {
    public GroupAtOfflineProcessor(SimpleImManager manager) {
        super(manager);
        mHandleTypes.add(16);
    }

    @Override
    public List<Integer> getNotifyType() {
        return mHandleTypes;
    }

    @Override
    public GroupAtNotifyModel getOnlineNotifyModel(int notifyType, UniversalOfflineNotifyModel model) {
        return new GroupAtNotifyModel(notifyType, model);
    }

    @Override
    public int getConvertType(int type) {
        return type;
    }
}
