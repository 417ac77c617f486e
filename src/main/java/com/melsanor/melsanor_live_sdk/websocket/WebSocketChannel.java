/*
 * Base class for a websocket session. It owns a WebSocketClient, a single worker thread, a
 * HeartbeatCenter, a ReConnector and a network broadcast receiver. Incoming strings pass from the
 * worker thread to the main thread before the subclass handleData sees them. State changes run on
 * the worker thread: CONNECTED triggers the subclass login, and CLOSED or FAIL trigger a retry
 * when shouldReConnect allows it. After release, isClosing and the null executor stop reconnects
 * and drop later events.
 */
package com.melsanor.melsanor_live_sdk.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.melsanor.melsanor_live_sdk.websocket.WebSocketClient.State;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class WebSocketChannel<D> implements WebSocketClient.WsClientListener {

    private final String TAG = WebSocketChannel.class.getSimpleName();
    /**
     * Created in the constructor with this channel and the heartbeat interval; heartbeat death is
     * reported back through onHeartbeatDeath.
     */
    HeartbeatCenter heartbeatCenter;
    ReConnector reConnector;
    private String host;
    private boolean isClosing;
    private NetWorkReceiver mNetWorkReceiver;
    final Context mContext;
    WebSocketClient wsClient;
    /**
     * Last state reported by the client; it starts as CLOSED and is read by shouldReConnect.
     */
    private State state = State.CLOSED;
    ExecutorService threadExecutor;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    WebSocketChannel(Context context, String host, long heartbeatIntervalSecond) {
        this.host = host;
        this.mContext = context;
        // One thread keeps state events and incoming data in arrival order.
        threadExecutor = Executors.newSingleThreadExecutor();
        isClosing = false;
        heartbeatCenter = new HeartbeatCenter(this, heartbeatIntervalSecond);
        registerNetworkReceiver();
        // The retry callback checks shouldReConnect again, so a retry scheduled before release or
        // recovery does nothing.
        reConnector = new ReConnector() {
            @Override
            void reConnect() {
                if (shouldReConnect()) {
                    connect();
                }
            }
        };
    }

    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.melsanor.melsanor_live_sdk.RECEIVED_NETWORK_CHANGE");
        mNetWorkReceiver = new NetWorkReceiver();
        mContext.registerReceiver(mNetWorkReceiver, filter);
    }

    public void connect() {
        // Any previous client is closed and dropped first, so at most one client belongs to the
        // channel.
        disconnect();
        wsClient = new WebSocketClient(this);
        wsClient.connect(host);
    }

    /**
     * 关闭websocket所有资源和线程。
     */
    public void release() {
        // isClosing is set before disconnect, so any CLOSED state the close produces cannot start
        // a reconnect.
        isClosing = true;
        disconnect();
        if (mNetWorkReceiver != null) mContext.unregisterReceiver(mNetWorkReceiver);
        if (reConnector != null) reConnector.reSet();
        heartbeatCenter.release();
        // After this the executor is null, so isThreadNotWork is true and later events are
        // ignored.
        stopWorkThread();
    }

    /**
     * 断开连接
     */
    void disconnect() {
        if (wsClient != null) {
            wsClient.close();
            wsClient = null;
        }
    }

    public boolean isConnected() {
        return wsClient != null && wsClient.isConnected();
    }

    /**
     * 发送packet到服务器。
     */
    abstract void sendPacket(D packet);

    /**
     * 发送心跳包
     */
    abstract void sendHeartbeatPacket();

    /**
     * 接受到字符串数据
     */
    @Override
    public void onDataReceived(final String data) {
        if (isThreadNotWork()) return;
        try {
            threadExecutor.execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Data hops from the worker thread to the main thread, so handleData
                            // always runs on the main thread, in arrival order.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    handleData(data);
                                }
                            });

                        }
                    }
            );
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    abstract void handleData(String data);

    @Override
    public void onStateReceived(final State state) {
        // The state is stored before the worker check, so shouldReConnect sees the latest value
        // even after release.
        this.state = state;
        if (isThreadNotWork()) return;
        try {
            threadExecutor.execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (state == State.CONNECTED) {
                                // A successful connect clears pending retries before the login is
                                // sent.
                                if (reConnector != null) reConnector.reSet();
                                loginWebSocket();
                            }
                            onStateChanged(state);
                            // True only for CLOSED or FAIL states, so heartbeats stop before a
                            // retry is scheduled.
                            if (shouldReConnect()) {
                                heartbeatCenter.stopHeartbeat();
                                reConnector.reTry();
                            }
                        }
                    }
            );
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    abstract void onStateChanged(State state);

    // 子类发送登录信息
    abstract void loginWebSocket();

    // 判断工作线程是否终止
    boolean isThreadNotWork() {
        return threadExecutor == null || threadExecutor.isShutdown() || threadExecutor.isTerminated();
    }

    private void stopWorkThread() {
        if (threadExecutor == null) return;
        if (!threadExecutor.isShutdown())
            threadExecutor.shutdownNow();
        threadExecutor = null;
    }

    public void onNetWorkChanged(Intent intent) {
        // A broadcast without the "available" extra counts as available.
        boolean isAvailable = intent.getBooleanExtra("available", true);
        if (!isAvailable) return;
        if (shouldReConnect()) reConnector.reTry();
    }

    public boolean shouldReConnect() {
        // A reconnect needs device connectivity, a CLOSED or FAIL state, an existing ReConnector
        // and a channel that is not being released.
        return NetworkUtils.isConnected() && (state == State.CLOSED || state == State.FAIL)
                && reConnector != null
                && !isClosing;
    }

    /**
     * 心跳不动通知 ReConnector，由 ReConnector 发起重连
     */
    void onHeartbeatDeath() {
        // The dead client is closed at once, and the retry decision is queued behind any pending
        // worker tasks.
        disconnect();
        if (isThreadNotWork()) return;
        try {
            threadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (shouldReConnect()) reConnector.reTry();
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    public class NetWorkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onNetWorkChanged(intent);
        }
    }
}
