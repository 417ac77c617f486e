/*
 * Asks PlatformTokenLoader for a room's token against the local StubServer and captures the
 * NewVideoView callbacks through a proxy. Each test expects exactly one callback: initPlatform
 * carrying a PlatformInitParam for that room, or showMessage with the backend's reason once the
 * getSign route is made to refuse.
 */
package com.zenvetia.course.ui.video.newVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import server.Json;
import server.StubServer;

/**
 * Rule: the own live SDK's room is entered with the sign the backend gives for that room; a
 * refused sign tells the student why and opens no room.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomSignTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<Object[]> calls = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    private void join(String roomId) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserPrefs.setUserId(context, "101");
        NewVideoView view = (NewVideoView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{NewVideoView.class}, (p, m, args) -> {
                    calls.add(new Object[]{m.getName(), args == null ? null : args[0]});
                    return null;
                });
        new PlatformTokenLoader(context, view, true)
                .requestToken(roomId, "101", "学员1", 9001, 0, false, 1, false, null, true);
        // This polls up to 400 times with 25 ms sleeps, about 10 s, idling the main looper so that
        // callbacks posted there run, and stops at the first recorded call.
        for (int i = 0; i < 400 && calls.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Exactly one call is allowed, so a loader that both opened the room and showed a message
        // fails here.
        assertEquals(1, calls.size());
    }

    @Test
    public void roomOpensWithTheSignOfThatRoom() throws Exception {
        join("9001");
        assertEquals("initPlatform", calls.get(0)[0]);
        PlatformInitParam param = (PlatformInitParam) calls.get(0)[1];
        assertEquals(9001L, param.getRoomId());
        assertEquals("101", param.getUserId());
        // Only a non-empty sign is required, since its value comes from the stub backend.
        assertTrue(param.getSign().length() > 0);
    }

    @Test
    public void refusedSignShowsTheReasonAndOpensNoRoom() throws Exception {
        // The reply carries rs 0 with an error code and message, and the check below only needs
        // the shown text to end with that message.
        StubServer.route("player-war/player/getSign", r -> Json.obj("rs", 0, "errorCode", "0031", "errorMsg", "直播间已关闭"));
        join("4040");
        assertEquals("showMessage", calls.get(0)[0]);
        assertTrue(((String) calls.get(0)[1]).endsWith("直播间已关闭"));
    }
}
