/*
 * Drives the password-reset screen under Robolectric against the stub server: it starts from the
 * phone login screen, sends an SMS code and then sets a new password that the stub's user store
 * must keep. Each test reseeds the account's password to 123456 and records how many requests were
 * already logged, so answered sees only that test's requests. The teardown reseeds the password
 * again. The await helper alternates idling the main looper with 20 ms sleeps for up to 3000
 * rounds, then asserts its condition.
 */
package com.zenvetia.app.ui.launching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.Store;
import server.StubServer;

/** Old screen: reset the password by SMS code on ForgetPwdActivity, opened from the phone login screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    /**
     * Size of the stub's request log before this test began. StubServer.requests() is reached
     * statically, so without this offset, requests made by earlier tests could end a wait.
     */
    private int served;

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        // Resets the seed account to a known password, whatever an earlier test left in the store.
        Store.userByMobile("13800000001").put("password", "123456");
        served = StubServer.requests().size();
    }

    @After
    public void stop() {
        // Puts back 123456 after smsCodeThenNewPasswordIsKept changed it to abc12345, so later
        // tests can still sign in with the seed password.
        Store.userByMobile("13800000001").put("password", "123456");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round runs pending main-thread work and then sleeps so background replies can
        // arrive; 3000 rounds of 20 ms is about 60 s of sleeping before the final assert fails.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private boolean answered(String path) {
        // Searches by substring of the path, only from index served on. For example, with 4
        // earlier requests, subList(4, size) holds just this test's ones.
        return StubServer.requests().subList(served, StubServer.requests().size()).stream().anyMatch(r -> r.path.contains(path));
    }

    @Test
    public void smsCodeThenNewPasswordIsKept() throws Exception {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_pwd).performClick();
        // The click only records the start request; that intent is then used to build the reset
        // screen, so it receives the same extras.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPwdActivity.class.getName(), intent.getComponent().getClassName());
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class, intent).setup().get();
        // The same two boxes serve both steps: first they hold the number and the code, later the
        // new password and its repeat.
        EditText up = screen.findViewById(R.id.edit_signUp_account);
        EditText down = screen.findViewById(R.id.edit_signUp_verifyCode);

        up.setText("13800000001");
        // a tap reaches the send-code button only while a valid number enables it
        assertTrue(screen.findViewById(R.id.btn_signUp_sendVerifyCode).isEnabled());
        screen.findViewById(R.id.btn_signUp_sendVerifyCode).performClick();
        await(() -> answered("msgVerification"));
        down.setText("123456");
        // the sent code reaches the screen asynchronously: "next" until it switches to the new password
        await(() -> {
            // Clicks only while the button does not yet read 完成, so once the screen has switched
            // to the password step no extra click submits it.
            if (!"完成".contentEquals(((android.widget.Button) screen.findViewById(R.id.btn_signUp)).getText())) {
                screen.findViewById(R.id.btn_signUp).performClick();
            }
            return "完成".contentEquals(((android.widget.Button) screen.findViewById(R.id.btn_signUp)).getText());
        });

        // Both boxes get the same value, as password and confirmation after the switch.
        up.setText("abc12345");
        down.setText("abc12345");
        screen.findViewById(R.id.btn_signUp).performClick();
        await(() -> ShadowToast.showedToast("密码修改成功"));
        // The store now holds the new password, so the reset reached the server and not just the
        // screen.
        assertEquals("abc12345", Store.userByMobile("13800000001").get("password"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongCodeKeepsTheIdentityStep() throws Exception {
        // Built directly, with no intent from the login screen.
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_signUp_account)).setText("13800000001");
        screen.findViewById(R.id.btn_signUp_sendVerifyCode).performClick();
        await(() -> answered("msgVerification"));
        ((EditText) screen.findViewById(R.id.edit_signUp_verifyCode)).setText("654321");
        screen.findViewById(R.id.btn_signUp).performClick();
        // Asserted straight after the click with no await, so the refusal toast must be shown
        // during the click itself.
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.toast_verify_wrongverify_signup)));
        // The seed password is untouched.
        assertEquals("123456", Store.userByMobile("13800000001").get("password"));
    }

    @Test
    public void aCodeTypedBeforeAnyWasSentKeepsTheIdentityStep() {
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_signUp_account)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.edit_signUp_verifyCode)).setText("-1");
        // No send-code tap came first, so the typed -1 gets the same wrong-code toast as a wrong
        // code would.
        screen.findViewById(R.id.btn_signUp).performClick();
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.toast_verify_wrongverify_signup)));
    }
}
