/*
 * Sends real Mi push broadcasts to the receiver under Robolectric, with a StubServer behind it,
 * then polls for their effects. For a tapped course notification it checks that the course screen
 * starts and that a click-tracking request carries the right actionId. For a register command it
 * checks that the new id is reported with the user id and then stored. Each test first points
 * ARouter's static context at this Application. It ends by removing the user id and the stored
 * push id.
 */
package com.zenvetia.core.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.zenvetia.app.ui.greatcourse.GreatCourseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import server.Req;
import server.StubServer;

/** Mi push broadcasts through XiaomiMessageReceiver reach the part's push provider and the server. */
@RunWith(RobolectricTestRunner.class)
public class XiaomiMessageReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The number of stub requests recorded before this test began; awaitRequest skips that many,
     * so requests from earlier tests cannot satisfy it.
     */
    private int served;

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        served = StubServer.requests().size();
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void stop() {
        SharedPrefsHelper.getInstance(app).remove("userId");
        AccountUtils.removeMiPushRegId(app);
        StubServer.stop();
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s). It returns the first new request whose path
     * contains path and whose key parameter, as a string, equals value, or null on timeout.
     * Because String.valueOf turns a missing parameter into "null", a value of "null" would match
     * an absent key.
     */
    private Req awaitRequest(String path, String key, String value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            for (Req r : StubServer.requests().subList(served, StubServer.requests().size())) {
                if (r.path.contains(path) && value.equals(String.valueOf(r.params.get(key)))) return r;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Uses the same 200 × 50 ms polling to find an activity start for the class screen.
     * getNextStartedActivity removes each intent it returns, so starts for other screens are used
     * up and dropped.
     */
    private Intent awaitStarted(String screen) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && screen.equals(next.getComponent().getClassName())) return next;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void tappedCoursePushOpensItsLinkAndIsCounted() throws Exception {
        MiPushMessage message = new MiPushMessage();
        // The message is flagged as notified, which is the tapped-notification case these tests
        // expect to open the link.
        message.setNotified(true);
        Map<String, String> extra = new HashMap<>();
        extra.put("message_type", "COURSE");
        // The jsonStr extra carries the tracking ids and a linkUrl of the form
        // "course;/app/greatcourseactivity", which the test expects to open GreatCourseActivity.
        extra.put("jsonStr", "{\"strategyId\":\"12\",\"capacityId\":\"3\",\"messageId\":\"900\","
                + "\"linkUrl\":\"course;/app/greatcourseactivity\"}");
        message.setExtra(extra);
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.KEY_MESSAGE, message));

        assertNotNull("the course push's page not opened", awaitStarted(GreatCourseActivity.class.getName()));
        Req click = awaitRequest("appTrace/actionInfo/add", "actionKey", "click_notification");
        assertNotNull("push click not counted", click);
        // actionId joins strategyId, capacityId and messageId with "|": 12, 3 and 900 give
        // 12|3|900.
        assertEquals("12|3|900", click.params.get("actionId"));
    }

    @Test
    public void tappedPushWithoutMessageIdIsCountedByItsStrategyAndCapacity() throws Exception {
        MiPushMessage message = new MiPushMessage();
        message.setNotified(true);
        Map<String, String> extra = new HashMap<>();
        extra.put("message_type", "COURSE");
        extra.put("jsonStr", "{\"strategyId\":\"12\",\"capacityId\":\"3\","
                + "\"linkUrl\":\"course;/app/greatcourseactivity\"}");
        message.setExtra(extra);
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.KEY_MESSAGE, message));

        assertNotNull("the course push's page not opened", awaitStarted(GreatCourseActivity.class.getName()));
        Req click = awaitRequest("appTrace/actionInfo/add", "actionKey", "click_notification");
        assertNotNull("push click not counted", click);
        // With no messageId the last field is empty but its separator stays: 12, 3 and nothing
        // give 12|3|.
        assertEquals("12|3|", click.params.get("actionId"));
    }

    @Test
    public void registerResultReportsAndKeepsTheNewId() throws Exception {
        // This user id is expected back as the userId parameter of the registration request.
        UserPrefs.setUserId(app, "10091");
        MiPushCommandMessage command = new MiPushCommandMessage();
        command.setCommand("register");
        // The first command argument carries the new registration id.
        command.setCommandArguments(Arrays.asList("reg-7"));
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.KEY_COMMAND, command));

        Req register = awaitRequest("core/registerRegId", "regId", "reg-7");
        assertNotNull("new push id not reported", register);
        assertEquals("10091", String.valueOf(register.params.get("userId")));
        // The stored id may appear after the request does, so it is polled separately (200 × 50
        // ms) before the assertion.
        for (int i = 0; i < 200 && !"reg-7".equals(AccountUtils.getMiPushRegId(app)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals("reg-7", AccountUtils.getMiPushRegId(app));
    }
}
