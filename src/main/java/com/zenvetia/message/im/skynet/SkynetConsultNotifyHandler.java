/*
 * Wraps a ConsultNotifyProcessorDispatcher that is created in the constructor. Processors and
 * per-notify-type result listeners are registered on it, and handleNotify forwards each
 * notification together with the flag that says whether listeners should hear the result. reset
 * delegates to the dispatcher.
 */
package com.zenvetia.message.im.skynet;

import com.zenvetia.message.im.common.BaseListener;
import com.zenvetia.message.im.consult.notify.AbstractProcessor;
import com.zenvetia.message.im.consult.notify.ConsultNotifyProcessorDispatcher;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;

/**
 * 超辅通知处理类
 */
public class SkynetConsultNotifyHandler {
    private ConsultNotifyProcessorDispatcher mDispatcher;

    public SkynetConsultNotifyHandler() {
        mDispatcher = new ConsultNotifyProcessorDispatcher();
    }

    public void registerProcessor(AbstractProcessor processor) {
        // The dispatcher is assigned in the constructor and never cleared in this class, so these
        // checks only matter if that changes.
        if (mDispatcher != null) {
            mDispatcher.addProcessor(processor);
        }
    }

    public void reset() {
        if (mDispatcher != null) {
            mDispatcher.reset();
        }
    }

    /**
     * Listeners are keyed by notifyTyoe, so a listener only hears results for the type it was
     * registered under.
     */
    public void registerResultListener(int notifyTyoe, BaseListener baseListener) {
        if (mDispatcher != null) {
            mDispatcher.registerListener(notifyTyoe, baseListener);
        }
    }

    /**
     * 通知处理
     * @param isNotifyResult 是否通知处理结果
     */
    public void handleNotify( int notifyType, BaseModel model, boolean isNotifyResult) {
        if (mDispatcher != null) {
            mDispatcher.dispatch(notifyType, model, isNotifyResult);
        }
    }
}
