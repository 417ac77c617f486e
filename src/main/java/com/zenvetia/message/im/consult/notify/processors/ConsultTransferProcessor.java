/*
 * Handles a consult-transfer notification. The model goes to ConsultManager.transferConsultInfo
 * and then, if isNotifyResult is true, to each TransferConsultListener whose reference is still
 * alive.
 */
package com.zenvetia.message.im.consult.notify.processors;

import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.consult.model.ConsultTransferNotifyModel;
import com.zenvetia.message.im.consult.notify.AbstractProcessor;

import java.lang.ref.WeakReference;

/**
 * 答疑转接事件处理类
 */
public class ConsultTransferProcessor extends AbstractProcessor<ConsultManager.TransferConsultListener, ConsultTransferNotifyModel> {
    @Override
    public void handleNotify(ConsultTransferNotifyModel model, boolean isNotifyResult) {
        LogUtils.logInfo(getClass(), "handleNotify", "model=" + (model == null ? "" : model.toString()) + ", isNotifyResult=" + isNotifyResult);
        if (model == null) return;
        // The transfer is applied before any listener runs, so listeners are called only after the
        // manager has been updated.
        ConsultManager.getInstance().transferConsultInfo(model);
        if (isNotifyResult) {
            notifyConsultTransferred(model);
        }
    }

    /**
     * 答疑转接通知外部注册者
     */
    private void notifyConsultTransferred(ConsultTransferNotifyModel model) {
        if (mResultListeners == null || mResultListeners.size() == 0) return;
        synchronized (mResultListeners) {
            // Index loop with removal: a cleared reference is deleted and i is decremented. With
            // [cleared, A], the loop removes slot 0, returns to 0 and calls A.
            for (int i = 0; i < mResultListeners.size(); i++) {
                WeakReference<ConsultManager.TransferConsultListener> listener = mResultListeners.get(i);
                ConsultManager.TransferConsultListener resultListener = listener != null ? listener.get() : null;
                if (resultListener != null) {
                    resultListener.onTransferConsult(model);
                } else {
                    mResultListeners.remove(i);
                    i--;
                }
            }
        }
    }

    @Override
    public int getNotifyType() {
        // Type code the dispatcher compares with incoming notifications.
        return 2079;
    }
}
