/*
 * Abstract template for turning an offline notification into an online notification model and
 * passing it to the manager. Subclasses fill mHandleTypes in their constructors and report them
 * through getNotifyType, which match checks. Subclasses also supply the type conversion and the
 * model construction, and handleNotify calls these in that order.
 */
package com.zenvetia.message.im.modules.offlinenotify.processor;

import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.BaseNotifyModel;
import com.zenvetia.message.im.modules.offlinenotify.model.UniversalOfflineNotifyModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseOfflineNotifyProcessor<T extends BaseNotifyModel> {
    /**
     * Filled by each subclass constructor; match only checks membership, so a duplicate entry
     * changes nothing.
     */
    protected final List<Integer> mHandleTypes = new ArrayList<>();
    protected final SimpleImManager mManager;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    BaseOfflineNotifyProcessor(SimpleImManager manager) {
        mManager = manager;
    }

    /**
     * 对离线的通知消息进行进一步处理
     * @param model
     */
    public void handleNotify(UniversalOfflineNotifyModel model) {
        if (model == null || model.getNotifyBody() == null) {
            //数据有误
            return;
        }
        int type = getConvertType(model.getMsgType());
        T notifyModel = getOnlineNotifyModel(type, model);
        mManager.handleNotify(type, notifyModel, true);
    }

    public boolean match(int type) {
        return getNotifyType().contains(type);
    }

    public abstract int getConvertType(int type);

    public abstract List<Integer> getNotifyType();

    public abstract T getOnlineNotifyModel(int notifyType, UniversalOfflineNotifyModel model);

}
