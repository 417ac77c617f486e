/*
 * Routes each online notification to the first processor in the list whose match accepts its type,
 * and builds one from SimpleProcessorsFactory when no processor matches. The processor list is the
 * only shared state, and every access to it locks on the list itself. registerListener only
 * reaches processors already in the list, so a listener for a type attaches only after
 * addProcessor or a dispatch of that type has created its processor. reset empties the list, and
 * the registered listeners go with the processors that held them.
 */
package com.zenvetia.message.im.modules.onlinenotify.processor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.message.im.common.BaseListener;
import com.zenvetia.message.im.common.SimpleProcessorsFactory;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线消息分发
 */
public class ProcessorDispatcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Ordered list: when several processors match one type, the earliest one wins. Guarded by its
     * own monitor.
     */
    private final List<AbstractProcessor> mProcessors = new ArrayList<>();

    /**
     * 添加processor，已存在的processor不会重复添加
     */
    public void addProcessor(AbstractProcessor processor) {
        if (PatchProxy.proxy(new Object[]{processor}, this, changeQuickRedirect, false, 34976, new Class[]{AbstractProcessor.class}, Void.TYPE).isSupported) {
            return;
        }
        if(processor == null){
            return;
        }
        synchronized (mProcessors) {
            // contains compares with equals, so an equal instance is rejected even if it is a
            // different object.
            if(mProcessors.contains(processor)){
                return;
            }
            mProcessors.add(processor);
        }
    }

    /**
     * 在线消息分发处理，如果没有通知类型对应的processor，自动生成一个加入到processor列表
     */
    public void dispatch(int type, BaseModel baseModel, boolean isNotifyResult) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), baseModel, new Byte(isNotifyResult ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34978, new Class[]{Integer.TYPE, BaseModel.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (baseModel == null) {
            return;
        }
        try {
            boolean isMatch = false;
            List<AbstractProcessor> processors;
            synchronized (mProcessors) {
                // A copy is taken under the lock so that handlers run without holding it, and a
                // concurrent add or reset cannot change the list during iteration.
                processors = new ArrayList<>(mProcessors);
            }
            for (AbstractProcessor processor : processors) {
                if (processor.match(type)) {
                    processor.handleNotify(baseModel, isNotifyResult);
                    isMatch = true;
                    // Stops at the first match, so a notification is handled by one processor at
                    // most.
                    break;
                }
            }
            if (!isMatch) {
                // The factory gets the singleton manager. When it returns null for a type, the
                // notification is dropped without any handling.
                AbstractProcessor processor = SimpleProcessorsFactory.generateOnlineNotifyProcessorByType(SimpleImManager.getInstance(), type);
                if (processor != null) {
                    // The processor is added before it handles the model, so the next notification
                    // of the same type finds it in the list.
                    addProcessor(processor);
                    processor.handleNotify(baseModel, isNotifyResult);
                }
            }
        } catch (Exception e) {
            // Exceptions from matching, the factory or a handler are printed and swallowed, so
            // dispatch never throws to its caller.
            e.printStackTrace();
        }
    }

    /**
     * 注册监听器
     */
    public void registerListener(int type, BaseListener listener) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), listener}, this, changeQuickRedirect, false, 34979, new Class[]{Integer.TYPE, BaseListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (listener == null) {
            return;
        }
        try {
            synchronized (mProcessors) {
                // Unlike dispatch, this walks the live list while holding the lock. If no
                // processor matches the type yet, the listener is silently dropped.
                for (AbstractProcessor processor : mProcessors) {
                    if (processor.match(type)) {
                        processor.registerListener(listener);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reset(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34977, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (mProcessors){
            // After clearing, the next dispatch of each type builds a fresh processor through the
            // factory.
            mProcessors.clear();
        }
    }
}
