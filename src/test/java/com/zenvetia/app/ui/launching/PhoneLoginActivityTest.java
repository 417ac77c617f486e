/*
 * Exercises the older phone-and-password sign-in screen, reached from the sign-up screen when the
 * number is registered, and its safety-check dialog, against the stub server. Setup seeds the
 * account, reads the stub's private ROUTES map by reflection to save the login handler, and
 * records how many requests came before. The safety test installs its own handler, and the
 * teardown restores the saved one. Teardown also unregisters the IM message listener, resets the
 * IM manager that a login sets up, and signs out. await, next and checked poll the looper, the
 * queue of started activities and this test's requests.
 */
package com.zenvetia.app.ui.launching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.melsanor.internal.imsdk.imservice.manager.IMMessageManager;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.launching.account.AccountCheckDialog;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.manager.SimpleImManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.Json;
import server.Reply;
import server.Store;
import server.StubServer;

/** Old screen: sign in by phone number and password on PhoneLoginActivity, as the sign-up screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    /**
     * Route key of the login call, used both to fetch and to replace its handler.
     */
    private static final String LOGIN = "login/userManage/userLoginNew.action";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The handler installed before any test rerouted LOGIN; the safety test delegates to it once a
     * token is present.
     */
    private StubServer.Handler login;
    private int served;

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        Store.userByMobile("13800000001").put("password", "123456");
        // Saved in setup, before any test can reroute LOGIN, so teardown can restore it.
        login = routes().get(LOGIN);
        served = StubServer.requests().size();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, StubServer.Handler> routes() throws Exception {
        // ROUTES is a private static field, hence setAccessible and get(null); the cast to the map
        // type is unchecked, hence the suppression.
        Field f = StubServer.class.getDeclaredField("ROUTES");
        f.setAccessible(true);
        return (Map<String, StubServer.Handler>) f.get(null);
    }

    @After
    public void stop() throws Exception {
        // Restores the saved login handler, so a rerouted login does not carry over into later
        // tests.
        StubServer.route(LOGIN, login);
        // the login logged the account into IM: leave the IM manager as the next test expects it
        Field handler = SimpleImManager.class.getDeclaredField("mNewMessageHandler");
        handler.setAccessible(true);
        // The listener comes from SimpleImManager's private field by reflection and is
        // unregistered before the manager is reset.
        IMMessageManager.instance().unregisterMessageReceiveListener((IMMessageManager.OnMessageReceiveListener) handler.get(SimpleImManager.getInstance()));
        SimpleImManager.getInstance().reset();
        UserPrefs.setLoggedIn(app, false);
        SharedPrefsHelper.getInstance(app).remove("userId");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Intent next(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Keeps the first intent once found, so later polls take nothing more off the queue.
        await(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private boolean checked() {
        // Looks only at requests after served for a path containing checkSMS.
        return StubServer.requests().subList(served, StubServer.requests().size()).stream().anyMatch(r -> r.path.contains("checkSMS"));
    }

    /** The sign-up screen finds the number registered and offers this screen. */
    private PhoneLoginActivity openFromSignUp(String phone) throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((EditText) signUp.findViewById(R.id.edit_signUp_account)).setText(phone);
        // For a registered number, the send-code tap shows a dialog; its right button leads to
        // this screen.
        signUp.findViewById(R.id.btn_signUp_sendVerifyCode).performClick();
        // Waits until the newest dialog exists and is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.base_right_btn).performClick();
        Intent intent = next(signUp);
        assertEquals(PhoneLoginActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the intent that sign-up started, so it receives the extras sign-up put in.
        return Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
    }

    private static void signIn(PhoneLoginActivity screen, String phone, String password) {
        ((EditText) screen.findViewById(R.id.zenvetia_activity_sign_in_et_account)).setText(phone);
        ((EditText) screen.findViewById(R.id.zenvetia_activity_sign_in_et_password)).setText(password);
        screen.findViewById(R.id.zenvetia_activity_sign_in_btn_login).performClick();
    }

    @Test
    public void registeredNumberSignsInAndOpensHome() throws Exception {
        PhoneLoginActivity screen = openFromSignUp("13800000001");
        signIn(screen, "13800000001", "123456");
        await(() -> UserPrefs.isLoggedIn(app));
        assertEquals("13800000001", UserPrefs.getPhoneNumber(app));
        // The next started activity must be the home screen.
        assertEquals(HomeActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void safetyCheckAsksTheSmsCodeBeforeTheLogin() throws Exception {
        // the server asks this device for a safety check until the login carries a checked SMS token
        StubServer.route(LOGIN, r -> r.str("loginSMSToken").isEmpty()
                ? Reply.rs(Json.obj("needSafety", true, "userId", 101)) : login.handle(r));
        // Built directly. The first login carries an empty loginSMSToken, so the rerouted handler
        // answers needSafety with userId 101 and the AccountCheckDialog must appear.
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        signIn(screen, "13800000001", "123456");
        await(() -> ShadowDialog.getLatestDialog() instanceof AccountCheckDialog);
        Dialog check = ShadowDialog.getLatestDialog();
        // Asks for the code, and the code box then gets 123456.
        check.findViewById(R.id.btn_sendVerifyCode).performClick();
        ((EditText) check.findViewById(R.id.et_verification_code)).setText("123456");
        // the code arrives asynchronously: tap until the dialog takes it and asks the server
        await(() -> {
            // Clicks only until a checkSMS request is logged, so the check is not sent again once
            // it has been made.
            if (!checked()) check.findViewById(R.id.btn_check).performClick();
            return checked();
        });
        // After the check the login carries a token, so the saved handler signs the account in.
        await(() -> UserPrefs.isLoggedIn(app));
        assertEquals("13800000001", UserPrefs.getPhoneNumber(app));
    }
}
