package com.zenvetia.app.ui.launching.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.app.ScreenRunner;
import com.zenvetia.app.ui.launching.account.logout.LogOutActivity;
import com.zenvetia.app.ui.launching.account.logout.LogOutConfirmActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.Store;
import server.StubServer;

/** The user picks a reason (the button takes no tap before), confirms, and the account is deleted on the backend. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {
    private Map<String, Object> seedAccount;

    @After
    public void stop() {
        // the request names no user, so the stand-in deleted its seed account (10001): put it back for later tests
        if (seedAccount != null) Store.user("10001").putAll(seedAccount);
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** On a phone's screen, under each page's title bar, tapped by a finger. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void chosenReasonDeletesTheAccount() throws Exception {
        StubServer.start(0);
        seedAccount = new HashMap<>(Store.user("10001"));
        LogOutActivity reasons = Robolectric.buildActivity(LogOutActivity.class).setup().get();
        RecyclerView list = reasons.findViewById(R.id.rv_reason);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        ShadowLooper.idleMainLooper();
        ScreenRunner.assertTitleBarOnTop(reasons);
        assertTrue(withText(reasons.getWindow().getDecorView(), "注销账号").isShown());
        // with no reason ticked the button takes no tap
        assertFalse(reasons.findViewById(R.id.btn_un_register).isEnabled());
        ScreenRunner.touch(list.getChildAt(0));
        assertTrue(reasons.findViewById(R.id.btn_un_register).isEnabled());
        ScreenRunner.touch(reasons.findViewById(R.id.btn_un_register));
        Intent next = shadowOf(reasons).getNextStartedActivity();
        assertEquals(LogOutConfirmActivity.class.getName(), next.getComponent().getClassName());

        LogOutConfirmActivity confirm = Robolectric.buildActivity(LogOutConfirmActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the button ignores a click within a second of the last
        // that throttle keeps the last click on the shadow clock, which restarts with each test: an earlier test's is none
        java.lang.reflect.Field lastClick = com.zenvetia.core.utils.DensityUtils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        ScreenRunner.assertTitleBarOnTop(confirm);
        ScreenRunner.touch(confirm.findViewById(R.id.btn_log_out_confirm));
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TextView title = confirm.findViewById(R.id.tv_log_out_title);
        await(() -> title.getText().length() > 0);
        assertEquals("注销成功", title.getText().toString());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll_result).getVisibility());
        assertNull(Store.findUser("userId", "10001"));
    }
}
