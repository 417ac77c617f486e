/*
 * Handles offline types 11, 12 and 13, which are renumbered before use. getConvertType maps them
 * to 0, 1 and 4, and the base handleNotify passes that new number both to the
 * MemberListNotifyModel and to the manager.
 */
package com.zenvetia.message.im.modules.offlinenotify.processor;

import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.MemberListNotifyModel;
import com.zenvetia.message.im.modules.offlinenotify.model.UniversalOfflineNotifyModel;

import java.util.List;

public class MemberChangeOfflineProcessor extends BaseOfflineNotifyProcessor<MemberListNotifyModel> {
    public MemberChangeOfflineProcessor(SimpleImManager manager) {
        super(manager);
        mHandleTypes.add(11);
        mHandleTypes.add(12);
        mHandleTypes.add(13);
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
        // Stays -1 for types outside 11 to 13, which match rejects; for example, 12 returns 1 and
        // 13 returns 4.
        int wrapperType = -1;
        switch (type) {
            case 11:
                wrapperType = 0;
                break;
            case 12:
                wrapperType = 1;
                break;
            case 13:
                wrapperType = 4;
                break;
            default:
                break;
        }
        return wrapperType;
    }
}
