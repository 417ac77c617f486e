/*
 * Front end for consult push notifications: every call is forwarded to one dispatcher, created
 * with the handler, which routes models by notification type to processors and keeps their
 * listeners. Register processors before listeners for their type, because listener registration
 * only reaches processors already in the dispatcher.
 */
package com.zenvetia.message.im.consult.notify;

import com.zenvetia.message.im.common.BaseListener;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;

/**
 * 答疑推送通知消息处理类
 */

public class ConsultNotifyHandler {

    private ConsultNotifyProcessorDispatcher mDispatcher = new ConsultNotifyProcessorDispatcher();

    public void handleNotify(int notifyType, BaseModel notifyModel, boolean willTriggerListener) {
        if (mDispatcher != null) {
            mDispatcher.dispatch(notifyType, notifyModel, willTriggerListener);
        }
    }

    /**
     * 向分发器中增加业务处理器
     */
    public void registerProcessor(AbstractProcessor processor) {
        if (mDispatcher != null) {
            mDispatcher.addProcessor(processor);
        }
    }

    /**
     * 向分发器中注册业务结果监听器
     *
     * @param notifyType: 通知类型
     * @param listener:   监听器
     */
    public void registerResultListener(int notifyType, BaseListener listener) {
        if (mDispatcher != null) {
            mDispatcher.registerListener(notifyType, listener);
        }
    }

    /**
     * Drops every processor and, with them, every listener registered on them.
     */
    public void reset() {
        if (mDispatcher != null) {
            mDispatcher.reset();
        }
    }
}
