/*
 * Checks that a live control built for the "talk-fun" provider is a NewVideoPresenter and turns
 * room events into the right listener calls. A dynamic proxy records every AnalyticsSender call as
 * its method name and argument array, and the assertions search that list. The order matters:
 * setPdfUrl and a main-looper idle come first, and the three chat messages are then checked in the
 * order their appendChat lines were recorded.
 */
package com.zenvetia.course.ui.video.newVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.zalrerex.sdk.module.ChatEntity;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.NewVideoEntity;
import com.zenvetia.course.entity.UserSendGiftEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Rules of the Talk-fun live class: without the Talk-fun service the room reports its failure
 * in the chat's announcement line; a classmate's big gift (307) is shown as a gift animation, a
 * small one (301) as a gift line with its count, and both appear in the chat as "X学员送给老师...".
 */
@RunWith(RobolectricTestRunner.class)
public class TalkFunLiveGiftTest {

    @Test
    public void classmatesGiftsAreAnnouncedByKind() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The signed-in id 101 differs from the senders 202, 203 and 204, so every message comes
        // from another user.
        UserPrefs.setUserId(activity, "101");
        NewVideoEntity entity = new NewVideoEntity();
        entity.setLiveProvider("talk-fun");
        entity.setPptView(new FrameLayout(activity));
        entity.setVideoView(new FrameLayout(activity));
        LiveControl control = LiveControl.create(activity, entity);
        assertTrue(control instanceof NewVideoPresenter);
        List<Object[]> calls = new ArrayList<>();
        // The handler returns null for every method, which works for void or object-returning
        // methods; a method returning a primitive would fail when the proxy unboxes null.
        control.addListener((AnalyticsSender) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{AnalyticsSender.class}, (p, m, args) -> {
                    calls.add(new Object[]{m.getName(), args});
                    return null;
                }));

        control.setPdfUrl("room-token", "");
        // Runs work posted to the main thread, so the failure report is recorded before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        assertEquals(com.zalrerex.sdk.HtSdk.NO_SERVICE, args(calls, "showChatText")[0]);

        NewVideoPresenter presenter = (NewVideoPresenter) control;
        // The gift body is read as slash-separated fields: code 307, count 1, name 跑车. The test
        // expects code 307 to produce a showGift call and the chat line "Wang学员送给老师跑车礼物*1".
        presenter.receiveChatMessage(new ChatEntity("202", "Wang", "<p>_gift_/307/1/跑车/x</p>", "30"));
        presenter.receiveChatMessage(new ChatEntity("203", "Zhao", "<p>_gift_/301/3/辣条/x</p>", "31"));
        presenter.receiveChatMessage(new ChatEntity("204", "Sun", "老师好", "32"));

        UserSendGiftEntity big = (UserSendGiftEntity) args(calls, "showGift")[0];
        assertEquals("Wang", big.getUserName());
        // For the 301 gift from Zhao with count 3, showVote's arguments hold the sender at index
        // 0, the count at index 2 and the code at index 3.
        Object[] small = args(calls, "showVote");
        assertEquals("Zhao", small[0]);
        assertEquals(3, small[2]);
        assertEquals("301", small[3]);

        List<String> lines = new ArrayList<>();
        // getMsg() is turned into text with toString() before it is compared, and lines are kept
        // in the order they were recorded.
        for (Object[] c : calls) if ("appendChat".equals(c[0])) lines.add(((GenseeChatEntity) ((Object[]) c[1])[0]).getMsg().toString());
        assertEquals("Wang学员送给老师跑车礼物*1", lines.get(0));
        assertEquals("Zhao学员送给老师辣条礼物*3", lines.get(1));
        assertEquals("老师好", lines.get(2));
        // Exactly three chat lines are expected, so setPdfUrl's failure report reaches the chat
        // only through showChatText and never through appendChat.
        assertEquals(3, lines.size());
    }

    /**
     * Returns the arguments of the first recorded call with the given name, or null. A null result
     * makes the caller's indexing throw instead of failing an assertion.
     */
    private static Object[] args(List<Object[]> calls, String name) {
        for (Object[] c : calls) if (name.equals(c[0])) return (Object[]) c[1];
        return null;
    }
}
