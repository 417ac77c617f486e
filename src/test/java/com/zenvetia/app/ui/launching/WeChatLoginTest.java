package com.zenvetia.app.ui.launching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenvetia.app.R;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.StubServer;
import server.Store;

/** A05: WeChat sign-in; a WeChat account not bound yet binds the phone number by its SMS code, then logs in. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        Store.userByMobile("13900000074");
    }

    @After
    public void stop() {
        UserPrefs.setLoggedIn(app, false);
        SharedPrefsHelper.getInstance(app).remove("userId");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Intent started(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void unboundWeChatBindsPhoneByCodeAndLogsIn() throws Exception {
        FreeLoginActivity login = Robolectric.buildActivity(FreeLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.agreement_check_switch)).setChecked(true);
        login.findViewById(R.id.tv_wx_login).performClick();
        // the WeChat stand-in has no app installed: the screen says so
        assertEquals(login.getString(R.string.wx_app_not_installed_tips), ShadowToast.getTextOfLatestToast());

        // WeChat answers an auth code (what WXEntryActivity posts): not bound yet -> bind a phone
        EventBus.getDefault().post(new WxLoginEvent("wx-a05"));
        Intent bind = started(login);
        assertEquals(WxPhoneActivity.class.getName(), bind.getComponent().getClassName());

        WxPhoneActivity phone = Robolectric.buildActivity(WxPhoneActivity.class, bind).setup().get();
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13900000074");
        phone.findViewById(R.id.btn_sms_code).performClick();
        Intent code = started(phone);
        assertEquals(VerificationCodeActivity.class.getName(), code.getComponent().getClassName());

        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class, code).setup().get();
        ShadowLooper.idleMainLooper();
        EditText digits = verify.findViewById(R.id.et_code);
        for (String d : new String[]{"1", "2", "3", "4"}) digits.setText(d);
        await(() -> UserPrefs.isLoggedIn(app));
        assertEquals("13900000074", UserPrefs.getPhoneNumber(app));
        assertEquals(HomeActivity.class.getName(), started(verify).getComponent().getClassName());
    }
}
