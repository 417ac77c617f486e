/*
 * Keeps an ordered list of processors and sends each notification to the first one whose type
 * matches. When none matches, it creates a processor through SimpleProcessorsFactory. Listener
 * registration also goes to the first matching processor already in the list, and reset empties
 * the list.
 */
package com.zenvetia.message.im.consult.notify;

import com.zenvetia.message.im.common.BaseListener;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.SimpleProcessorsFactory;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 答疑通知处理器分发类
 */


public class ConsultNotifyProcessorDispatcher {
    /**
     * Order matters: dispatch and registerListener stop at the first match, so a later processor
     * with the same type code is never reached.
     */
    private final List<AbstractProcessor> mProcessors = new ArrayList<>();

    public void addProcessor(AbstractProcessor processor) {
        if (processor == null) return;
        synchronized (mProcessors) {
            if (mProcessors.contains(processor)) {
                return;
            }
            mProcessors.add(processor);
        }
    }

    /**
     * @param notifyType         通知类型
     * @param notifyModel      通知内容
     * @param willTriggerListener 是否触发监听器
     */
    public void dispatch(int notifyType, BaseModel notifyModel, boolean willTriggerListener) {
        LogUtils.logInfo(getClass(), "dispatch", "model=" + (notifyModel == null ? "" : notifyModel.toString()) + ", type=" + notifyType + ", isNotifyResult=" + willTriggerListener);
        if (notifyModel == null) return;
        try {
            boolean typeSupported = false;
            for (AbstractProcessor mProcessor : mProcessors) {
                if (mProcessor.match(notifyType)) {
                    typeSupported = true;
                    mProcessor.handleNotify(notifyModel, willTriggerListener);
                    break;
                }
            }
            // Lazy creation: with an empty list, the first type-2060 notification asks the factory
            // for a processor. If it returns one, that processor is stored and handles the model,
            // and later 2060 notifications find it in the loop. A null from the factory drops the
            // model.
            if (!typeSupported) {
                AbstractProcessor processor = SimpleProcessorsFactory.generateConsultOnlineNotifyProcessorByType(notifyType);
                if (processor == null) return;
                addProcessor(processor);
                processor.handleNotify(notifyModel, willTriggerListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerListener(int notifyType, BaseListener listener) {
        LogUtils.logInfo(getClass(), "registerListener", "type=" + notifyType + ", listener=" + listener);
        if (listener == null) return;
        try {
            // Only processors already in the list are searched, so a listener for a type that has
            // no processor yet is not kept anywhere.
            for (AbstractProcessor mProcessor : mProcessors) {
                if (mProcessor.match(notifyType)) {
                    mProcessor.registerListener(listener);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reset() {
        synchronized (mProcessors) {
            mProcessors.clear();
        }
    }
}
