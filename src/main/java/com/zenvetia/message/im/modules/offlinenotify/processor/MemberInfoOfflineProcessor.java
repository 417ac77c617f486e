/*
 * Handles offline types 7, 8 and 9 through the base path, keeping each number as is and wrapping
 * the offline model in a MemberInfoNotifyModel before handing it to the manager.
 */
package com.zenvetia.message.im.modules.offlinenotify.processor;

import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.MemberInfoNotifyModel;
import com.zenvetia.message.im.modules.offlinenotify.model.UniversalOfflineNotifyModel;

import java.util.List;

public class MemberInfoOfflineProcessor extends BaseOfflineNotifyProcessor<MemberInfoNotifyModel> {
    public MemberInfoOfflineProcessor(SimpleImManager manager) {
        super(manager);
        mHandleTypes.add(7);
        mHandleTypes.add(8);
        mHandleTypes.add(9);
    }

    @Override
    public List<Integer> getNotifyType() {
        return mHandleTypes;
    }

    @Override
    public MemberInfoNotifyModel getOnlineNotifyModel(int notifyType, UniversalOfflineNotifyModel model) {
        // Receives the already converted type, which here equals the offline message type.
        return new MemberInfoNotifyModel(notifyType, model);
    }

    @Override
    public int getConvertType(int type) {
        //离线消息与在线消息type一致
        return type;
    }
}
