/*
 * Listens for the system connectivity broadcast and re-announces changes as its own broadcast,
 * carrying availability and network type. Nothing is received until registerNetworkReceiver is
 * called with a Context. The singleton's cached status and type let onReceive broadcast only when
 * either one differs from the last seen. unregisterNetworkReceiver drops the receiver, so a later
 * registration creates a fresh one.
 */
package com.melsanor.live.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import live.LogManager;

/**
 * 网络状态监听广播
 */
public class NetworkMonitor {

    /**
     * Created once when the class loads, and getInstance returns this same object.
     */
    public static NetworkMonitor instance = new NetworkMonitor();
    /**
     * 广播监听器
     */
    private NetworkReceiver receiver;
    /**
     * 网络状况
     */
    private boolean available;
    /**
     * 网络类型
     */
    private NetStateUtils.NetType netType;
    /**
     * 是否注册过广播
     */
    private boolean registered = false;

    /**
     * 获得实例
     *
     * @return instance
     */
    public static NetworkMonitor getInstance() {
        return instance;
    }

    /**
     * 发送广播
     *
     * @param context   context
     * @param available available
     * @param netType  netType
     */
    private void sendNetworkChangeBroadcast(Context context, boolean available, NetStateUtils.NetType netType) {
        Intent intent = new Intent("com.melsanor.live.RECEIVED_NETWORK_CHANGE");
        intent.putExtra("available", available);
        intent.putExtra("netType", netType);
        context.sendBroadcast(intent);
    }

    /**
     * 注册广播
     *
     * @param context context
     */
    public void registerNetworkReceiver(Context context) {
        if (null == receiver) {
            receiver = new NetworkReceiver();
        }

        // The flag is set only after registerReceiver succeeds, so a failed attempt is logged and
        // can be retried.
        if (registered) {
            return;
        }
        // Register for broadcasts on NETWORK_STATE_CONNECTIVITY change
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        try {
            context.registerReceiver(receiver, filter);
            registered = true;
        } catch (Exception e) {
            LogManager.INSTANCE.error(e.getMessage());
        }
    }

    /**
     * 注销广播
     *
     * @param context context
     */
    public void unregisterNetworkReceiver(Context context) {
        if (!registered) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception ignore) {
        }
        // State is reset even if unregistering threw, so the next register call builds a new
        // receiver.
        registered = false;
        receiver = null;
    }

    /**
     * 广播接收器
     */
    public class NetworkReceiver extends BroadcastReceiver {

        /**
         * Only the enclosing monitor can create receivers, and each one updates that monitor's
         * cached fields.
         */
        private NetworkReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean noConncectivity = true;
            boolean newStatus = true;
            try {
                // If the intent carries EXTRA_NO_CONNECTIVITY, its inverse is used; otherwise
                // NetStateUtils decides. If this step throws, newStatus stays true.
                if (intent.hasExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY)) {
                    noConncectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY,
                            false);
                    newStatus = !noConncectivity;
                } else {
                    newStatus = NetStateUtils.isNetworkAvailable();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            NetStateUtils.NetType newNetType = NetStateUtils.getNetType();

            // The cache starts as false and null, so the first broadcast with a network available,
            // or with a non-null type, always passes this check.
            if (available == newStatus && netType == newNetType) {
                return;
            }

            available = newStatus;
            netType = newNetType;

            sendNetworkChangeBroadcast(context, available, netType);

            LogManager.INSTANCE.debug("网络状态改变: " + netType + ",avaliable: " + available);
        }

    }
}
