/*
 * Process-wide list of ExamListener objects that passes prepare and finish events to each
 * registered listener in registration order. getInstance creates the single registry on its first
 * call. Callers register listeners, trigger notifyPrepare or notifyFinish, and call clearListeners
 * to drop them all.
 */
package ac;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Vector;

public class CallbackRegistry {
    private static CallbackRegistry instance;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A Vector keeps duplicates, so registering the same listener twice makes it receive each
     * event twice.
     */
    private Vector<ExamListener> listeners = new Vector<>();

    public static CallbackRegistry getInstance() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 21321, new Class[0], CallbackRegistry.class);
        if (patchProxyResult.isSupported) {
            return (CallbackRegistry) patchProxyResult.result;
        }
        if (instance == null) {
            instance = new CallbackRegistry();
        }
        return instance;
    }

    public void register(ExamListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 21319, new Class[]{ExamListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.listeners.add(listener);
    }

    public void clearListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21320, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // No method here removes a single listener, so clearing all of them is the only way to
        // stop notifications.
        this.listeners.removeAllElements();
    }

    public void notifyPrepare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21323, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.listeners.size() > 0) {
            // The loop bound is re-read on every pass, so a listener registered from inside
            // onPrepare is also called in the same round; notifyFinish behaves the same way.
            for (int i = 0; i < this.listeners.size(); i++) {
                this.listeners.get(i).onPrepare();
            }
        }
    }

    public void notifyFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21324, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.listeners.size() > 0) {
            for (int i = 0; i < this.listeners.size(); i++) {
                this.listeners.get(i).onFinish2();
            }
        }
    }
}
