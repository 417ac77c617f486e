/*
 * Opens the consult appointment detail the way a notice row does, by route with appointment id
 * 101. It checks the date, phone and time the screen loads from the local server for user 10001,
 * then the title bar's place. Before that, ARouter's static context is pointed at this test's
 * Application so the routed start is recorded where the test reads it. tearDown removes the user
 * id and stops the server.
 */
package com.zenvetia.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import router.Router;
import server.StubServer;

/** An appointment notice's tap opens the consult appointment's detail, which shows the appointment the user booked. */
@RunWith(RobolectricTestRunner.class)
public class ConsultAppointmentDetailTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
    }

    @After
    public void tearDown() {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    /**
     * Polls up to ten seconds in 20 ms steps, running due main-looper tasks between checks; on
     * timeout it just returns, so the assertion after it fails instead.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theAppointmentOfTheNoticeIsShown() throws Exception {
        // as MessageNotifyListAdapter opens it for an APPOINT_CONSULT notice (its postMasterId the appointment's id)
        Router.getInstance().build("/message/ConsultAppointmentDetailActivity").withInt("mConsultId", 101).navigation();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Null here means the route started nothing within ten seconds.
        assertNotNull(opened[0]);
        // The recorded Intent is passed to the activity so it reads mConsultId from it.
        ConsultAppointmentDetailActivity screen = Robolectric.buildActivity(ConsultAppointmentDetailActivity.class, opened[0]).setup().get();
        TextView date = screen.findViewById(R.id.value_contact_date);
        // The date is filled only after the detail response arrives, so an empty text means it is
        // still loading.
        await(() -> date.getText().length() > 0);
        // Expected values of the server's record for appointment 101.
        assertEquals("2026-12-20", date.getText().toString());
        assertEquals("13800000001", ((TextView) screen.findViewById(R.id.value_contact_phone)).getText().toString());
        assertEquals("14:00-15:00", ((TextView) screen.findViewById(R.id.value_contact_time)).getText().toString());
        // on a phone's screen the appointment's rows lie under the title bar
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(screen);
    }
}
