/*
 * Books consultations with teacher 10096 as user 10095, filling the activity's binding fields and
 * clicking its date, time and submit views directly. A valid booking finishes the activity, shows
 * the consult_success toast and adds a record to Store's consults list with the teacher, name,
 * date and phone. A phone typed with a trailing space is stored without it. A malformed phone
 * shows phone_error at once, adds no record and leaves the activity open.
 */
package com.zenvetia.bbs.user.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenvetia.app.R;
import com.zenvetia.bbs.databinding.ActivitySubscribeConsultBinding;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.time.LocalDate;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.Store;
import server.StubServer;

/** A student books a consultation with a teacher for the day after tomorrow; a wrong phone number is refused. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeConsultTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10095");
    }

    @After
    public void tearDown() {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    /**
     * Polls up to 200 times, 50 ms of sleep then a pass over the main looper's pending tasks,
     * about 10 s at most.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static SubscribeConsultActivity open() throws InterruptedException {
        SubscribeConsultActivity activity = Robolectric.buildActivity(SubscribeConsultActivity.class,
                SubscribeConsultActivity.newIntent(RuntimeEnvironment.getApplication(), "10096")).setup().get();
        ActivitySubscribeConsultBinding binding = ReflectionHelpers.getField(activity, "binding");
        // Waits until consultDate2 reports a nonzero show time before returning, so the tests only
        // click the date views once they have been filled.
        await(() -> binding.consultDate2.getShowTime() != 0);
        return activity;
    }

    @Test
    public void consultationIsBooked() throws Exception {
        SubscribeConsultActivity activity = open();
        ActivitySubscribeConsultBinding binding = ReflectionHelpers.getField(activity, "binding");
        binding.consultUserName.setText("张三");
        binding.consultPhone.setText("13912345678");
        // The second date button is expected to book the day after tomorrow, as the assertion on
        // date below checks.
        binding.consultDate2.performClick();
        binding.consultTime1.performClick();
        assertTrue(binding.consultSubmit.isEnabled());

        binding.consultSubmit.performClick();
        // Finishing is the page's sign of success, so it is awaited before Store is read.
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.consult_success)));
        Map<String, Object> booked = Store.list("consults").get(0);
        assertEquals("10096", booked.get("teacherId"));
        assertEquals("张三", booked.get("username"));
        // LocalDate.now() uses the JVM's default zone, giving today plus 2 in ISO form.
        assertEquals(LocalDate.now().plusDays(2).toString(), booked.get("date"));
    }

    @Test
    public void aPhoneTypedWithASpaceIsBookedWithoutIt() throws Exception {
        SubscribeConsultActivity activity = open();
        ActivitySubscribeConsultBinding binding = ReflectionHelpers.getField(activity, "binding");
        binding.consultUserName.setText("王五");
        // The trailing space is the case under test; the assertion below expects the stored mobile
        // without it.
        binding.consultPhone.setText("13912345678 ");
        binding.consultDate1.performClick();
        binding.consultTime1.performClick();
        binding.consultSubmit.performClick();
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("13912345678", Store.list("consults").get(0).get("mobile"));
    }

    @Test
    public void wrongPhoneIsRefused() throws Exception {
        SubscribeConsultActivity activity = open();
        ActivitySubscribeConsultBinding binding = ReflectionHelpers.getField(activity, "binding");
        // Counting first lets the final check hold whatever records earlier tests left behind.
        int booked = Store.list("consults").size();
        binding.consultUserName.setText("李四");
        binding.consultPhone.setText("12345");
        binding.consultDate1.performClick();
        binding.consultTime2.performClick();
        binding.consultSubmit.performClick();
        // Checked straight after the click, with no waiting, so the refusal must come from the
        // click handler itself.
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.phone_error)));
        // Gives any request that was sent 300 ms of real time plus a looper pass, so a booking
        // that slipped through would show in the count.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(booked, Store.list("consults").size());
        assertFalse(activity.isFinishing());
    }
}
