/*
 * Keeps the message-server connection alive by reacting to socket disconnects, network-change
 * broadcasts and its own alarm broadcasts, all of which funnel into tryReconnect. That method
 * checks the network and the reconnect status. It then either starts a reconnect right away
 * through handleReconnectServer, or, while a connect or login is still in progress, doubles a
 * backoff interval and schedules an alarm that calls it again. Shared state is the volatile
 * status, the backoff interval, the wake lock and the registration flag. onLocalLoginOk or
 * onNormalLoginOk must run first to register the listeners and receiver, and reset undoes that
 * registration and returns status to NONE so that no further reconnects are attempted.
 */
package com.melsanor.internal.imsdk.imservice.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;

import com.melsanor.internal.imsdk.common.ContextHelper;
import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.event.ReconnectEvent;
import com.melsanor.internal.imsdk.imservice.event.SocketEvent;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.CommonUtil;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.melsanor.internal.imsdk.utils.Logger;
import com.melsanor.internal.imsdk.utils.NetworkUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IMReconnectManager extends IMManager {
    private Logger logger = Logger.getLogger(IMReconnectManager.class);

    /**
     * Eagerly created single instance; the private constructor means instance() always returns
     * this one object.
     */
    private static IMReconnectManager inst = new IMReconnectManager();

    private IMSocketManager.MsgServerConnectListener mServerConnectListener;
    private IMLoginManager.LoginStatusListener mLoginStatusListener;
    private PowerManager.WakeLock wakeLock;
    /**
     * Listeners are held through WeakReference, so a listener that is no longer strongly reachable
     * elsewhere drops out; the notify methods prune cleared entries as they iterate.
     */
    private final List<WeakReference<ReconnectListener>> mReconnectListeners = new ArrayList<>();
    private final List<WeakReference<RealReconnectListener>> mRealReconnectListeners = new ArrayList<>();

    /**
     * NONE makes tryReconnect skip reconnecting, SUCCESS is set by onNormalLoginOk and
     * onLocalNetOk, DISABLE by setDisableState, and reset returns it to NONE; volatile because it
     * is read and written from listener, receiver and handler callbacks.
     */
    private volatile ReconnectEvent status = ReconnectEvent.NONE;

    public static IMReconnectManager instance() {
        return inst;
    }

    private final int INIT_RECONNECT_INTERVAL_SECONDS;
    /**
     * Current backoff in seconds; starts at 3, is doubled by incrementReconnectInterval up to 60,
     * and returns to 3 only after a reconnect login succeeds.
     */
    private int reconnectInterval;
    private final int MAX_RECONNECT_INTERVAL_SECONDS;
    private final int HANDLER_CHECK_NETWORK;
    /**
     * Set by the alarm broadcast and cleared by handleReconnectServer, where it only selects which
     * log line is written.
     */
    private volatile boolean isAlarmTrigger;
    /**
     * Guards onLocalLoginOk and reset so the listeners and receiver are registered and
     * unregistered at most once per cycle.
     */
    private boolean isRegistered;
    /**
     * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
     * first loads this class.
     */
    private final Handler handler;

    private final String ACTION_RECONNECT;
    private BroadcastReceiver imReceiver;

    private IMReconnectManager() {
        INIT_RECONNECT_INTERVAL_SECONDS = 3;
        reconnectInterval = INIT_RECONNECT_INTERVAL_SECONDS;
        MAX_RECONNECT_INTERVAL_SECONDS = 60;
        HANDLER_CHECK_NETWORK = 1;
        isAlarmTrigger = false;
        isRegistered = false;

        // Only a disconnect triggers a reconnect attempt; connect success and failure are ignored
        // here.
        mServerConnectListener = new IMSocketManager.MsgServerConnectListener() {
            @Override
            public void onDisconnectMsgServer() {
                logger.d("IMSdk#IMReconnectManager#onDisconnectMsgServer");
                CommonUtil.writeImLog("IMReconnectManager, mServerConnectListener 与服务器连接断开，尝试重连！");

                IMReconnectManager.this.tryReconnect();
            }

            @Override
            public void onConnectMsgServer() {

            }

            @Override
            public void onConnectMsgServerFailed() {

            }
        };

        mLoginStatusListener = new IMLoginManager.LoginStatusListener() {
            @Override
            public void onLoginSuccess() {
                // Backoff reset, wake-lock release and the success notification happen only when
                // the login status is LOCAL_LOGIN_MSG_SERVICE; other login successes skip all
                // three.
                if (IMLoginManager.instance().getLoginStatus() == LoginEvent.LOCAL_LOGIN_MSG_SERVICE) {
                    CommonUtil.writeImLog("IMSdk#IMReconnectManager#onLoginSuccess, mLoginStatusListener 自动重连成功！重置重连时间！");
                    logger.d("IMSdk#IMReconnectManager#onLoginSuccess, mLoginStatusListener 自动重连成功！重置重连时间！");

                    IMReconnectManager.this.resetReconnectTime();
                    IMReconnectManager.this.releaseWakeLock();
                    IMReconnectManager.this.notifyReconnectSuccess();
                }
                IMReconnectManager.this.resetReconnectCount();
            }

            @Override
            public void onLoginFailed(LoginEvent loginStatus) {
                LoginEvent loginEvent = LoginEvent.NONE;
            }

            @Override
            public void onLogOut() {

            }
        };

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Runs 2 s after tryReconnect saw no active network. If the context is missing or
                // the network is still down, reconnecting is disabled. If the network came back,
                // nothing happens here, so another attempt needs a new tryReconnect call.
                if (msg.what == HANDLER_CHECK_NETWORK) {
                    Context context = IMReconnectManager.this.getValidContext();
                    if (context == null) {
                        CommonUtil.writeImLog("IMSdk#IMReconnectManager#handleMessage, 获取Context为空，handleMessage无法进行网络检测！");
                        logger.w("IMSdk#IMReconnectManager#handleMessage, 获取Context为空，handleMessage无法进行网络检测！");
                        IMReconnectManager.this.setDisableState();
                        return;
                    }

                    if (!NetworkUtil.isNetWorkAvalible(context)) {
                        logger.w("IMSdk#IMReconnectManager#handleMessage, 网络依旧不可用");
                        CommonUtil.writeImLog("IMSdk#IMReconnectManager#handleMessage, 检测网络不可用，通知重连失败！");
                        IMReconnectManager.this.setDisableState();
                        return;
                    }
                }
            }
        };

        ACTION_RECONNECT = "com.melsanor.internal.imsdk.imservice.action.reconnect";

        // Handles both the connectivity broadcast and the reconnect alarm once onLocalLoginOk
        // registers it.
        imReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                logger.d("IMSdk#IMReconnectManager#onReceive, receive action:%s", action);
                onAction(action, intent);
            }
        };
    }

    /**
     * Takes a partial wake lock so the CPU keeps running during a reconnect; any exception from
     * the power service is printed and swallowed, leaving the reconnect to proceed without a lock.
     */
    private void acquireWakeLock() {
        try {
            if (wakeLock == null || !wakeLock.isHeld()) {
                Context context = getValidContext();
                if (context == null) {
                    CommonUtil.writeImLog("IMSdk#IMReconnectManager#acquireWakeLock, 获取Context为空，acquireWakeLock无法获取电源锁！");
                } else {
                    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                    wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "imframe_reconnecting_wakelock");
                    // The 15 s timeout lets the lock lapse on its own if neither login success nor
                    // disable ever releases it. A lock is only created while no held lock is stored.
                    wakeLock.acquire(15000);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Prefers the ctx field inherited from IMManager and falls back to ContextHelper; the result
     * can still be null, so every caller checks it.
     */
    private Context getValidContext() {
        Context context = ctx;
        if (context == null) {
            context = ContextHelper.getContext();
        }
        return context;
    }

    /**
     * Takes the wake lock before dropping the socket so the device stays awake through the
     * reconnect. The current server connection is always closed first, and real-reconnect
     * listeners are notified afterwards.
     */
    private void handleReconnectServer() {
        logger.d("IMSdk#IMReconnectManager#handleReconnectServer");
        CommonUtil.writeImLog("IMSdk#IMReconnectManager#handleReconnectServer, handleReconnectServer 开始进行重连！");

        acquireWakeLock();
        IMSocketManager.instance().disconnectMsgServer();
        if (isAlarmTrigger) {
            isAlarmTrigger = false;
            logger.d("IMSdk#IMReconnectManager#handleReconnectServer, 定时器触发重连。。。");
            CommonUtil.writeImLog("IMSdk#IMReconnectManager#handleReconnectServer, 定时器触发重连。。。");
        } else {
            logger.d("IMSdk#IMReconnectManager#handleReconnectServer, 正常重连，非定时器");
            CommonUtil.writeImLog("IMSdk#IMReconnectManager#handleReconnectServer, 正常重连，非定时器");
        }

        notifyRealReconnect();
    }

    // Doubles the reconnect interval, capped at the maximum.
    private void incrementReconnectInterval() {

        // Worked sequence from 3: 6, 12, 24, 48, then 96 is capped to 60, and every later call
        // stays at 60.
        if (reconnectInterval >= MAX_RECONNECT_INTERVAL_SECONDS) {
            reconnectInterval = MAX_RECONNECT_INTERVAL_SECONDS;
        } else {
            reconnectInterval *= 2;
            if (reconnectInterval > MAX_RECONNECT_INTERVAL_SECONDS) {
                reconnectInterval = MAX_RECONNECT_INTERVAL_SECONDS;
            }
        }
    }

    /**
     * Nulls the field even when the lock had already timed out, so the next acquireWakeLock
     * creates a fresh lock.
     */
    private void releaseWakeLock() {
        try {
            if (wakeLock != null) {
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
                wakeLock = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Has an empty body, so the calls to it from login success, disable, onLocalLoginOk,
     * onLocalNetOk and reset change no state.
     */
    private void resetReconnectCount() {
    }

    private void resetReconnectTime() {
        logger.d("IMSdk#IMReconnectManager#resetReconnectTime");
        reconnectInterval = INIT_RECONNECT_INTERVAL_SECONDS;
    }

    /**
     * Fires ACTION_RECONNECT after the given number of seconds, which comes back through
     * imReceiver and onAction into tryReconnect.
     */
    private void scheduleReconnect(int seconds) {
        logger.d("IMSdk#IMReconnectManager#scheduleReconnect after %d seconds", seconds);
        Intent intent = new Intent(ACTION_RECONNECT);

        Context context = getValidContext();
        if (context == null) {
            CommonUtil.writeImLog("IMSdk#IMReconnectManager#scheduleReconnect, 获取Context为空，scheduleReconnect无法对下一次重连进行部署！");
            logger.w("IMSdk#IMReconnectManager#scheduleReconnect, 获取Context为空，scheduleReconnect无法对下一次重连进行部署！");
            return;
        }

        // Every call builds the same action with request code 0, and FLAG_UPDATE_CURRENT then
        // returns the same PendingIntent. AlarmManager replaces an alarm set with an equal
        // PendingIntent, so at most one reconnect alarm is pending.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (pi == null) {
            logger.e("IMSdk#IMReconnectManager#scheduleReconnect, pi is null");
            return;
        }

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Example: with reconnectInterval 12 the alarm fires at now plus 12000 ms; at most 60 s,
        // so the int product cannot overflow.
        long triggerTime = System.currentTimeMillis() + seconds * 1000;
        // Type 0 is AlarmManager.RTC_WAKEUP, a wall-clock time matching currentTimeMillis that
        // wakes the device; setExactAndAllowWhileIdle lets it fire in Doze as well.
        am.setExactAndAllowWhileIdle(0,
                triggerTime, pi);
    }

    private void setDisableState() {
        // Makes the transition one-shot: listeners hear onReconnectFailed once per entry into
        // DISABLE, until some other path changes status.
        if (status == ReconnectEvent.DISABLE) {
            return;
        }

        logger.w("IMSdk#IMReconnectManager#setDisableState");
        status = ReconnectEvent.DISABLE;
        releaseWakeLock();

        resetReconnectCount();

        notifyReconnectFailed();
        IMSocketManager.instance().disconnectMsgServer();
    }

    /**
     * A null NetworkInfo means no active network, so the check is deferred. An unavailable network
     * disables reconnecting. An available network leads to a reconnect decision unless the client
     * is idle, never logged in, kicked out or already connected.
     */
    private void tryReconnect() {
        logger.w("IMSdk#IMReconnectManager#tryReconnect");
        Context context = getValidContext();
        if (context == null) {
            CommonUtil.writeImLog("IMSdk#IMReconnectManager#tryReconnect, 获取Context为空，tryReconnect 无法进行网络检测！");
            logger.w("IMSdk#IMReconnectManager#tryReconnect, 获取Context为空，tryReconnect 无法进行网络检测！");
            return;
        }


        ConnectivityManager connectivityManager = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        boolean isNetWorkAvalible = networkInfo != null && networkInfo.isAvailable();
        if (networkInfo == null) {
            logger.w("IMSdk#IMReconnectManager#tryReconnect, netinfo 为空延迟检测");
            CommonUtil.writeImLog("IMSdk#IMReconnectManager#tryReconnect, 网络断开，延时2S检测！");
            // Drops any earlier pending check, so a burst of disconnect events collapses into a
            // single check 2 s after the last one.
            handler.removeMessages(HANDLER_CHECK_NETWORK);
            handler.sendEmptyMessageDelayed(HANDLER_CHECK_NETWORK, 2000);
            return;
        } else {
            // Serializes the status and connecting checks with the reconnect or schedule step, so
            // two concurrent callers cannot both start a reconnect from the same state.
            synchronized (this) {
                if (isNetWorkAvalible) {
                    logger.d("IMSdk#IMReconnectManager#tryReconnect, 网络状态可用！");
                    CommonUtil.writeImLog("IMSdk#IMReconnectManager#tryReconnect, 网络状态可用！");
                    // DISABLE is not in this list, so after a failure a later connectivity
                    // broadcast or alarm can still start a reconnect.
                    if (status == ReconnectEvent.NONE || !IMLoginManager.instance().isEverLogined() || IMLoginManager.instance().isKickout() || IMSocketManager.instance().isServerConnected()) {
                        CommonUtil.writeImLog("IMSdk#IMReconnectManager#tryReconnect, ReconnectEvent: " + status + ", 该状态下不需要重连！");
                        logger.i("IMSdk#IMReconnectManager#tryReconnect, 无需启动重连程序");
                    } else {


                        if (!isConnecting()) {
                            handleReconnectServer();
                        } else {
                            // A connect or login is already in progress, so instead of
                            // interrupting it the interval is lengthened and the check is retried
                            // by alarm.
                            incrementReconnectInterval();
                            scheduleReconnect(reconnectInterval);
                            CommonUtil.writeImLog("IMSdk#IMReconnectManager#tryReconnect, 正在重连，下次重连检测时间： " + reconnectInterval);
                            logger.d("IMSdk#IMReconnectManager#tryReconnect,  正在重连中, 下次重练时间间隔:%d", reconnectInterval);
                        }
                    }
                } else {
                    logger.d("IMSdk#IMReconnectManager#tryReconnect, 网络不可用!! 通知上层");
                    setDisableState();
                }
            }
        }
    }

    /**
     * True while the socket is connecting, requesting server addresses or server time, or while
     * login is in progress; it logs both states only in that case.
     */
    public boolean isConnecting() {
        SocketEvent socketEvent = IMSocketManager.instance().getSocketStatus();
        LoginEvent loginEvent = IMLoginManager.instance().getLoginStatus();

        if (socketEvent.equals(SocketEvent.CONNECTING_MSG_SERVER) ||
                socketEvent.equals(SocketEvent.REQING_MSG_SERVER_ADDRS) ||
                socketEvent.equals(SocketEvent.REQING_SERVER_TIME) ||
                loginEvent.equals(LoginEvent.LOGINING)) {
            CommonUtil.writeImLog("IMSdk#IMReconnectManager#isConnecting, socketEvent: " + socketEvent + ", LoginEvent: " + loginEvent);
            logger.d("IMSdk#IMReconnectManager#isConnecting, socketEvent: " + socketEvent + ", LoginEvent: " + loginEvent);

            return true;
        } else {
            return false;
        }
    }


    public interface RealReconnectListener {
        void onRealReconnect();
    }

    /**
     * The emptiness check happens outside the lock. Inside it, index iteration allows removing
     * cleared references in place, and i-- keeps the element that shifts into the freed slot from
     * being skipped. Listeners are called while the list lock is held.
     */
    public void notifyRealReconnect() {
        if (CollectionUtils.isEmpty(mRealReconnectListeners)) {
            return;
        }

        synchronized (mRealReconnectListeners) {
            for (int i = 0; i < mRealReconnectListeners.size(); i++) {
                WeakReference<RealReconnectListener> handler = mRealReconnectListeners.get(i);
                RealReconnectListener listener = handler == null ? null : handler.get();
                if (listener == null) {
                    mRealReconnectListeners.remove(i);
                    i--;
                    continue;
                }
                listener.onRealReconnect();
            }
        }
    }

    public interface ReconnectListener {
        void onReconnectSuccess();
        void onReconnectFailed();
    }

    /**
     * Same pruning iteration as notifyRealReconnect, calling onReconnectFailed; setDisableState is
     * its only caller.
     */
    public void notifyReconnectFailed() {
        if (CollectionUtils.isEmpty(mReconnectListeners)) {
            return;
        }

        synchronized (mReconnectListeners) {
            for (int i = 0; i < mReconnectListeners.size(); i++) {
                WeakReference<ReconnectListener> handler = mReconnectListeners.get(i);
                ReconnectListener listener = handler == null ? null : handler.get();
                if (listener == null) {
                    mReconnectListeners.remove(i);
                    i--;
                    continue;
                }
                listener.onReconnectFailed();
            }
        }
    }

    /**
     * Same pruning iteration, calling onReconnectSuccess; reached from the login listener after a
     * LOCAL_LOGIN_MSG_SERVICE login.
     */
    public void notifyReconnectSuccess() {
        if (CollectionUtils.isEmpty(mReconnectListeners)) {
            return;
        }

        synchronized (mReconnectListeners) {
            for (int i = 0; i < mReconnectListeners.size(); i++) {
                WeakReference<ReconnectListener> handler = mReconnectListeners.get(i);
                ReconnectListener listener = handler == null ? null : handler.get();
                if (listener == null) {
                    mReconnectListeners.remove(i);
                    i--;
                    continue;
                }
                listener.onReconnectSuccess();
            }
        }
    }


    /**
     * Both recognised actions end in tryReconnect; the alarm path first sets isAlarmTrigger so
     * handleReconnectServer logs it as timer-driven. Any other action is ignored.
     */
    public void onAction(String action, Intent intent) {
        logger.d("IMSdk#IMReconnectManager#onAction action:%s", action);

        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            logger.d("IMSdk#IMReconnectManager#onAction#网络状态发生变化!!");
            CommonUtil.writeImLog("IMSdk#IMReconnectManager#onAction, 网络变化了，尝试重连！");
            tryReconnect();
        } else if (action.equals(ACTION_RECONNECT)) {
            isAlarmTrigger = true;
            logger.d("IMSdk#IMReconnectManager#onAction, 定时器主动触发重连！");
            CommonUtil.writeImLog("IMSdk#IMReconnectManager#onAction, 定时器主动触发重连！");
            tryReconnect();
        }
    }

    @Override
    public void doOnStart() {

    }

    /**
     * Registers the socket and login listeners and the receiver for the connectivity and reconnect
     * actions the first time it runs. The flag is set even when no context was found, so in that
     * case the receiver stays unregistered until reset and the next login.
     */
    public void onLocalLoginOk() {
        logger.d("IMSdk#IMReconnectManager#onLocalLoginOk");

        if (!isRegistered) {
            IMSocketManager.instance().registerServerConnectListener(mServerConnectListener);
            IMLoginManager.instance().registerLoginStatusListener(mLoginStatusListener);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_RECONNECT);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);


            logger.d("IMSdk#IMReconnectManager#onLocalLoginOk, register actions");
            Context context = getValidContext();
            if (context == null) {
                CommonUtil.writeImLog("IMSdk#IMReconnectManager#onLocalLoginOk, 获取Context为空，onLocalLoginOk 无法注册重连相关广播！");
                logger.e("IMSdk#IMReconnectManager#onLocalLoginOk, 获取Context为空，onLocalLoginOk 无法注册重连相关广播！");
            } else {
                context.registerReceiver(imReceiver, intentFilter);
            }

            isRegistered = !isRegistered;
        }

        resetReconnectCount();
    }

    /**
     * Registers as onLocalLoginOk does, then sets SUCCESS, which moves status off NONE so that
     * later disconnects and network changes can trigger reconnects.
     */
    public void onNormalLoginOk() {
        CommonUtil.writeImLog("IMSdk#IMReconnectManager#onNormalLoginOk, 手动登录成功！设置重连状态为成功！");
        logger.d("IMSdk#IMReconnectManager#onNormalLoginOk, 手动登录成功！设置重连状态为成功！");

        onLocalLoginOk();
        status = ReconnectEvent.SUCCESS;
    }

    /**
     * Marks the reconnect state as SUCCESS without touching the backoff interval or the wake lock.
     */
    public void onLocalNetOk() {
        logger.d("IMSdk#IMReconnectManager#onLocalNetOk, 网络链接上来,无需其他操作");

        CommonUtil.writeImLog("IMSdk#IMReconnectManager#onLocalNetOk, 自动登录成功！重连成功！");
        status = ReconnectEvent.SUCCESS;
        resetReconnectCount();
    }

    /**
     * Unregisters only what onLocalLoginOk registered. The wake lock is released in finally, so it
     * is freed even if unregisterReceiver throws. Status goes back to NONE so any later
     * tryReconnect call skips reconnecting.
     */
    @Override
    public void reset() {
        logger.d("IMSdk#IMReconnectManager#reset");
        CommonUtil.writeImLog("IMSdk#IMReconnectManager#reset, 重置重连状态！");
        resetReconnectCount();

        if (isRegistered) {
            IMSocketManager.instance().unregisterServerConnectListener(mServerConnectListener);
            IMLoginManager.instance().unregisterLoginStatusListener(mLoginStatusListener);
            try {
                Context context = getValidContext();
                if (context == null) {
                    CommonUtil.writeImLog("IMSdk#IMReconnectManager#reset, 获取Context为空，reset无法取消心跳相关广播！");
                    logger.w("IMSdk#IMReconnectManager#reset, 获取Context为空，reset无法取消心跳相关广播！");
                } else {
                    context.unregisterReceiver(imReceiver);
                }

                status = ReconnectEvent.NONE;
                isAlarmTrigger = false;
                logger.d("IMSdk#IMReconnectManager#reset, reset stop");
            } catch (Exception e) {
                logger.e("IMSdk#IMReconnectManager#reset, reset error:%s", e.getCause());
            } finally {
                releaseWakeLock();
            }

            isRegistered = !isRegistered;
        }
    }

    /**
     * Registration is delegated to ListenerUtils, and the list only keeps a WeakReference, so the
     * caller must hold its own reference for the listener to keep receiving calls.
     */
    public void registerRealReconnectListener(RealReconnectListener handler) {
        ListenerUtils.registerListener(mRealReconnectListeners, handler);
    }

    /**
     * Registration of success and failure listeners works the same way; they are called from
     * notifyReconnectSuccess and notifyReconnectFailed.
     */
    public void registerReconnectListener(ReconnectListener handler) {
        ListenerUtils.registerListener(mReconnectListeners, handler);
    }
}
