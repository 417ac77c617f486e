package com.zenvetia.message.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.melsanor.internal.imsdk.imservice.manager.IMMessageManager;
import com.melsanor.internal.imsdk.imservice.model.TextMessageModel;

import app.router.ConsultType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/**
 * A chat message that the IM SDK hands on (as its socket dispatcher does for a received packet) is
 * stored, opens a session with its sender and counts as unread until read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImUnreadCountTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0); // the app's hosts point at the backend stand-in for every test after this one
    }

    @After
    public void tearDown() throws Exception {
        StubServer.stop();
        // the manager outlives this test's application: its message handler leaves the SDK's listeners
        java.lang.reflect.Field handler = SimpleImManager.class.getDeclaredField("mNewMessageHandler");
        handler.setAccessible(true);
        IMMessageManager.instance().unregisterMessageReceiveListener((IMMessageManager.OnMessageReceiveListener) handler.get(SimpleImManager.getInstance()));
        SimpleImManager.getInstance().reset(); // forgets the signed-in IM id, as signing out does
    }

    private static TextMessageModel received(int msgId, int from, String text) {
        TextMessageModel m = new TextMessageModel();
        m.setMsgId(msgId);
        m.setFromId(from);
        m.setToId(101);
        m.setMsgType(1); // a one-to-one chat
        m.setDisplayType(1);
        m.setContent(text);
        m.setCreated((int) (System.currentTimeMillis() / 1000));
        m.setStatus(3);
        return m;
    }

    @Test
    public void incomingMessagesOpenOneSessionAndCountUnread() {
        Application app = RuntimeEnvironment.getApplication();
        UserPrefs.setUserImId(app, "101"); // the signed-in user's IM id, as sign-in stores it
        SimpleImManager.getInstance().setAppContext(app);

        IMMessageManager.instance().notifyMessageReceived(received(501, 103, "明天交作业"));
        IMMessageManager.instance().notifyMessageReceived(received(502, 103, "记得带书"));
        ShadowLooper.idleMainLooper();

        assertEquals(2, IMDBHelper.getSessionFromDB(app, 103).getUnreadCount());
        MessageEntity last = IMDBHelper.getLastValidMsgFromDB(app, ConsultType.SINGLE, 103);
        assertNotNull(last);
        assertEquals("记得带书", last.getContent());
        assertEquals(502, IMDBHelper.getSessionFromDB(app, 103).getMessageId());
    }
}
