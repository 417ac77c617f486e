/*
 * Hands every broadcast it receives straight to the listener given to its constructor, without
 * filtering. Which intents arrive depends entirely on the IntentFilter used when it is registered.
 */
package com.zenvetia.course.ui.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HtSystemBroadcastReceiver extends BroadcastReceiver {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only by the constructor, and may be null.
     */
    private HtSystemBroadcastReceiver.SystemBroadcastListener listener;

    public HtSystemBroadcastReceiver(HtSystemBroadcastReceiver.SystemBroadcastListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With a null listener, broadcasts are silently dropped.
        if (!PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 25881, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported && this.listener != null) {
            this.listener.onBroadcast(intent);
        }
    }

    public interface SystemBroadcastListener {
        void onBroadcast(Intent intent);
    }
}
