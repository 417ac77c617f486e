/*
 * Collects okhttp RequestCall objects in a shared list so that all of them can be cancelled in one
 * call. Despite its name, dispatchCallbacks cancels each stored call; it does not invoke any
 * callback.
 */
package course;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

public abstract class CallbackGroup {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The list is public, so outside code can replace it or set it to null; addCallback recreates
     * it when it is null.
     */
    public List<RequestCall> callbacks = new ArrayList();

    public void addCallback(RequestCall callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 22409, new Class[]{RequestCall.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callbacks == null) {
            callbacks = new ArrayList();
        }
        callbacks.add(callback);
    }

    public void dispatchCallbacks() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22410, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The list is not cleared after cancelling, so a later call cancels the same requests
        // again.
        if (callbacks != null) {
            for (RequestCall c : callbacks) {
                if (c != null) {
                    c.cancel();
                }
            }
        }
    }

}
