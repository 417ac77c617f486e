/*
 * A Robolectric test opens HomeActivity against StubServer and waits for HomeAdvisorDialog to
 * appear under the empty tag in the activity's platform FragmentManager. It then checks that the
 * dialog's picture is tall enough for a finger, touches the picture, and waits among the started
 * intents for one to ZenvetiaWebActivity whose url extra points at the advice page on the server's
 * base URL.
 */
package com.zenvetia.app.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zenvetia.app.R;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/** The home screen pops up the server's advice (app/adviceInfo); on a phone's screen a finger on its picture opens the advice's page. */
@RunWith(RobolectricTestRunner.class)
public class HomeAdvicePopupTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // The router's static context is pointed at this test's Application by reflection, so that
        // screens it starts are recorded where shadowOf(app) reads them.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // This is a wall-clock deadline of 60000 ms. Each round also moves the looper's clock
        // forward 50 ms, so posts delayed on that clock come due.
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aTapOnThePopUpOpensItsPage() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        HomeAdvisorDialog[] popUp = new HomeAdvisorDialog[1];
        // The one-slot array lets the lambda hand out the dialog it found, since a lambda can only
        // capture effectively final locals.
        await(() -> (popUp[0] = (HomeAdvisorDialog) home.getFragmentManager().findFragmentByTag("")) != null && popUp[0].getView() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popUp[0].getDialog().isShowing());
        android.view.View picture = popUp[0].getView().findViewById(R.id.dialog_home_advisor_image);
        // a finger (48dp) reaches the picture
        assertTrue("picture " + picture.getHeight() + " px high", picture.getHeight() >= 48 * app.getResources().getDisplayMetrics().density);
        com.zenvetia.app.ScreenRunner.touch(picture);
        Intent[] opened = new Intent[1];
        await(() -> {
            // The loop drains the queue of started intents, skipping those for other activities,
            // and stops as soon as a web page intent is found.
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (ZenvetiaWebActivity.class.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        assertEquals(StubServer.baseUrl() + "h5/advice/101.html", opened[0].getStringExtra("url"));
        // Destroying the activity keeps its pending work from running into the next test.
        controller.pause().stop().destroy();
    }
}
