/*
 * Opens the consult-major list through ZenvetiaRouter with two consult orders built here, then
 * checks its rows and where a tap on a row leads, catching each started Intent from the
 * Application's shadow. setUp starts the stub server and sets ARouter's static context, and
 * tearDown stops the server. The local await advances the main looper in small steps until a
 * condition holds or ten seconds pass, and order builds the list entries.
 */
package com.zenvetia.message.ui.chat.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.message.ui.chat.sunconsult.ConsultChatActivityrv;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.router.ZenvetiaRouter;
import server.StubServer;

/** "Find a teacher" lists the user's consult orders; choosing a live order opens its teacher chat. */
@RunWith(RobolectricTestRunner.class)
public class ConsultMajorTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Each pass idles the main looper for 50 ms of its clock and sleeps 20 ms of real time, for up
     * to 10000 ms of real time. On timeout it returns without failing, so the test asserts the
     * awaited value afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * The major's name goes into the entity's family name field, which the list shows as the row's
     * major name.
     */
    private static ConsultSessionEntity order(int orderId, String major, int unread) {
        ConsultSessionEntity e = new ConsultSessionEntity();
        e.setOrderId(orderId);
        e.setFamilyName(major);
        e.setUnreadMsgCnt(unread);
        return e;
    }

    @Test
    public void choosingAnOrderOpensItsTeacherChat() throws Exception {
        ArrayList<ConsultSessionEntity> orders = new ArrayList<>();
        orders.add(order(7001, "会计学", 3));
        orders.add(order(7002, "法学", 0));
        ZenvetiaRouter.openConsultMajor(orders);
        Intent[] opened = new Intent[1];
        // getNextStartedActivity returns null until the router has started the screen; the loop
        // stops at the first non-null Intent, so that Intent is kept.
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(opened[0]);

        ConsultMajorActivity screen = Robolectric.buildActivity(ConsultMajorActivity.class, opened[0]).setup().get();
        ListView list = screen.findViewById(R.id.m_consult_list);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("会计学", ((TextView) first.findViewById(R.id.m_major_name_tv)).getText().toString());
        // The unread count of 3 is shown as the text "3".
        assertEquals("3", ((TextView) first.findViewById(R.id.m_message_count_tv)).getText().toString());

        // The row at position 1, with id 1, is the second order, 7002, which has no unread
        // messages.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(opened[0]);
        assertEquals(ConsultChatActivityrv.class.getName(), opened[0].getComponent().getClassName());
        // The chat Intent carries a SessionEntity under mSessionEntity, and its session id must
        // equal the chosen order's id, 7002.
        SessionEntity session = opened[0].getParcelableExtra("mSessionEntity");
        assertEquals(7002, session.getSessionId());
    }
}
