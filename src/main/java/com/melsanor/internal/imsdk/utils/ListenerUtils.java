/*
 * Keeps listeners in caller-owned lists of weak references, so being registered never keeps a
 * listener alive. Each method locks on the list object itself. Matching is by runtime class, not
 * identity: registering replaces a live listener of the same class, and lookup and removal find
 * the first live entry of that class. Null or cleared entries are removed only by the notify
 * methods, as they reach them.
 */
package com.melsanor.internal.imsdk.utils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 监听器相关的
 * 帮助方法
 */
public class ListenerUtils {
    /**
     * 设置注册监听器
     */
    public static <T> void registerListener(List<WeakReference<T>> registeredListenerList,
                                            T listener) {
        if (null == registeredListenerList || null == listener) {
            return;
        }
        // The nested unregister call re-locks the same list, which Java monitors allow on one
        // thread, so the remove and the add happen as one step.
        synchronized (registeredListenerList) {
            unregisterListener(registeredListenerList, listener);
            registeredListenerList.add(new WeakReference<T>(listener));
        }
    }

    /**
     * 取消注册
     */
    public static <T> void unregisterListener(List<WeakReference<T>> listenerWeakReferenceList,
                                              T listener) {
        // Cleared references are skipped here and left in the list.
        if (CollectionUtils.isEmpty(listenerWeakReferenceList) || listener == null) {
            return;
        }
        synchronized (listenerWeakReferenceList) {
            for (int i = 0; i < listenerWeakReferenceList.size(); ++i) {
                WeakReference<T> listenerWeakReference = listenerWeakReferenceList.get(i);
                if (listenerWeakReference != null && null != listenerWeakReference.get() && listenerWeakReference.get().getClass() == listener.getClass()) {
                    listenerWeakReferenceList.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * 检测监听器是否存在
     */
    public static <T> boolean instanceExists(List<WeakReference<T>> listenerWeakReferences,
                                             T listener) {
        if (CollectionUtils.isEmpty(listenerWeakReferences) || listener == null) {
            return false;
        }
        synchronized (listenerWeakReferences) {
            for (int i = 0; i < listenerWeakReferences.size(); ++i) {
                WeakReference<T> listenerWeakReference = listenerWeakReferences.get(i);
                if (listenerWeakReference != null && null != listenerWeakReference.get()
                        && listenerWeakReference.get().getClass() == listener.getClass()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 给队列里的所有监听器执行回调
     */
    public static <T> void notifyRegisterListener(List<WeakReference<T>> registeredListenerList,
                                                  GetListenerCallBack<T> getListenerCallBack) {
        if (null == registeredListenerList || registeredListenerList.size() == 0) {
            return;
        }

        synchronized (registeredListenerList) {
            for (int i = 0; i < registeredListenerList.size(); i++) {
                WeakReference<T> listenerWeakReference = registeredListenerList.get(i);
                T listener = null == listenerWeakReference ? null : listenerWeakReference.get();
                // Callbacks run while the list lock is held.
                if (null != listener && getListenerCallBack != null) {
                    getListenerCallBack.callBack(listener);
                } else {//有可能这里的监听器已经被回收了，那么要把他从列表中移除
                    registeredListenerList.remove(i);
                    // Removing index i shifts the next entry into that slot, so i is stepped back
                    // to read it on the next pass instead of skipping it.
                    --i;
                }
            }
        }
    }

    /**
     * 让队列中第一个非 null 的监听器执行回调并返回，
     * 队列中为 null 的监听器将被移除
     *
     * @return 是否找到并执行了非 null 的监听器
     */
    public static <T> boolean notifyRegisterListenerR(List<WeakReference<T>> registeredListenerList,
                                                      GetListenerCallBack<T> getListenerCallBack) {
        if (null == registeredListenerList || registeredListenerList.size() == 0) {
            return false;
        }

        synchronized (registeredListenerList) {
            // Always looks at the head: dead entries there are removed until a live listener is
            // called, or the list empties and false is returned.
            while (registeredListenerList.size() > 0) {

                int i = 0;
                WeakReference<T> listenerWeakReference = registeredListenerList.get(i);
                T listener = null == listenerWeakReference ? null : listenerWeakReference.get();
                if (null != listener && getListenerCallBack != null) {
                    getListenerCallBack.callBack(listener);
                    return true;
                }
                //有可能这里的监听器已经被回收了，那么要把他从列表中移除
                registeredListenerList.remove(i);
            }
        }
        return false;
    }

    @FunctionalInterface
    public interface GetListenerCallBack<T> {
        void callBack(T listener);
    }
}
