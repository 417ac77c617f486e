/*
 * Keeps listeners through weak references and calls each live one in turn with a dispatched event.
 * Holding a listener here does not keep it alive, so a caller that drops its own reference stops
 * receiving events once the object is collected.
 */
package app.player.event;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 事件分发通知
 */
public class EventDispatcher {
    /**
     * 弱引用监听列表，用于防止内存泄漏
     */
    private CopyOnWriteArrayList<WeakReference<EventListener>> listeners = new CopyOnWriteArrayList<>();

    /**
     * 添加监听
     * @param listener Listener
     */
    public void addListener(EventListener listener) {
        // A null listener is ignored.
        if (listener == null) {
            return;
        }

        if (null != listeners) {
            // 列表保存的是弱引用，需比较引用的对象来去重
            for (WeakReference<EventListener> reference : listeners) {
                if (reference.get() == listener) {
                    return;
                }
            }
            listeners.add(new WeakReference<EventListener>(listener));
        }
    }

    /**
     * 事件分发
     * @param event 事件
     */
    public void dispatchEvent(BaseEvent event) {
        if (listeners != null) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener added during
            // dispatch is not called for this event and no ConcurrentModificationException is
            // thrown.
            for (WeakReference<EventListener> reference : listeners) {
                // Null here means the listener was collected; it is skipped.
                EventListener listener = reference.get();
                if (listener != null) {
                    // Called synchronously on the dispatching thread, in the order listeners were
                    // added.
                    listener.onEvent(event);
                }
            }
        }
    }
}
