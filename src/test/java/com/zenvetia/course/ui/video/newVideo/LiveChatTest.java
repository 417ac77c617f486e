/*
 * Drives a live control built for a "melsanor" lesson through SDK init, one plain chat line and
 * one gift-marked line, with a dynamic proxy recording every listener call as a method name and
 * first argument. The assertions then read that shared list: the first setEnabled value, the
 * appendChat entries in call order, and the absence of showVote and showGift. The main looper is
 * idled after initSdk and after the sends so that callbacks posted to it reach the proxy before
 * they are checked.
 */
package com.zenvetia.course.ui.video.newVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.NewVideoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * In-class chat of the own live player: a melsanor live lesson gets NewVideoControl; after the
 * chat login the user may talk (not muted), a sent line comes back into the chat under the user's
 * name, and the user's own gift shows as a gift line without being announced again.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {

    @Test
    public void sentChatAndOwnGiftReachTheChatList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserPrefs.setUserId(activity, "101");
        NewVideoEntity entity = new NewVideoEntity();
        entity.setLiveProvider("melsanor");
        entity.setClassNumber("9001");
        entity.setPptView(new FrameLayout(activity));
        entity.setVideoView(new FrameLayout(activity));

        // The "melsanor" provider set above is what makes create return a NewVideoControl, which
        // the cast to call initSdk relies on.
        LiveControl control = LiveControl.create(activity, entity);
        assertTrue(control instanceof NewVideoControl);
        List<Object[]> calls = new ArrayList<>();
        // The handler returns null for every call, which fits only void listener methods, since a
        // null return for a primitive result throws NullPointerException.
        control.addListener((AnalyticsSender) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{AnalyticsSender.class}, (p, m, args) -> {
                    calls.add(new Object[]{m.getName(), args == null ? null : args[0]});
                    return null;
                }));

        ((NewVideoControl) control).initSdk(new PlatformInitParam("sign", 1, 9001L, "101", "Li", 1, "", 0));
        ShadowLooper.idleMainLooper();
        // first() also returns null when setEnabled was never called, so comparing with
        // Boolean.FALSE also proves that the call happened.
        assertEquals(Boolean.FALSE, first(calls, "setEnabled"));   // logged in, not muted

        control.setVideoUrl("大家好", "");
        // The expected gift line below, "Li学员送给老师辣条礼物*2" with number "2", takes the count and the
        // name from the third and fourth slash-separated fields of this markup.
        control.setVideoUrl("<p>_gift_/301/2/辣条/x</p>", "");
        ShadowLooper.idleMainLooper();

        List<GenseeChatEntity> chat = new ArrayList<>();
        // This keeps only appendChat arguments, in the order they arrived, so index 0 is the plain
        // line and index 1 is the gift.
        for (Object[] c : calls) if ("appendChat".equals(c[0])) chat.add((GenseeChatEntity) c[1]);
        assertEquals(2, chat.size());
        assertEquals("大家好", chat.get(0).getMsg().toString());
        assertEquals("Li", chat.get(0).getmSendName());
        assertFalse(chat.get(0).isGiftChat());
        assertEquals("Li学员送给老师辣条礼物*2", chat.get(1).getMsg().toString());
        assertTrue(chat.get(1).isGiftChat());
        assertEquals("2", chat.get(1).getGiftNumber());
        assertEquals(null, first(calls, "showVote"));
        assertEquals(null, first(calls, "showGift"));
    }

    /**
     * This returns the first argument recorded under the name, or null when there is none.
     */
    private static Object first(List<Object[]> calls, String name) {
        for (Object[] c : calls) if (name.equals(c[0])) return c[1];
        return null;
    }
}
