/*
 * Keeps the server connection alive by sending an empty heartbeat packet each time a one-shot
 * exact alarm fires. onloginNetSuccess registers a receiver for the heartbeat action, starts a
 * background HandlerThread and arms the first alarm. Each alarm broadcast sends a packet,
 * preferably on that thread, and re-arms itself while isHeartBeatTimerCancel is false. A failed or
 * timed-out heartbeat, or a socket found disconnected, reports the disconnect to IMSocketManager,
 * and a failure or timeout also cancels the alarm. reset unregisters the receiver and quits the
 * thread.
 */
package com.melsanor.internal.imsdk.imservice.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;

import com.melsanor.internal.imsdk.common.ContextHelper;
import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.listeners.PacketListener;
import com.melsanor.internal.imsdk.protobuf.IMOther;
import com.melsanor.internal.imsdk.utils.CommonUtil;
import com.melsanor.internal.imsdk.utils.Logger;

/**
 * 管理用户client的心跳
 */
public class IMHeartBeatManager extends IMManager {
    private Logger logger = Logger.getLogger(IMHeartBeatManager.class);

    /**
     * Created eagerly; the private constructor makes instance() the only entry point.
     */
    private static final IMHeartBeatManager inst = new IMHeartBeatManager();

    public static IMHeartBeatManager instance() {
        return inst;
    }

    /**
     * A new thread is started on every onloginNetSuccess and is only quit by reset.
     */
    private HandlerThread handleThread;
    private Handler handleTimeConsuming;

    /**
     * One action string is used for both the IntentFilter and the PendingIntent, which is how
     * alarm broadcasts reach imReceiver.
     */
    private final String ACTION_SENDING_HEARTBEAT = "com.melsanor.internal.imsdk.imheartbeatmanager";
    /**
     * Created lazily once and reused, so re-scheduling replaces the existing alarm and
     * cancelHeartbeatTimer can match it.
     */
    private PendingIntent pendingIntent;
    /**
     * Starts true, becomes false only after an alarm is set, and becomes true again on cancel;
     * sending and re-arming both check it.
     */
    private boolean isHeartBeatTimerCancel = true;

    private IMHeartBeatManager() {
    }

    private long mLastSend = 0;
    private final static int HEARTBEAT_INTERVAL_DEFAULT = 10 * 1000;
    /**
     * Held in milliseconds; updateHeatBeatInterval converts its seconds argument.
     */
    private int mHeartBeatInterval = HEARTBEAT_INTERVAL_DEFAULT;

    public void onMsgServerDisconnect() {
        logger.w("IMSdk#IMHeartBeatManager#onMsgServerDisconnect");
        CommonUtil.writeImLog("IMSdk#IMHeartBeatManager#onMsgServerDisconnect, onMsgServerDisconnect 服务器断开，停止发送心跳包!");
        // Only the alarm is stopped here; the receiver and thread stay until reset.
        cancelHeartbeatTimer();
    }

    public void onloginNetSuccess() {
        logger.d("IMSdk#IMHeartBeatManager#onloginNetSuccess, onLocalNetOk");
        CommonUtil.writeImLog("IMSdk#IMHeartBeatManager#onloginNetSuccess, " + IMLoginManager.instance().getLoginId() + "登录成功，准备发送心跳包！");
        IntentFilter filter = new IntentFilter();

        filter.addAction(ACTION_SENDING_HEARTBEAT);

        logger.d("IMSdk#IMHeartBeatManager#onloginNetSuccess, register actions");
        // With no Context, no receiver or thread is created, and the scheduleHeartbeat call below
        // returns early for the same reason.
        if (ContextHelper.getContext() != null) {
            handleThread = new HandlerThread("IMHeartBeatManager");
            handleThread.start();
            handleTimeConsuming = new Handler(handleThread.getLooper());
            ContextHelper.getContext().registerReceiver(imReceiver, filter);
        } else {
            CommonUtil.writeImLog("IMSdk#IMHeartBeatManager#onloginNetSuccess, 获取Context为空，onloginNetSuccess不能注册心跳广播！");
            logger.w("IMSdk#IMHeartBeatManager#onloginNetSuccess, 获取Context为空，onloginNetSuccess不能注册心跳广播！");
        }

        // For example, with the default interval the first heartbeat alarm fires 10000 ms after
        // login.
        scheduleHeartbeat(mHeartBeatInterval);
    }

