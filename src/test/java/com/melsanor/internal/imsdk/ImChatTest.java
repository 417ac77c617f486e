package com.melsanor.internal.imsdk;

import static org.junit.Assert.assertEquals;
import static com.zenvetia.message.ImTestSupport.await;

import android.app.Application;

import com.melsanor.internal.imsdk.config.SdkConfig;
import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.melsanor.internal.imsdk.imservice.manager.IMMessageManager;
import com.melsanor.internal.imsdk.imservice.model.BaseMessageModel;
import com.melsanor.internal.imsdk.imservice.model.TextMessageModel;
import com.melsanor.internal.imsdk.imservice.service.IMService;
import com.zenvetia.message.ImTestSupport;

import imserver.ImServer;
import imserver.ImStore;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The IM client logs in to the IM stand-in, receives a teacher's message and sends to a peer and to its group. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImChatTest {

    /** The client's password: security.AesUtil with the secondary key where the program has it. */

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0); // the app's hosts point at the backend stand-in for every test after this one
    }

    @After
    public void tearDown() throws Exception {
        StubServer.stop();
        ImServer.stop();
        ImStore.reset();
    }

    @Test
    public void logsInReceivesAndSends() throws Exception {
        int port;
        // Port 0 lets the system pick a free port; the socket is closed so that ImServer can bind
        // the same port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // The same host and port go into the zenvetia.im property and into SdkConfig's msg_server
        // address, both before ImServer.start and the service start.
        System.setProperty("zenvetia.im", "127.0.0.1:" + port);
        ImServer.start();
        SdkConfig.setServerAddress("http://127.0.0.1:" + port + "/msg_server");
        // Creates IMService and runs its onCreate, which the login managers run under.
        Robolectric.setupService(IMService.class);

        List<BaseMessageModel> received = new ArrayList<>();
        IMMessageManager.OnMessageReceiveListener listener = received::add;
        IMMessageManager.instance().registerMessageReceivedListener(listener);
        IMLoginManager.instance().setEncryptor(ImTestSupport::encrypt);
        IMLoginManager.instance().login("101", "{}");
        // Login answers asynchronously; await polls until the status reaches LOGIN_OK.
        await(() -> IMLoginManager.instance().getLoginStatus() == LoginEvent.LOGIN_OK);
        assertEquals(101, IMLoginManager.instance().getLoginId());

        ImServer.sendAs(102, ImStore.SINGLE, 101, 1, "明天交作业");
        await(() -> !received.isEmpty());
        assertEquals("明天交作业", received.get(0).getContent());
        assertEquals(102, received.get(0).getFromId());

        List<BaseMessageModel> sent = new ArrayList<>();
        TextMessageModel reply = new TextMessageModel();
        reply.setFromId(101);
        reply.setToId(102);
        reply.setMsgType(1);
        reply.setContent("收到");
        TextMessageModel groupMsg = new TextMessageModel();
        groupMsg.setFromId(101);
        groupMsg.setToId(201);
        groupMsg.setMsgType(17);
        groupMsg.setContent("大家好");
        // Only confirmed sends are recorded; a failed send adds nothing, so the await below fails
        // instead of the assertions.
        IMMessageManager.MessageDeliveryListener delivery = new IMMessageManager.MessageDeliveryListener() {
            @Override
            public void onSendSuccess(BaseMessageModel message) {
                sent.add(message);
            }

            @Override
            public void onSendFailed(BaseMessageModel message, int errorId, String error) {
            }
        };
        IMMessageManager.instance().sendText(reply, delivery);
        IMMessageManager.instance().sendText(groupMsg, delivery);
        await(() -> sent.size() == 2);
        assertEquals(3, reply.getStatus());
        // Index 1 of the 102-101 chat history is the reply, after 102's own message at index 0.
        assertEquals("收到", ImStore.history(102, ImStore.SINGLE, 101, 0, 10, 0).get(1).data);
        // Peer 102 has the reply unread and group member 103 has the group message unread, while
        // sender 101 has no unread in its own group.
        assertEquals(1, ImStore.unreadCount(102, ImStore.SINGLE, 101));
        assertEquals(1, ImStore.unreadCount(103, ImStore.GROUP, 201));
        assertEquals(0, ImStore.unreadCount(101, ImStore.GROUP, 201));
        // The managers are singletons, so the listener is removed to keep it from collecting
        // messages in later tests.
        IMMessageManager.instance().unregisterMessageReceiveListener(listener);
    }
}
