/*
 * Signs in through the password login screen under Robolectric with a 411x914 dp phone
 * configuration, against the stub server and its seeded account. type builds the activity and
 * fills in the phone and password boxes, touching the password box before typing. It ticks the
 * agreement box only if it is unticked. submit then adds a touch on 开始学习. await polls the main
 * looper every 20 ms for up to 3000 rounds. The teardown clears the logged-in flag, the stored
 * userId and login_password, so each test starts signed out.
 */
package com.zenvetia.app.ui.launching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.app.ScreenRunner;
import com.zenvetia.app.ui.main.AccountSettingActivity;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.StubServer;
import server.Store;

/** Log in with the phone number and the password on the password login screen (a phone's screen, tapped by a finger). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h914dp")
public class PasswordLoginTest {

    /**
     * Robolectric's application; UserPrefs reads the sign-in state from its preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        // the seed account (another test may have deleted it: logging out of an account removes it)
        Store.userByMobile("13800000001").put("password", "123456");
    }

    @After
    public void stop() {
        UserPrefs.setLoggedIn(app, false);
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("login_password");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private ActivityController<PasswordLoginActivity> type(String phone, String password) {
        ActivityController<PasswordLoginActivity> controller = Robolectric.buildActivity(PasswordLoginActivity.class).setup();
        PasswordLoginActivity screen = controller.get();
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        EditText passwordBox = screen.findViewById(R.id.et_password);
        ScreenRunner.touch(passwordBox);
        passwordBox.setText(password);
        // the box keeps the last sign-in's answer
        CheckBox agreed = screen.findViewById(R.id.agreement_check_switch);
        // Touching a ticked box would untick it, so the touch happens only when unticked; the
        // assert then proves the touch took effect.
        if (!agreed.isChecked()) ScreenRunner.touch(agreed);
        assertTrue(agreed.isChecked());
        return controller;
    }

    private ActivityController<PasswordLoginActivity> submit(String phone, String password) {
        ActivityController<PasswordLoginActivity> controller = type(phone, password);
        ScreenRunner.touch(controller.get().findViewById(R.id.btn_start_learn));
        return controller;
    }

    /**
     * The page reads top-down (phone, password with its eye box, 开始学习); the country row shows the mainland's CN +86 before any country is picked.
     * The typed password shows as dots until 显示密码 is ticked.
     */
    @Test
    public void phoneAndPasswordLogInAndOpenHome() throws Exception {
        PasswordLoginActivity screen = type("13800000001", "123456").get();
        EditText password = screen.findViewById(R.id.et_password);
        // Read from the layout rather than getText, because the masking is applied when the text
        // is drawn while getText keeps the plain characters; six dots stand for the six typed
        // characters.
        assertEquals("••••••", password.getLayout().getText().toString());
        ScreenRunner.touch(screen.findViewById(R.id.cb_pwd_visible));
        // Once 显示密码 is ticked, the layout shows the plain text.
        assertEquals("123456", password.getLayout().getText().toString());
        // The layout and country checks below run before the first await idles the looper.
        ScreenRunner.touch(screen.findViewById(R.id.btn_start_learn));
        // Each pair must not overlap vertically. For example, a phone box at y 200 with height 48
        // ends at 248, so the password box must start at 248 or lower, and it must have a height.
        int[] order = {R.id.et_phone, R.id.et_password, R.id.cb_pwd_visible, R.id.btn_start_learn};
        for (int i = 1; i < order.length; i++) {
            android.view.View above = screen.findViewById(order[i - 1]), below = screen.findViewById(order[i]);
            int[] a = new int[2], b = new int[2];
            above.getLocationOnScreen(a);
            below.getLocationOnScreen(b);
            assertTrue(above + " not above " + below, a[1] + above.getHeight() <= b[1] && below.getHeight() > 0);
        }
        // Both country views must be visible with real size; they read CN and +86 when no country
        // has been picked.
        for (int id : new int[]{R.id.tv_country_short, R.id.tv_country_code}) {
            TextView shown = screen.findViewById(id);
            assertTrue(shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
            assertEquals(id == R.id.tv_country_code ? "+86" : "CN", shown.getText().toString());
        }
        // Waits for the logged-in flag; the stored phone number must then be the one typed.
        await(() -> UserPrefs.isLoggedIn(app));
        assertEquals("13800000001", UserPrefs.getPhoneNumber(app));
        Intent[] next = new Intent[1];
        // The slot keeps the first intent found, so later polls pull no second intent off the
        // shadow's queue. That first started activity must be the home screen.
        await(() -> next[0] != null || (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void passwordSignInSurvivesAReturnToTheForeground() throws Exception {
        // Signs in, then waits for the flag before sending the app to the background.
        ActivityController<PasswordLoginActivity> login = submit("13800000001", "123456");
        await(() -> UserPrefs.isLoggedIn(app));
        // the app goes to the background and comes back: the login-expiry check signs in again with what the sign-in kept
        login.pause().stop();
        // Account settings is opened while the login screen is stopped; its mobile field is
        // watched for the account's number.
        TextView phone = Robolectric.buildActivity(AccountSettingActivity.class).setup().get().findViewById(R.id.mobile);
        // The wait ends only when the field has text and the request log holds a userLogin.action
        // call, the second sign-in made from the kept credentials.
        await(() -> phone.getText().length() > 0
                && StubServer.requests().stream().anyMatch(r -> r.path.equals("mobile_um/userManage/userLogin.action")));
        // The user is still logged in after that second sign-in.
        assertTrue(UserPrefs.isLoggedIn(app));
    }

    /** Three quick taps on the logo open the device information for the help desk. */
    @Test
    public void threeTapsOnTheLogoShowTheDeviceInfo() throws Exception {
        PasswordLoginActivity screen = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        // The three touches run back to back, with no looper idle between them.
        for (int i = 0; i < 3; i++) ScreenRunner.touch(screen.findViewById(R.id.iv_logo));
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("DeviceInfoDialog") != null);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        submit("13800000001", "654321");
        // Polls the latest toast, so an earlier toast in this test cannot end the wait; only
        // 账号或密码错误 as the latest one does.
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused password leaves the user signed out.
        assertFalse(UserPrefs.isLoggedIn(app));
    }
}
