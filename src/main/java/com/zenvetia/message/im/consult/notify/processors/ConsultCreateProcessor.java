/*
 * Handles a consult-creation notification. The model first goes to ConsultManager.setConsultInfo,
 * then, only if isNotifyResult is true, to every CreateConsultListener still alive.
 */
package com.zenvetia.message.im.consult.notify.processors;

import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.consult.model.ConsultCreateNotifyModel;
import com.zenvetia.message.im.consult.notify.AbstractProcessor;

import java.lang.ref.WeakReference;

/**
 * 答疑创建事件处理类
 */
public class ConsultCreateProcessor extends AbstractProcessor<ConsultManager.CreateConsultListener, ConsultCreateNotifyModel> {
    @Override
    public void handleNotify(ConsultCreateNotifyModel model, boolean isNotifyResult) {
        LogUtils.logInfo(getClass(), "handleNotify", "model=" + (model == null ? "" : model.toString()) + ", isNotifyResult=" + isNotifyResult);
        if (model == null) return;
        ConsultManager.getInstance().setConsultInfo(model);
        if (isNotifyResult) {
            notifyConsultCreate(model);
        }
    }

    /**
     * 答疑创建结果通知外部注册者
     */
    private void notifyConsultCreate(ConsultCreateNotifyModel model) {
        // Returns early, without taking the lock, when no listener was registered.
        if (mResultListeners == null || mResultListeners.size() == 0) return;
        synchronized (mResultListeners) {
            // Callbacks run while this list's lock is held. Cleared references are removed in
            // place and i is decremented, so the next entry is not skipped.
            for (int i = 0; i < mResultListeners.size(); i++) {
                WeakReference<ConsultManager.CreateConsultListener> listener = mResultListeners.get(i);
                ConsultManager.CreateConsultListener resultListener = listener != null ? listener.get() : null;
                if (resultListener != null) {
                    resultListener.onConsultCreated(model);
                } else {
                    mResultListeners.remove(i);
                    i--;
                }
            }
        }
    }

    @Override
    public int getNotifyType() {
        // The dispatcher routes notifications carrying this type code to this processor.
        return 2059;
    }
}
