/*
 * Reacts to a consult-close notification. It may add a local message through ConsultManager, and
 * when the closed consult is the one ConsultManager holds, it resets that consult and informs
 * close listeners. Nothing happens unless ConsultManager has a consult info model when the
 * notification arrives.
 */
package com.zenvetia.message.im.consult.notify.processors;

import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.consult.model.ConsultCloseNotifyModel;
import com.zenvetia.message.im.consult.model.ConsultInfoModel;
import com.zenvetia.message.im.consult.notify.AbstractProcessor;
import com.zenvetia.message.ui.chat.sunconsult.ConsultChatActivityrv;
import com.melsanor.internal.imsdk.utils.CommonUtil;

import java.lang.ref.WeakReference;

/**
 * 答疑关闭事件处理类
 */
public class ConsultCloseProcessor extends AbstractProcessor<ConsultManager.CloseConsultListener, ConsultCloseNotifyModel> {
    @Override
    public void handleNotify(ConsultCloseNotifyModel model, boolean isNotifyResult) {
        LogUtils.logInfo(getClass(), "handleNotify", "model=" + (model == null ? "" : model.toString()) + ", isNotifyResult=" + isNotifyResult);
        if (model == null) return;
        ConsultInfoModel openedConsultInfo = ConsultManager.getInstance().getConsultInfoModel();
        if (openedConsultInfo == null) return;
        // There are three cases by close type. Type 33 adds a local message (last argument false)
        // only if the database holds a newest robot consult message for this order and consult.
        // Type 32 adds one only for the held consult's order. Any other type always adds one.
        boolean hasRobotClosed = model.getCloseType() == 33;
        if (hasRobotClosed) {
            // 仅在存在机器人答疑消息时添加本地消息
            if (IMDBHelper.getNewestRobotConsultMsg(ConsultManager.getInstance().getAppContext(), model.getOrderId(), model.getConsultId()) != null) {
                ConsultManager.getInstance().addLocalMessage(model.getService(), model.getOrderId(), model.getScript(), false);
            }
        } else {
            if (model.getCloseType() == 32) {
                if (model.getOrderId() == openedConsultInfo.getOrderId()) {
                    try {
                        String activityName = ConsultChatActivityrv.class.getName();
                        // Example: close type 32 for the held order while the chat activity is not
                        // on top adds no message. If the top-activity check throws, the message is
                        // added anyway.
                        if (CommonUtil.isTopActivy(ConsultManager.getInstance().getAppContext(), activityName)) {
                            ConsultManager.getInstance().addLocalMessage(model.getService(), model.getOrderId(), model.getScript(), true);
                        }
                    } catch (Exception e) {
                        ConsultManager.getInstance().addLocalMessage(model.getService(), model.getOrderId(), model.getScript(), true);
                    }
                }
            } else {
                ConsultManager.getInstance().addLocalMessage(model.getService(), model.getOrderId(), model.getScript(), true);
            }
        }
        // 关闭的是当前答疑时重置答疑信息
        if (model.getOrderId() == openedConsultInfo.getOrderId()
                && model.getConsultId() == openedConsultInfo.getConsultId()
                && model.getService() == openedConsultInfo.getService()) {
            ConsultManager.getInstance().resetConsultInfo();
            if (isNotifyResult) {
                // Listeners receive null here rather than the incoming model.
                notifyConsultClosed(null);
            }
        }
    }

    /**
     * 答疑关闭结果通知外部注册者
     */
    private void notifyConsultClosed(ConsultCloseNotifyModel model) {
        if (mResultListeners == null || mResultListeners.size() == 0) return;
        synchronized (mResultListeners) {
            // Walks by index while holding the list's lock. A cleared reference is removed and i
            // steps back, so the entry shifted into slot i is not skipped. Example with [A,
            // cleared, B]: at i=1 the cleared entry is removed, i becomes 0, the loop moves to 1
            // and reaches B.
            for (int i = 0; i < mResultListeners.size(); i++) {
                WeakReference<ConsultManager.CloseConsultListener> listener = mResultListeners.get(i);
                ConsultManager.CloseConsultListener resultListener = listener != null ? listener.get() : null;
                if (resultListener != null) {
                    resultListener.onCloseConsult(model);
                } else {
                    mResultListeners.remove(i);
                    i--;
                }
            }
        }
    }

    @Override
    public int getNotifyType() {
        // The dispatcher compares this code with the incoming notification type.
        return 2060;
    }
}
