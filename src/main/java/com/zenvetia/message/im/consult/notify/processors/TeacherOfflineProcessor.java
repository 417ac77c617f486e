/*
 * Forwards a teacher-offline notification to live ConsultTeacherOfflineListener instances when
 * isNotifyResult is true. Unlike the close, create and transfer processors, it changes no
 * ConsultManager state, so with the flag false it only logs.
 */
package com.zenvetia.message.im.consult.notify.processors;

import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.consult.model.TeacherOfflineNotifyModel;
import com.zenvetia.message.im.consult.notify.AbstractProcessor;

import java.lang.ref.WeakReference;

/**
 * 老师离线事件处理类
 */
public class TeacherOfflineProcessor extends AbstractProcessor<ConsultManager.ConsultTeacherOfflineListener, TeacherOfflineNotifyModel> {
    @Override
    public void handleNotify(TeacherOfflineNotifyModel model, boolean isNotifyResult) {
        LogUtils.logInfo(getClass(), "handleNotify", "model=" + (model == null ? "" : model.toString()) + ", isNotifyResult=" + isNotifyResult);
        if (model == null) return;
        // A null model returns before this check, so listeners never receive null from this
        // processor.
        if (isNotifyResult) {
            notifyTeacherOffline(model);
        }
    }

    /**
     * 老师离线通知外部注册者
     */
    private void notifyTeacherOffline(TeacherOfflineNotifyModel model) {
        if (mResultListeners == null || mResultListeners.size() == 0) return;
        synchronized (mResultListeners) {
            // Cleared references are pruned during the walk, and stepping i back after each
            // removal keeps the next listener from being skipped. Callbacks run while the list's
            // lock is held.
            for (int i = 0; i < mResultListeners.size(); i++) {
                WeakReference<ConsultManager.ConsultTeacherOfflineListener> listener = mResultListeners.get(i);
                ConsultManager.ConsultTeacherOfflineListener resultListener = listener != null ? listener.get() : null;
                if (resultListener != null) {
                    resultListener.onConsultTeacherOffline(model);
                } else {
                    mResultListeners.remove(i);
                    i--;
                }
            }
        }
    }

    @Override
    public int getNotifyType() {
        // Match value the dispatcher uses for this processor.
        return 2063;
    }
}
