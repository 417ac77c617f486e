/*
 * Posted to the UI thread after a successful kick. It removes the row at the callback's stored
 * index from the activity's adapter.
 */
package com.zenvetia.message.ui.chat.at;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @desc 删除群成员回调
 */
public class RemoveIndexRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    final RemoveMemberCallback removeMemberCallback;

    RemoveIndexRunnable(RemoveMemberCallback removeMemberCallback) {
        this.removeMemberCallback = removeMemberCallback;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35478, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        removeMemberCallback.activity.adapter.removeMember(removeMemberCallback.index);
    }
}
