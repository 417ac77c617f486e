/*
 * Base for processors that each claim one notification type, handle a model of type T and keep
 * result listeners of type L. Subclasses supply the type code that match compares against, plus
 * the handling logic.
 */
package com.zenvetia.message.im.consult.notify;

import com.melsanor.internal.imsdk.utils.ListenerUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知处理器类定义
 */

public abstract class AbstractProcessor<L, T> {

    /**
     * Holds weak references, so this list does not keep a listener alive. The shown subclasses
     * remove cleared entries while they notify.
     */
    protected final List<WeakReference<L>> mResultListeners = new ArrayList<>();

    /**
     * 处理push消息通知
     * @param isNotifyResult    是否通知结果监听器
     */
    public abstract void handleNotify(T model, boolean isNotifyResult);

    /**
     * 获取service通知类型
     */
    public abstract int getNotifyType();

    /**
     * 是否是期望的通知类型
     */
    public boolean match(int type) {
        int pushType = getNotifyType();
        return pushType == type;
    }
    
    /**
     * 注册结果监听器
     */
    public void registerListener(L listener) {
        if (listener == null) return;
        ListenerUtils.registerListener(mResultListeners, listener);
    }
}