    @Override
    public void reset() {
        logger.d("IMSdk#IMHeartBeatManager#reset begin");
        CommonUtil.writeImLog("IMSdk#IMHeartBeatManager#reset, reset 用户登出，取消心跳包设置！");
        try {
            if (ContextHelper.getContext() != null) {
                // The receiver is unregistered before the thread quits. An exception from either
                // call goes to the catch below and skips cancelHeartbeatTimer.
                ContextHelper.getContext().unregisterReceiver(imReceiver);
                handleThread.quit();
            } else {
                CommonUtil.writeImLog("IMSdk#IMHeartBeatManager#reset, 获取Context为空，reset不能取消心跳广播！");
                logger.w("IMSdk#IMHeartBeatManager#reset, 获取Context为空，reset不能取消心跳广播！");
            }

            cancelHeartbeatTimer();

            logger.d("IMSdk#IMHeartBeatManager#reset stop");
        } catch (Exception e) {
            logger.e("IMSdk#IMHeartBeatManager#reset error:%s", e.getLocalizedMessage());
        }
    }

    @Override
    public void doOnStart() {
    }

    private BroadcastReceiver imReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(ACTION_SENDING_HEARTBEAT)) {
                // sendHeartBeat
                if (handleTimeConsuming != null && handleThread.isAlive()) {
                    handleTimeConsuming.post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    sendHeartBeatPacket();
                                    // The alarm is one-shot, so every firing must schedule the
                                    // next one unless the timer was cancelled meanwhile.
                                    if (!isHeartBeatTimerCancel) {
                                        scheduleHeartbeat(mHeartBeatInterval);
                                    }
                                }
                            }
                    );
                } else {
                    sendHeartBeatPacket();
                    if (!isHeartBeatTimerCancel) {
                        scheduleHeartbeat(mHeartBeatInterval);
                    }
                }
            }
        }
    };

    private void scheduleHeartbeat(int interval) {
        Context ctx = ContextHelper.getContext();
        if (ctx == null) {
            CommonUtil.writeImLog("IMSdk#IMHeartBeatManager#scheduleHeartbeat, 获取Context为空，scheduleHeartbeat不能进行心跳闹钟设置！");
            logger.w("IMSdk#IMHeartBeatManager#scheduleHeartbeat, 获取Context为空，scheduleHeartbeat不能进行心跳闹钟设置！");
            return;
        }

        // FLAG_UPDATE_CURRENT with request code 0 keeps a single PendingIntent for this action.
        if (pendingIntent == null) {
            logger.w("IMSdk#IMHeartBeatManager#scheduleHeartbeat, fill in pendingintent");

            pendingIntent =
                    PendingIntent.getBroadcast(
                            ctx,
                            0,
                            new Intent(ACTION_SENDING_HEARTBEAT),
                            PendingIntent.FLAG_UPDATE_CURRENT);

            if (pendingIntent == null) {
                logger.w("IMSdk#IMHeartBeatManager#scheduleHeartbeat, pendingIntent is null");
                return;
            }
        }
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // An exact wall-clock alarm that wakes the device and may fire while idle; it fires once,
        // which is why the receiver re-arms it.
        alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + interval,
                pendingIntent);
        // Reached only after the alarm is set; both early returns above leave the flag unchanged.
        isHeartBeatTimerCancel = false;
    }

    private void cancelHeartbeatTimer() {
        logger.w("IMSdk#IMHeartBeatManager#cancelHeartbeatTimer");
        // If nothing was ever scheduled, the method returns here without touching the flag.
        if (pendingIntent == null) {
            logger.w("IMSdk#IMHeartBeatManager#cancelHeartbeatTimer, pendingIntent is null");
            return;
        }

        if (ContextHelper.getContext() != null) {
            AlarmManager alarmManager = (AlarmManager) ContextHelper.getContext().getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        } else {
            CommonUtil.writeImLog("IMSdk#IMHeartBeatManager#cancelHeartbeatTimer, 获取Context为空，cancelHeartbeatTimer不能取消心跳设置！");
            logger.w("IMSdk#IMHeartBeatManager#cancelHeartbeatTimer, 获取Context为空，cancelHeartbeatTimer不能取消心跳设置！");
        }

        // The flag is set even when the missing Context prevented the alarm from being cancelled,
        // so a later firing sends nothing and does not re-arm.
        isHeartBeatTimerCancel = true;
    }

    public void sendHeartBeatPacket() {
        logger.d("IMSdk#IMHeartBeatManager#sendHeartBeatPacket");
        // A cancelled timer makes a late alarm firing send nothing.
        if (isHeartBeatTimerCancel) {
            return;
        }
        if (!IMSocketManager.instance().isServerConnected()) {
            logger.d("IMSdk#IMHeartBeatManager#sendHeartBeatPacket, 发送心跳包时，连接已经断开！");
            IMSocketManager.instance().onMsgServerDisconnect();
            return;
        }

        if (ContextHelper.getContext() == null) {
            CommonUtil.writeImLog(
                    "IMSdk#IMHeartBeatManager#sendHeartBeatPacket, 获取Context为空，sendHeartBeatPacket无法请求电源锁！");
            logger.w(
                    "IMSdk#IMHeartBeatManager#sendHeartBeatPacket, 获取Context为空，sendHeartBeatPacket无法请求电源锁！");
            return;
        }
        final PowerManager wakelock = (PowerManager) ContextHelper.getContext()
                .getSystemService(Context.POWER_SERVICE);
        // The partial wake lock keeps the CPU awake while the request is handed to the socket; it
        // is released in finally as soon as sendRequest returns, not when the reply arrives.
        final PowerManager.WakeLock lock = wakelock.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "imframe_heartBeat_wakelock");
        lock.acquire();

        try {
            IMOther.IMHeartBeat heartBeat = IMOther.IMHeartBeat.newBuilder().build();
            IMSocketManager.instance().sendRequest(
                    heartBeat,
                    7,
                    1793,
                    new PacketListener(5 * 1000) {
                        @Override
                        public void onFailed() {
                            logger.w("IMSdk#IMHeartBeatManager#sendHeartBeat#onFailed, 心跳包发送失败");
                            CommonUtil.writeImLog(
                                    "IMSdk#IMHeartBeatManager#sendHeartBeatPacket#onFailed, 心跳包发送失败!");
                            // Once the timer is cancelled, for example by reset, a failure is
                            // ignored; otherwise it is treated as a lost connection and the alarm
                            // is stopped.
                            if (isHeartBeatTimerCancel) {
                                return;
                            }
                            IMSocketManager.instance().onMsgServerDisconnect();
                            cancelHeartbeatTimer();
                        }

                        @Override
                        public void onSuccess(Object response) {
                            logger.d("IMSdk#IMHeartBeatManager#Packet#onSuccess, heartbeat#心跳成功，链接保活");
                        }

                        @Override
                        public void onTimeOut() {
                            logger.w("IMSdk#IMHeartBeatManager#sendHeartBeat#onTimeOut, 心跳包发送超时");
                            CommonUtil.writeImLog(
                                    "IMSdk#IMHeartBeatManager#sendHeartBeat#onTimeOut, 心跳包发送超时!");
                            if (isHeartBeatTimerCancel) {
                                return;
                            }
                            IMSocketManager.instance().onMsgServerDisconnect();
                            cancelHeartbeatTimer();
                        }
                    });
        } finally {
            lock.release();
        }
    }

    /**
     * 外部调用接口，用于更新心跳时间（单位：秒）
     *
     * @param newInterval
     */
    public void updateHeatBeatInterval(int newInterval) {
        logger.d("IMSdk#IMHeartBeatManager#updateHeatBeatInterval newInterval=" + newInterval);

        mHeartBeatInterval = newInterval;

        // Seconds become milliseconds, so 30 becomes 30000.
        mHeartBeatInterval=mHeartBeatInterval*1000;
        // The alarm is re-armed immediately only when logged in; otherwise the new value takes
        // effect at the next scheduleHeartbeat call.
        if (
                IMLoginManager.instance().getLoginStatus() == LoginEvent.LOGIN_OK
                        || IMLoginManager.instance().getLoginStatus() == LoginEvent.LOCAL_LOGIN_MSG_SERVICE) {
            scheduleHeartbeat(mHeartBeatInterval);
        }
    }
}
