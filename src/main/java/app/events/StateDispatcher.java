/*
 * Keeps one process-wide set of Callbacks listeners and fans an integer state code out to them.
 * getInstance builds the single dispatcher lazily with double-checked locking, while addListener
 * and removeListener change the set under the set's own lock. dispatchState records whether the
 * code counts as resumed, copies the listeners, then calls each copy outside the lock. Every
 * method first offers its call to PatchProxy and returns the proxy's result, skipping its own
 * body, when the proxy reports the call as supported.
 */
package app.events;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callback.Callbacks;

/**
 * 事件调度中枢
 */

public final class StateDispatcher {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The singleton holds every added listener for the life of the process, so a listener stays
     * reachable until removeListener is called for it.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile StateDispatcher instance;

    /**
     * A HashSet, so adding the same listener twice keeps one entry and it is called once per
     * dispatch; the call order across listeners is not defined.
     */
    private final Set<Callbacks> listeners = new HashSet<>();

    private StateDispatcher() {

    }

    private Object[] snapshotListeners() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14311, new Class[0], Object[].class);
        if (result.isSupported) {
            return (Object[]) result.result;
        }
        // Copying under the lock lets a listener add or remove listeners from inside its callback
        // without a ConcurrentModificationException; null rather than an empty array signals no
        // listeners.
        Object[] snapshot;
        synchronized (this.listeners) {
            snapshot = this.listeners.size() > 0 ? this.listeners.toArray() : null;
        }

        return snapshot;
    }

    /**
     * Starts true and, after each dispatch, is true only for codes 1 and 2.
     */
    private final AtomicBoolean resumed = new AtomicBoolean(true);

    public static StateDispatcher getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14306, new Class[0], StateDispatcher.class);
        if (result.isSupported) {
            return (StateDispatcher) result.result;
        }
        if (instance == null) {
            synchronized (StateDispatcher.class) {
                if (instance == null) {
                    instance = new StateDispatcher();
                }
            }
        }

        return instance;
    }

    public void addListener(@NonNull Callbacks listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 14307, new Class[]{Callbacks.class}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }

    }

    public void removeListener(@NonNull Callbacks listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 14308, new Class[]{Callbacks.class}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }

    }

    public void dispatchState(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 14310, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Set before any listener runs, e.g. state 1 gives true then onDismiss, state 0 gives
        // false then onRetry.
        this.resumed.set(state == 1 || state == 2);
        Object[] snapshot = this.snapshotListeners();
        if (snapshot != null) {
            int length = snapshot.length;

            for (int index = 0; index < length; ++index) {
                Object listener = snapshot[index];
                // Any code other than 1 or 2, including 0 or a negative value, goes to onRetry.
                switch (state) {
                    case 1:
                        ((Callbacks) listener).onDismiss();
                        break;
                    case 2:
                        ((Callbacks) listener).onCancel();
                        break;
                    default:
                        ((Callbacks) listener).onRetry();
                }
            }

        }
    }
}
