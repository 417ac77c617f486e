/*
 * Listens for connectivity-change broadcasts and turns each one into a numeric state sent through
 * the shared StateDispatcher singleton. The states are 0 when no network is active, 1 for mobile
 * or a metered other network, and 2 for Wi-Fi or an unmetered other network. register builds the
 * receiver for the connectivity action, adds the callback to the dispatcher and registers the
 * receiver with the context. unregister needs that same receiver and callback to undo both steps.
 * Every method first offers the call to PatchProxy through changeQuickRedirect and returns early
 * when it reports the call as supported.
 */
package com.zenvetia.core.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.callback.Callbacks;
import app.events.StateDispatcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 网络类型变化的广播接收器
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {
    /**
     * Passed to every PatchProxy.proxy call in this class; when a call is supported, the method
     * body below it is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Callers must keep the returned receiver, because unregister needs it. When PatchProxy
     * supports the call, its result is returned and nothing is registered here.
     */
    public static ConnectionChangeReceiver register(Context context, Callbacks listener){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, listener}, null, changeQuickRedirect, true, 13225, new Class[]{Context.class, Callbacks.class}, ConnectionChangeReceiver.class);
        if (result.isSupported) {
            return (ConnectionChangeReceiver) result.result;
        }

        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);//网络状态改变的广播action
        ConnectionChangeReceiver broadcastReceiver = new ConnectionChangeReceiver();//新建广播
        broadcastReceiver.addListener(listener); // 注册通知状态的观察者，以便在有网络状态信息的变化时发出通知
        context.registerReceiver(broadcastReceiver, intentFilter);  // 注册广播接收器

        return broadcastReceiver;
    }

    /**
     * A null receiver makes this a no-op, so the listener also stays in the dispatcher; otherwise
     * the listener is removed before the receiver is unregistered.
     */
    public static void unregister(Context context, ConnectionChangeReceiver broadcastReceiver, Callbacks listsner){
        if (PatchProxy.proxy(new Object[]{context, broadcastReceiver, listsner}, null, changeQuickRedirect, true, 13226, new Class[]{Context.class, ConnectionChangeReceiver.class, Callbacks.class}, Void.TYPE).isSupported) {
            return;
        }

        if(broadcastReceiver != null){
            broadcastReceiver.removeListener(listsner);
            context.unregisterReceiver(broadcastReceiver);
        }
    }

    public void addListener(Callbacks listener){
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 13223, new Class[]{Callbacks.class}, Void.TYPE).isSupported) {
            return;
        }

        // The listener is stored by the dispatcher singleton, not by this receiver, so a dispatch
        // from any receiver reaches it.
        StateDispatcher.getInstance().addListener(listener);
    }

    public void removeListener(Callbacks listener){
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 13224, new Class[]{Callbacks.class}, Void.TYPE).isSupported) {
            return;
        }

        StateDispatcher.getInstance().removeListener(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 13222, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }

        // 1、检查网络状态
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null here means no network is active, which leads to state 0 below.
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();

        // 2、如果网络可用，按wifi或数据网络分发状态；否则分发无网络状态
        if(activeNetwork != null) {
            // Example: an active Ethernet network that is not metered reaches the last branch and
            // dispatches 2, the same as Wi-Fi.
            int type = activeNetwork.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                StateDispatcher.getInstance().dispatchState(2); // wifi
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                StateDispatcher.getInstance().dispatchState(1); // 数据网络
            } else {
                // 其他网络（如以太网）：按是否计费归为数据网络或wifi
                StateDispatcher.getInstance().dispatchState(manager.isActiveNetworkMetered() ? 1 : 2);
            }
        } else {
            StateDispatcher.getInstance().dispatchState(0); // 无网络
        }
    }
}
