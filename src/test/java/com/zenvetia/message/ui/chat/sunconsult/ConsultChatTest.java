package com.zenvetia.message.ui.chat.sunconsult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.melsanor.internal.imsdk.config.SdkConfig;
import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.melsanor.internal.imsdk.imservice.manager.IMMessageManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSocketManager;
import com.melsanor.internal.imsdk.imservice.service.IMService;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.entity.IMQuickLinksParamEntity;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.manager.SimpleImManager;

import app.router.ConsultType;

import imserver.ImServer;
import imserver.ImStore;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import message.ImQuickLinks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/**
 * M07: the teacher link of an order opens the teacher consult chat; a line typed there shows in the chat, opens a
 * consult for the order on the backend and reaches the consult's teacher on the IM server.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultChatTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // ARouter keeps the first test's Application as the context it starts routed screens from
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        Field handler = SimpleImManager.class.getDeclaredField("mNewMessageHandler");
        handler.setAccessible(true);
        IMMessageManager.instance().unregisterMessageReceiveListener((IMMessageManager.OnMessageReceiveListener) handler.get(SimpleImManager.getInstance()));
        SimpleImManager.getInstance().reset();
        ConsultManager.getInstance().resetConsultInfo();
        StubServer.stop();
        ImServer.stop();
        ImStore.reset();
        IMLoginManager.instance().reset();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String encrypt(String plain) {
        try {
            Class<?> aes = Class.forName("security.AesUtil");
            Object key = aes.getField("secondaryKeyBytes").get(null);
            return (String) aes.getMethod("encrypt", String.class, key.getClass()).invoke(null, plain, key);
        } catch (ReflectiveOperationException e) {
            return plain;
        }
    }

    @Test
    public void aLineSentInTheTeacherConsultReachesTheTeacher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("zenvetia.im", "127.0.0.1:" + port);
        ImServer.start();
        SdkConfig.setServerAddress("http://127.0.0.1:" + port + "/msg_server");
        Robolectric.setupService(IMService.class);
        IMSocketManager.instance().reset();
        IMLoginManager.instance().reset();
        IMLoginManager.instance().setEncryptor(ConsultChatTest::encrypt);
        IMLoginManager.instance().login("101", "{}");
        await(() -> IMLoginManager.instance().getLoginStatus() == LoginEvent.LOGIN_OK);
        UserPrefs.setUserImId(app, "101");
        SimpleImManager.getInstance().setAppContext(app);
        ConsultManager.getInstance().setAppContext(app);

        IMQuickLinksParamEntity order = new IMQuickLinksParamEntity();
        order.setOrderDetailId(8802);
        ImQuickLinks.ImQuickLinksActions.openTeacherSession(order);
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(ConsultChatActivityrv.class.getName(), opened[0].getComponent().getClassName());
        ConsultChatActivityrv chat = Robolectric.buildActivity(ConsultChatActivityrv.class, opened[0]).setup().get();

        EditText input = chat.findViewById(R.id.et_chat_sun);
        input.setText("这道题怎么做");
        ShadowLooper.idleMainLooper();
        chat.findViewById(R.id.btn_send_sun).performClick();

        await(() -> ImStore.history(102, ImStore.CONSULT, 101, 0, 10, 0).stream().anyMatch(m -> "这道题怎么做".equals(m.data)));
        boolean shown = false;
        for (MessageEntity m : chat.getMessages()) {
            shown |= "这道题怎么做".equals(m.getContent());
        }
        assertTrue(shown);
        // the sent line opens the order's teacher consult session for the message list
        assertNotNull(ConsultDBHelper.getConsultSession(app, ConsultType.TEACHER.ordinal(), 8802));
    }
}
