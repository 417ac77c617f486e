package com.melsanor.internal.imsdk.imservice.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.melsanor.internal.imsdk.common.ContextHelper;
import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.manager.IMHeartBeatManager;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.melsanor.internal.imsdk.imservice.manager.IMManager;
import com.melsanor.internal.imsdk.imservice.manager.IMMessageManager;
import com.melsanor.internal.imsdk.imservice.manager.IMReconnectManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSocketManager;
import com.melsanor.internal.imsdk.utils.Logger;

/**
 * The background service of the IM SDK: it starts the managers, and once a login succeeds it
 * starts the heartbeat that keeps the message-server connection alive and tells the reconnect
 * manager, which reconnects after a drop only once a login has succeeded.
 */
public class IMService extends Service {

    /** Whether the service was started in this process; the app sets it when it starts the service. */
    public static volatile boolean sIsStarted = false;

    private final Logger logger = Logger.getLogger(IMService.class);

    private final IMManager[] mManagers = {
            IMSocketManager.instance(), IMLoginManager.instance(), IMReconnectManager.instance(),
            IMHeartBeatManager.instance(), IMMessageManager.instance()
    };

    private final IMLoginManager.LoginStatusListener mLoginStatusListener = new IMLoginManager.LoginStatusListener() {
        @Override
        public void onLoginSuccess() {
            IMHeartBeatManager.instance().onloginNetSuccess();
            if (IMLoginManager.instance().getLoginStatus() == LoginEvent.LOGIN_OK) {
                IMReconnectManager.instance().onNormalLoginOk();
            } else {
                IMReconnectManager.instance().onLocalNetOk();
            }
        }

        @Override
        public void onLoginFailed(LoginEvent event) {
        }

        @Override
        public void onLogOut() {
            IMHeartBeatManager.instance().reset();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        logger.d("IMSdk#IMService#onCreate");
        sIsStarted = true;
        if (ContextHelper.getContext() == null) {
            ContextHelper.setContext(getApplicationContext());
        }
        for (IMManager manager : mManagers) {
            manager.setContext(getApplicationContext());
            manager.onStartIMManager();
        }
        IMLoginManager.instance().registerLoginStatusListener(mLoginStatusListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        logger.d("IMSdk#IMService#onDestroy");
        IMLoginManager.instance().unregisterLoginStatusListener(mLoginStatusListener);
        for (IMManager manager : mManagers) {
            manager.reset();
        }
        sIsStarted = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
