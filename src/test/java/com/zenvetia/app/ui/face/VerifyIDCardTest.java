package com.zenvetia.app.ui.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** A09: an order's identity check shows the account's name and ID number and goes on to the face check of that order. */
@RunWith(RobolectricTestRunner.class)
public class VerifyIDCardTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        StubServer.stop();
        SharedPrefsHelper.getInstance(app).remove("userId");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theAccountsIdentityGoesOnToTheFaceCheck() throws Exception {
        StubServer.start(0);
        // the seed account (周同学, 110101199001011234)
        UserPrefs.setUserId(app, "10001");
        VerifyIDCardActivity screen = Robolectric.buildActivity(VerifyIDCardActivity.class,
                VerifyIDCardActivity.factory.createIntentWithOrderNo(app, "NO1")).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // the known identity's rows: the masked name and ID number, then the submit button
        TextView idNo = (TextView) root.getChildAt(6);
        await(() -> "110101********1234".contentEquals(idNo.getText()));
        root.getChildAt(7).performClick();

        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).peekNextStartedActivity()) != null);
        assertEquals(WaitVerifyFaceActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("NO1", next[0].getStringExtra("orderNo"));
        assertTrue(next[0].getStringExtra("faceId").length() > 0);
    }
}
