/*
 * Handles the user-forbidden notification. When the model's user id is the current user, it stores
 * the state in the IM shared preferences under forbiddenState. It then passes the state to each
 * live SingleForbiddenListener in the inherited weak-reference list and drops references whose
 * listener has been cleared.
 */
package com.zenvetia.message.im.modules.onlinenotify.processor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.melsanor.internal.imsdk.imservice.model.UserForbiddenStateModel;

import java.lang.ref.WeakReference;

/**
 * 用户被禁言，禁言状态处理
 */
public class UserForbiddenProcessor extends AbstractProcessor<SimpleImManager.SingleForbiddenListener,UserForbiddenStateModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the shared preferences. When it is null, handleNotify returns at once.
     */
    private final SimpleImManager mManager;

    public UserForbiddenProcessor(SimpleImManager context){
        this.mManager = context;
    }

    @Override
    public int getNotifyType() {
        return 1858;
    }

    @Override
    public void handleNotify(final UserForbiddenStateModel userForbiddenStateModel, boolean isNotifyResult) {
        if (PatchProxy.proxy(new Object[]{userForbiddenStateModel, new Byte(isNotifyResult ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34980, new Class[]{UserForbiddenStateModel.class, Boolean.TYPE}, Void.TYPE).isSupported || userForbiddenStateModel == null || mManager == null) {
            return;
        }
        // The id is taken from the singleton, not from mManager. A notification for another user
        // is ignored, with nothing stored and no listener called.
        if (SimpleImManager.getInstance().getMyImId() != userForbiddenStateModel.getUserId()) {
            return;
        }
        try {
            // commit writes synchronously. If it throws, the error is printed and listeners are
            // still given the new state.
            mManager.getIMSharePreference().edit().putInt("forbiddenState", userForbiddenStateModel.getState()).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyUserForbidden(userForbiddenStateModel.getState());
    }

    private void notifyUserForbidden(int state) {
        // The empty check runs before the lock is taken, so with no listeners the method returns
        // without locking.
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 34981, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || mResultListeners == null || mResultListeners.size() == 0) {
            return;
        }
        synchronized (mResultListeners) {
            for (int i = 0; i < mResultListeners.size(); i++) {
                WeakReference<SimpleImManager.SingleForbiddenListener> listenerWeakReference = mResultListeners.get(i);
                SimpleImManager.SingleForbiddenListener listener = listenerWeakReference != null ? listenerWeakReference.get() : null;
                if (listener != null) {
                    listener.onUserForbidden(state);
                } else {
                    // Removing a cleared reference and stepping i back keeps the following entry
                    // from being skipped. For example, with [a, cleared, b], at i=1 the cleared
                    // entry is removed, i becomes 0 and then 1, and b is visited.
                    mResultListeners.remove(i);
                    i--;
                }
            }
        }

    }
}
