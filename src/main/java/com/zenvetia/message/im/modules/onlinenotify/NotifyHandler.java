/*
 * Forwards notify handling, processor registration, result-listener registration and reset to a
 * single ProcessorDispatcher created with the handler. Each method checks the dispatcher field for
 * null and otherwise passes its arguments through unchanged, so all routing by notify type happens
 * inside the dispatcher.
 */
package com.zenvetia.message.im.modules.onlinenotify;

import com.zenvetia.message.im.common.BaseListener;
import com.zenvetia.message.im.modules.onlinenotify.processor.AbstractProcessor;
import com.zenvetia.message.im.modules.onlinenotify.processor.ProcessorDispatcher;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;

public class NotifyHandler {
    private ProcessorDispatcher mDispatcher = new ProcessorDispatcher();

    /**
     * hasReceiveListener is passed through as is; in the processors here it decides whether result
     * listeners are called once the database update has succeeded.
     */
    @SuppressWarnings("unchecked")
    public void handleNotify(int notifyType, BaseModel model, boolean hasReceiveListener) {
        if (mDispatcher != null) {
            mDispatcher.dispatch(notifyType, model, hasReceiveListener);
        }
    }

    public void registerProcessor(AbstractProcessor processor) {
        if (mDispatcher != null) {
            mDispatcher.addProcessor(processor);
        }
    }

    public void registerResultListener(int notifyType, BaseListener listener) {
        if (mDispatcher != null) {
            mDispatcher.registerListener(notifyType, listener);
        }
    }

    public void reset() {
        if (mDispatcher != null) {
            mDispatcher.reset();
        }
    }
}
