/*
 * Base class for notify processors. A subclass reports one integer notify type, and match compares
 * it with an incoming type. Result listeners of type L are held as weak references, which
 * subclasses walk when they report a result.
 */
package com.zenvetia.message.im.modules.onlinenotify.processor;

import com.melsanor.internal.imsdk.utils.ListenerUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractProcessor<L, T> {
    protected final List<WeakReference<L>> mResultListeners = new ArrayList<>();

    public abstract int getNotifyType();

    public abstract void handleNotify(T model, boolean hasReceiveListener);

    public boolean match(int notifyType) {
        return getNotifyType() == notifyType;
    }

    /**
     * Null listeners are ignored; non-null ones are added to the weak-reference list through
     * ListenerUtils.
     */
    public void registerListener(L listener) {
        if (listener == null) {
            return;
        }
        ListenerUtils.registerListener(mResultListeners, listener);
    }
}
