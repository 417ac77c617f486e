package com.melsanor.internal.imsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zenvetia.message.ImTestSupport.await;

import android.app.Application;

import com.melsanor.internal.imsdk.config.SdkConfig;
import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.melsanor.internal.imsdk.imservice.manager.IMReconnectManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSocketManager;
import com.melsanor.internal.imsdk.imservice.service.IMService;
import com.zenvetia.message.ImTestSupport;

import imserver.ImServer;
import imserver.ImStore;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** The IM login the chats rest on: the IM server refuses a password that is not the client's encryption of user&serverTime. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImLoginRulesTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0); // the app's hosts point at the backend stand-in for every test after this one
    }

    @After
    public void tearDown() throws Exception {
        StubServer.stop();
        ImServer.stop();
        ImStore.reset();
        // the refused login leaves its socket connected; a later login would return at once on it
        IMSocketManager.instance().reset();
        IMLoginManager.instance().reset();
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("zenvetia.im", "127.0.0.1:" + port);
        ImServer.start();
        SdkConfig.setServerAddress("http://127.0.0.1:" + port + "/msg_server");
        Robolectric.setupService(IMService.class);
        endTheEarlierConnection();
        IMSocketManager.instance().reset();
        IMLoginManager.instance().reset();

        IMLoginManager.instance().setEncryptor(plain -> "not-" + plain);
        IMLoginManager.instance().login("101", "{}");
        long end = System.currentTimeMillis() + 60000;
        while (IMLoginManager.instance().getLoginStatus() != LoginEvent.LOGIN_AUTH_FAILED && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(LoginEvent.LOGIN_AUTH_FAILED, IMLoginManager.instance().getLoginStatus());
        assertTrue(IMLoginManager.instance().getLoginId() <= 0);
    }

    @Test
    public void aLoginAfterLogoutIsManual() throws Exception {
        endTheEarlierConnection();
        ImTestSupport.startIm();
        IMLoginManager.instance().login("101", "{}");
        await(() -> IMLoginManager.instance().getLoginStatus() == LoginEvent.LOGIN_OK);
        IMLoginManager.instance().logOut();
        await(() -> !IMSocketManager.instance().isServerConnected());
        IMLoginManager.instance().login("101", "{}");
        await(() -> IMLoginManager.instance().getLoginStatus() == LoginEvent.LOGIN_OK);
        IMLoginManager.instance().logOut();
    }

    /**
     * A socket left connected by an earlier test in this process would make login() return at once; its late disconnect
     * events are let through before the state is cleared again, and start no reconnect to this test's server.
     */
    private static void endTheEarlierConnection() throws InterruptedException {
        IMReconnectManager.instance().reset();
        IMSocketManager.instance().reset();
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
