package com.zenvetia.message;

import static org.junit.Assert.assertTrue;

import com.melsanor.internal.imsdk.config.SdkConfig;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.melsanor.internal.imsdk.imservice.manager.IMMessageManager;
import com.melsanor.internal.imsdk.imservice.manager.IMReconnectManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSocketManager;
import com.melsanor.internal.imsdk.imservice.service.IMService;
import com.zenvetia.message.im.manager.SimpleImManager;

import imserver.ImServer;
import imserver.ImStore;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/**
 * For the tests that log into the IM stand-in: waiting on the main looper, the login password as the client sends it,
 * and putting the IM client and both stand-ins back after a test.
 */
public final class ImTestSupport {

    /** Held as the system holds a started service: the IM managers keep their listeners weakly. */
    private static IMService service;

    /** The screens a test opened through open: the IM managers keep feeding a chat left open, whose list would lay out in the next test. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private ImTestSupport() {
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens screen as the system does (created, started, resumed, shown); stopIm ends it. */
    public static <T extends android.app.Activity> T open(Class<T> screen, android.content.Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    public static String encrypt(String plain) {
        try {
            Class<?> aes = Class.forName("security.AesUtil");
            Object key = aes.getField("secondaryKeyBytes").get(null);
            return (String) aes.getMethod("encrypt", String.class, key.getClass()).invoke(null, plain, key);
        } catch (ReflectiveOperationException e) {
            return plain;
        }
    }

    /** Starts the IM stand-in on a free port and points a fresh IM client at it (the login is the test's). */
    public static void startIm() throws Exception {
        // the IM manager as a new process has it: earlier tests' app logins (to no IM server) may still count as logging
        // in, and the answer to their pre-login load (allPreLoginInfo), queued on the main looper, was dropped at their end,
        // so the load still counts as running and no later login would start
        for (String flag : new String[] {"mIsLogining", "mIsManualLogin"}) {
            Field f = SimpleImManager.class.getDeclaredField(flag);
            f.setAccessible(true);
            f.set(SimpleImManager.getInstance(), false);
        }
        Field preLogin = SimpleImManager.class.getDeclaredField("mPreLoginHandler");
        preLogin.setAccessible(true);
        Object handler = preLogin.get(SimpleImManager.getInstance());
        if (handler != null) {
            Field loading = handler.getClass().getDeclaredField("mLoading");
            loading.setAccessible(true);
            loading.set(handler, false);
        }
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("zenvetia.im", "127.0.0.1:" + port);
        ImServer.start();
        SdkConfig.setServerAddress("http://127.0.0.1:" + port + "/msg_server");
        service = Robolectric.setupService(IMService.class);
        IMSocketManager.instance().reset(); // a socket an earlier test left connected would end login() at once
        IMLoginManager.instance().reset();
        IMLoginManager.instance().setEncryptor(ImTestSupport::encrypt);
    }

    /** Unhooks the IM manager's message listener, resets the IM client and stops both stand-ins. */
    public static void stopIm() throws Exception {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy(); // its list leaves its window
        screens.clear();
        Field handler = SimpleImManager.class.getDeclaredField("mNewMessageHandler");
        handler.setAccessible(true);
        IMMessageManager.instance().unregisterMessageReceiveListener((IMMessageManager.OnMessageReceiveListener) handler.get(SimpleImManager.getInstance()));
        SimpleImManager.getInstance().reset();
        Field kicked = SimpleImManager.class.getDeclaredField("mIsKickOut");
        kicked.setAccessible(true);
        kicked.set(SimpleImManager.getInstance(), false); // a kick in one test ends no later test's login
        IMReconnectManager.instance().reset(); // the stand-in's closing is no drop to reconnect after
        StubServer.stop();
        ImServer.stop();
        ImStore.reset();
        // a connect or server-time request left in flight would make the next login() return at once
        com.melsanor.internal.imsdk.imservice.manager.IMSocketManager.instance().reset();
        IMLoginManager.instance().reset();
    }
}
