/*
 * Handles offline type 5 through the base path: the type is kept as is, and the offline model is
 * wrapped in a MemberListNotifyModel, the same model class the member change processor builds for
 * types 11 to 13.
 */
package com.zenvetia.message.im.modules.offlinenotify.processor;

import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.MemberListNotifyModel;
import com.zenvetia.message.im.modules.offlinenotify.model.UniversalOfflineNotifyModel;

import java.util.List;

public class GroupDismissOfflineProcessor extends BaseOfflineNotifyProcessor<MemberListNotifyModel> {
    public GroupDismissOfflineProcessor(SimpleImManager manager) {
        super(manager);
        mHandleTypes.add(5);
    }

    @Override
    public List<Integer> getNotifyType() {
        return mHandleTypes;
    }

    @Override
    public MemberListNotifyModel getOnlineNotifyModel(int notifyType, UniversalOfflineNotifyModel model) {
        return new MemberListNotifyModel(notifyType, model);
    }

    @Override
    public int getConvertType(int type) {
        return type;
    }
}
